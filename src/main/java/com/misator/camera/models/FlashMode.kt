package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/**
 * Flash choices of the Camera2 path. [toCamera2] is the CONTROL_AE_MODE value (FLASH_MODE for [TORCH]);
 * [toFlashModeInt] is the stable number the settings lists keep. NONE = no flash unit, GALLERY = screen flash.
 */
enum class FlashMode(private val camera2: Int) {
    OFF(CameraMetadata.CONTROL_AE_MODE_ON),
    AUTO(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH),
    ALWAYS(CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH),
    TORCH(CameraMetadata.FLASH_MODE_TORCH),
    RED_EYE(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE),
    NONE(CameraMetadata.CONTROL_AE_MODE_ON),
    GALLERY(CameraMetadata.CONTROL_AE_MODE_ON),
    UNKNOWN(-1);

    fun toCamera2(): Int = camera2

    fun toFlashModeInt(): Int = ordinal

    companion object {
        /** The mode of a CONTROL_AE_AVAILABLE_MODES entry; AE_MODE_OFF and unknown values give [UNKNOWN]. */
        fun from(aeMode: Int): FlashMode = when (aeMode) {
            CameraMetadata.CONTROL_AE_MODE_ON -> OFF
            CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH -> AUTO
            CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH -> ALWAYS
            CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE -> RED_EYE
            else -> UNKNOWN
        }
    }
}
