/*
 * Click handler for a FailedDialog. Mode 1 dismisses it through dismissWith with a
 * DispatchRunnable built from 8 and the dialog. Mode 0 and any other value dismiss it plainly.
 */
package app.camera.lambdas

import android.view.View
import androidx.lifecycle.DispatchRunnable
import com.misator.camera.dialogs.FailedDialog

class FailedDialogClickListener(
    private val dialog: FailedDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismissWith(DispatchRunnable(8, dialog))
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
