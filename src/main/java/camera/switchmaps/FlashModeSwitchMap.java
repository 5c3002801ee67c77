/*
 * Maps each of four FlashMode constants, by ordinal, to case numbers 1 to 4 for switch statements;
 * slots for other constants stay 0.
 */
package camera.switchmaps;

import com.misator.camera.models.FlashMode;

public abstract class FlashModeSwitchMap {

    public static final int[] $SwitchMap$com$andorid$camera$models$FlashMode = new int[FlashMode.values().length];

    static {
        // Each assignment is guarded alone, so a constant missing at run time is skipped instead
        // of aborting class initialization.
        try {
            $SwitchMap$com$andorid$camera$models$FlashMode[FlashMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FlashMode[FlashMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FlashMode[FlashMode.TORCH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FlashMode[FlashMode.RED_EYE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
