/*
 * A zero-argument callback whose result depends on k: 0 and 1 return the burst mode entry and
 * value string arrays, 2 builds a CameraSettingsPopups for the activity, and any other value
 * finishes it.
 */
package com.misator.camera.activitys

import app.camera.lambdas.CameraSettingsPopups
import com.misator.camera.R

class NewSettingLambda(private val activity: NewSettingActivity,private val k:Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        var ret: Any? = null
        val result: Any? = when (k) {
            0 -> {
                ret = activity.resources.getStringArray(R.array.preference_burst_mode_entries)
                ret
            }
            1 -> {
                ret = activity.resources.getStringArray(R.array.preference_burst_mode_values)
                ret
            }
            2 -> {
                ret = CameraSettingsPopups(activity)
                ret
            }
            3 -> {
                activity.finish()
                // Unit is returned so the non-null assertion at the end does not throw.
                ret = Unit
                ret
            }
            else -> {
                activity.finish()
                ret = Unit
                ret
            }
        }
        return result!!
    }
}
