/*
 * Adapts the CastSeekBar listener base class zzd to a UIMediaController by forwarding each of its
 * three callbacks to a controller method with the arguments unchanged.
 */
package app.cast.controls;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.zzd;

public final class MediaSeekBarListener extends com.google.android.gms.cast.framework.media.widget.zzd {
    public final UIMediaController controller;

    public MediaSeekBarListener(UIMediaController controller) {
        this.controller = controller;
    }

    /**
     * The controller methods are two letters ahead of the overridden ones: zza calls zzc, zzb
     * calls zzd and zzc calls zze.
     */
    @Override // com.google.android.gms.cast.framework.media.widget.zzd
    public final void zza(CastSeekBar castSeekBar, int i, boolean z) {
        this.controller.zzc(castSeekBar, i, z);
    }

    @Override // com.google.android.gms.cast.framework.media.widget.zzd
    public final void zzb(CastSeekBar castSeekBar) {
        this.controller.zzd(castSeekBar);
    }

    @Override // com.google.android.gms.cast.framework.media.widget.zzd
    public final void zzc(CastSeekBar castSeekBar) {
        this.controller.zze(castSeekBar);
    }
}
