/*
 * Two-argument callback that drives a countdown label and the photo-saved step of the camera
 * activity. Step modes write the current count into the timer view and mark the activity busy. End
 * modes clear busy and the label, then trigger captureOrRecord. Mode 2 instead takes a File and a
 * Uri and finishes a save.
 */
package com.misator.camera.activitys

import android.net.Uri
import com.misator.camera.R
import java.io.File
import com.misator.camera.databinding.ActivityMainBinding
import com.drake.interval.Interval
import app.ads.ToastHelper

class CameraTimerCallback(
    @JvmField val activity: CameraActivity,
    @JvmField val mode: Int // 0、3=计时步进, 2=保存成功, 其余=计时结束
) : Function2<Any, Any?, Unit> {

    override fun invoke(interval: Any, tick: Any?) {
        when (mode) {
            // Mode 1 does the same as the fallback branch; the tick is cast only to check its
            // type, and a wrong type throws.
            1 -> {
                interval as Interval
                (tick as Number).toLong()
                // Busy is cleared before captureOrRecord runs, so that call starts with busy
                // false.
                activity.busy = false
                (activity.binding as ActivityMainBinding).timer.text = ""
                activity.captureOrRecord()
                Unit
            }
            // Here the two arguments are reused as the saved File and its Uri instead of an
            // interval and a tick.
            2 -> {
                interval as File
                tick as Uri
                ToastHelper.postToast(0, activity.getString(R.string.photo_saved))
                // The Uri is stored before processPendingRecording and the UI task run, so both
                // can read the new value.
                activity.lastPhotoUri = tick
                activity.processPendingRecording()
                activity.runOnUiThread(CameraActivityTask(activity, 4))
                Unit
            }
            // Modes 0 and 3 do the same work: a tick of 3 shows "3" and keeps busy set until an
            // end mode clears it.
            0 -> {
                interval as Interval
                val count = (tick as Number).toLong()
                (activity.binding as ActivityMainBinding).timer.text = count.toString()
                activity.busy = true
                Unit
            }
            3 -> {
                interval as Interval
                val count = (tick as Number).toLong()
                (activity.binding as ActivityMainBinding).timer.text = count.toString()
                activity.busy = true
                Unit
            }
            else -> {
                interval as Interval
                (tick as Number).toLong()
                activity.busy = false
                (activity.binding as ActivityMainBinding).timer.text = ""
                activity.captureOrRecord()
            }
        }
    }
}
