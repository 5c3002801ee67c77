// Stand-in for androidx.camera.core.SurfaceRequest (CameraX, served only by Google's own repository): the preview's request for a surface of a size.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;
    private final StandInCamera camera;

    SurfaceRequest(Size resolution, StandInCamera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public Size getResolution() {
        return resolution;
    }

    public StandInCamera getCamera() {
        return camera;
    }
}
