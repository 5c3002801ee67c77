/*
 * Builds a static table that turns each AntibandingMode constant into a fixed case number from 1
 * to 4, so switch code can branch on numbers that do not move when the enum's order does.
 */
package camera.switchmaps;

import com.misator.camera.models.AntibandingMode;

public abstract class AntibandingModeSwitchMap {

    public static final int[] $SwitchMap$com$andorid$camera$models$AntibandingMode = new int[AntibandingMode.values().length];

    static {
        // Separate try blocks keep one missing constant from stopping the assignments after it.
        try {
            $SwitchMap$com$andorid$camera$models$AntibandingMode[AntibandingMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$AntibandingMode[AntibandingMode.HZ_50.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$AntibandingMode[AntibandingMode.HZ_60.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$AntibandingMode[AntibandingMode.OFF.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
