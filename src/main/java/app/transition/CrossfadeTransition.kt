/*
 * Implements a Coil transition that shows a loaded image or an error drawable. Memory-cache hits
 * and views that are not shown get the drawable at once. Every other result is wrapped with the
 * current drawable in a CrossfadeDrawable, and the call suspends until the animation ends. A
 * callback registered on the drawable resumes the coroutine when the animation finishes, and
 * cancellation stops the animation.
 */
package app.transition

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.Scale
import coil.transition.Transition
import coil.transition.TransitionTarget
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CrossfadeTransition(
    val durationMillis: Int = 100,
    val preferExactIntrinsicSize: Boolean = false
) : Transition {

    init {
        // Zero or negative durations are rejected at construction with IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override suspend fun transition(target: TransitionTarget, result: ImageResult) {
        when {
            // If the image was from the memory cache, draw it directly.
            result is SuccessResult && result.metadata.dataSource == DataSource.MEMORY_CACHE -> {
                target.onSuccess(result.drawable)
            }
            // If the target isn't shown, draw it directly.
            !target.view.isShown -> {
                when (result) {
                    is SuccessResult -> target.onSuccess(result.drawable)
                    is ErrorResult -> target.onError(result.drawable)
                }
            }
            // Perform the cross-fade transition.
            else -> {
                var crossfadeDrawable: CrossfadeDrawable? = null
                try {
                    // The coroutine stays suspended until CrossfadeAnimationCallback resumes it.
                    // The callback is registered before the target receives the drawable, so the
                    // end of the animation cannot be missed.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        crossfadeDrawable = CrossfadeDrawable(
                            start = target.drawable,
                            end = result.drawable,
                            scale = (target.view as? ImageView)?.let { it.scale } ?: Scale.FILL,
                            durationMillis = durationMillis,
                            fadeStart = result !is SuccessResult || !result.metadata.isSampled,
                            preferExactIntrinsicSize = preferExactIntrinsicSize
                        ).apply {
                            registerAnimationCallback(
                                CrossfadeAnimationCallback(this, continuation)
                            )
                        }
                        // Success and error both get the cross-fade; only the target method
                        // differs.
                        when (result) {
                            is SuccessResult -> target.onSuccess(crossfadeDrawable!!)
                            is ErrorResult -> target.onError(crossfadeDrawable!!)
                        }
                    }
                } catch (e: Throwable) {
                    // On cancellation or any failure, the animation is halted where it is, and the
                    // exception is rethrown so that cancellation still propagates.
                    crossfadeDrawable?.stop()
                    throw e
                }
            }
        }
    }

    /**
     * Two transitions are equal when both settings match.
     */
    override fun equals(other: Any?) = this === other || other is CrossfadeTransition &&
        durationMillis == other.durationMillis && preferExactIntrinsicSize == other.preferExactIntrinsicSize

    /**
     * For example, durationMillis 100 with false (whose hash is 1237) gives 31 × 100 + 1237 =
     * 4337.
     */
    override fun hashCode() = 31 * durationMillis + preferExactIntrinsicSize.hashCode()

    override fun toString() = "CrossfadeTransition(durationMillis=$durationMillis)"

    // Unregisters itself from the drawable and resumes the suspended transition.
    class CrossfadeAnimationCallback(
        private val crossfadeDrawable: CrossfadeDrawable,
        private val continuation: CancellableContinuation<Unit>
    ) : Animatable2Compat.AnimationCallback() {

        /**
         * Unregisters before resuming, so the drawable no longer holds the callback and does not
         * call it again to resume the same continuation.
         */
        override fun onAnimationEnd(drawable: Drawable?) {
            crossfadeDrawable.unregisterAnimationCallback(this)
            continuation.resume(Unit)
        }
    }
}

/** FIT for the scale types that fit the whole image in the view, else FILL. */
private val ImageView.scale: Scale
    get() = when (scaleType) {
        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
        else -> Scale.FILL
    }
