package com.misator.camera.models

import android.hardware.camera2.CameraMetadata

/**
 * Scene choices of the Camera2 path. [toCamera2] is the CONTROL_SCENE_MODE value; the app's own scenes without one
 * (FLOWERS, TEXT) and [UNKNOWN] give DISABLED. ACTION_MODE and NIGHTPORTRAIT are the settings list's names of ACTION and
 * NIGHT_PORTRAIT. [toFixedScenesModeInt] is the stable number the settings list keeps.
 */
enum class ScenesMode(private val camera2: Int) {
    DISABLED(CameraMetadata.CONTROL_SCENE_MODE_DISABLED),
    ACTION(CameraMetadata.CONTROL_SCENE_MODE_ACTION),
    ACTION_MODE(CameraMetadata.CONTROL_SCENE_MODE_ACTION),
    PORTRAIT(CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT),
    LANDSCAPE(CameraMetadata.CONTROL_SCENE_MODE_LANDSCAPE),
    NIGHT(CameraMetadata.CONTROL_SCENE_MODE_NIGHT),
    NIGHT_PORTRAIT(CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT),
    NIGHTPORTRAIT(CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT),
    THEATRE(CameraMetadata.CONTROL_SCENE_MODE_THEATRE),
    BEACH(CameraMetadata.CONTROL_SCENE_MODE_BEACH),
    SNOW(CameraMetadata.CONTROL_SCENE_MODE_SNOW),
    SUNSET(CameraMetadata.CONTROL_SCENE_MODE_SUNSET),
    STEADY_PHOTO(CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO),
    FIREWORKS(CameraMetadata.CONTROL_SCENE_MODE_FIREWORKS),
    SPORTS(CameraMetadata.CONTROL_SCENE_MODE_SPORTS),
    PARTY(CameraMetadata.CONTROL_SCENE_MODE_PARTY),
    CANDLELIGHT(CameraMetadata.CONTROL_SCENE_MODE_CANDLELIGHT),
    BARCODE(CameraMetadata.CONTROL_SCENE_MODE_BARCODE),
    HIGH_SPEED_VIDEO(CameraMetadata.CONTROL_SCENE_MODE_HIGH_SPEED_VIDEO),
    FLOWERS(CameraMetadata.CONTROL_SCENE_MODE_DISABLED),
    TEXT(CameraMetadata.CONTROL_SCENE_MODE_DISABLED),
    UNKNOWN(CameraMetadata.CONTROL_SCENE_MODE_DISABLED);

    fun toCamera2(): Int = camera2

    fun toFixedScenesModeInt(): Int = ordinal

    companion object {
        /** The scene of a CONTROL_AVAILABLE_SCENE_MODES entry (first constant with that value); others give [UNKNOWN]. */
        fun from(sceneMode: Int): ScenesMode =
            entries.firstOrNull { it != UNKNOWN && it != FLOWERS && it != TEXT && it.camera2 == sceneMode } ?: UNKNOWN
    }
}
