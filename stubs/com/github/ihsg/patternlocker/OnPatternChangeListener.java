// Stand-in for PatternLocker's listener (com.github.ihsg.patternlocker, not served): told when a pattern starts, grows
// by a cell, and is finished; the lists hold the hit cells' indexes 0-8 (row by row) in the order drawn.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);
}
