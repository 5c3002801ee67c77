package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;

/**
 * Holds ten preset collage layouts. Each one is a CollageTemplate of seven axis-aligned
 * rectangles, each given by four corner points, that together cover the width x height area with
 * no gap and no overlap. When editing a preset, a corner moved in one cell has to move in every
 * cell that shares it, or the tiling breaks.
 */
public final class PresetTemplates extends ShapeTemplateGroup {

    /**
     * Every corner is a float product computed once, here, after the superclass constructor has
     * run. It uses whatever getWidth() and getHeight() return at that moment, so a later change of
     * size does not move these points. If either returns 0, every corner on that axis becomes 0
     * and all seven cells have zero extent.
     */
    public PresetTemplates(int i) {
        // The adds below go through getShapes(), so this list has to be in place first. They
        // append in order, so each preset's index in the list is its position here, starting at 0.
        // Within a preset, a shared edge is written with the same expression in every cell that
        // touches it. The float 1.0f / 3.0f is not equal to a literal such as 0.3333333f, so
        // writing one edge both ways would leave a sliver of gap or overlap. The first preset has
        // a left column x 0..1/3 made of three equal strips. The rest is cut at y = 0.4166667: the
        // part with y < 0.4166667 is split at x = 0.6, and the part with y > 0.4166667 at x =
        // 0.7333333. On a 900 x 1200 canvas the strips are 300 x 400, the cut falls near y = 500,
        // and the splits fall at x = 540 and near x = 660.
        setShapes(new ArrayList<>());

        // Each preset splits the canvas into seven quadrilateral cells, given as fractions of width and height.

        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.6f * getWidth(), 0.4166667f * getHeight()),
                        new ShapePoint(0.6f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0.4166667f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.6f * getWidth(), 0.4166667f * getHeight()),
                        new ShapePoint(1.0f * getWidth(), 0.4166667f * getHeight()),
                        new ShapePoint(1.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.6f * getWidth(), 0 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.7333333f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.7333333f * getWidth(), 0.4166667f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0.4166667f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.7333333f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f * getWidth(), 0.4166667f * getHeight()),
                        new ShapePoint(0.7333333f * getWidth(), 0.4166667f * getHeight())
                ).done()
        );

        // This preset has a full-height column x 0..0.25, followed by three columns 0.25 wide,
        // each cut at y = 0.5 into two cells. On an 800-wide canvas every cell is 200 wide. The
        // literals 0.250f and 0.25f are the same float, so edges written either way still meet.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.25f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.25f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.50f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.250f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.250f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.50f * getWidth(), 0.50f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.75f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.50f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.50f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.75f * getWidth(), 0.50f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.75f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.75f * getWidth(), 0.50f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.50f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.250f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.250f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.50f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.50f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.75f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(0.75f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.50f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.75f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(1 * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.75f * getWidth(), 1 * getHeight())
                ).done()
        );

        // This preset has a full-width band y 0..1/3. The middle and last thirds of height are
        // each split into three equal cells, giving 1 + 3 + 3 = 7.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                ).done()
        );

        // This uses the same three bands of thirds as the previous preset, but here the y 1/3..2/3
        // band is the single full-width cell and each outer band holds three cells. The full-width
        // cell is listed last, so the listed cell order is not one fixed scan order across
        // presets.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight())
                ).done()
        );

        // This is a 3 x 3 grid of thirds in which the first two cells of the y 1/3..2/3 row and of
        // the y 2/3..1 row are merged into cells 2/3 wide. The y 0..1/3 row keeps three cells,
        // giving 3 + 2 + 2 = 7.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                ).done()
        );

        // The y 0..1/3 band is split into thirds, while the other two bands are split into halves
        // at x = 0.5. As a result, the vertical edges in the first band do not line up with those
        // in the bands after it. The count is 3 + 2 + 2 = 7.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5f * getWidth(), 2.0f / 3.0f * getHeight())
                ).done()
        );

        // The left part x 0..2/3 has three equal rows, and the right column x 2/3..1 has four rows
        // of 0.25 each. The two sides share only y = 0, y = 1 and the edge x = 2/3, so their
        // horizontal edges do not meet. For example, the right side's y = 0.5 line ends against
        // the middle left cell. On a 1200-tall canvas the left rows are 400 tall and the right
        // rows 300.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(1 * getWidth(), 0.25f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(1 * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.25f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.50f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(1 * getWidth(), 0.75f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight())
                ).done()
        );

        // This is a 3 x 3 grid of thirds with two merges: x 0..2/3 in the y 0..1/3 row, and x
        // 1/3..1 in the y 2/3..1 row. That gives 2 + 3 + 2 = 7 cells, with the wide cells on
        // opposite sides.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(2.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(2.0f / 3.0f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(0 * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 1 * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1.0f / 3.0f * getWidth(), 1 * getHeight())
                ).done()
        );

        // The left block has two columns, split at x = 0.2916667 and x = 0.5833333, and each
        // column is cut at y = 0.75 into a tall cell and a short one. The right column runs from
        // 0.5833333 to 1 and holds three equal thirds of height. Every cell touching x = 0.5833333
        // uses that same literal, so the neighbouring edges get identical float values. Twice
        // 0.2916667 is 0.5833334, so the two left columns differ in width by one rounding step
        // only. On a 1200 x 1600 canvas the column edges fall near x = 350 and x = 700 and the cut
        // lands at y = 1200. The right cells are then about 500 x 533.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.75f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.2916667f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0.75f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.2916667f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0.75f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5833333f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5833333f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight())
                ).done()
        );

        // This uses the same column edges as the previous preset. Only the left block's cut moves,
        // from y = 0.75 to y = 0.25, so the short cells now lie along the y = 0 edge. The two
        // presets share no constant, so changing a column edge in one leaves the other as it was.
        getShapes().add(
            new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0 * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.25f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.2916667f * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0.25f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0 * getWidth(), 1 * getHeight()),
                        new ShapePoint(0 * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.2916667f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.2916667f * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 0.25f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1 * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5833333f * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 0 * getHeight()),
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(1 * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 1.0f / 3.0f * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight())
                )
                .addSimpleShape(
                        new ShapePoint(0.5833333f * getWidth(), 1 * getHeight()),
                        new ShapePoint(0.5833333f * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 2.0f / 3.0f * getHeight()),
                        new ShapePoint(1 * getWidth(), 1 * getHeight())
                ).done()
        );

    }

}
