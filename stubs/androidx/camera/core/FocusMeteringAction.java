// Stand-in for androidx.camera.core.FocusMeteringAction (CameraX, served only by Google's own repository): the points to focus (AF), expose (AE) and white-balance (AWB) on.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;

    private final List<MeteringPoint> af;
    private final List<MeteringPoint> ae;
    private final List<MeteringPoint> awb;
    private final long autoCancelMillis;

    FocusMeteringAction(Builder b) {
        af = Collections.unmodifiableList(b.af);
        ae = Collections.unmodifiableList(b.ae);
        awb = Collections.unmodifiableList(b.awb);
        autoCancelMillis = b.autoCancelMillis;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return af;
    }

    public List<MeteringPoint> getMeteringPointsAe() {
        return ae;
    }

    public List<MeteringPoint> getMeteringPointsAwb() {
        return awb;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancelMillis > 0;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelMillis;
    }

    public static final class Builder {
        final List<MeteringPoint> af = new ArrayList<>();
        final List<MeteringPoint> ae = new ArrayList<>();
        final List<MeteringPoint> awb = new ArrayList<>();
        long autoCancelMillis = 5000;

        public Builder(MeteringPoint point) {
            this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder(MeteringPoint point, int meteringMode) {
            addPoint(point, meteringMode);
        }

        public Builder addPoint(MeteringPoint point) {
            return addPoint(point, FLAG_AF | FLAG_AE | FLAG_AWB);
        }

        public Builder addPoint(MeteringPoint point, int meteringMode) {
            // A null point is accepted and stored here, whereas CameraX rejects it with an
            // IllegalArgumentException before it checks the mode.
            if (meteringMode < FLAG_AF || meteringMode > (FLAG_AF | FLAG_AE | FLAG_AWB)) {
                throw new IllegalArgumentException("Invalid metering mode " + meteringMode);
            }
            if ((meteringMode & FLAG_AF) != 0) af.add(point);
            if ((meteringMode & FLAG_AE) != 0) ae.add(point);
            if ((meteringMode & FLAG_AWB) != 0) awb.add(point);
            return this;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            if (duration < 1) {
                throw new IllegalArgumentException("autoCancelDuration must be at least 1");
            }
            autoCancelMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder disableAutoCancel() {
            autoCancelMillis = 0;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
