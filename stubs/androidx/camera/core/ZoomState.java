// Stand-in for androidx.camera.core.ZoomState (CameraX, served only by Google's own repository).
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
