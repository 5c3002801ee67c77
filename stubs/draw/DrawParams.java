// Stand-in, part of the pattern view com.github.ihsg.patternlocker (not served; its cell types stand in the tree under
// package draw): where PatternLockerView asks a cell renderer to draw one of its 3x3 cells.
package draw;

public class DrawParams {
    public final float centerX;
    public final float centerY;
    /** The cell's diameter. */
    public final float size;

    public DrawParams(float centerX, float centerY, float size) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.size = size;
    }
}
