package app.camera.holder

import camera.switchmaps.ImageSize

/** The open camera's configuration as the preview views read it. */
interface CameraConfig {
    /** The preview size in use: the one set, else one picked from the supported sizes. */
    fun selectPreviewSize(): ImageSize
}
