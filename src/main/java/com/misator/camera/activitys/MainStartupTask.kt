/*
 * Runs one of three startup actions for CameraActivity, picked by the constructor mode. Mode 0
 * reads flags and a delay from the key-value store. It then either captures at once or starts a
 * per-second countdown whose ticks and finish go to CameraTimerCallback. Mode 1 shows the
 * shake-to-capture tip, and any other mode opens the gallery.
 */
package com.misator.camera.activitys

import android.view.View
import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding
import com.drake.interval.Interval
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import app.ads.KeyValueStore
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder

class MainStartupTask(
    private val activity: CameraActivity,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Reads from the key-value store.
                val store = KeyValueStore.getInstance()
                val enabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultFlag = false
                val enabledFlag: Boolean = store.get(enabledKey, defaultFlag)
                // The delay is read only when the enabled flag is true and the skip flag is false;
                // both flags default to false when absent.
                if (enabledFlag) {
                    val skipStore = KeyValueStore.getInstance()
                    val skipKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val skipFlag: Boolean = skipStore.get(skipKey, defaultFlag)
                    if (!skipFlag) {
                        val delayStore = KeyValueStore.getInstance()
                        val delayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val delayDefault = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val delay: String = delayStore.get(delayKey, delayDefault)
                        // A delay equal to this decoded value captures immediately. Any other
                        // value starts a countdown only when the activity is not busy, and is then
                        // parsed with toLong, which throws NumberFormatException on non-numeric
                        // text.
                        if (delay == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            activity.captureOrRecord()
                        } else if (!activity.busy) {
                            // Counts down from the stored delay to zero, one tick per second.
                            Interval(0L, 1L, TimeUnit.SECONDS, delay.toLong())
                                .subscribe(CameraTimerCallback(activity, 0))
                                .finish(CameraTimerCallback(activity, 1))
                                .start()
                        }
                    }
                }
            }
            1 -> {
                (activity.binding as ActivityMainBinding).tip.setText(activity.getString(R.string.tip_shake_to_capture))
                (activity.binding as ActivityMainBinding).tip.setVisibility(View.VISIBLE)
            }
            else -> {
                BitmapUtils.openGallery(activity)
            }
        }
    }
}
