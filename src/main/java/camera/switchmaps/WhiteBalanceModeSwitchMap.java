/*
 * Provides the WhiteBalanceMode switch table: one int per enum ordinal, set from 1 for OFF through
 * 9 for SHADE in the order assigned below, with 0 for any constant not listed.
 */
package camera.switchmaps;

import com.misator.camera.models.WhiteBalanceMode;

public abstract class WhiteBalanceModeSwitchMap {

    /**
     * Created from values().length, so adding constants to the enum grows the table, while their
     * slots stay 0 until an assignment is added here.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$WhiteBalanceMode = new int[WhiteBalanceMode.values().length];

    static {
        // Numbers follow the assignment order and do not depend on ordinals; e.g. if DAYLIGHT has
        // ordinal 2, index 2 holds 6. Each NoSuchFieldError is caught for its own entry.
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.INCANDESCENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.FLUORESCENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.WARM_FLUORESCENT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.DAYLIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.CLOUDY_DAYLIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.TWILIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$WhiteBalanceMode[WhiteBalanceMode.SHADE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
