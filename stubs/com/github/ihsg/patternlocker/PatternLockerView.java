// Stand-in for com.github.ihsg.patternlocker.PatternLockerView (PatternLocker's pattern view; the vault part makes it work), which no registry serves: a plain View so that layouts inflate.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.util.AttributeSet;

public class PatternLockerView extends android.view.View {
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
