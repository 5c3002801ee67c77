package com.misator.camera.activitys

import com.misator.camera.CameraListener
import settings.CameraController

/**
 * Implements CameraListener with empty result and error callbacks, ignoring both.
 */
class DefaultErrorHandler : CameraListener() {
    override fun onResult(result: CameraController) {
    }
    override fun onError(error: Throwable) {
    }
}
