package app.camera.lambdas

import android.view.View
import androidx.lifecycle.F_2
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
                dialog.c(F_2(8, dialog))
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
