/*
 * Callback handed to dismissWith by SaveTipsClickListener: mode 0 invokes the dialog's save
 * function, and any other mode invokes noSave.
 */
package app.camera.lambdas

import com.misator.camera.dialogs.SaveTipsDialog

class SaveTipsRunnable(private val dialog: SaveTipsDialog, private val mode: Int) :
    Runnable {
    override fun run() {
        val target = dialog
        when(mode) {
            0 -> {
                target.save.invoke()
            }
            else -> {
                target.noSave.invoke()
            }
        }
    }
}
