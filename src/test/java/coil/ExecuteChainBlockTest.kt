/*
 * Checks that executeChainBlock, called inside a Coil interceptor, sends a replaced request on
 * down the chain. The interceptor swaps the request's data for a different bitmap, and the
 * loader's result must carry that bitmap rather than the one asked for.
 */
package coil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExecuteChainBlockTest {

    /** Inside a Coil interceptor, the block sends the request it is given down the real chain. */
    @Test
    fun blockProceedsDownTheChainWithItsRequest() {
        val context = RuntimeEnvironment.getApplication()
        val asked = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val swapped = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The interceptor is registered with the loader being built, so every execute passes
        // through it.
        val loader = ImageLoader.Builder(context).componentRegistry {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult = coroutineScope {
                    // executeChainBlock returns a function of a CoroutineScope, which is called
                    // here with the interceptor's own scope. The swapped 8x8 bitmap replaces the
                    // 4x4 one in the request passed on.
                    executeChainBlock(chain, chain.request.newBuilder().data(swapped).build())(this)
                }
            })
        }.build()

        // async on Dispatchers.Unconfined starts the load on this thread, but parts of it may
        // continue elsewhere, so completion is polled below.
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            loader.execute(ImageRequest.Builder(context).data(asked).build())
        }
        // The main looper is pumped every 5 ms for up to 20 seconds, because work posted to it
        // during the load only runs when it is idled.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted throws if the deadline passed first, so a timeout surfaces as an error
        // here.
        val success = result.getCompleted()
        assertTrue(success.toString(), success is SuccessResult)
        // The bitmap that is shown must be the swapped one, not the one the request asked for.
        assertSame(swapped, ((success as SuccessResult).drawable as BitmapDrawable).bitmap)
    }
}
