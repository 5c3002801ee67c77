package app.cast.controls;

import app.camera.util.ProgressTag;

import app.camera.config.CameraConfig;
import app.camera.settings.CameraController;
import app.camera.settings.FocusControl;

import android.widget.SeekBar;

import androidx.mediarouter.app.h_2;
import androidx.mediarouter.app.s_2;

import app.ads.KeyValueStore;
import app.di.ActivityLauncher;
import app.camera.util2.StringDecoder;

import com.misator.camera.dialogs.ManualFocusDialog;
import com.misator.camera.models.CameraProperty;
import com.misator.camera.models.FocusMode;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    // 0: cast media seek bar, 1: route volume slider, 2: manual focus slider.
    public final int type;
    public final Object source;
    public final Object target;

    public SeekBarChangeListener(UIMediaController controller, SeekBar seekBar) {
        this.type = 0;
        this.source = controller;
        this.target = seekBar;
    }

    private final void onFocusStartTrackingTouch(SeekBar seekBar) {
    }

    private final void onFocusStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                UIMediaController uIMediaController = (UIMediaController) this.source;
                RemoteMediaClient remoteMediaClient = uIMediaController.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && remoteMediaClient.zzv()) {
                    SeekBar seekBar2 = (SeekBar) this.target;
                    if (z && i < uIMediaController.o.zzd()) {
                        int minProgress = uIMediaController.o.zzd();
                        seekBar2.setProgress(minProgress);
                        uIMediaController.onSeekBarProgressChanged(seekBar, minProgress, true);
                        return;
                    } else if (z && i > uIMediaController.o.zzc()) {
                        int maxProgress = uIMediaController.o.zzc();
                        seekBar2.setProgress(maxProgress);
                        uIMediaController.onSeekBarProgressChanged(seekBar, maxProgress, true);
                        return;
                    }
                }
                uIMediaController.onSeekBarProgressChanged(seekBar, i, z);
                return;
            case 1:
                if (z) {
                    ProgressTag tag = (ProgressTag) seekBar.getTag();
                    int ignored = s_2.A0;
                    tag.setProgress(i);
                    return;
                }
                return;
            default:
                ManualFocusDialog manualFocusDialog = (ManualFocusDialog) this.target;
                double pow = (Math.pow(100.0d, (double) i / manualFocusDialog.maxProgress) - 1.0d) / 99.0d;
                CameraController cameraController = (CameraController) this.source;
                FocusControl focusControl = cameraController.focusControl;
                double focusInInches = pow * focusControl.getFocusInInches();
                if (focusInInches < 0.0d) {
                    focusInInches = 0.0d;
                } else if (focusInInches > focusControl.getFocusInInches()) {
                    focusInInches = focusControl.getFocusInInches();
                }
                if (focusInInches != focusControl.currentFocus) {
                    float f = (float) focusInInches;
                    manualFocusDialog.focusValue = f;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    focusControl.currentFocus = f;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    focusControl.cameraCallback.invoke(CameraProperty.FOCUS);
                    KeyValueStore config = ActivityLauncher.getConfig();
                    String key = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    config.putFloat(f, key);
                    cameraController.setFocusMode(FocusMode.MANUAL);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((UIMediaController) this.source).onSeekBarStartTrackingTouch(seekBar);
                return;
            case 1:
                Object obj = this.source;
                h_2 delayedTask = (h_2) this.target;
                if (((s_2) obj).X != null) {
                    ((s_2) obj).V.removeCallbacks(delayedTask);
                }
                ((s_2) obj).X = (ProgressTag) seekBar.getTag();
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((UIMediaController) this.source).onSeekBarStopTrackingTouch(seekBar);
                return;
            case 1:
                ((s_2) this.source).V.postDelayed((h_2) this.target, 500L);
                return;
            default:
                return;
        }
    }

    public SeekBarChangeListener(ManualFocusDialog manualFocusDialog, CameraConfig cameraConfig) {
        this.type = 2;
        this.target = manualFocusDialog;
        this.source = cameraConfig;
    }

    public SeekBarChangeListener(s_2 dialog) {
        this.type = 1;
        this.source = dialog;
        this.target = new h_2(1, this);
    }
}
