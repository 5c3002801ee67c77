package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/** Antibanding choices of the Camera2 path: [toCamera2] is the CONTROL_AE_ANTIBANDING_MODE value ([UNKNOWN]: AUTO). */
enum class AntibandingMode(private val camera2: Int) {
    OFF(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF),
    HZ_50(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ),
    HZ_60(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ),
    AUTO(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO),
    UNKNOWN(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO);

    fun toCamera2(): Int = camera2
}
