package app.camera.settings

import app.camera.session.CameraController as SessionCameraController

/**
 * Связка из двух контроллеров одной камеры:
 * - [session] — [SessionCameraController] из `session/`;
 * - [config]  — [CameraController] из `settings/`.
 */
class CameraSessionHolder(
    val session: SessionCameraController,
    val config: CameraController,
)
