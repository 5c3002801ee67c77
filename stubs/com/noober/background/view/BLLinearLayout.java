// Stand-in for com.noober.background.view.BLLinearLayout (BackgroundLibrary linear layout), which no registry serves: a plain LinearLayout so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
