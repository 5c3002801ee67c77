/*
 * Declares one operation that maps a non-null input bitmap, a camera config and an intensity to a
 * non-null bitmap.
 */
package com.misator.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.camera.holder.CameraConfig;

public interface BitmapFilter {
    @NonNull
    Bitmap applyFilter(@NonNull Bitmap input, @NonNull CameraConfig config, float intensity);
}
