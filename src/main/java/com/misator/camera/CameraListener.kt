package com.misator.camera

import app.camera.holder.CameraConfig

/** What a [CameraController] reports after open(): the opened camera's configuration, or the error that stopped it. */
abstract class CameraListener {
    abstract fun onResult(result: CameraConfig)
    abstract fun onError(error: Throwable)
}
