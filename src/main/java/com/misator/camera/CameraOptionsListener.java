/*
 * Has no methods, so implementors take on no obligations beyond the type.
 */
package com.misator.camera;

public interface CameraOptionsListener {
}
