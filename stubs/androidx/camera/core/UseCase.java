// Stand-in for androidx.camera.core.UseCase (CameraX, served only by Google's own repository): what a use case knows of the camera it is bound to.
package androidx.camera.core;

import android.util.Size;

public abstract class UseCase {
    private StandInCamera camera;
    final Size targetResolution;
    final int targetAspectRatio;

    protected UseCase(Size targetResolution, int targetAspectRatio) {
        this.targetResolution = targetResolution;
        this.targetAspectRatio = targetAspectRatio;
    }

    /** The bound camera, or null while unbound. */
    public StandInCamera getCamera() {
        return camera;
    }

    /** Called by the camera provider when it binds (camera) or unbinds (null) this use case. */
    public void onBind(StandInCamera camera) {
        this.camera = camera;
    }

    /** The frame size this use case gets: the target resolution, else the sensor size cut to the target ratio. */
    Size frameSize() {
        if (targetResolution != null) {
            return targetResolution;
        }
        return targetAspectRatio == AspectRatio.RATIO_16_9 ? new Size(1280, 720) : new Size(1280, 960);
    }
}
