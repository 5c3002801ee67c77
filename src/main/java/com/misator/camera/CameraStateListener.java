/*
 * Declares nothing, so any class may implement it without adding code.
 */
package com.misator.camera;

public interface CameraStateListener {
}
