/*
 * Lets a single animator listener push each animated value into one of two kinds of target, picked
 * by the type given at construction.
 */
package ui.animation

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.misator.camera.widgets.ComparisonImageView
import app.ads.ProgressAnimator

class AnimatorUpdateDispatcher(val type: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The type selects which target this shared listener drives.
        when (type) {
            // Type 2 needs an Int value; every other type needs a Float value, and a mismatch
            // throws ClassCastException.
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
