/*
 * Answers camera setting queries for one camera, either from its fixed CameraInfo, from the
 * persisted config store, or from a set of per-feature helpers. Each getter reads fresh on every
 * access and caches nothing. Setters check the requested value against what the matching helper
 * reports as available, then store or apply it, and fire that helper's change callback with the
 * affected CameraProperty. setCharacteristics has to run before the helpers need sensor data,
 * because it is the one place in this class that hands them the shared CameraCharacteristics.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import com.misator.camera.CameraInfo
import com.misator.camera.IllegalCharacteristicsException
import com.misator.camera.models.AntibandingMode
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.ColorEffectMode
import com.misator.camera.models.Facing
import com.misator.camera.models.FlashMode
import com.misator.camera.models.FocusMode
import com.misator.camera.models.PreviewScale
import app.di.ActivityLauncher
import app.camera.holder.CameraConfig
import app.camera.holder.CameraSettings
import logging.AppLogger
import camera.switchmaps.ImageSize
import storage.MmkvValueReader
import preview.CaptureQueue
import focus.FocusController
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder

/**
 * The constructor parameter focusControl is typed as the CameraConfig in this package, which is a
 * different type from the app.camera.holder CameraConfig that the class implements. That is why
 * its name is fully qualified.
 */
class CameraController(
    private val cameraInfo: CameraInfo,
    val sessionState: FocusController,
    val focusControl: app.camera.settings.CameraConfig,
    val storage: CameraZoomControl,
    private val previewControl: CaptureQueue,
    private val videoStabilizer: ZoomController,
    val exposureControl: ExposureRangeHelper
) : CameraConfig, CameraSettings {

    @JvmField
    var characteristics: CameraCharacteristics? = null
    /**
     * Reads a boolean from the config store each time it is accessed, and yields false when the
     * key is unset.
     */
    val isAutoExposureLocked: Boolean get() = MmkvValueReader.readBoolean(ActivityLauncher.config, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) as Boolean
    val selectedPreviewSize: ImageSize get() = previewControl.chooseSize()
    /**
     * When tries the branches top to bottom, so the first equal string wins. A stored value that
     * matches no branch yields OFF.
     */
    val flashMode: FlashMode get() = when (ActivityLauncher.config.mmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) as String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FlashMode.OFF
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FlashMode.AUTO
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> FlashMode.TORCH
        else -> FlashMode.OFF
    }
    /**
     * Uses the same matching as flashMode, with NONE as the fallback for unmatched stored strings.
     */
    val colorEffectMode: ColorEffectMode get() = when (ActivityLauncher.config.mmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) as String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.SOLARIZE
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.BLACKBOARD
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.AQUA
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.MONO
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.SEPIA
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.POSTERIZE
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.WHITEBOARD
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorEffectMode.NEGATIVE
        else -> ColorEffectMode.NONE
    }

    val focusMode: FocusMode get() = focusControl.focusMode
    override val id: String get() = cameraInfo.id
    override val sensorOrientation: Int? get() = cameraInfo.sensorOrientation
    override val facing: Facing get() = cameraInfo.facing
    /**
     * Comes from the ZoomController's preference check, not from the camera characteristics.
     */
    val isVideoStabilized: Boolean get() = videoStabilizer.isPreferenceEnabled()
    /**
     * A stored string that matches none of the three branches turns antibanding OFF.
     */
    val antibandingMode: AntibandingMode
        get() = when (ActivityLauncher.config.mmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) as String) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AntibandingMode.AUTO
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AntibandingMode.HZ_50
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AntibandingMode.HZ_60
            else -> AntibandingMode.OFF
        }

    /**
     * A non-null argument that is not a CameraCharacteristics fails at the cast. A null argument
     * passes the cast and clears the field, then throws IllegalCharacteristicsException before any
     * helper is touched.
     */
    fun setCharacteristics(characteristics: Any?) {
        this.characteristics = characteristics as CameraCharacteristics?
        val cameraCharacteristics = this.characteristics ?: throw IllegalCharacteristicsException
        // All six helpers receive the same instance, and only after the null check has passed.
        exposureControl.characteristics = cameraCharacteristics
        previewControl.characteristics = cameraCharacteristics
        sessionState.characteristics = cameraCharacteristics
        focusControl.characteristics = cameraCharacteristics
        storage.characteristics = cameraCharacteristics
        videoStabilizer.characteristics = cameraCharacteristics
    }

    fun setPreviewSize(size: ImageSize) {
        // A size missing from the current available list is ignored silently, and no callback
        // fires.
        if (previewControl.availableSizes.value.contains(size)) {
            previewControl.previewSize = size
            // Picking a size explicitly switches scaling to MANUAL_FIT.
            previewControl.previewScale = PreviewScale.MANUAL_FIT
            CameraHelpers.formatMegapixels(size.width, size.height)
            // The ratio is set through CaptureQueue itself rather than through previewControl.
            CaptureQueue.setRatio(CameraHelpers.getSimplifiedRatio(size))
            // Listeners are notified last, once size, scale and ratio are all in place.
            previewControl.onChange.invoke(CameraProperty.PREVIEW_SIZE)
        }
    }

    fun setFocusMode(mode: FocusMode) {
        // Modes that focusControl does not list are logged and dropped, and nothing is stored.
        if (mode in focusControl.availableFocusModes) {
            ActivityLauncher.config.putBoolean(mode.name == StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ActivityLauncher.config.putString(mode.name, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The callback fires only after both config writes have been made.
            focusControl.callback.invoke(CameraProperty.FOCUS)
        } else {
            // AppLogger.callback may be null, in which case the safe call skips logging.
            AppLogger.callback?.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mode + "]")
        }
    }

    /**
     * The order of checks is: an explicit previewSize first, then the stored preference over the
     * available list, then previewSize as a fallback.
     */
    override fun selectPreviewSize(): ImageSize {
        // An explicitly chosen size wins over the stored preference
        if (previewControl.previewSize != ImageSize.EMPTY)
            return previewControl.previewSize

        val previewSizes = previewControl.availableSizes.value
        // Example: with no explicit size and an available list of [A, B], a false preference
        // returns A and a true one returns whatever chooseSize gives. With an empty list, the
        // result is the still-EMPTY previewSize.
        return if (previewSizes.isNotEmpty()) if (MmkvValueReader.readBoolean(ActivityLauncher.config, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) as Boolean) previewControl.chooseSize() else previewSizes[0] else previewControl.previewSize
    }
}
