package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.c_2
import com.misator.camera.databinding.ActivitySplashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.InterstitialAdManager
import app.di.ActivityLauncher
import app.di.CameraNavigator
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.MmkvValueReader
import app.camera.util2.StringDecoder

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
                CameraNavigator.openLanguages(activity, true)
                activity.finish()
            }

            else -> {
                InterstitialAdManager.load(activity)
                val store = ActivityLauncher.getConfig()
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultValue = 0
                // the stored value is read with the reader that matches its type
                val type: KClass<*> = Int::class
                val number: Int = when (type) {
                    String::class -> (store.mmkv().g(key, defaultValue as String)
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )) as Int

                    Int::class -> c_2.i(store, key, defaultValue)
                    Boolean::class -> c_2.g(defaultValue as Boolean, store.mmkv(), key) as Int
                    Long::class -> MmkvValueReader.readLong(defaultValue as Long, store.mmkv(), key) as Int
                    Float::class -> MmkvValueReader.readFloat(defaultValue as Float, store.mmkv(), key) as Int
                    Double::class -> MmkvValueReader.readDouble(defaultValue as Double, store.mmkv(), key) as Int
                    else -> throw IllegalArgumentException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                if (number != 0) {
                    val splashStartTime = System.currentTimeMillis()

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        while (true) {
                            val elapsed = System.currentTimeMillis() - splashStartTime
                            if (elapsed > 31500) {
                                // timeout: หยุดทำงาน ไม่โชว์โฆษณา
                                LifecycleManager.onUiThread = {
                                    val intent = Intent(activity, HomeActivity::class.java)
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                                break
                            }
                            if (InterstitialAdManager.isReady()) {
                                // push to UI, show on main thread
                                LifecycleManager.onUiThread = {
                                    if (CameraNavigator.isInterAdsOpen) {
                                        InterstitialAdManager.showRaw(
                                            activity,
                                            onAdShowed = null,
                                            onAdDismissed = {
                                                activity.startActivity(
                                                    Intent(
                                                        activity,
                                                        HomeActivity::class.java
                                                    )
                                                )
                                                activity.finish()
                                            }
                                        )
                                    } else {
                                        activity.startActivity(
                                            Intent(
                                                activity, StartActivity1::class.java
                                            )
                                        )
                                        activity.finish()
                                    }
                                }
                                break
                            }
                            kotlinx.coroutines.delay(1000)
                        }
                    }
                } else {
                    (activity.binding as ActivitySplashBinding).start.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).image.visibility = View.GONE
                    val analytics = FirebaseAnalytics.getInstance(activity)
                    val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val bundle = Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    analytics.logEvent(eventName, bundle)
                    val splashStartTime = System.currentTimeMillis()
                    (activity.binding as ActivitySplashBinding).start.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).image.visibility = View.GONE
                    (activity.binding as ActivitySplashBinding).progress.visibility = View.VISIBLE
                    (activity.binding as ActivitySplashBinding).tvLoad.visibility = View.VISIBLE

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        while (true) {
                            val elapsed = System.currentTimeMillis() - splashStartTime
                            if (elapsed > 91500) {
                                // timeout: หยุดทำงาน ไม่โชว์โฆษณา
                                LifecycleManager.onUiThread = {
                                    val intent = Intent(activity, HomeActivity::class.java)
                                    activity.startActivity(intent)
                                    activity.finish()
                                }
                                break
                            }
                            if (InterstitialAdManager.isReady()) {
                                // push to UI, show on main thread
                                LifecycleManager.onUiThread = {
                                    InterstitialAdManager.showRaw(activity,
                                        onAdShowed = {

                                        },
                                        onAdDismissed = {
                                            try {
                                                val db = HistoryStorage.getInstance(activity)
                                                val hasData = db.getAllItems().isNotEmpty()

                                                if (hasData) {
                                                    val intent =
                                                        Intent(activity, HomeActivity::class.java)
                                                    activity.startActivity(intent)
                                                    activity.finish()
                                                } else {
                                                    // ยังไม่มีข้อมูล → ไป StartActivity1
                                                    activity.startActivity(
                                                        Intent(
                                                            activity, StartActivity1::class.java
                                                        )
                                                    )
                                                    activity.finish()
                                                }
                                            } catch (e: Exception) {
                                            }
                                        },
                                    )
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
