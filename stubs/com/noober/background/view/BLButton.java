// Stand-in for com.noober.background.view.BLButton (BackgroundLibrary button), which no registry serves: a plain AppCompatButton so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLButton extends androidx.appcompat.widget.AppCompatButton {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
