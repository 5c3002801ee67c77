/*
 * Maps each PhotoModel.PhotoType ordinal to a case number: CAMERA to 1, ALBUM to 2, and every
 * other constant to 0. Each store catches NoSuchFieldError, so a constant missing at runtime
 * leaves its slot at 0 instead of failing class initialization.
 */
package app.adapters;

import com.tool.selector.model.PhotoModel;

public abstract class CameraAlbumTypeSwitch {
    public static final int[] $SwitchMap$com$tool$selector$model$PhotoModel$PhotoType;

    static {
        int[] ordinals = new int[PhotoModel.PhotoType.values().length];
        try {
            ordinals[PhotoModel.PhotoType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhotoModel.PhotoType.ALBUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tool$selector$model$PhotoModel$PhotoType = ordinals;
    }
}
