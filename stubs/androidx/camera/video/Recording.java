// Stand-in for androidx.camera.video.Recording (CameraX, served only by Google's own repository): an active recording. The file
// gets an ISO-BMFF 'ftyp' box at start and, at stop, an 'mdat' box of one JPEG of the camera's plain frame per recorded second
// (at least one, at most 60); no 'moov' index is written, so players do not play it. Events go to the listener's executor:
// Start, a Status each second, Finalize on stop().
package androidx.camera.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import androidx.camera.core.StandInCamera;
import androidx.core.util.Consumer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private final Recorder recorder;
    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final Handler ticks = new Handler(Looper.getMainLooper());
    private StandInCamera camera;
    private Size size;
    private long startedAt;
    private boolean finished;

    Recording(Recorder recorder, FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
    }

    void begin(StandInCamera camera, Size size) {
        this.camera = camera;
        this.size = size;
        if (camera == null) {
            finish(VideoRecordEvent.ERROR_SOURCE_INACTIVE, null);
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(options.getFile()))) {
            out.writeInt(20);
            out.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(0x200);
            out.write("mp41".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            finish(VideoRecordEvent.ERROR_INVALID_OUTPUT_OPTIONS, e);
            return;
        }
        startedAt = SystemClock.elapsedRealtimeNanos();
        emit(new VideoRecordEvent.Start(options, stats()));
        ticks.postDelayed(this::tick, 1000);
    }

    private void tick() {
        if (!finished) {
            emit(new VideoRecordEvent.Status(options, stats()));
            ticks.postDelayed(this::tick, 1000);
        }
    }

    /**
     * CameraX's stop() returns at once and finalizes the file in the background; this stub
     * compresses the frames and appends the 'mdat' box on the calling thread, and queues Finalize
     * before returning.
     */
    public void stop() {
        if (finished) {
            return;
        }
        long seconds = (SystemClock.elapsedRealtimeNanos() - startedAt) / 1_000_000_000L;
        try {
            ByteArrayOutputStream jpegs = new ByteArrayOutputStream();
            Bitmap frame = camera.frame(size.getWidth(), size.getHeight());
            for (long i = 0; i < Math.min(60, Math.max(1, seconds)); i++) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, jpegs);
            }
            frame.recycle();
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(options.getFile(), true))) {
                out.writeInt(8 + jpegs.size());
                out.write("mdat".getBytes(StandardCharsets.US_ASCII));
                jpegs.writeTo(out);
            }
            finish(VideoRecordEvent.ERROR_NONE, null);
        } catch (IOException | RuntimeException e) {
            finish(VideoRecordEvent.ERROR_UNKNOWN, e);
        }
    }

    @Override
    public void close() {
        stop();
    }

    private void finish(int error, Throwable cause) {
        finished = true;
        ticks.removeCallbacksAndMessages(null);
        recorder.finished(this);
        Uri uri = error == VideoRecordEvent.ERROR_NONE ? Uri.fromFile(options.getFile()) : Uri.EMPTY;
        emit(new VideoRecordEvent.Finalize(options, stats(), uri, error, cause));
    }

    /**
     * CameraX's byte count grows as data is encoded; here it is the file's size on disk, which
     * stays at the 20-byte 'ftyp' header through Start and Status and grows only when stop()
     * appends 'mdat'.
     */
    private RecordingStats stats() {
        File file = options.getFile();
        long duration = startedAt == 0 ? 0 : SystemClock.elapsedRealtimeNanos() - startedAt;
        return new RecordingStats(duration, file.exists() ? file.length() : 0);
    }

    private void emit(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
