/*
 * Touches AppConfig.startupLazy, then starts the app-open ad load.
 */
package app.ads

import com.misator.camera.activitys.SplashActivity

class SplashStartupCoroutine(private val activity: SplashActivity) {
    suspend fun start() {
        AppConfig.startupLazy

        AppConfig.appOpenAdManager.loadAd(activity)
    }
}
