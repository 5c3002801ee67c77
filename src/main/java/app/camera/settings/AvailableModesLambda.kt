/*
 * Reads one capability from p's camera characteristics, chosen by kind: a Boolean for kind 0,
 * otherwise a list of modes with UNKNOWN entries dropped, returned as Any for the caller to cast.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import com.misator.camera.models.FlashMode
import com.misator.camera.models.FocusMode
import com.misator.camera.models.NoiseReductionMode
import com.misator.camera.models.ScenesMode

// kind: 0 = AF regions supported, 1 = noise reduction modes, 2 = flash modes, 3 = focus modes, else scene modes
class AvailableModesLambda(
    val p: CameraConfig,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A missing key gives null, and null == true is false, so the result is false.
        0 -> p.characteristics[CameraCharacteristics.CONTROL_MAX_REGIONS_AF]?.let { it > 0 } == true
        1 -> p.characteristics[CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES]
            ?.map(NoiseReductionMode.Companion::from)?.filter { it != NoiseReductionMode.UNKNOWN }?.toMutableList()
            ?: emptyList<NoiseReductionMode>()

        // Only an explicit false returns an empty list; a missing FLASH_INFO_AVAILABLE key falls
        // through to the AE modes.
        2 -> if (p.characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE] == false) emptyList<FlashMode>()
        else
            p.characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES]?.map(FlashMode.Companion::from)
                ?.filterNot { it == FlashMode.UNKNOWN }?.toMutableList().apply {
                    // TORCH is appended only when AE modes were reported, even if that list is
                    // empty.
                    this?.add(FlashMode.TORCH)
                } ?: emptyList<FlashMode>()

        3 -> p.characteristics[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]
            ?.map(FocusMode.Companion::from)
            ?.filterNot { it == FocusMode.UNKNOWN }
            ?.toMutableList()?.also {
                // MANUAL is appended to whatever AF modes were reported, so an empty reported list
                // yields just MANUAL.
                it.add(FocusMode.MANUAL)
            } ?: emptyList<FocusMode>()

        else -> p.characteristics[CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES]
            ?.map(ScenesMode.Companion::from)
            ?.filterNot { it == ScenesMode.UNKNOWN }
            ?.toMutableList() ?: emptyList<ScenesMode>()
    }
}
