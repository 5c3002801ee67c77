// Stand-in for androidx.camera.core.ExposureState (CameraX, served only by Google's own repository).
package androidx.camera.core;

import android.util.Range;
import android.util.Rational;

public interface ExposureState {
    int getExposureCompensationIndex();

    Range<Integer> getExposureCompensationRange();

    Rational getExposureCompensationStep();

    boolean isExposureCompensationSupported();
}
