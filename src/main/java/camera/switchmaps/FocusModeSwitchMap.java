/*
 * Builds the FocusMode lookup used by switch code: slot ordinal() of the array holds a case
 * number, from 1 for AUTO up to 8 for NOISEREDUCTION.
 */
package camera.switchmaps;

import com.misator.camera.models.FocusMode;

public abstract class FocusModeSwitchMap {

    /**
     * Length equals the enum's constant count; constants not listed below keep 0, which is none of
     * the numbers 1 to 8 assigned here.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$FocusMode = new int[FocusMode.values().length];

    static {
        // Case numbers come from the literals here, not from ordinals: e.g. with CONTINUOUS_VIDEO
        // at ordinal 3, index 3 becomes 4. A missing constant's NoSuchFieldError is dropped.
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.MACRO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.EDOF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.CONTINUOUS_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.INFINITY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.CONTINUOUS_PICTURE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.FIXED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$FocusMode[FocusMode.NOISEREDUCTION.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
