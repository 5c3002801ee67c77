// Stand-in, part of the pattern view com.github.ihsg.patternlocker (not served): draws a cell the pattern has not hit.
package draw;

import android.graphics.Canvas;

public interface Renderer {
    void render(Canvas canvas, DrawParams params);
}
