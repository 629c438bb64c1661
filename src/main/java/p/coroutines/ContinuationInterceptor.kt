@file:OptIn(ExperimentalStdlibApi::class)

package p.coroutines

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public interface ContinuationInterceptor:CoroutineContext.Element{

    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    // Polymorphic keys match when this interceptor's key is one of their sub keys
    public override operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>) : E? {
        if(key is AbstractCoroutineContextKey<*,*>){
            // Matches only if the polymorphic key is this interceptor's key or a base of it, and
            // tryCast accepts this.
            return getPolymorphicElement(key)
        }
        return if (Key === key ) this as E else null;
    }

    // Removing by a matching polymorphic key or by Key leaves an empty context
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext{
        if(key is  AbstractCoroutineContextKey<*, *>){
            return minusPolymorphicKey(key)
        }
        // Removing by Key leaves an empty context because this element is its only entry.
        return if(Key === key) EmptyCoroutineContext else this

    }

    public fun <T>interceptContinuation(continuation: Continuation<T>): Continuation<T>;

    public fun releaseInterceptedContinuation(continuation: Continuation<*>){

    }

}
