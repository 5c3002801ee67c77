package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/**
 * Focus choices of the Camera2 path. [toCamera2] is the CONTROL_AF_MODE value (INFINITY and MANUAL: AF off with a
 * set distance; NOISEREDUCTION keeps continuous picture AF); [toFocusModeInt] is the stable number the settings lists keep.
 */
enum class FocusMode(private val camera2: Int) {
    AUTO(CameraMetadata.CONTROL_AF_MODE_AUTO),
    MACRO(CameraMetadata.CONTROL_AF_MODE_MACRO),
    CONTINUOUS_PICTURE(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE),
    CONTINUOUS_VIDEO(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO),
    EDOF(CameraMetadata.CONTROL_AF_MODE_EDOF),
    FIXED(CameraMetadata.CONTROL_AF_MODE_OFF),
    INFINITY(CameraMetadata.CONTROL_AF_MODE_OFF),
    NOISEREDUCTION(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE),
    MANUAL(CameraMetadata.CONTROL_AF_MODE_OFF),
    UNKNOWN(-1);

    fun toCamera2(): Int = camera2

    fun toFocusModeInt(): Int = ordinal

    companion object {
        /** The mode of a CONTROL_AF_AVAILABLE_MODES entry (AF off = [FIXED]); unknown values give [UNKNOWN]. */
        fun from(afMode: Int): FocusMode = when (afMode) {
            CameraMetadata.CONTROL_AF_MODE_AUTO -> AUTO
            CameraMetadata.CONTROL_AF_MODE_MACRO -> MACRO
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE -> CONTINUOUS_PICTURE
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO -> CONTINUOUS_VIDEO
            CameraMetadata.CONTROL_AF_MODE_EDOF -> EDOF
            CameraMetadata.CONTROL_AF_MODE_OFF -> FIXED
            else -> UNKNOWN
        }
    }
}
