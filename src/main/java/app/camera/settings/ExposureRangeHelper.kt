/*
 * Turns the camera's exposure-time and sensitivity ranges into values a settings screen can use,
 * with fixed fallbacks when a range is missing. Every query reads characteristics, so it must be
 * assigned before any method runs. Sensitivity counts as locked when a stored Boolean preference
 * is set or when the device gives no sensitivity range. buildExposureSteps turns the range into an
 * ordered ladder of selectable values.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE
import android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE
import android.hardware.camera2.CaptureRequest
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import storage.MmkvValueReader
import kotlin.reflect.KClass

class ExposureRangeHelper(private val onValueChanged: (CaptureRequest.Builder) -> Unit) {

    /**
     * The type is fixed to Boolean, so only the decodeBool branch runs, and it falls back to false
     * when nothing is stored.
     */
    init {
        // Stored flag is read once here; the result is not used
        val store = KeyValueStore.instance
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val default: Any = false
        val type: KClass<*> = Boolean::class
        when (type) {
            String::class -> store.mmkv().decodeString(key, default as String) as Boolean
            Int::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readInt(default as Int, mmkv, key) as Boolean
            }
            Boolean::class -> store.mmkv().decodeBool(key, false)
            Long::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readLong(default as Long, mmkv, key) as Boolean
            }
            Float::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readFloat(default as Float, mmkv, key) as Boolean
            }
            Double::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readDouble(default as Double, mmkv, key) as Boolean
            }
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 33,333,333 ns is about 33.3 ms, which is roughly 30 frames per second.
     */
    private val frameDuration = 33333333L // ns per frame
    /**
     * Must be assigned before any query below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var characteristics: CameraCharacteristics

    var sensitivityMinCache = 0
    var sensitivityMaxCache = 0

    fun hasExposureRange() = characteristics.get(SENSOR_INFO_EXPOSURE_TIME_RANGE) != null

    /**
     * Camera2 reports exposure time in nanoseconds; with no range both ends fall back to 100, so
     * min equals max.
     */
    fun getMinExposureTime(): Long = characteristics.get(SENSOR_INFO_EXPOSURE_TIME_RANGE)?.lower ?: 100
    fun getMaxExposureTime(): Long = characteristics.get(SENSOR_INFO_EXPOSURE_TIME_RANGE)?.upper ?: 100

    /**
     * With no sensitivity range both bounds are 0, and buildExposureSteps then returns [0, 0].
     */
    fun getMinSensitivity(): Int = characteristics.get(SENSOR_INFO_SENSITIVITY_RANGE)?.lower ?: 0
    fun getMaxSensitivity(): Int = characteristics.get(SENSOR_INFO_SENSITIVITY_RANGE)?.upper ?: 0

    /**
     * Reads the stored flag with a default of false through readBoolean, the only reachable branch
     * because the type is fixed to Boolean.
     */
    fun isSensitivityLocked(): Boolean {
        val store = KeyValueStore.instance
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val default: Any = false
        val type: KClass<*> = Boolean::class
        val stored: Boolean = when (type) {
            String::class -> store.mmkv().decodeString(key, default as String) as Boolean
            Int::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readInt(default as Int, mmkv, key) as Boolean
            }
            Boolean::class -> MmkvValueReader.readBoolean(store, key, false)
            Long::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readLong(default as Long, mmkv, key) as Boolean
            }
            Float::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readFloat(default as Float, mmkv, key) as Boolean
            }
            Double::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readDouble(default as Double, mmkv, key) as Boolean
            }
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Returns true when the flag is set or the device gives no sensitivity range; for example,
        // a false flag with no range still returns true.
        return stored || characteristics.get(SENSOR_INFO_SENSITIVITY_RANGE) == null
    }

    /**
     * The list always starts with min and ends with max. In between, the steps grow coarser: 1
     * below 100, 5 up to 500, 10 up to 1000, 50 up to 5000 and 100 up to 10000. Only values
     * strictly inside the range are kept, so the endpoints are not repeated. For a range of
     * 100..800 this gives 100, 105 … 495, 500, 510 … 790, 800.
     */
    fun buildExposureSteps(): MutableList<Long> {
        val steps = mutableListOf<Long>()
        steps += getMinSensitivity().toLong()

        for (i in 1 until 100) {
            if (i > getMinSensitivity() && i < getMaxSensitivity()) {
                steps += i.toLong()
            }
        }
        for (i in 100L until 500 step 5) {
            if (i > getMinSensitivity() && i < getMaxSensitivity()) {
                steps += i
            }
        }
        for (i in 500L until 1000 step 10) {
            if (i > getMinSensitivity() && i < getMaxSensitivity()) {
                steps += i
            }
        }
        for (i in 1000L until 5000 step 50) {
            if (i > getMinSensitivity() && i < getMaxSensitivity()) {
                steps += i
            }
        }
        for (i in 5000L until 10000 step 100) {
            if (i > getMinSensitivity() && i < getMaxSensitivity()) {
                steps += i
            }
        }
        // Above 9900 there are no intermediate steps, so a larger max is appended right after the
        // last candidate.
        steps += getMaxSensitivity().toLong()
        return steps
    }


}
