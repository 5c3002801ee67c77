/*
 * Counts one processed item and shows it in the dialog; at the total it waits 100 ms, dismisses
 * the popup and then opens ResultActivity, finishing the activity.
 */
package com.misator.camera.activitys

import android.content.Intent
import com.misator.camera.dialogs.ProcessDialog
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun processProgressSuspend(
    counter: Ref.IntRef,
    processDialog: ProcessDialog,
    totalCounter: Ref.IntRef,
    popupView: BasePopupView?,
    activity: FileSelectAddPrivateActivity,
) {
    counter.element++
    processDialog.setProcess(counter.element)
    if (counter.element == totalCounter.element) {
        delay(100)
        // With a null popupView no dismiss callback runs, so ResultActivity is never opened.
        popupView?.dismissWith {
            activity.startActivity(
                Intent(
                    activity,
                    ResultActivity::class.java
                )
            )
            activity.finish()
        }
    }
}
