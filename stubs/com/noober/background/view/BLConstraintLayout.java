// Stand-in for com.noober.background.view.BLConstraintLayout (BackgroundLibrary constraint layout), which no registry serves: a plain ConstraintLayout so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
