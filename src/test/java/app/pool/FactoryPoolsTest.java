/*
 * Checks the two pool builders in FactoryPools. The sized pool calls its factory only when it is
 * empty, holds at most its size, and sets the recycled flag on the pooled object's StateVerifier.
 * The list pool returns a released list empty.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /** A pooled object whose verifier records each recycled flag it is given. */
    private static class Buffer implements FactoryPools.Poolable {
        final List<Boolean> recycled = new ArrayList<>();
        private final StateVerifier verifier = new StateVerifier() {
            @Override
            public void setRecycled(boolean isReleased) {
                recycled.add(isReleased);
            }
        };

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    /** A sized pool builds objects when empty, reuses released ones and keeps at most its size. */
    @Test
    public void sizedPoolReusesReleasedObjects() {
        // A one-element array acts as a counter that the factory lambda can increment.
        int[] built = {0};
        Pools.Pool<Buffer> pool = FactoryPools.createSized(1, () -> {
            built[0]++;
            return new Buffer();
        });

        Buffer first = pool.acquire();
        Buffer second = pool.acquire();
        assertEquals(2, built[0]);
        // With size 1, the first release is kept and returns true. The second finds the pool full
        // and returns false, so second is dropped.
        assertTrue(pool.release(first));
        assertFalse(pool.release(second));
        assertSame(first, pool.acquire());
        // The flags follow first through the calls: false when it was built, true when it was
        // released, false when it was taken again.
        assertEquals(List.of(false, true, false), first.recycled);
        // The pool is empty now, so the factory runs a third time.
        assertNotSame(first, pool.acquire());
        assertEquals(3, built[0]);
    }

    @Test
    public void listPoolHandsBackClearedLists() {
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        list.add("stale");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        // The "stale" entry is gone, so the pool empties a list between release and the next
        // acquire.
        assertTrue(again.isEmpty());
    }
}
