// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads native ad container; it never shows an ad), which no registry serves: a plain FrameLayout so that layouts inflate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
