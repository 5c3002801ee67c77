/*
 * Loads one app-open ad and shows it over the app's current screen. The class listens to activity
 * callbacks to track the foreground activity, and to process lifecycle events to decide when to
 * load. On a qualifying start it opens OpenScreenActivity, which then shows the ad. adState
 * controls every load and show. The load and show callback objects receive this manager.
 * currentActivity stays null, and onStateChanged does nothing, until onActivityStarted has run at
 * least once.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.camera.util2.StringDecoder
import app.restore.ErrorReporter
import com.misator.camera.activitys.OpenScreenActivity
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.utils.EAdState
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    var appOpenAd: AppOpenAd? = null
    var adState = EAdState.IDLE

    var currentActivity: Activity? = null

    /** Request an ad */
    fun loadAd(context: Context) {
        // A request in flight, a loaded ad or a visible ad blocks a new load, so at most one
        // request is outstanding and a loaded ad is never replaced. Any other state, such as IDLE,
        // starts a request.
        if (adState == EAdState.REQUESTING ||
            adState == EAdState.LOADED ||
            adState == EAdState.SHOWING
        ) {
            return
        }
        // The state is set before load so that a repeated call during loading returns at the guard
        // above.
        adState = EAdState.REQUESTING
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ),
            adRequest,
            AppOpenLoadCallback(this) // Callback when loading completes
        )
    }

    /** Show an ad */
    fun showAdIfAvailable(onFinish: () -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // With no tracked activity the method returns without calling onFinish.
        val activity = currentActivity ?: return
        val wrappedOnFinish = onFinish

        // While an ad is already visible the method returns without calling onFinish.
        if (adState == EAdState.SHOWING) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        val ad = appOpenAd
        // With no ad loaded, onFinish runs at once so the caller can continue its own flow.
        if (ad == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            wrappedOnFinish()
            return
        }

        // The callback is attached and the state becomes SHOWING before show(). Any call made
        // while the ad is up returns at the SHOWING check.
        ad.fullScreenContentCallback = AppOpenShowCallback(this, wrappedOnFinish, activity)
        adState = EAdState.SHOWING
        appOpenAd?.show(activity)
    }

    /** App lifecycle observer called on each app lifecycle event */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        event.name
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adState
        // This is a stored counter with a default of 0. A start event acts only when the counter
        // exceeds 1.
        val times = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (InterstitialAdManager.state == EAdState.SHOWING || adState == EAdState.SHOWING) return

        // No load or show happens while OpenScreenActivity itself is in front, or before any
        // activity has started.
        if (currentActivity is OpenScreenActivity || currentActivity == null) return
        // Each event that passes the checks above asks for a load. loadAd ignores the call when an
        // ad is already requested, loaded or showing.
        loadAd(currentActivity!!)

        if (event == Lifecycle.Event.ON_START && times > 1) {

            /** Skip once when another ad of this screen was just handled */
            currentActivity?.let {
                if (it is SplashActivity) {
                    return
                }

                // A per-screen flag, looked up by activity simple name, skips this start once and
                // is cleared. The `!!` throws when that screen has no entry.
                if (ErrorReporter.get(it.javaClass.simpleName)!!.loading) {
                    ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.loading = false
                    return
                }

                ErrorReporter.get(currentActivity!!.javaClass.simpleName).javaClass
                ErrorReporter.get(currentActivity!!.javaClass.simpleName).javaClass
                // The isShown flag is consumed the same way: one skipped start, then it is reset.
                if (ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown) {
                    ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown = false
                    return
                }
                if (ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown) {
                    ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown = false
                    return
                }

                if (ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown) {
                    ErrorReporter.get(currentActivity!!.javaClass.simpleName)!!.isShown =
                        false
                    return
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adState
            // Seconds since lastShownTime are measured here. Example: a show 30 s ago gives 30 <
            // 60, so the value is reset to 0 and nothing is shown. On the next start, a value of 0
            // gives a very large diff, which passes.
            val diff = Math.abs((System.currentTimeMillis() - lastShownTime) / 1000)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (diff < 60L) {
                lastShownTime = 0L
                return
            }
            // OpenScreenActivity is opened only when an ad is ready. Otherwise this start shows
            // nothing, and the request made above may serve a later one.
            if (adState == EAdState.LOADED) {
                currentActivity?.startActivity(
                    Intent(
                        currentActivity,
                        OpenScreenActivity::class.java
                    )
                )
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val installDays = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        // When the stored value equals 1, the value 2 is written to the store.
        if (installDays == 1) {
            KeyValueStore.instance.put(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // AdActivity is left out so that currentActivity stays on the app's own screen while an ad
        // is full screen.
        if (activity !is AdActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * This value is shared by all instances. This class only reads it and resets it to 0.
         */
        var lastShownTime: Long = 0
    }
}
