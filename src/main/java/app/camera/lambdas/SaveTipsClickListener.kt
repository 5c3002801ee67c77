/*
 * Handles the save-tips dialog's buttons by mode: 0 only dismisses, 1 dismisses and then runs
 * noSave, and any other mode dismisses and then runs save, all through SaveTipsRunnable.
 */
package app.camera.lambdas

import android.view.View
import com.misator.camera.dialogs.SaveTipsDialog

class SaveTipsClickListener(private val dialog: SaveTipsDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val target = dialog
        when (mode) {
            0 -> {
                target.dismiss()
            }
            1 -> {
                target.dismissWith(SaveTipsRunnable(target, 1))
            }
            else -> {
                target.dismissWith(SaveTipsRunnable(target, 0))
            }
        }
    }
}
