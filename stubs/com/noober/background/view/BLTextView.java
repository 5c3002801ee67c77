// Stand-in for com.noober.background.view.BLTextView (BackgroundLibrary text view), which no registry serves: a plain AppCompatTextView so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
