/*
 * Holds a ScenesMode lookup table that switch code indexes by ordinal() to get a case number. The
 * fourteen scene constants named below receive 1 through 14 in the order written, from DISABLED to
 * CANDLELIGHT. The table is filled once, in the static initializer, and nothing else in this class
 * writes to it.
 */
package camera.switchmaps;

import com.misator.camera.models.ScenesMode;

public abstract class ScenesModeSwitchMap {

    /**
     * One slot per enum constant; slots of constants not named below stay 0, so lookups for those
     * constants yield 0 rather than a case number.
     */
    public static final int[] $SwitchMap$com$andorid$camera$models$ScenesMode = new int[ScenesMode.values().length];

    static {
        // Each try covers one assignment, so a NoSuchFieldError for a constant the loaded enum
        // lacks leaves just that slot at 0. For example, without THEATRE, BEACH still gets 8 and
        // the rest keep their numbers.
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.PORTRAIT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.LANDSCAPE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.NIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.NIGHTPORTRAIT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.THEATRE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.BEACH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.SNOW.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.SUNSET.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.FIREWORKS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.SPORTS.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.PARTY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$andorid$camera$models$ScenesMode[ScenesMode.CANDLELIGHT.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
