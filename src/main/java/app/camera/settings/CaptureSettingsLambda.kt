/*
 * Writes one group of Camera2 capture parameters onto a request builder, chosen by the integer
 * index fixed at construction. The groups are noise reduction, focus, flash, color effect,
 * antibanding, white balance, crop region, scene mode, exposure, and, for any other index, video
 * stabilization. Most values come from the session's config, while noise reduction and scene mode
 * are read from stored MMKV preferences through ActivityLauncher. Index 7 leaves the builder it
 * receives alone and instead asks the session to run a new instance with index 9 through
 * updateRequest.
 */
package app.camera.settings

import android.graphics.Rect
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import app.camera.util.getSensorCropRegion
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.prefs.MmkvValueReader
import com.misator.camera.models.FlashMode
import com.misator.camera.models.FocusMode
import com.misator.camera.models.NoiseReductionMode
import com.misator.camera.models.ScenesMode
import com.misator.camera.models.WhiteBalanceMode

// Applies the capture setting selected by caseIndex to a request builder.
class CaptureSettingsLambda(
    private val session: CameraSessionHolder,
    private val caseIndex: Int,
) : (CaptureRequest.Builder) -> Unit {
    /**
     * The config is read from the session on every call, so each application uses the settings
     * current at that moment rather than those present when the object was built.
     */
    override fun invoke(builder: CaptureRequest.Builder) {
        val config = session.config
        // Indices 0 to 9 each select one setting group. Any other value, including a negative one,
        // falls through to the final branch, which sets video stabilization on or off from
        // config.isVideoStabilized().
        when (caseIndex) {
            // A missing stored noise-reduction string throws NullPointerException instead of
            // falling back. Any stored name that matches none of the four cases becomes
            // NoiseReductionMode.OFF. The chosen model enum is converted with toCamera2 before it
            // is set.
            0 -> builder.set<Int>(
                CaptureRequest.NOISE_REDUCTION_MODE,
                (ActivityLauncher.getConfig().getMmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).let { value ->
                    when (value) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> NoiseReductionMode.HIGH_QUALITY
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> NoiseReductionMode.FAST
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> NoiseReductionMode.MINIMAL
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> NoiseReductionMode.ZERO_SHUTTER_LAG
                        else -> NoiseReductionMode.OFF
                    }
                }.toCamera2(),
            )

            1 -> {
                // Only MANUAL needs special handling. Every other focus mode is passed straight to
                // CONTROL_AF_MODE through its toCamera2 value.
                when (config.focusControl.getFocusMode()) {
                    FocusMode.MANUAL -> {
                        // Autofocus must be off for Camera2 to honor a fixed LENS_FOCUS_DISTANCE.
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF)
                        val focusDistance = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val defaultFocusDistance = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val preferences = ActivityLauncher.getConfig()
                        val focusKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        preferences.getMmkv().decodeFloat(focusKey, 0.0F)
                        // The distance written here is the value held by
                        // focusControl.focusDistance.
                        builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, config.focusControl.focusDistance)
                    }

                    else -> builder.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        config.focusControl.getFocusMode().toCamera2(),
                    )
                }
            }


            2 -> {
                val flashMode = config.getFlashMode()
                // Torch keeps auto-exposure plainly ON and drives the light through FLASH_MODE.
                // Every other flash mode is expressed as an AE mode constant returned by
                // flashMode.toCamera2(). FLASH_MODE is forced off in that case, so the AE mode
                // alone controls the flash.
                if (flashMode == FlashMode.TORCH) {
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                    builder.set(CaptureRequest.FLASH_MODE, FlashMode.TORCH.toCamera2())
                } else {
                    builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
                    builder.set(CaptureRequest.CONTROL_AE_MODE, flashMode.toCamera2())
                }
            }

            // Color effect here and antibanding in the next case pass the config's enum through
            // toCamera2 unchanged.
            3 -> builder.set(
                CaptureRequest.CONTROL_EFFECT_MODE,
                config.getColorEffectMode().toCamera2(),
            )

            4 -> builder.set(
                CaptureRequest.CONTROL_AE_ANTIBANDING_MODE,
                config.getAntibandingMode().toCamera2(),
            )

            5 -> {
                val key = CaptureRequest.CONTROL_AWB_MODE
                // The stored white-balance mode is always written first.
                builder.set(key, config.storage.getWhiteBalanceMode().toCamera2())
                val value = config.storage.getWhiteBalanceMode().name
                // When the stored mode's name equals this one string, the value just set is
                // overwritten with OFF. That name therefore ends with AWB off, whatever its own
                // toCamera2 result was.
                if (value == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    builder.set(key, WhiteBalanceMode.OFF.toCamera2())
                }
            }

            6 -> {
                // A null crop region leaves SCALER_CROP_REGION untouched, so the builder keeps any
                // crop it already had.
                val rect: Rect? = getSensorCropRegion(config)
                if (rect != null) builder.set(CaptureRequest.SCALER_CROP_REGION, rect)
            }

            // Re-applies the exposure settings (case 9) through the session.
            7 -> session.session.updateRequest(
                CaptureSettingsLambda(session, 9),
            )

            // readBoolean defaults to true. With no stored flag, the scene mode is DISABLED and
            // the scene-name preference is never read. When the flag is false, a missing name
            // throws NullPointerException and an unmatched name falls back to DISABLED.
            8 -> {
                // The stored flag turns scene modes off; otherwise the stored scene name is used.
                val sceneMode = if (MmkvValueReader.readBoolean(ActivityLauncher.getConfig(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) ScenesMode.DISABLED else (ActivityLauncher.getConfig().getMmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).let { value ->
                    when (value) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.SPORTS
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.SUNSET
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.FIREWORKS
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.THEATRE
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.NIGHTPORTRAIT
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.CANDLELIGHT
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.LANDSCAPE
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.SNOW
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.BEACH
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.NIGHT
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.PARTY
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.PORTRAIT
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ScenesMode.ACTION
                        else -> ScenesMode.DISABLED
                    }
                }
                builder.set(CaptureRequest.CONTROL_SCENE_MODE, sceneMode.toCamera2())
            }


            9 -> {
                val exposureControl = config.exposureControl
                // Manual exposure turns auto-exposure off. Without that, Camera2 ignores the ISO
                // and exposure-time values set below.
                if (exposureControl.isManualExposure()) {
                    builder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_OFF,
                    )
                    // SENSOR_SENSITIVITY takes the ISO value. SENSOR_EXPOSURE_TIME takes
                    // exposureTime, which Camera2 reads in nanoseconds.
                    builder.set(CaptureRequest.SENSOR_SENSITIVITY, exposureControl.iso)
                    builder.set(
                        CaptureRequest.SENSOR_EXPOSURE_TIME,
                        exposureControl.exposureTime,
                    )
                } else {
                    builder.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON,
                    )
                    // Compensation is written only when the exposure control reports that it has
                    // one. Otherwise the builder keeps whatever compensation it already carried.
                    if (exposureControl.hasExposureCompensation()) {
                        builder.set(
                            CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                            exposureControl.exposureCompensation,
                        )
                    }
                }
            }

            else -> builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                if (config.isVideoStabilized()) CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON
                else CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF,
            )
        }
    }
}
