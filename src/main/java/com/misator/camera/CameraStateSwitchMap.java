/*
 * Builds, once at class load, a table from each CameraState ordinal to a fixed case number from 1
 * to 6. A switch indexed by ordinal therefore keeps working if the enum's constants are reordered.
 */
package com.misator.camera;

import com.misator.camera.models.CameraState;

/**
 * 将 CameraState 的序号映射为 switch 分支序号
 */
public abstract class CameraStateSwitchMap {
    /**
     * Indexed by CameraState.ordinal(); a slot holding 0 matches no case.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$CameraState;

    static {
        int[] map = new int[CameraState.values().length];
        // Each entry has its own try, so a constant absent from CameraState at run time throws
        // NoSuchFieldError only for that entry. Its slot stays 0 while the others are still
        // filled.
        try {
            map[CameraState.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraState.INITIALIZING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraState.ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraState.TAKING_PICTURE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CameraState.RECORDING_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$andorid$camera$models$CameraState = map;
    }
}
