// Stand-in for androidx.camera.video.Quality (CameraX, served only by Google's own repository): the video sizes a Recorder can take.
package androidx.camera.video;

import android.util.Size;

public class Quality {
    public static final Quality SD = new Quality(new Size(720, 480));
    public static final Quality HD = new Quality(new Size(1280, 720));
    public static final Quality FHD = new Quality(new Size(1920, 1080));
    public static final Quality UHD = new Quality(new Size(3840, 2160));
    public static final Quality LOWEST = SD;
    public static final Quality HIGHEST = UHD;

    final Size size;

    private Quality(Size size) {
        this.size = size;
    }
}
