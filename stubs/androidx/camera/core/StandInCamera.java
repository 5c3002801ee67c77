// Stand-in camera device behind the CameraX stand-in (androidx.camera.*, served only by Google's own repository): no sensor is
// read. One lens with its zoom (1x to 4x), torch (back lens only), exposure index (-12..12, step 1/6) and focus state; every
// control request completes at once and updates the live states; captures get a plain frame (frame()).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;

public final class StandInCamera implements Camera, CameraControl, CameraInfo, ExposureState {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;
    private static final Range<Integer> EXPOSURE_RANGE = new Range<>(-12, 12);

    private final int lensFacing;
    private final boolean flashUnit;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));
    private volatile int exposureIndex;
    private volatile FocusMeteringAction focusAction;

    public StandInCamera(int lensFacing, boolean flashUnit) {
        this.lensFacing = lensFacing;
        this.flashUnit = flashUnit;
    }

    /** The focus and metering action in force, or null when none was started or it was cancelled. */
    public FocusMeteringAction getFocusMeteringAction() {
        return focusAction;
    }

    /** A plain frame of this lens: a flat grey picture of the given size (the stand-in has no sensor). */
    public Bitmap frame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(128, 128, 128));
        return bitmap;
    }

    @Override public CameraControl getCameraControl() { return this; }
    @Override public CameraInfo getCameraInfo() { return this; }

    @Override public int getLensFacing() { return lensFacing; }
    /**
     * The orientation is fixed by facing here, whereas CameraX reports the device's own sensor
     * value.
     */
    @Override public int getSensorRotationDegrees() { return lensFacing == CameraSelector.LENS_FACING_FRONT ? 270 : 90; }
    @Override public boolean hasFlashUnit() { return flashUnit; }
    @Override public LiveData<Integer> getTorchState() { return torchState; }
    @Override public LiveData<ZoomState> getZoomState() { return zoomState; }
    @Override public ExposureState getExposureState() { return this; }

    @Override public int getExposureCompensationIndex() { return exposureIndex; }
    @Override public Range<Integer> getExposureCompensationRange() { return EXPOSURE_RANGE; }
    @Override public Rational getExposureCompensationStep() { return new Rational(1, 6); }
    @Override public boolean isExposureCompensationSupported() { return true; }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        if (!flashUnit) {
            return failed(new IllegalStateException("No flash unit"));
        }
        set(torchState, torch ? TorchState.ON : TorchState.OFF);
        return done(null);
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        focusAction = action;
        // Focus counts as successful whenever the action has an AF point, and the action stays in
        // force until it is cancelled, because its auto-cancel duration is ignored. CameraX
        // reports the real focus result and cancels after that duration.
        return done(new FocusMeteringResult(!action.getMeteringPointsAf().isEmpty()));
    }

    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        focusAction = null;
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
            return failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + MIN_ZOOM + " , " + MAX_ZOOM + "]"));
        }
        set(zoomState, new Zoom(ratio));
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return failed(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        // Linear zoom maps straight onto the ratio here, so 0.5 gives 2.5x. CameraX maps it
        // through the inverse of the ratio, so 0.5 gives 1/(1 + 0.5 × (0.25 − 1)) = 1.6x.
        return setZoomRatio(MIN_ZOOM + linearZoom * (MAX_ZOOM - MIN_ZOOM));
    }

    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        if (!EXPOSURE_RANGE.contains(value)) {
            return failed(new IllegalArgumentException("Requested ExposureCompensation " + value + " is not within valid range ["
                    + EXPOSURE_RANGE.getLower() + ".." + EXPOSURE_RANGE.getUpper() + "]"));
        }
        exposureIndex = value;
        return done(value);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    static <T> ListenableFuture<T> failed(Throwable cause) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.setException(cause);
        return future;
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override public float getZoomRatio() { return ratio; }
        @Override public float getMaxZoomRatio() { return MAX_ZOOM; }
        @Override public float getMinZoomRatio() { return MIN_ZOOM; }
        @Override public float getLinearZoom() { return (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM); }
    }
}
