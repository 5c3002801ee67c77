/*
 * Click handler for a DeleteTipsDialog, and its mode chooses between cancelling and confirming.
 */
package app.camera.lambdas

import android.view.View
import com.misator.camera.dialogs.DeleteTipsDialog

class DeleteTipsClickListener(
    private val dialog: DeleteTipsDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.onConfirmListener?.onConfirm()
                // Once the confirm listener has been called, disabling the clicked view stops more
                // taps from firing the confirmation again.
                view.isClickable = false
            }
        }
    }
}
