/*
 * Fills a table, indexed by ColorEffectMode ordinal, with fixed case numbers 1 through 9 for nine
 * named effects. This gives switch code keys that stay the same even if the enum constants are
 * reordered.
 */
package camera.switchmaps;

import com.misator.camera.models.ColorEffectMode;

public abstract class ColorEffectModeSwitchMap {

    /**
     * Sized from values(), so any constant not assigned below keeps the default 0; e.g. if AQUA
     * has ordinal 8, slot 8 holds 9.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$ColorEffectMode = new int[ColorEffectMode.values().length];

    static {
        // A NoSuchFieldError from a constant absent in the loaded enum is swallowed, leaving that
        // slot at 0 while the later assignments still run.
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.MONO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.SOLARIZE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.SEPIA.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.POSTERIZE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.WHITEBOARD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.BLACKBOARD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ColorEffectMode[ColorEffectMode.AQUA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
