/*
 * Runs one of three splash exits chosen by kind: kind 0 opens HomeActivity, kind 1 opens the
 * languages screen, and any other kind waits for an interstitial ad. While waiting, a stored Int
 * picks a 31.5-second or 91.5-second limit. A coroutine then polls InterstitialAdManager once a
 * second, and it either shows the loaded ad and opens HomeActivity from the ad callback, or opens
 * HomeActivity directly when the limit passes.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.misator.camera.databinding.ActivitySplashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.InterstitialAdManager
import app.di.ActivityLauncher
import app.di.CameraNavigator
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.misator.camera.utils.EAdState
import kotlinx.coroutines.withContext
import app.camera.util2.StringDecoder

/**
 * Implementing () -> Unit lets this object be passed wherever a plain callback is expected. kind
 * is fixed at construction and alone decides what invoke does.
 */
class SplashAdCallback(val activity: SplashActivity, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent(activity, HomeActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }

            1 -> {
                // finish runs right after opening the languages screen, so the splash activity
                // does not stay open behind it.
                CameraNavigator.openLanguages(activity, true)
                activity.finish()
            }

            else -> {
                // Loading starts before the polling loop, so the ad can arrive while the loop
                // waits.
                InterstitialAdManager.load(activity)
                val store = ActivityLauncher.config
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultValue = 0
                // the stored value is read with the reader that matches its type
                val type: KClass<*> = Int::class
                // type is Int::class, so store.get with default 0 decides the path. Any nonzero
                // value takes the 31.5-second wait, and 0 takes the 91.5-second wait with the
                // progress views shown.
                val number: Int = when (type) {
                    String::class -> (store.mmkv().decodeString(key, defaultValue as String)
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )) as Int

                    Int::class -> store.get(key, defaultValue)
                    Boolean::class -> store.get(key, defaultValue as Boolean) as Int
                    Long::class -> store.get(key, defaultValue as Long) as Int
                    Float::class -> store.get(key, defaultValue as Float) as Int
                    Double::class -> store.get(key, defaultValue as Double) as Int
                    else -> throw IllegalArgumentException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                if (number != 0) {
                    val splashStartTime = System.currentTimeMillis()

                    // The loop runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed before it breaks.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        while (true) {
                            val elapsed = System.currentTimeMillis() - splashStartTime
                            // elapsed is counted from splashStartTime. With one-second delays, the
                            // pass near the 32-second mark is the first to exceed 31500 ms.
                            if (elapsed > 31500) {
                                // timeout: go home without an ad
                                withContext(Dispatchers.Main) {
                                    val intent = Intent(activity, HomeActivity::class.java)
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                                break
                            }
                            // Ad state is checked only after the timeout test, so an ad that loads
                            // after the limit is never shown.
                            if (InterstitialAdManager.state == EAdState.LOADED) {
                                // push to UI, show on main thread
                                withContext(Dispatchers.Main) {
                                        // HomeActivity is started inside the lambda passed to
                                        // show, so the user reaches it only when that callback
                                        // runs.
                                        InterstitialAdManager.show(
                                            activity
                                        ) {
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        HomeActivity::class.java
                                                    )
                                                )
                                                activity.finish()
                                        }
                                }
                                // The loop breaks right after show is called, so show is called
                                // once and the loop does not wait for the ad to close.
                                break
                            }
                            kotlinx.coroutines.delay(1000)
                        }
                    }
                } else {
                    (activity.binding as ActivitySplashBinding).start.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).image.visibility = View.GONE
                    // An analytics event with one string parameter is logged before the longer
                    // wait, and both are built from decoded strings.
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val bundle = Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    analytics.logEvent(eventName, bundle)
                    // The 91.5-second limit is counted from this fresh timestamp, taken after the
                    // event is logged.
                    val splashStartTime = System.currentTimeMillis()
                    (activity.binding as ActivitySplashBinding).start.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).image.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).progress.visibility = View.VISIBLE
                    (activity.binding as ActivitySplashBinding).tvLoad.visibility = View.VISIBLE

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        while (true) {
                            val elapsed = System.currentTimeMillis() - splashStartTime
                            // This loop works like the one above, but it takes about 92 one-second
                            // passes before it gives up and opens HomeActivity.
                            if (elapsed > 91500) {
                                // timeout: go home without an ad
                                withContext(Dispatchers.Main) {
                                    val intent = Intent(activity, HomeActivity::class.java)
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                                break
                            }
                            if (InterstitialAdManager.state == EAdState.LOADED) {
                                // push to UI, show on main thread
                                withContext(Dispatchers.Main) {
                                    InterstitialAdManager.show(activity) {
                                                    val intent =
                                                        Intent(activity, HomeActivity::class.java)
                                                    activity.startActivity(intent)
                                                    activity.finish()
                                    }
                                }
                                break
                            }
                            delay(1000)
                        }
                    }
                }
            }
        }
    }
}
