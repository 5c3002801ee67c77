// Stand-in, part of the pattern view com.github.ihsg.patternlocker (not served): draws a cell the pattern has hit;
// shouldHighlight is true while the view shows the pattern as wrong.
package draw;

import android.graphics.Canvas;

public interface HighlightRenderer {
    void renderHighlight(Canvas canvas, DrawParams params, boolean shouldHighlight);
}
