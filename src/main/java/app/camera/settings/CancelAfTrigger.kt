package app.camera.settings

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest

object CancelAfTrigger {
    // Puts the autofocus trigger of the request back to idle.
    val CANCEL_AF: (CaptureRequest.Builder) -> Unit = { builder ->
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
    }
}
