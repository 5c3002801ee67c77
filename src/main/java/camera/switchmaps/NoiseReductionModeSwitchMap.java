/*
 * Translates NoiseReductionMode ordinals into case numbers 1 to 5 through a static array that is
 * filled once, when the class initializes.
 */
package camera.switchmaps;

import com.misator.camera.models.NoiseReductionMode;

public abstract class NoiseReductionModeSwitchMap {

    /**
     * Entries for constants not assigned below remain 0; e.g. an enum with six constants gets six
     * slots, with one left at 0.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$NoiseReductionMode = new int[NoiseReductionMode.values().length];

    static {
        // Catching NoSuchFieldError per entry lets a removed constant drop out without blocking
        // the others.
        try {
            $SwitchMap$com$andorid$camera$models$NoiseReductionMode[NoiseReductionMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$NoiseReductionMode[NoiseReductionMode.FAST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$NoiseReductionMode[NoiseReductionMode.HIGH_QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$NoiseReductionMode[NoiseReductionMode.MINIMAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$NoiseReductionMode[NoiseReductionMode.ZERO_SHUTTER_LAG.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
