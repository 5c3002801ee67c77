/*
 * Global-layout callback for FlashDialog. It waits until one flash icon, chosen by mode (0 close,
 * 1 open, any other value auto), has a nonzero x. It then unregisters itself and calls
 * animateBackTo on that icon with a zero delay.
 */
package app.camera.lambdas

import android.view.ViewTreeObserver
import com.misator.camera.dialogs.FlashDialog

class FlashIconLayoutListener(
    private val dialog: FlashDialog,
    private val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                // An x of 0 is taken to mean the icon is not yet positioned, so those layout
                // passes do nothing. Removing the listener keeps later layouts from animating the
                // icon again.
                if (FlashDialog.bindingOf(dialog).imgFlashClose.x != 0f) {
                    FlashDialog.bindingOf(dialog).imgFlashClose.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    dialog.animateBackTo(FlashDialog.bindingOf(dialog).imgFlashClose, 0L)
                }
            }

            1 -> {
                if (FlashDialog.bindingOf(dialog).imgFlashOpen.x != 0f) {
                    FlashDialog.bindingOf(dialog).imgFlashOpen.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    dialog.animateBackTo(FlashDialog.bindingOf(dialog).imgFlashOpen, 0L)
                }
            }

            else -> {
                if (FlashDialog.bindingOf(dialog).imgFlashAuto.x != 0f) {
                    FlashDialog.bindingOf(dialog).imgFlashAuto.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    dialog.animateBackTo(FlashDialog.bindingOf(dialog).imgFlashAuto, 0L)
                }
            }
        }
    }
}
