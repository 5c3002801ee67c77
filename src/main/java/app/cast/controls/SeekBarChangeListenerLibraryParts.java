/*
 * Forwards seek bar events to one of two owners, fixed by the constructor used: a
 * UIMediaController (type 0) or an s_2 dialog (type 1). Type 0 keeps user drags inside the bounds
 * given by the controller's o.zzd() and o.zzc() before passing progress on, and relays touch start
 * and stop. Type 1 writes user progress into the ProgressTag held as the seek bar's tag. It also
 * removes a pending h_2 task when a touch starts and posts it again 500 ms after the touch stops.
 */
package app.cast.controls;

import app.camera.util.ProgressTag;

import android.widget.SeekBar;

import androidx.mediarouter.app.h_2;
import androidx.mediarouter.app.s_2;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

// Library internals merged into SeekBarChangeListener by R8: the Cast media seek bar (type 0) and the media
// router's volume slider (type 1). They name classes no served library publishes, so this file stays out of the
// build (build-excluded.txt); the manual focus slider (type 2) stays in SeekBarChangeListener.java.
public final class SeekBarChangeListenerLibraryParts implements SeekBar.OnSeekBarChangeListener {
    // 0: cast media seek bar, 1: route volume slider.
    public final int type;
    /**
     * Type 0 holds the UIMediaController; type 1 holds the s_2 dialog.
     */
    public final Object source;
    /**
     * Type 0 holds the seek bar whose progress gets clamped; type 1 holds the h_2 task built in
     * the constructor and posted on touch stop.
     */
    public final Object target;

    public SeekBarChangeListenerLibraryParts(UIMediaController controller, SeekBar seekBar) {
        this.type = 0;
        this.source = controller;
        this.target = seekBar;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                UIMediaController uIMediaController = (UIMediaController) this.source;
                RemoteMediaClient remoteMediaClient = uIMediaController.getRemoteMediaClient();
                // Clamping happens only while a media session exists and zzv() returns true;
                // otherwise any progress passes straight through.
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && remoteMediaClient.zzv()) {
                    SeekBar seekBar2 = (SeekBar) this.target;
                    // Only user drags (z true) are clamped. With o.zzd() at 10, a drag to 4 moves
                    // the bar back to 10 and reports 10 as user progress; the return keeps 4 from
                    // also being reported.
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
                // Changes made in code are skipped, so only user drags reach the tag; the tag must
                // be a ProgressTag or the cast fails.
                if (z) {
                    ProgressTag tag = (ProgressTag) seekBar.getTag();
                    int ignored = s_2.A0;
                    tag.setProgress(i);
                    return;
                }
                return;
            default:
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
                // A non-null X means a task may still be pending from an earlier touch, so it is
                // removed before X is set to this bar's tag.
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

    public SeekBarChangeListenerLibraryParts(s_2 dialog) {
        this.type = 1;
        this.source = dialog;
        // target is final, so this one task instance is removed and posted for every touch on this
        // listener.
        this.target = new h_2(1, this);
    }
}
