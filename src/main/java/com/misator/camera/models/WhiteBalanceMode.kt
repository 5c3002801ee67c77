/*
 * Pairs each white balance choice with the CONTROL_AWB_MODE integer that toCamera2 hands to a
 * capture request; no lookup here turns a Camera2 value back into a constant.
 */
package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/** White balance choices of the Camera2 path: [toCamera2] is the CONTROL_AWB_MODE value ([UNKNOWN]: AUTO). */
enum class WhiteBalanceMode(private val camera2: Int) {
    OFF(CameraMetadata.CONTROL_AWB_MODE_OFF),
    AUTO(CameraMetadata.CONTROL_AWB_MODE_AUTO),
    INCANDESCENT(CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT),
    FLUORESCENT(CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT),
    WARM_FLUORESCENT(CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT),
    DAYLIGHT(CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT),
    CLOUDY_DAYLIGHT(CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT),
    TWILIGHT(CameraMetadata.CONTROL_AWB_MODE_TWILIGHT),
    SHADE(CameraMetadata.CONTROL_AWB_MODE_SHADE),
    /**
     * UNKNOWN takes AUTO's value, so an unset choice still asks for auto white balance rather than
     * turning AWB off.
     */
    UNKNOWN(CameraMetadata.CONTROL_AWB_MODE_AUTO);

    fun toCamera2(): Int = camera2
}
