// Stand-in for com.noober.background.view.BLEditText (BackgroundLibrary edit text), which no registry serves: a plain AppCompatEditText so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
