// Stand-in for com.noober.background.view.BLView (BackgroundLibrary view), which no registry serves: a plain View so that layouts inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
