// Stand-in for androidx.camera.video.FileOutputOptions (CameraX, served only by Google's own repository): record to a file.
package androidx.camera.video;

import java.io.File;

public final class FileOutputOptions extends OutputOptions {
    private final File file;

    FileOutputOptions(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public static final class Builder {
        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}
