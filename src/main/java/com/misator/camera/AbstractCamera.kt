/*
 * Turns lambda-style camera calls into the callback-object overloads of CameraController by
 * wrapping the lambdas in ViewCallbacks, RecordingCallbacks or PictureCallbacks. The camera state
 * and API version live in the companion object, so every subclass instance reads and writes one
 * shared value.
 */
package com.misator.camera

import android.view.TextureView
import com.misator.camera.models.CameraApi
import com.misator.camera.models.CameraState
import app.camera.holder.CameraConfig
import app.camera.holder.CameraSettings
import java.io.File

abstract class AbstractCamera : CameraController {

    /**
     * The config counts as available from READY onward, including while a picture or video is in
     * progress; CLOSED and INITIALIZING give false.
     */
    val isConfigAvailable: Boolean
        get() = when (state) {
            CameraState.CLOSED, CameraState.INITIALIZING -> false
            CameraState.READY, CameraState.ACTIVE, CameraState.TAKING_PICTURE, CameraState.RECORDING_VIDEO -> true
        }

    open fun open(
        viewFinder: TextureView,
        settings: CameraSettings,
        onOpen: ((CameraConfig) -> Unit)?,
        onClose: (() -> Unit)?,
        onError: (Throwable) -> Unit
    ) {
        open(viewFinder, settings, ViewCallbacks(onOpen, onError, onClose), NoOpCallback)
    }

    override fun startRecording(
        output: File,
        onVideo: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        startRecording(output, RecordingCallbacks(onVideo, onError))
    }

    override fun takePicture(
        onImage: (ByteArray) -> Unit,
        onError: (Throwable) -> Unit,
        onImageCaptured: (() -> Unit)?
    ) {
        takePicture(PictureCallbacks(onImage, onError, onImageCaptured))
    }
    companion object {
        /**
         * This is companion-level, so a state change made through any instance is seen by all of
         * them.
         */
        var state: CameraState = CameraState.CLOSED
        var version: CameraApi? = null
    }
}
