// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads native ad container; it never shows an ad), which no registry serves: a plain FrameLayout so that layouts inflate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private android.view.View headlineView, bodyView, iconView, callToActionView;
    private MediaView mediaView;

    public android.view.View getHeadlineView() { return headlineView; }
    public void setHeadlineView(android.view.View v) { headlineView = v; }
    public android.view.View getBodyView() { return bodyView; }
    public void setBodyView(android.view.View v) { bodyView = v; }
    public android.view.View getIconView() { return iconView; }
    public void setIconView(android.view.View v) { iconView = v; }
    public android.view.View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(android.view.View v) { callToActionView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public void setNativeAd(NativeAd ad) { }
}
