package ui.animation

import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.camera.view.ScreenFlashView
import com.airbnb.lottie.AsyncUpdates
import com.misator.camera.widgets.ComparisonImageView
import app.ads.ProgressAnimator
import app.camera.util2.CameraLogger

class AnimatorUpdateDispatcher(val type: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The type selects which target this shared listener drives.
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

            2 -> {
                ((target as ProgressAnimator).progressBar as ProgressBar).progress = animator.animatedValue as Int
            }

            else -> {
                val view = target as ComparisonImageView
                view.position = animator.animatedValue as Float
                view.postInvalidate()
            }
        }
    }
}
