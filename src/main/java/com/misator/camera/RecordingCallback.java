/*
 * Reports a saved file or a failure from startRecording(File, RecordingCallback).
 */
package com.misator.camera;

import androidx.annotation.NonNull;

import java.io.File;

public interface RecordingCallback {
    void onRecordingSaved(@NonNull File file);
    void onError(@NonNull Throwable throwable);
}
