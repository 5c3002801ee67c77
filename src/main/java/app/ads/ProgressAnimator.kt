package app.ads

import android.animation.ValueAnimator
import android.widget.ProgressBar
import ui.animation.AnimatorUpdateDispatcher

/** The loading dialog's bar: runs up to 99 while the request runs; finishAnimation fills it. */
class ProgressAnimator(val progressBar: ProgressBar) {
    private var animator: ValueAnimator? = null

    fun start() = animate(0, 99, 60_000L)

    fun finishAnimation() = animate(progressBar.progress, 100, 300L)

    private fun animate(from: Int, to: Int, duration: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(from, to).also {
            it.duration = duration
            it.addUpdateListener(AnimatorUpdateDispatcher(2, this))
            it.start()
        }
    }
}
