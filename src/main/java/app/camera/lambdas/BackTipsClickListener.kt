/*
 * Click handler for a BackTipsDialog, where mode 0 dismisses the dialog when the view is clicked.
 */
package app.camera.lambdas

import android.view.View
import com.misator.camera.dialogs.BackTipsDialog

class BackTipsClickListener(
    private val dialog: BackTipsDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
