/*
 * Each constant carries the CONTROL_EFFECT_MODE integer that toCamera2 returns for a capture
 * request.
 */
package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/** Colour effect choices of the Camera2 path: [toCamera2] is the CONTROL_EFFECT_MODE value ([UNKNOWN]: none). */
enum class ColorEffectMode(private val camera2: Int) {
    NONE(CameraMetadata.CONTROL_EFFECT_MODE_OFF),
    MONO(CameraMetadata.CONTROL_EFFECT_MODE_MONO),
    NEGATIVE(CameraMetadata.CONTROL_EFFECT_MODE_NEGATIVE),
    SOLARIZE(CameraMetadata.CONTROL_EFFECT_MODE_SOLARIZE),
    SEPIA(CameraMetadata.CONTROL_EFFECT_MODE_SEPIA),
    POSTERIZE(CameraMetadata.CONTROL_EFFECT_MODE_POSTERIZE),
    WHITEBOARD(CameraMetadata.CONTROL_EFFECT_MODE_WHITEBOARD),
    BLACKBOARD(CameraMetadata.CONTROL_EFFECT_MODE_BLACKBOARD),
    AQUA(CameraMetadata.CONTROL_EFFECT_MODE_AQUA),
    /**
     * UNKNOWN holds the same value as NONE, so both give effects off and a Camera2 value alone
     * cannot tell them apart.
     */
    UNKNOWN(CameraMetadata.CONTROL_EFFECT_MODE_OFF);

    fun toCamera2(): Int = camera2
}
