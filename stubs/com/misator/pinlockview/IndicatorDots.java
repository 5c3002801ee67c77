// Stand-in for com.misator.pinlockview.IndicatorDots (the PIN indicator dots; the vault part makes it work), which no registry serves: a plain LinearLayout so that layouts inflate.
package com.misator.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

public class IndicatorDots extends android.widget.LinearLayout {
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
