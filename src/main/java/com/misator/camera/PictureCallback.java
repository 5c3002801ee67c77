/*
 * Receives captured picture bytes from CameraController.takePicture(PictureCallback).
 */
package com.misator.camera;

public abstract class PictureCallback {

    public abstract void onImageCaptured(byte[] data);
}
