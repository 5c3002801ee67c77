/*
 * Empty interface: implementing it requires no methods.
 */
package com.misator.camera;

public interface CameraSessionListener {
}
