// Stand-in for androidx.camera.core.CameraInfoUnavailableException (CameraX, served only by Google's own repository).
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
