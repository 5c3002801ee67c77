/*
 * Receives camera status messages as text and failures as throwables.
 */
package com.misator.camera;

public interface CameraCallback {
    void onStatus(String msg);
    void onException(Throwable t);
}
