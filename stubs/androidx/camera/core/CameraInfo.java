// Stand-in for androidx.camera.core.CameraInfo (CameraX, served only by Google's own repository): what a camera can do and its live states.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    int getLensFacing();

    int getSensorRotationDegrees();

    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    ExposureState getExposureState();
}
