// Stand-in for androidx.camera.video.Recorder (CameraX, served only by Google's own repository): starts one recording at a time
// into a FileOutputOptions' file, from the frames of the camera its VideoCapture is bound to.
package androidx.camera.video;

import android.content.Context;
import android.util.Size;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class Recorder implements VideoOutput {
    private final QualitySelector qualitySelector;
    VideoCapture<?> source;
    private Recording active;

    Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public QualitySelector getQualitySelector() {
        return qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions fileOutputOptions) {
        return new PendingRecording(this, fileOutputOptions);
    }

    /** The frame size this recorder asks of its VideoCapture. */
    Size attach() {
        return qualitySelector.quality.size;
    }

    synchronized Recording start(FileOutputOptions options, boolean audio, Executor executor, Consumer<VideoRecordEvent> listener) {
        if (active != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        active = new Recording(this, options, executor, listener);
        active.begin(source == null ? null : source.getCamera(), qualitySelector.quality.size);
        return active;
    }

    synchronized void finished(Recording recording) {
        if (active == recording) {
            active = null;
        }
    }

    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.FHD);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
