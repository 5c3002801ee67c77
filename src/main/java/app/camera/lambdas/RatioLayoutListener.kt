/*
 * Waits for a layout pass in which the dialog's ratio labels have been placed. It then moves the
 * back view to the label matching ratioKey's simplified ratio, or hides the back view when none
 * matches.
 */
package app.camera.lambdas

import android.view.View
import android.view.ViewTreeObserver
import app.camera.util2.CameraHelpers
import com.misator.camera.R
import com.misator.camera.dialogs.RatioDialog
import com.bumptech.glide.ConvertUtils

class RatioLayoutListener(private val dialog: RatioDialog, private val ratioKey: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(dialog.binding) {
            // An x of 0 on all three labels is taken as not yet laid out, so the listener stays
            // registered for the next pass.
            if (tv11.x != 0f || tv43.x != 0f || tv169.x != 0f) {
                // Unregistering first makes the positioning run only once.
                root.viewTreeObserver.removeOnGlobalLayoutListener(this@RatioLayoutListener)
                when (CameraHelpers.getSimplifiedRatio(ConvertUtils.parseIntSize(ratioKey))) {
                    dialog.context.getString(R.string.common_4_3) -> dialog.moveBackViewTo(tv43, 0L)
                    dialog.context.getString(R.string.common_16_9) -> dialog.moveBackViewTo(tv169, 0L)
                    dialog.context.getString(R.string.common_1_1) -> dialog.moveBackViewTo(tv11, 0L)
                    else -> backView.visibility = View.GONE
                }
            }
        }
    }
}
