/*
 * A Runnable whose type chooses the action on CameraActivity: type 0 resizes the preview, types 1
 * and 2 and any unlisted type show the score dialog if it is due, and type 3 checks a configured
 * limit before either capturing or resetting the display mode.
 */
package com.misator.camera.activitys

import app.ads.KeyValueStore
import android.widget.RelativeLayout
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher

class CameraActivityTask(val activity: CameraActivity,val type: Int) : Runnable{
    override fun run() {
        when (type) {
            0 -> {
                CameraActivity.threadPool
                activity.binding.previewView.apply {
                    // -1 is MATCH_PARENT in both directions and rule 13 is CENTER_IN_PARENT, so
                    // the preview fills and centres in its parent.
                    layoutParams = RelativeLayout.LayoutParams(-1, -1).also { it.addRule(13) }
                }
            }

            1 , 2 -> {
                CameraActivity.threadPool
                activity.showScoreDialogIfDue()
            }

            3 -> {
                CameraActivity.threadPool
                // the limit is kept as a string in the config store
                val limit = KeyValueStore.getConfig().read(StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())).toInt()
                // toInt throws if the stored value is not an integer. With limit 3, displayMode 4
                // resets to 1 and shows the dialog, while displayMode 2 captures; with limit 1
                // every mode resets.
                if (activity.displayMode > limit || limit == 1) {
                    activity.displayMode = 1
                    activity.runOnUiThread(CameraActivityTask(activity,1))
                } else {
                    activity.captureOrRecord()
                }
            }
            else -> {
                CameraActivity.threadPool
                activity.showScoreDialogIfDue()
            }

        }
    }
}
