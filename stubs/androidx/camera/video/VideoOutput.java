// Stand-in for androidx.camera.video.VideoOutput (CameraX, served only by Google's own repository): what a VideoCapture feeds.
package androidx.camera.video;

public interface VideoOutput {
}
