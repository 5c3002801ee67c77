/*
 * Maps each PhotoModel.PhotoType ordinal to a case number: CAMERA to 1, ADD to 2, ALBUM to 3, and
 * any other constant to 0. The array is sized by values().length, so every ordinal indexes in
 * range, and each store tolerates a constant missing at runtime.
 */
package app.adapters;

import com.tool.selector.model.PhotoModel;

public abstract class PhotoTypeSwitch {
    public static final int[] $SwitchMap$com$tool$selector$model$PhotoModel$PhotoType;

    static {
        int[] ordinals = new int[PhotoModel.PhotoType.values().length];
        try {
            ordinals[PhotoModel.PhotoType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhotoModel.PhotoType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhotoModel.PhotoType.ALBUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tool$selector$model$PhotoModel$PhotoType = ordinals;
    }
}
