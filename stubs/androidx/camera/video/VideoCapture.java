// Stand-in for androidx.camera.video.VideoCapture (CameraX, served only by Google's own repository): the use case that feeds its
// output (a Recorder) with the bound camera's frames.
package androidx.camera.video;

import android.util.Size;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;

    private VideoCapture(T output, Size size) {
        super(size, AspectRatio.RATIO_16_9);
        this.output = output;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        Size size = output instanceof Recorder ? ((Recorder) output).attach() : null;
        VideoCapture<T> capture = new VideoCapture<>(output, size);
        if (output instanceof Recorder) {
            ((Recorder) output).source = capture;
        }
        return capture;
    }

    public T getOutput() {
        return output;
    }
}
