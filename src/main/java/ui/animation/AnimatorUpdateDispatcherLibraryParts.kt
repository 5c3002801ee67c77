// Library internals merged into AnimatorUpdateDispatcher: kind 0 is Lottie's drawable update, kind 1 CameraX's
// screen-flash fade. Neither is reached by the app; they name classes no served library publishes, so this file
// stays out of the build (build-excluded.txt). The app's kinds (2: progress bar, else: ComparisonImageView) stay.
package ui.animation

import android.animation.ValueAnimator
import androidx.camera.view.ScreenFlashView
import com.airbnb.lottie.AsyncUpdates
import app.camera.util2.CameraLogger

class AnimatorUpdateDispatcherLibraryParts(val type: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val drawable = target as AnimatedDrawable
                val updates = drawable.asyncUpdates
                if ((updates ?: AnimationDefaults.defaultAsyncUpdates) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.rootLayer?.setProgress(drawable.animator.progress())
                }
            }
            1 -> {
                val view = target as ScreenFlashView
                val alpha = animator.animatedValue as Float
                CameraLogger.logDebug("ScreenFlashView")
                view.alpha = alpha
            }

        }
    }
}
