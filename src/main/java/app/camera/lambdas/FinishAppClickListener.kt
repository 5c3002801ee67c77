/*
 * Click handler for FinishAppDialog. Mode 0 dismisses the dialog. Any other mode logs the simple
 * class name of the hosting activity and then finishes that activity.
 */
package app.camera.lambdas

import android.app.Activity
import android.view.View
import app.ads.NativeAdHolder
import com.misator.camera.dialogs.FinishAppDialog
import app.log.LogManager

class FinishAppClickListener(
    private val dialog: FinishAppDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                // read only so that NativeAdHolder is initialised first
                NativeAdHolder.registry
                // Both casts require the dialog's context to be an Activity, or they throw
                // ClassCastException.
                LogManager.onActivityFinishing((dialog.context as Activity).javaClass.simpleName)
                (dialog.context as Activity).finish()
            }
        }
    }
}
