// Stand-in for androidx.camera.core.ImageCapture (CameraX, served only by Google's own repository): takePicture compresses the
// bound camera's plain frame to a real JPEG in the file or MediaStore entry the options give, then reports onImageSaved.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    private final int captureMode;
    private final int jpegQuality;
    private int flashMode;
    private int targetRotation;

    ImageCapture(Builder b) {
        super(b.targetResolution, b.targetAspectRatio);
        captureMode = b.captureMode;
        flashMode = b.flashMode;
        targetRotation = b.targetRotation;
        // Capture mode only picks the default quality here (95 for minimize latency, 100
        // otherwise). CameraX uses the same defaults, but it also changes how the frame is
        // captured for each mode.
        jpegQuality = b.jpegQuality > 0 ? b.jpegQuality : (captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? 95 : 100);
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        if (flashMode < FLASH_MODE_AUTO || flashMode > FLASH_MODE_OFF) {
            throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
        }
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        StandInCamera camera = getCamera();
        executor.execute(() -> {
            if (camera == null) {
                callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            Size size = frameSize();
            // The saved picture is a flat grey frame of the use case's size. Flash mode and target
            // rotation have no effect on it here, whereas CameraX fires the flash as set and
            // applies the rotation to the saved JPEG.
            Bitmap frame = camera.frame(size.getWidth(), size.getHeight());
            Uri saved;
            try {
                saved = options.write(frame, jpegQuality);
            } catch (IOException | RuntimeException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e));
                return;
            } finally {
                frame.recycle();
            }
            callback.onImageSaved(new OutputFileResults(saved));
        });
    }

    public static final class OutputFileOptions {
        private final File file;
        private final ContentResolver resolver;
        private final Uri saveCollection;
        private final ContentValues values;

        OutputFileOptions(File file, ContentResolver resolver, Uri saveCollection, ContentValues values) {
            this.file = file;
            this.resolver = resolver;
            this.saveCollection = saveCollection;
            this.values = values;
        }

        /** Compresses the frame as a JPEG into the target; the Uri of what was written. */
        Uri write(Bitmap frame, int quality) throws IOException {
            if (file != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    compress(frame, quality, out);
                }
                return Uri.fromFile(file);
            }
            Uri uri = resolver.insert(saveCollection, values == null ? new ContentValues() : values);
            if (uri == null) {
                throw new IOException("Failed to insert a MediaStore entry in " + saveCollection);
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("No output stream for " + uri);
                }
                compress(frame, quality, out);
            }
            return uri;
        }

        private static void compress(Bitmap frame, int quality, OutputStream out) throws IOException {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("JPEG compression failed");
            }
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver resolver;
            private final Uri saveCollection;
            private final ContentValues values;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver resolver, Uri saveCollection, ContentValues values) {
                this.file = file;
                this.resolver = resolver;
                this.saveCollection = saveCollection;
                this.values = values;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, resolver, saveCollection, values);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private Size targetResolution;
        private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;
        private int targetRotation;
        private int jpegQuality;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setJpegQuality(int jpegQuality) {
            if (jpegQuality < 1 || jpegQuality > 100) {
                throw new IllegalArgumentException("jpegQuality must be in 1..100");
            }
            this.jpegQuality = jpegQuality;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
