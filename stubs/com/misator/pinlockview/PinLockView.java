// Stand-in for com.misator.pinlockview.PinLockView (the PIN pad; the vault part makes it work), which no registry serves: a plain FrameLayout so that layouts inflate.
package com.misator.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

public class PinLockView extends android.widget.FrameLayout {
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
