package com.misator.camera.models

import android.media.CamcorderProfile

/** Video qualities of the Camera2 path: [key] is the CamcorderProfile quality (UNKNOWN: -1, no profile). */
enum class VideoQuality(val key: Int) {
    LOW(CamcorderProfile.QUALITY_LOW),
    HIGH(CamcorderProfile.QUALITY_HIGH),
    RESOLUTION_720P(CamcorderProfile.QUALITY_720P),
    RESOLUTION_1080P(CamcorderProfile.QUALITY_1080P),
    RESOLUTION_2160P(CamcorderProfile.QUALITY_2160P),
    UNKNOWN(-1)
}
