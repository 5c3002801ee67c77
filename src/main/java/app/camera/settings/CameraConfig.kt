/*
 * Holds camera settings that are read from a key-value store and from the camera's
 * `CameraCharacteristics`, and builds per-`PhotoMode` lists of allowed flash, focus and photo mode
 * ints, plus fixed scene and noise-reduction lists. The store-backed values are read in different
 * ways: `quality` is read once at construction, while `focusMode` is read again on every access.
 * The characteristic-based maps are lazy, so each is built once on first read from whatever
 * `characteristics` holds then. Later reassignment of `characteristics` does not change a map that
 * has already been built.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.FlashMode
import com.misator.camera.models.FocusMode
import com.misator.camera.models.NoiseReductionMode
import com.misator.camera.models.PhotoMode
import com.misator.camera.models.ScenesMode

class CameraConfig(val callback: (CameraProperty) -> Unit) {

    /**
     * Read once when the object is built, with 90 passed as the fallback argument, so later store
     * changes are not picked up.
     */
    val quality = KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 90)
    val timeoutMs = 7500L

    /**
     * Must be assigned before reading `flash`, `infinity` or `minimumFocusDistance`, otherwise
     * Kotlin throws `UninitializedPropertyAccessException`.
     */
    lateinit var characteristics: CameraCharacteristics

    val enabled = true

    /**
     * Touching each `Companion` forces those classes to be initialized while this config is being
     * built, rather than on their first later use.
     */
    init {
        FlashMode.Companion
        FocusMode.Companion
        ScenesMode.Companion
        NoiseReductionMode.Companion
        // The stored photo mode is resolved here but not kept.
        val photoMode = KeyValueStore.instance.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ).takeIf { it == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.let { PhotoMode.STANDRAD }
            ?: when (
                KeyValueStore.instance.get(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            ) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> PhotoMode.NOISEREDUCTION
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> PhotoMode.NOISEREDUCTION
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> PhotoMode.NOISEREDUCTION
                else -> PhotoMode.NOISEREDUCTION
            }
    }

    /**
     * Re-evaluated on every read. A true boolean setting (true is also the fallback) gives `AUTO`
     * without reading the string setting. Otherwise the first matching branch wins, and no match
     * also gives `AUTO`.
     */
    val focusMode: FocusMode get() = when {
        KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> FocusMode.AUTO
        else -> when (
            KeyValueStore.instance.get(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        ) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.INFINITY
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.MACRO
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.FIXED
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.CONTINUOUS_PICTURE
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.CONTINUOUS_VIDEO
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.EDOF
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.NOISEREDUCTION
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FocusMode.MANUAL
            else -> FocusMode.AUTO
        }
    }

    /**
     * For each mode, if the flash characteristic is missing or false, only `NONE` is allowed. With
     * flash, `NONE` is always kept. `isPlusOpen` modes drop `AUTO` and `ALWAYS`, and because that
     * check comes first they keep `GALLERY`. Every other mode drops only `GALLERY`.
     */
    private val lazyFlash = lazy {
        PhotoMode.entries.associateWith { mode ->
            val isAvalible = characteristics
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)?: false
            when {
                !isAvalible -> listOf(FlashMode.NONE.toFlashModeInt())
                else -> FlashMode.entries.filter {
                    val key = it.toFlashModeInt()
                    when {
                        key == FlashMode.NONE.toFlashModeInt() -> true
                        mode.isPlusOpen -> when {
                            key == FlashMode.AUTO.toFlashModeInt() -> false
                            key == FlashMode.ALWAYS.toFlashModeInt() -> false
                            else -> true
                        }
                        key == FlashMode.GALLERY.toFlashModeInt() -> false
                        else -> true
                    }
                }.map { it.toFlashModeInt() }
            }
        }
    }
    /**
     * The first read builds the whole map from the current `characteristics`.
     */
    val flash get() = lazyFlash.value

    /**
     * Built once on first read by `AvailableModesLambda` given this config and 3. A wrong element
     * type would surface only as a `ClassCastException` when the list is used.
     */
    @Suppress("UNCHECKED_CAST")
    val availableFocusModes: List<FocusMode> by (lazy(AvailableModesLambda(this, 3)) as Lazy<List<FocusMode>>)

    var lastValue = 0f

    /**
     * Queries `characteristics` on every read, and returns 0f when the minimum focus distance key
     * is absent.
     */
    val minimumFocusDistance: Float get() = when {
        characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) != null -> {
            // Only the last read of the minimum focus distance is returned.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            characteristics
                .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)!!.toFloat()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // This discarded read still throws `NullPointerException` if `CONTROL_MAX_REGIONS_AF`
            // is null, even though the result does not depend on it.
            characteristics
                .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)!!.toInt()
            characteristics
                .get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)!!
        }
        else -> 0f
    }

    /**
     * Modes without `isPlusOpen` get only `INFINITY`. For the others, a missing distance counts as
     * 0f: 0f keeps only `INFINITY`, and a positive distance such as 10f keeps only `MACRO`. Every
     * other focus mode is dropped.
     */
    private val lazyInfinity = lazy {
        PhotoMode.entries.associateWith { mode ->
            when {
                !mode.isPlusOpen -> listOf(
                        FocusMode.INFINITY.toFocusModeInt(),
                    )
                else -> FocusMode.entries.filter {
                    val key = it.toFocusModeInt()
                    val minFocusDist = characteristics.get(
                            CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE,
                        ) ?: 0f
                    when {
                        key == FocusMode.INFINITY.toFocusModeInt() -> minFocusDist == 0f
                        key == FocusMode.MACRO.toFocusModeInt() -> minFocusDist > 0f
                        else -> false
                    }
                }.map { it.toFocusModeInt() }
            }
        }
    }
    val infinity get() = lazyInfinity.value

    /**
     * A fixed order that does not consult `characteristics`, so it is the same on every device.
     */
    private val lazyScenes = lazy {
        listOf(
            ScenesMode.DISABLED.toFixedScenesModeInt(),
            ScenesMode.ACTION_MODE.toFixedScenesModeInt(),
            ScenesMode.BARCODE.toFixedScenesModeInt(),
            ScenesMode.FLOWERS.toFixedScenesModeInt(),
            ScenesMode.PORTRAIT.toFixedScenesModeInt(),
            ScenesMode.TEXT.toFixedScenesModeInt(),
            ScenesMode.THEATRE.toFixedScenesModeInt(),
            ScenesMode.BEACH.toFixedScenesModeInt(),
            ScenesMode.CANDLELIGHT.toFixedScenesModeInt(),
            ScenesMode.FIREWORKS.toFixedScenesModeInt(),
            ScenesMode.HIGH_SPEED_VIDEO.toFixedScenesModeInt(),
            ScenesMode.NIGHT_PORTRAIT.toFixedScenesModeInt(),
            ScenesMode.STEADY_PHOTO.toFixedScenesModeInt(),
            ScenesMode.SUNSET.toFixedScenesModeInt(),
        )
    }
    val scenes get() = lazyScenes.value

    /**
     * A fixed noise-reduction list in this order, independent of the device.
     */
    private val lazyTint = lazy {
        listOf(
            NoiseReductionMode.HIGH_QUALITY.toFixedNoiseReductionModeInt(),
            NoiseReductionMode.FAST.toFixedNoiseReductionModeInt(),
            NoiseReductionMode.MINIMAL.toFixedNoiseReductionModeInt(),
            NoiseReductionMode.OFF.toFixedNoiseReductionModeInt(),
            NoiseReductionMode.ZERO_SHUTTER_LAG.toFixedNoiseReductionModeInt(),
        )
    }
    val tint get() = lazyTint.value

    /**
     * `isPlusOpen` modes get every `PhotoMode` int in declaration order, because `index` is
     * ignored. All other modes get only `STANDRAD`.
     */
    private val lazyColorAura = lazy {
        PhotoMode.entries.associateWith { mode ->
            when {
                mode.isPlusOpen -> PhotoMode.entries.mapIndexed { index, photoMode ->
                    photoMode.toPhotoModeInt()
                }
                else -> listOf(PhotoMode.STANDRAD.toPhotoModeInt())
            }
        }
    }
    val colorAura get() = lazyColorAura.value

    /**
     * Taken at construction in the enum's declaration order.
     */
    val orderColors = PhotoMode.entries.toList()

}
