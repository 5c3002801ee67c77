package app.ads

import android.app.Application
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentInformation
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.activitys.splashAdLoop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ad set-up of the app: follows the activities and the app's foreground for the app-open ad, and runs the
 * splash's ad chain once consent is settled.
 */
class AppConfig : Application.ActivityLifecycleCallbacks by appOpenAdManager,
    LifecycleEventObserver by appOpenAdManager {

    lateinit var consentInfo: ConsentInformation
    val nativeLoaderA: Lazy<Any?> = lazy(AdStateFactory.nativeCacheFactory)
    val nativeLoaderB: Lazy<Any?> = lazy(AdStateFactory.altNativeCacheFactory)
    val interstitialLoader: Lazy<NativeAdLoader> = lazy { NativeAdLoader() }
    private var started = false

    /** Goes on with the ad chain right away when stored consent already allows ads. */
    fun showIfNeeded(activity: SplashActivity, navigator: () -> Unit) {
        if (consentInfo.canRequestAds()) openNext(activity, navigator)
    }

    /** Starts the app-open ad and waits for it on the splash, then leaves the splash (once). */
    fun openNext(activity: SplashActivity, navigator: () -> Unit) {
        if (started) return
        started = true
        activity.lifecycleScope.launch(Dispatchers.Default) {
            SplashAdInit.run(activity, this@AppConfig)
            splashAdLoop(System.currentTimeMillis(), activity)
        }
    }

    companion object {
        val appOpenAdManager: AppOpenAdManager by lazy { AdStateFactory.stateFactory() as AppOpenAdManager }
        val startupLazy: AppOpenAdManager get() = appOpenAdManager
        @get:JvmName("instanceLazy")
        private val instance by lazy { AppConfig() }

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
