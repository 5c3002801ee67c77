package app.camera.holder

import com.misator.camera.models.Facing

/** A camera as the camera list gives it: its id, its sensor orientation and the way it faces. */
interface CameraSettings {
    val id: String
    val sensorOrientation: Int?
    val facing: Facing
}
