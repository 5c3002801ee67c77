/*
 * Maps each IntervalStatus ordinal to a case number: STATE_ACTIVE to 1, STATE_IDLE to 2,
 * STATE_PAUSE to 3, and any other constant to 0. A NoSuchFieldError on any store is caught, so the
 * slot simply stays 0 and the class still initializes.
 */
package app.callback;

import com.drake.interval.IntervalStatus;

public abstract class IntervalStatusSwitch {
    public static final int[] $SwitchMap$com$drake$interval$IntervalStatus;

    static {
        int[] ordinals = new int[IntervalStatus.values().length];
        try {
            ordinals[IntervalStatus.STATE_ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IntervalStatus.STATE_IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IntervalStatus.STATE_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$drake$interval$IntervalStatus = ordinals;
    }
}
