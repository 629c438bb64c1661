/*
 * Tests element lookup, removal, string form, size and equality on CombinedContext built from two
 * small elements whose companions are their keys. Also tests continuation interceptors, which all
 * answer the single ContinuationInterceptor key, along with a polymorphic key that matches only
 * LoggingInterceptor.
 */
package p.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * Passing the companion Key to the base class makes context[Tag] find this element.
     */
    private class Tag(val name: String) : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
        override fun toString() = name
    }

    private class Retries(val count: Int) : AbstractCoroutineContextElement(Retries) {
        companion object Key : CoroutineContext.Key<Retries>
        override fun toString() = "retries=$count"
    }

    /**
     * The key getter returns the ContinuationInterceptor companion, so every subclass, including
     * LoggingInterceptor, is found under that one key.
     */
    private open class Interceptor : ContinuationInterceptor {
        override val key: CoroutineContext.Key<*> get() = ContinuationInterceptor
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    private class LoggingInterceptor : Interceptor()

    /**
     * The base key is ContinuationInterceptor and the cast is a safe one, so lookup gives the
     * element only when it is a LoggingInterceptor and null otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private object LoggingKey : AbstractCoroutineContextKey<ContinuationInterceptor, LoggingInterceptor>(
        ContinuationInterceptor, { it as? LoggingInterceptor })

    /** A combined context finds, removes, folds and compares its elements. */
    @Test
    fun combinedContextLooksUpRemovesAndFolds() {
        val tag = Tag("upload")
        val retries = Retries(3)
        val context = CombinedContext(tag, retries)

        assertSame(tag, context[Tag])
        assertSame(retries, context[Retries])
        // Removing one of two elements yields the remaining element itself, not a one-element
        // combined context.
        assertSame(tag, context.minusKey(Retries))
        // Removing a key that isn't present returns the very same instance.
        assertSame(context, context.minusKey(ContinuationInterceptor))
        assertEquals("[upload, retries=3]", context.toString())
        assertEquals(2, context.size())
        assertEquals(context, CombinedContext(tag, retries))
        // Adding a second Tag counts three elements, so the older Tag is not dropped.
        assertEquals(3, CombinedContext(context, Tag("again")).size())
        assertSame(retries, CombinedContext(CombinedContext(tag, retries), Tag("newer"))[Retries])
        // Lookup finds the newest Tag first, while Retries is still reached inside the inner
        // context.
        assertEquals("newer", CombinedContext(context, Tag("newer"))[Tag].toString())
    }

    @Test
    fun interceptorAnswersItsOwnAndPolymorphicKeys() {
        val plain = Interceptor()
        val logging = LoggingInterceptor()
        assertSame(plain, plain[ContinuationInterceptor])
        // A lone element with its own key removed becomes EmptyCoroutineContext.
        assertSame(EmptyCoroutineContext, plain.minusKey(ContinuationInterceptor))
        assertSame(logging, logging[LoggingKey])
        // plain is not a LoggingInterceptor, so the safe cast yields null.
        assertNull(plain[LoggingKey])
        assertSame(plain, plain.minusKey(LoggingKey))
        // logging matches the polymorphic key, so removing that key leaves an empty context.
        assertSame(EmptyCoroutineContext, logging.minusKey(LoggingKey))
        // The interceptor is found under the base key even inside a combined context.
        assertSame(plain, CombinedContext(Tag("t"), plain)[ContinuationInterceptor])
    }
}
