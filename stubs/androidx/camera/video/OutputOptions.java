// Stand-in for androidx.camera.video.OutputOptions (CameraX, served only by Google's own repository).
package androidx.camera.video;

public abstract class OutputOptions {
    OutputOptions() {
    }
}
