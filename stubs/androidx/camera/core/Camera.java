// Stand-in for androidx.camera.core.Camera (CameraX, served only by Google's own repository): a bound camera's control and info.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
