// Stand-in for androidx.camera.video.VideoRecordEvent (CameraX, served only by Google's own repository): Start, Status, Finalize.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    /**
     * CameraX also has Pause and Resume events and more error codes, such as for full storage or a
     * size limit; this stub has only these four codes and the three events below.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_SOURCE_INACTIVE = 4;
    public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;

    private final OutputOptions outputOptions;
    private final RecordingStats recordingStats;

    VideoRecordEvent(OutputOptions outputOptions, RecordingStats recordingStats) {
        this.outputOptions = outputOptions;
        this.recordingStats = recordingStats;
    }

    public OutputOptions getOutputOptions() {
        return outputOptions;
    }

    public RecordingStats getRecordingStats() {
        return recordingStats;
    }

    public static final class Start extends VideoRecordEvent {
        Start(OutputOptions options, RecordingStats stats) {
            super(options, stats);
        }
    }

    public static final class Status extends VideoRecordEvent {
        Status(OutputOptions options, RecordingStats stats) {
            super(options, stats);
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        private final OutputResults outputResults;
        private final int error;
        private final Throwable cause;

        Finalize(OutputOptions options, RecordingStats stats, Uri outputUri, int error, Throwable cause) {
            super(options, stats);
            this.outputResults = new OutputResults(outputUri);
            this.error = error;
            this.cause = cause;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
