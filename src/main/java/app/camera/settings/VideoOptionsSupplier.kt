/*
 * Computes one of three video-setting values from a FocusController, chosen by type. The value is
 * returned as Any, so the caller must cast it to the type it expects.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics
import android.media.CamcorderProfile
import com.misator.camera.models.VideoQuality
import focus.FocusController

internal class VideoOptionsSupplier(
    private val type: Int,
    private val owner: FocusController,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // True only when lazyList holds two or more entries.
                return (owner.lazyList.value.size > 1)
            }

            1 -> {
                val quality = owner.qualityId
                // qualityId must parse as a number to be used as the camera id for
                // CamcorderProfile.hasProfile; a non-numeric value gives an empty list.
                val id = quality.toIntOrNull()
                return id?.let { qid ->
                    VideoQuality.entries.filter {
                        CamcorderProfile.hasProfile(qid, it.key) && it != VideoQuality.UNKNOWN
                    }
                } ?: emptyList<VideoQuality>()
            }

            else -> {
                val characteristics = owner.characteristics
                val aviableStabilization =
                    characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)
                // Any other type returns the stabilization modes the device lists, or an empty
                // list when none are reported.
                return aviableStabilization?.toList() ?: emptyList<Int>()
            }
        }

    }

}
