/*
 * Shows or dismisses the activity's progress HUD, using activity.progressDialog as the shared
 * record of which HUD is open. Type 0 dismisses the stored HUD and clears the field; any other
 * type builds, configures and shows a new HUD only when none is stored. Both paths do nothing once
 * the activity is finishing.
 */
package app.ui2

import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.widgets.kprogresshud.KClassifierRef
import com.misator.camera.widgets.kprogresshud.`KProgressHUD$Style`
import com.misator.camera.widgets.kprogresshud.ProgressHud

class ProgressHudRunnable(
    val activity: BaseActivity<*>,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                if (!activity.isFinishing()) {
                    val progressDialog = activity.progressDialog
                    if (progressDialog != null) {
                        progressDialog.dismiss()
                        activity.progressDialog = null
                    }
                }
            }

            else -> {
                if (!activity.isFinishing()) {
                    // The null check keeps repeated show requests from stacking a second HUD over
                    // the first.
                    if (activity.progressDialog == null) {
                        val progressHud: ProgressHud = ProgressHud()
                        progressHud.context = activity
                        val kProgressHUD = KClassifierRef(progressHud, activity)
                        progressHud.dialog = kProgressHUD
                        progressHud.dimAmount = 0f
                        progressHud.color = activity.getResources().getColor(R.color.main_text_color)
                        progressHud.displayMode = 1
                        progressHud.cornerRadius = 10f
                        progressHud.setStyle(`KProgressHUD$Style`.SPIN_INDETERMINATE)
                        progressHud.setStyle(`KProgressHUD$Style`.SPIN_INDETERMINATE)
                        val dialog = kProgressHUD
                        // The HUD cannot be cancelled by the user, so it stays up until a type 0
                        // run dismisses it.
                        dialog.setCancelable(false)
                        dialog.setOnCancelListener(null)
                        // These assignments replace the earlier displayMode and dimAmount values,
                        // so the HUD ends with mode 2 and a 0.5 dim.
                        progressHud.displayMode = 2
                        progressHud.dimAmount = 0.5f
                        if (!dialog.isShowing()) dialog.show()
                        activity.progressDialog = progressHud
                    }
                }
            }
        }
    }
}
