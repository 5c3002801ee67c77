/*
 * Immutable record of one camera's id, sensor orientation and facing. It exposes these through the
 * CameraSettings getters, so code written against CameraSettings can read it.
 */
package com.misator.camera;

import app.camera.holder.CameraSettings;

import com.misator.camera.models.Facing;

public final class CameraInfo implements CameraSettings {
    public final String id;
    /**
     * Boxed, so null is allowed here, and unboxing a null value throws NullPointerException.
     */
    public final Integer sensorOrientation;
    public final Facing facing;

    public CameraInfo(String id, Integer sensorOrientation, Facing facing) {
        this.id = id;
        this.sensorOrientation = sensorOrientation;
        this.facing = facing;
    }

    @Override
    public final Facing getFacing() {
        return this.facing;
    }

    @Override
    public final Integer getSensorOrientation() {
        return this.sensorOrientation;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
