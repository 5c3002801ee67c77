/*
 * Suspending loop that writes the time elapsed since startTime into the camera activity's video
 * time label, choosing a format by whether hours or minutes are nonzero.
 */
package com.misator.camera.activitys

import app.camera.util2.StringDecoder
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class VideoTimerUpdater(val startTime: Long, val activity: CameraActivity) {

    // Refreshes the elapsed recording time label once per second.
    suspend fun update() {
        // Never returns on its own; it stops only when the calling coroutine is cancelled, which
        // delay checks.
        while (true) {
            val current = System.currentTimeMillis()
            val time = current - startTime
            val hours = TimeUnit.MILLISECONDS.toHours(time)
            // Minutes and seconds wrap at 60; for example, 3,725,000 ms gives 1 h, 2 min and 5 s.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60
            val timeFormat: String = if (hours > 0) {
                String.format(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), hours, minutes, seconds)
            } else if (minutes > 0) {
                String.format(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), minutes, seconds)
            } else {
                String.format(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), seconds)
            }
            activity.binding.videoTime.text = timeFormat
            delay(1000L)
        }
    }
}
