/*
 * Holds zoom state for a camera and exposes its digital zoom limits as lazy properties that
 * ZoomSupplier computes from characteristics. Because both properties are lazy, characteristics
 * must be set before the first read, and assigning it again later does not refresh them.
 * isPreferenceEnabled reads a stored Boolean preference, which defaults to true, on each call.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import com.misator.camera.CameraSessionListener
import kotlin.reflect.KClass
import storage.MmkvValueReader

class ZoomController(
    private val onValueChanged: (CaptureRequest.Builder) -> Unit,
    private val zoomListener: CameraSessionListener?
) {
    lateinit var characteristics: CameraCharacteristics
    private val zoomFactor = 1f
    private var zoomPercent = 100   // 100 = 1x

    /**
     * The maximum digital zoom times 100; for example, 4x gives 400.
     */
    @Suppress("UNCHECKED_CAST")
    val maxZoomPercent: Int by (lazy(ZoomSupplier(1, this)) as Lazy<Int>)

    /**
     * True when maxZoomPercent differs from 100; reading it also forces maxZoomPercent to be
     * computed.
     */
    @Suppress("UNCHECKED_CAST")
    val zoomed: Boolean by (lazy(ZoomSupplier(0, this)) as Lazy<Boolean>)

    /**
     * Only the readBoolean branch runs because the type is fixed to Boolean; a missing value
     * yields true.
     */
    fun isPreferenceEnabled(): Boolean {
        val store = KeyValueStore.instance
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val default: Any = true
        val type: KClass<*> = Boolean::class
        val stored: Boolean = when (type) {
            String::class -> store.mmkv().decodeString(key, default as String) as Boolean
            Int::class -> {
                val mmkv = store.mmkv()
                MmkvValueReader.readInt(default as Int, mmkv, key) as Boolean
            }
            Boolean::class -> MmkvValueReader.readBoolean(store, key, true)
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
        return stored
    }
}
