package com.misator.camera.activitys

import app.ads.AppConfig
import com.misator.camera.utils.EAdState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.abs

// Polls the splash ad state every 20 ms until the ad is ready, has failed, or the wait times out.
suspend fun splashAdLoop(startTime: Long, splashActivity: SplashActivity) {
    while (true) {
        delay(20L)
        val currentTime = System.currentTimeMillis()
        val diff = abs(startTime - currentTime)

        if (diff > 1500L && AppConfig.appOpenAdManager.adState == EAdState.LOADED) {
            withContext(Dispatchers.Main) {
                splashAdShow(splashActivity)
            }
            return
        }

        if (AppConfig.appOpenAdManager.adState == EAdState.LOAD_FAILED || diff >= 7000L) {
            withContext(Dispatchers.Main) {
                splashFinish(splashActivity)
            }
            return
        }
    }
}
