/*
 * Pairs each noise reduction choice with its NOISE_REDUCTION_MODE value, and from turns a Camera2
 * value back into a constant.
 */
package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/** Noise reduction choices of the Camera2 path: [toCamera2] is the NOISE_REDUCTION_MODE value. */
enum class NoiseReductionMode(private val camera2: Int) {
    OFF(CameraMetadata.NOISE_REDUCTION_MODE_OFF),
    FAST(CameraMetadata.NOISE_REDUCTION_MODE_FAST),
    HIGH_QUALITY(CameraMetadata.NOISE_REDUCTION_MODE_HIGH_QUALITY),
    MINIMAL(CameraMetadata.NOISE_REDUCTION_MODE_MINIMAL),
    ZERO_SHUTTER_LAG(CameraMetadata.NOISE_REDUCTION_MODE_ZERO_SHUTTER_LAG),
    UNKNOWN(-1);

    fun toCamera2(): Int = camera2

    /**
     * The number is the ordinal, so reordering or inserting constants changes the stored numbers.
     */
    fun toFixedNoiseReductionModeInt(): Int = ordinal

    companion object {
        /**
         * Scans in declaration order; an unmatched value gives UNKNOWN, and so does -1, which
         * UNKNOWN itself holds.
         */
        fun from(mode: Int): NoiseReductionMode = entries.firstOrNull { it.camera2 == mode } ?: UNKNOWN
    }
}
