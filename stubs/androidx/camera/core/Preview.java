// Stand-in for androidx.camera.core.Preview (CameraX, served only by Google's own repository): hands its surface request to the surface provider once bound.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview(Size targetResolution, int targetAspectRatio) {
        super(targetResolution, targetAspectRatio);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        request();
    }

    @Override
    public void onBind(StandInCamera camera) {
        super.onBind(camera);
        request();
    }

    private void request() {
        if (surfaceProvider != null && getCamera() != null) {
            // The provider is called at once on the caller's thread, whereas CameraX calls it on
            // the main thread.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(frameSize(), getCamera()));
        }
    }

    public static final class Builder {
        private Size targetResolution;
        private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution, targetAspectRatio);
        }
    }
}
