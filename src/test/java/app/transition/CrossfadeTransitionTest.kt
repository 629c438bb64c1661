/*
 * Checks CrossfadeTransition on an ImageViewTarget in a live activity. An image from the network
 * starts a CrossfadeDrawable, and the suspended transition finishes only after the fade has run
 * and been drawn. An image from the memory cache is set directly, and the transition returns at
 * once. Both tests launch on Dispatchers.Unconfined, so everything up to the first suspension runs
 * on the test thread.
 */
package app.transition

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.target.ImageViewTarget
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrossfadeTransitionTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The view is attached as the activity's content, so drawables set on it are inside a window.
     */
    private val view = ImageView(activity).also { activity.setContentView(it) }
    private val target = ImageViewTarget(view)
    private val placeholder = ColorDrawable(Color.GRAY)
    private val image = ColorDrawable(Color.BLUE)

    /**
     * Every result carries the same blue drawable and a minimal request. Only the data source
     * changes, and that alone decides whether a fade runs.
     */
    private fun result(source: DataSource) = SuccessResult(image, ImageRequest.Builder(activity).data("x").build(),
        ImageResult.Metadata(null, false, source, false))

    /** A fresh image fades in over the placeholder, and the transition ends when the fade has run. */
    @Test
    fun fadesTheImageInAndEndsWithTheAnimation() {
        view.setImageDrawable(placeholder)
        // The target is started before the transition, with a fresh LifecycleRegistry as the
        // owner.
        target.onStart(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = LifecycleRegistry(this)
        })

        // Dispatchers.Unconfined runs the transition on this thread until it suspends, so the
        // crossfade drawable is already on the view when launch returns.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            CrossfadeTransition(durationMillis = 100).transition(target, result(DataSource.NETWORK))
        }
        val fade = view.drawable as CrossfadeDrawable
        assertTrue(fade.isRunning)
        assertFalse(job.isCompleted)

        // The main looper is advanced 150 ms, past the 100 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // The drawable is drawn once, on a scratch canvas, after the time has passed. Only after
        // that draw do the checks expect the fade to have stopped and the transition's job to be
        // completed.
        fade.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertTrue(job.isCompleted)
        assertFalse(fade.isRunning)
    }

    @Test
    fun imageFromMemoryIsShownAtOnce() {
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            // With a memory-cache source no fade is made, so the job is done before launch returns
            // and the view holds the image itself.
            CrossfadeTransition().transition(target, result(DataSource.MEMORY_CACHE))
        }
        assertTrue(job.isCompleted)
        assertSame(image, view.drawable)
    }
}
