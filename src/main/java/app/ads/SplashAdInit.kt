/*
 * Starts the Mobile Ads SDK with a listener bound to the splash screen and its config, then
 * launches the splash startup routine on the main thread.
 */
package app.ads

import com.misator.camera.activitys.SplashActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SplashAdInit {
    suspend fun run(activity: SplashActivity, listener: AppConfig) {
        MobileAds.initialize(activity, AdsInitListener(listener, activity))
        // This step does not wait for the initialization callback, which reaches the listener on
        // its own.
        withContext(Dispatchers.Main) { SplashStartupCoroutine(activity).start() }
    }
}
