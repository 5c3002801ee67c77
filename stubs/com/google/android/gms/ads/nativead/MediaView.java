// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads media view; it never shows an ad), which no registry serves: a plain FrameLayout so that layouts inflate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.google.android.gms.ads.MediaContent mediaContent;

    public com.google.android.gms.ads.MediaContent getMediaContent() { return mediaContent; }
    public void setMediaContent(com.google.android.gms.ads.MediaContent content) { mediaContent = content; }
}
