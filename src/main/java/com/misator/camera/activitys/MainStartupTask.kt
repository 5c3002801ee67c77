package com.misator.camera.activitys

import android.view.View
import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding
import com.drake.interval.Interval
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import storage.MmkvValueReader
import support.KeyValueStoreProvider
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder

class MainStartupTask(
    private val activity: MainActivity,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Typed reads from the key-value store; only the branch matching the value type is taken.
                val store = KeyValueStoreProvider.getInstance()
                val enabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultFlag = false
                val flagClass: KClass<*> = Boolean::class
                val enabledFlag: Boolean
                if (flagClass == String::class) {
                    val text = store.getMmkv().decodeString(enabledKey, defaultFlag as String)
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    enabledFlag = text as Boolean
                } else if (flagClass == Int::class) {
                    val mmkv = store.getMmkv()
                    enabledFlag = MmkvValueReader.readInt(defaultFlag as Int, mmkv, enabledKey) as Boolean
                } else if (flagClass == Boolean::class) {
                    enabledFlag = MmkvValueReader.readBoolean(store, enabledKey, false)
                } else if (flagClass == Long::class) {
                    val mmkv = store.getMmkv()
                    enabledFlag = MmkvValueReader.readLong(defaultFlag as Long, mmkv, enabledKey) as Boolean
                } else if (flagClass == Float::class) {
                    val mmkv = store.getMmkv()
                    enabledFlag = MmkvValueReader.readFloat(defaultFlag as Float, mmkv, enabledKey) as Boolean
                } else {
                    if (flagClass != Double::class) {
                        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val mmkv = store.getMmkv()
                    enabledFlag = MmkvValueReader.readDouble(defaultFlag as Double, mmkv, enabledKey) as Boolean
                }
                if (enabledFlag) {
                    val skipStore = KeyValueStoreProvider.getInstance()
                    val skipKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val skipClass: KClass<*> = Boolean::class
                    val skipFlag: Boolean
                    if (skipClass == String::class) {
                        val text = skipStore.getMmkv().decodeString(skipKey, defaultFlag as String)
                            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        skipFlag = text as Boolean
                    } else if (skipClass == Int::class) {
                        val mmkv = skipStore.getMmkv()
                        skipFlag = MmkvValueReader.readInt(defaultFlag as Int, mmkv, skipKey) as Boolean
                    } else if (skipClass == Boolean::class) {
                        skipFlag = MmkvValueReader.readBoolean(skipStore, skipKey, false)
                    } else if (skipClass == Long::class) {
                        val mmkv = skipStore.getMmkv()
                        skipFlag = MmkvValueReader.readLong(defaultFlag as Long, mmkv, skipKey) as Boolean
                    } else if (skipClass == Float::class) {
                        val mmkv = skipStore.getMmkv()
                        skipFlag = MmkvValueReader.readFloat(defaultFlag as Float, mmkv, skipKey) as Boolean
                    } else {
                        if (skipClass != Double::class) {
                            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val mmkv = skipStore.getMmkv()
                        skipFlag = MmkvValueReader.readDouble(defaultFlag as Double, mmkv, skipKey) as Boolean
                    }
                    if (!skipFlag) {
                        val delayStore = KeyValueStoreProvider.getInstance()
                        val delayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val delayDefault = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val delayClass: KClass<*> = String::class
                        val delay: String
                        if (delayClass == String::class) {
                            delay = delayStore.getMmkv().decodeString(delayKey, delayDefault)
                                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else if (delayClass == Int::class) {
                            val mmkv = delayStore.getMmkv()
                            delay = MmkvValueReader.readInt(delayDefault as Int, mmkv, delayKey) as String
                        } else if (delayClass == Boolean::class) {
                            val mmkv = delayStore.getMmkv()
                            delay = androidx.recyclerview.widget.c_2.g(delayDefault as Boolean, mmkv, delayKey) as String
                        } else if (delayClass == Long::class) {
                            val mmkv = delayStore.getMmkv()
                            delay = MmkvValueReader.readLong(delayDefault as Long, mmkv, delayKey) as String
                        } else if (delayClass == Float::class) {
                            val mmkv = delayStore.getMmkv()
                            delay = MmkvValueReader.readFloat(delayDefault as Float, mmkv, delayKey) as String
                        } else {
                            if (delayClass != Double::class) {
                                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val mmkv = delayStore.getMmkv()
                            delay = MmkvValueReader.readDouble(delayDefault as Double, mmkv, delayKey) as String
                        }
                        if (delay == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            activity.takePhoto()
                        } else if (!activity.isBusy) {
                            // Counts down from the stored delay to zero, one tick per second.
                            Interval(0L, 1L, TimeUnit.SECONDS, delay.toLong())
                                .subscribe(MainActivityTimerCallback(activity, 0))
                                .finish(MainActivityTimerCallback(activity, 1))
                                .start()
                        }
                    }
                }
            }
            1 -> {
                (activity.getBinding() as ActivityMainBinding).tip.setText(activity.getString(R.string.tip_shake_to_capture))
                (activity.getBinding() as ActivityMainBinding).tip.setVisibility(View.VISIBLE)
            }
            else -> {
                BitmapUtils.openGallery(activity)
            }
        }
    }
}
