/*
 * Applies manual focus from a seek bar in a focus dialog. The only constructor sets type 2, and
 * each switch has only a default branch, so every progress event takes the focus path. That path
 * maps the position on an exponential curve to a distance up to the focus control's minimum focus
 * distance. A changed value is written to the dialog and the focus control, announced through the
 * control's callback and saved in the key-value store, and then focus mode switches to manual.
 */
package app.cast.controls;

import app.camera.holder.CameraConfig;
import app.camera.settings.CameraController;

import android.widget.SeekBar;

import app.ads.KeyValueStore;
import app.di.ActivityLauncher;
import app.camera.util2.StringDecoder;

import com.misator.camera.dialogs.ManualFocusDialog;
import com.misator.camera.models.CameraProperty;
import com.misator.camera.models.FocusMode;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    // 2: manual focus slider (the cast and route roles, 0 and 1, are in SeekBarChangeListenerLibraryParts).
    public final int type;
    public final Object source;
    public final Object target;

    private final void onFocusStartTrackingTouch(SeekBar seekBar) {
    }

    private final void onFocusStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            default:
                ManualFocusDialog manualFocusDialog = (ManualFocusDialog) this.target;
                // Maps progress to 0..1 on an exponential curve, giving finer steps near zero:
                // with maxProgress 100, progress 0 gives 0, 50 gives (10-1)/99 ≈ 0.091 and 100
                // gives 1.
                double pow = (Math.pow(100.0d, (double) i / manualFocusDialog.maxProgress) - 1.0d) / 99.0d;
                CameraController cameraController = (CameraController) this.source;
                app.camera.settings.CameraConfig focusControl = cameraController.getFocusControl();
                double focusInInches = pow * focusControl.getMinimumFocusDistance();
                if (focusInInches < 0.0d) {
                    focusInInches = 0.0d;
                } else if (focusInInches > focusControl.getMinimumFocusDistance()) {
                    focusInInches = focusControl.getMinimumFocusDistance();
                }
                // Skips the update, callback, saving and mode switch when the clamped value equals
                // the last one applied.
                if (focusInInches != focusControl.getLastValue()) {
                    float f = (float) focusInInches;
                    manualFocusDialog.focusValue = f;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    focusControl.setLastValue(f);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    focusControl.getCallback().invoke(CameraProperty.FOCUS);
                    KeyValueStore config = ActivityLauncher.getConfig();
                    String key = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    config.put(f, key);
                    cameraController.setFocusMode(FocusMode.MANUAL);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop need no action, because focus is applied on every progress change.
        switch (this.type) {
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            default:
                return;
        }
    }

    public SeekBarChangeListener(ManualFocusDialog manualFocusDialog, CameraConfig cameraConfig) {
        this.type = 2;
        this.target = manualFocusDialog;
        this.source = cameraConfig;
    }
}
