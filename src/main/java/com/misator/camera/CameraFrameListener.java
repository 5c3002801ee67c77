/*
 * Declares no methods; implementing it adds only the type itself.
 */
package com.misator.camera;

public interface CameraFrameListener {
}
