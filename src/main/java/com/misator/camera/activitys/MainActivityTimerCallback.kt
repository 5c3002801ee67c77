/*
 * Handles timer and save callbacks for MainActivity, with the constructor mode choosing how the
 * two untyped arguments are read. Modes 0 and 2 act as countdown ticks that show the remaining
 * count and mark the activity busy. Modes 1 and 3 finish a countdown by clearing the text and the
 * busy flag, then start a capture. Any other mode treats the arguments as a saved path and Uri.
 */
package com.misator.camera.activitys

import android.net.Uri
import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding
import com.drake.interval.Interval
import common.ToastUtil
import kotlin.jvm.internal.Lambda

class MainActivityTimerCallback(
    private val activity: MainActivity,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(interval: Any?, ticks: Any?) {
        when (mode) {
            0 -> {
                val timer = interval as Interval
                // Any boxed Number is accepted; a tick of 3 puts "3" in the timer view.
                val remaining = (ticks as Number).toLong()
                (activity.getBinding() as ActivityMainBinding).timer.setText(remaining.toString())
                activity.isBusy = true
            }
            1 -> {
                val timer = interval as Interval
                ticks as Number
                activity.isBusy = false
                (activity.getBinding() as ActivityMainBinding).timer.setText("")
                activity.takePhoto()
            }
            2 -> {
                val timer = interval as Interval
                val remaining = (ticks as Number).toLong()
                (activity.getBinding() as ActivityMainBinding).timer.setText(remaining.toString())
                activity.isBusy = true
            }
            3 -> {
                val timer = interval as Interval
                ticks as Number
                activity.isBusy = false
                (activity.getBinding() as ActivityMainBinding).timer.setText("")
                activity.onShutterClick()
            }
            else -> {
                // If the arguments are not a String and a Uri, these casts throw
                // ClassCastException.
                val path = interval as String
                val savedUri = ticks as Uri
                ToastUtil.postToast(0, activity.getString(R.string.photo_auth_succ))
                activity.photoUri = savedUri
                MainActivity.loadThumbnail(activity, path)
            }
        }
    }
}
