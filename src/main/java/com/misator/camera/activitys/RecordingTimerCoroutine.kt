/*
 * Updates the video time text once a second with the time elapsed since startTime, looping until
 * the coroutine is cancelled.
 */
package com.misator.camera.activitys

import app.camera.util2.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

suspend fun recordingTimer(startTime: Long, mainActivity: MainActivity) {
    while (true) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime
        val totalHours = TimeUnit.MILLISECONDS.toHours(elapsedTime)
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime)
        // Total minutes include the hours, so % 60 keeps only the minutes within the current hour.
        val minutesPart = totalMinutes % 60
        val secondsPart = TimeUnit.MILLISECONDS.toSeconds(elapsedTime) % 60

        // For example, 3,725,000 ms gives 1 hour, minutes part 2 and seconds part 5, so the
        // three-value format is used; under an hour with minutes part 0, only seconds are passed.
        val formattedTime = when {
            totalHours > 0 -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), totalHours, minutesPart, secondsPart)
            minutesPart > 0 -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minutesPart, secondsPart)
            else -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secondsPart)
        }

        mainActivity.binding.videoTime.setText(formattedTime)
        delay(1000L)
    }
}
