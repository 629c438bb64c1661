/*
 * Object pools built on androidx Pools.Pool that never hand out null: an empty pool falls back to
 * a Factory, and every release runs a Resetter before the object goes back. Pooler combines the
 * three. Objects that implement Poolable also have their StateVerifier's recycled flag cleared on
 * acquire and set on release. The list pools use a SynchronizedPool and clear each list on
 * release; createListPool keeps at most 20 lists.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools
{
	public interface Poolable
	{

		/**
		 * Returns the {@link StateVerifier} for this object.
		 */

		StateVerifier getStateVerifier ( );
	}

	public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object> ( )
	{
		@Override
		public void reset ( Object object )
		{
		}
	};

	public static <T extends Poolable> Pools.Pool<T> create ( Pools.Pool<T> pool, Factory<T> factory )
	{
		return createWithResetter ( pool, factory, FactoryPools.<T> noOpResetter ( ) );
	}

	public static <T> Pools.Pool<T> createWithResetter (
			Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter )
	{
		return new Pooler<> ( pool, factory, resetter );
	}

	public static <T> Resetter<T> noOpResetter ( )
	{
		// The unchecked cast is harmless because the no-op reset ignores its argument, whatever
		// its type.
		return (Resetter<T>)NOOP_RESETTER;
	}

	public static <T extends Poolable> Pools.Pool<T> createSized (
			int maxSize, Factory<T> factory )
	{
		// The size is the most idle objects kept, not a limit on how many can be created; acquire
		// creates more whenever the pool is empty.
		return create ( new Pools.SynchronizedPool<T> ( maxSize ), factory );
	}

	public static <T> Pools.Pool<List<T>> createListPool ( )
	{
		// For example, after 25 lists are acquired and released, 20 are kept and the releases of
		// the other 5 return false, leaving those lists for garbage collection.
		return createSizedListPool ( 20 );
	}

	public static <T> Pools.Pool<List<T>> createSizedListPool ( int size )
	{
		return createWithResetter (
				new Pools.SynchronizedPool<List<T>> ( size ),
				new Factory<List<T>> ( )
				{
					@Override
					public List<T> create ( )
					{
						return new ArrayList<T> ( );
					}
				},
				new Resetter<List<T>> ( )
				{
					@Override
					public void reset ( List<T> object )
					{
						// Clearing on release means an acquired list always starts empty, whether
						// it is new or reused.
						object.clear ( );
					}
				} );
	}

	public interface Factory<T>
	{

		/**
		 * Returns a new instance of the object.
		 */

		T create ( );
	}

	public interface Resetter<T>
	{

		/**
		 * Resets the object to make it safe to reuse.
		 */

		void reset ( T object );
	}

	/**
	 * The actual implementation that holds a {@link Pools.Pool} and a
	 * {@link Factory} and delegates to them.
	 */

	public static final class Pooler<T> implements Pools.Pool<T>
	{

		public final Factory<T> factory;

		public final Pools.Pool<T> delegate;

		public final Resetter<T> resetter;

		public Pooler ( Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter )
		{
			this.delegate = delegate;
			this.factory  = factory;
			this.resetter = resetter;
		}

		@Override
		public T acquire ( )
		{
			// A null from the delegate means it holds no idle object, so the factory supplies a
			// fresh one.
			T result = delegate.acquire ( );
			if ( result == null )
			{
				result = factory.create ( );
				if (Log.isLoggable ( "FactoryPools", Log.VERBOSE ) )
				{
					String message = "Created new " + result.getClass ( );
				}
			}
			// Marks the object as live whether it was reused or just created.
			if ( result instanceof Poolable )
			{
				( (Poolable) result ).getStateVerifier ( ).setRecycled ( false /*isReleased*/);
			}
			return result;
		}

		@Override
		public boolean release ( T instance )
		{
			if ( instance instanceof Poolable )
			{
				( (Poolable) instance ).getStateVerifier ( ).setRecycled ( true /*isReleased*/);
			}
			// The reset runs before the delegate decides, so a rejected object is reset too.
			// androidx pools also throw if the same instance is released twice while already
			// pooled.
			resetter.reset ( instance );
			return delegate.release ( instance );
		}
	}
}
