/*
 * Turns touch gestures into camera actions when kind is 0 and into plain view clicks for any other
 * kind. For kind 0, host must be a CameraActivity and target a CameraControl. A single tap then
 * either calls captureOrRecord or starts a countdown when a stored boolean setting is on, or
 * starts tap-to-focus at the touch point when it is off. onDown and onDoubleTap report kind-0
 * events as handled, and for other kinds they return the base class result.
 */
package com.misator.camera.activitys

import app.ads.KeyValueStore
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.CameraControl
import com.misator.camera.databinding.ActivityMainBinding
import com.drake.interval.Interval
import app.di.ActivityLauncher
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import storage.MmkvValueReader
import app.camera.util2.StringDecoder

/**
 * ghi nhận điểm chạm vào màn hình để focus
 * */
class CameraGestureListener(val host: KeyEvent.Callback, val target: Any, val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true marks a kind-0 down event as consumed; other kinds get
     * SimpleOnGestureListener's default, which is false.
     */
    override fun onDown(event: MotionEvent): Boolean {
        return when (kind) {
            0 -> true
            else -> super.onDown(event)
        }
    }

    /**
     * Kind-0 double taps are consumed with no action, so they neither focus nor capture.
     */
    override fun onDoubleTap(event: MotionEvent): Boolean {
        return when (kind) {
            0 -> true
            else -> super.onDoubleTap(event)
        }
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // This cast, and the CameraControl cast in the focus step, throw
                // ClassCastException if kind is 0 but the constructor got other objects.
                val camera = host as CameraActivity
                val store = KeyValueStore.getConfig()
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultValue = false
                // the stored value is read with the reader that matches its type
                val type: KClass<*> = Boolean::class
                // type is fixed to Boolean::class, so the Boolean reader supplies enabled, with
                // false passed as the default.
                val enabled: Boolean = when (type) {
                    String::class -> (store.mmkv().decodeString(key, defaultValue as String)
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )) as Boolean

                    Int::class -> MmkvValueReader.readInt(defaultValue as Int, store.mmkv(), key) as Boolean
                    Boolean::class -> MmkvValueReader.readBoolean(store, key, defaultValue)
                    Long::class -> MmkvValueReader.readLong(defaultValue as Long, store.mmkv(), key) as Boolean
                    Float::class -> MmkvValueReader.readFloat(defaultValue as Float, store.mmkv(), key) as Boolean
                    Double::class -> MmkvValueReader.readDouble(defaultValue as Double, store.mmkv(), key) as Boolean
                    else -> throw IllegalArgumentException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // When the setting is on, a tap captures or counts down and never focuses; when it
                // is off, the tap only focuses.
                if (enabled) {
                    val timerStore = KeyValueStore.getConfig()
                    val timerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val timerDefault = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val timerType: KClass<*> = String::class
                    // timerType is String::class, so the value comes from decodeString with
                    // timerDefault, and a null result becomes a NullPointerException.
                    val timerValue: String = when (timerType) {
                        String::class -> timerStore.mmkv().decodeString(timerKey, timerDefault)
                            ?: throw NullPointerException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )

                        Int::class -> MmkvValueReader.readInt(
                            timerDefault as Int, timerStore.mmkv(), timerKey
                        ) as String

                        Boolean::class -> MmkvValueReader.readBoolean(
                            timerDefault as Boolean, timerStore.mmkv(), timerKey
                        ) as String

                        Long::class -> MmkvValueReader.readLong(
                            timerDefault as Long, timerStore.mmkv(), timerKey
                        ) as String

                        Float::class -> MmkvValueReader.readFloat(
                            timerDefault as Float, timerStore.mmkv(), timerKey
                        ) as String

                        Double::class -> MmkvValueReader.readDouble(
                            timerDefault as Double, timerStore.mmkv(), timerKey
                        ) as String

                        else -> throw IllegalArgumentException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // A value equal to this decoded string captures at once. Any other value
                    // starts a countdown only if isCountdownRunning is false, so taps during a
                    // countdown do nothing. toLong throws NumberFormatException if the value is
                    // not an integer.
                    if (timerValue == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        camera.captureOrRecord()
                    } else if (!camera.isCountdownRunning) {
                        // count down from the stored number of seconds
                        Interval(0L, 1L, TimeUnit.SECONDS, timerValue.toLong())
                            .subscribe(CameraTimerCallback(camera, 0))
                            .finish(CameraTimerCallback(camera, 1))
                            .start()
                    }
                } else {
                    // The preview's factory maps the tap's view coordinates to a metering point,
                    // so focus lands where the user touched.
                    val meteringPoint =
                        (camera.binding as ActivityMainBinding).previewView.meteringPointFactory.createPoint(
                            event.x, event.y
                        )
                    // The auto-cancel duration makes CameraX cancel this focus and metering three
                    // seconds after it starts.
                    val action = FocusMeteringAction.Builder(meteringPoint)
                        .setAutoCancelDuration(3L, TimeUnit.SECONDS).build()
                    (target as CameraControl).startFocusAndMetering(action)
                }
            }

            else -> {
                val view = host as View
                // performClick runs only while the view has a parent, so taps on a detached view
                // are ignored.
                if (view.parent != null) {
                    view.performClick()
                }
            }
        }
        // Every single tap reports itself handled, whichever branch ran.
        return true
    }

}
