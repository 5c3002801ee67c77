/*
 * Waits on the splash screen for an ad, first pausing about 2 s and then polling AdManager's state
 * every 20 ms. On the main thread it then either shows the ad or finishes the splash. startTime
 * must come from the same clock as System.currentTimeMillis.
 */
package com.misator.camera.activitys

import com.misator.camera.utils.EAdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.AdManager
import kotlin.math.abs

class SplashAdCoroutine(
    private val startTime: Long,
    private val activity: SplashActivity
) {
    suspend fun run() {
        delay(2000)
        delay(20)
        // Poll until the ad is loaded, has failed, or the wait has run too long
        while (true) {
            // Taking abs keeps elapsed positive even if startTime lies ahead of now.
            val elapsed = abs(startTime - System.currentTimeMillis())
            // An ad loaded early still waits; one loaded at 2500 ms is shown on the first poll
            // past 3000 ms.
            if (elapsed > 3000 && AdManager.getInstance().state == EAdState.LOADED) {
                withContext(Dispatchers.Main) {
                    SplashAdShowCoroutine(activity).invoke()
                }
                return
            }
            // This check comes after the show check, so a loaded ad at 7000 ms or later is still
            // shown.
            if (AdManager.getInstance().state == EAdState.LOAD_FAILED || elapsed >= 7000) {
                withContext(Dispatchers.Main) {
                    SplashFinishCoroutine(activity).invoke()
                }
                return
            }
            delay(20)
        }
    }
}
