package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;
import java.util.List;

// Preset collage layouts; every point is a fraction of the canvas width and height.
public final class PresetTemplates extends ShapeTemplateGroup {

    /**
     * Builds the twelve preset layouts in a fixed order. Each template is a list of cells, and
     * each cell is a four-corner rectangle whose corners are getWidth() and getHeight() times a
     * fraction from 0 to 1. The products are computed once, here, from whatever getWidth() and
     * getHeight() return while this constructor runs.
     */
    public PresetTemplates(boolean flag, char marker) {
        // The list is installed before anything else because every step below reads it back
        // through getShapes() before appending a template.
        setShapes(new ArrayList<>());
        List<CollageTemplate> shapes = getShapes();
        // A single cell covering the whole canvas, with corners at fractions 0 and 1 on both axes.
        CollageTemplate template = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null)).done();
        // Presets are appended in the order they are built, so a template's position follows its
        // place in this constructor. Inserting a new one in the middle shifts every later preset
        // by one.
        shapes.add(template);
        List<CollageTemplate> shapes2 = getShapes();
        // Two cells split at x = 0.5, with the 0–0.5 band first and the 0.5–1 band second. Both
        // use the same getWidth() * 0.5f product for the shared edge, so they meet exactly.
        CollageTemplate template2 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null)).done();
        shapes2.add(template2);
        List<CollageTemplate> shapes3 = getShapes();
        // Two cells split at y = 0.5, with the 0.5–1 band first and the 0–0.5 band second. Cell
        // order within a template follows the order of the addSimpleShape calls.
        CollageTemplate template3 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null)).done();
        shapes3.add(template3);
        List<CollageTemplate> shapes4 = getShapes();
        // Three cells: x 0.2–0.8 over y 0–0.6, then two halves of width 0.5 over y 0.4–1. The
        // first cell and the pair both cover the band y 0.4–0.6. Changing 0.6 or 0.4 on one side
        // alone therefore changes that shared band, not just one cell's size.
        CollageTemplate template4 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.2f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.8f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.8f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.2f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.4f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.4f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.4f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.4f, false, 0, 12, null)).done();
        shapes4.add(template4);
        List<CollageTemplate> shapes5 = getShapes();
        // A 2x2 grid split at 0.5 on both axes. The two cells with x 0–0.5 come first, y 0–0.5
        // before y 0.5–1, followed by the two cells with x 0.5–1.
        CollageTemplate template5 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null)).done();
        shapes5.add(template5);
        List<CollageTemplate> shapes6 = getShapes();
        // The last cell is added after the quadrant cells and spans 0.25–0.75 on both axes, so it
        // lies over the middle of the layout. On an 800 by 600 canvas it covers x 200–600 and y
        // 150–450.
        CollageTemplate template6 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25f, getHeight() * 0.25f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.25f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.25f, false, 0, 12, null)).done();
        shapes6.add(template6);
        List<CollageTemplate> shapes7 = getShapes();
        // Rows here sit at thirds of the height. getHeight() * 2.0f / 3 is evaluated left to right
        // as (getHeight() * 2.0f) / 3, which is a float division. A height of 600 gives 1200 / 3 =
        // 400, and 1.0f / 3 gives 200. Grouping it as getHeight() * (2 / 3) would divide integers
        // and give 0, collapsing those edges onto the 0 line. The cells are split into two columns
        // at x = 0.5.
        CollageTemplate template7 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null)).done();
        shapes7.add(template7);
        List<CollageTemplate> shapes8 = getShapes();
        // Edges shared by neighbouring cells are written with the same expression, such as
        // getWidth() * 1.0f / 3, so both cells get the identical float. Replacing one side with a
        // rounded literal like 0.33f would open a seam of about 0.33% of the width, which is 3
        // units on a width of 900. The cells are laid out in three columns at thirds of the width
        // and mostly halved at y = 0.5.
        CollageTemplate template8 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null)).done();
        shapes8.add(template8);
        List<CollageTemplate> shapes9 = getShapes();
        // Six cells form a complete grid of two columns split at x = 0.5 and three rows at thirds
        // of the height. A seventh cell at 0.25–0.75 on both axes is added last, after the grid.
        CollageTemplate template9 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.5f, getHeight() * 1.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25f, getHeight() * 0.25f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.25f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.25f, false, 0, 12, null)).done();
        shapes9.add(template9);
        List<CollageTemplate> shapes10 = getShapes();
        // Six cells form three columns at thirds of the width and two rows split at y = 0.5. A
        // seventh cell at 0.25–0.75 on both axes is added last. On a 900 by 600 canvas each grid
        // cell is 300 by 300, and the last cell covers x 225–675 and y 150–450.
        CollageTemplate template10 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f, getHeight() * 0.5f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.5f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25f, getHeight() * 0.25f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.25f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.75f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.75f, getHeight() * 0.25f, false, 0, 12, null)).done();
        shapes10.add(template10);
        List<CollageTemplate> shapes11 = getShapes();
        // Eight cells run around the edges: four corner cells of 0.4 by 0.4, and four edge-middle
        // cells that are 0.4 along their edge and 0.45 deep. Neighbours overlap by 0.1; for
        // example, the corner cell at x 0–0.4 and the middle cell at x 0.3–0.7 share x 0.3–0.4. No
        // cell covers the square from 0.45 to 0.55 on both axes, so deepening an edge-middle cell
        // past 0.5 makes opposite cells overlap.
        CollageTemplate template11 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.4f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.4f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.4f, getHeight() * 0.4f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.3f, getHeight() * 0.45f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.7f, getHeight() * 0.45f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.7f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.3f, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.6f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.4f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.6f, getHeight() * 0.4f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 0.7f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.3f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.45f, getHeight() * 0.3f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.45f, getHeight() * 0.7f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.4f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.4f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.3f, getHeight() * 0.55f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.7f, getHeight() * 0.55f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.7f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.3f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.6f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.6f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.6f, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.55f, getHeight() * 0.7f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.55f, getHeight() * 0.3f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.3f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.7f, false, 0, 12, null)).done();
        shapes11.add(template11);
        List<CollageTemplate> shapes12 = getShapes();
        // A 3x3 grid at thirds on both axes. The eight outer cells come first, and the cell at
        // 1/3–2/3 on both axes is added last. On a 900 by 900 canvas every cell is 300 by 300,
        // with edges at 300 and 600.
        CollageTemplate template12 = new CollageTemplate(null, 1, null)
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 0.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 0.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 0.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f, getHeight() * 2.0f / 3, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 2.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 1.0f / 3, false, 0, 12, null),
                new ShapePoint(getWidth() * 1.0f / 3, getHeight() * 2.0f / 3, false, 0, 12, null)).done();
        shapes12.add(template12);
    }
}
