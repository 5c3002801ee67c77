package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;
import java.util.List;

/*
 * Builds the preset collage templates and adds each one to the shape list.
 * Every point is given as a fraction of the width and the height.
 */
public final class PresetTemplates extends ShapeTemplateGroup {

    /**
     * Builds twenty-one templates of five cells each and appends them in a fixed order, so a
     * template's position in the list follows from where it is built here. Coordinates are the
     * fractions multiplied by getWidth() and getHeight() as they return during construction. A
     * later size change is not reflected in the values handed to ShapePoint.
     */
    public PresetTemplates(boolean flag) {
        ArrayList<CollageTemplate> arrayList = new ArrayList<CollageTemplate>();

        // The list is installed before any getShapes call, and every add below goes through
        // whatever getShapes returns after this point, not through arrayList directly.
        setShapes(arrayList);
        List<CollageTemplate> shapes = getShapes();
        // Pinwheel layout: four strips, each 0.2916667 thick and 0.7083333 long, wrap around a
        // center square. Together they cover the area with no gap or overlap because 0.2916667 +
        // 0.7083333 = 1. Each split value is written as the same literal in every cell that
        // touches it, which keeps shared edges on the same float, so changing a split means
        // changing every occurrence. On 1200 by 900 the center square spans about 350 to 850
        // across and 262.5 to 637.5 down. Every point in this class passes the same trailing
        // arguments false, 0, 12, null; only x and y vary.
        CollageTemplate template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.7083333F, false, 0, 12, null), new ShapePoint(getWidth() * 0.7083333F, getHeight() * 0.7083333F, false, 0, 12, null), new ShapePoint(getWidth() * 0.7083333F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.7083333F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.7083333F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.2916667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.2916667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.7083333F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.2916667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.7083333F, getHeight() * 0.2916667F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.7083333F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2916667F, getHeight() * 0.2916667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.7083333F, getHeight() * 0.2916667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.7083333F, getHeight() * 0.7083333F, false, 0, 12, null)).done();
        shapes.add(template);

        List<CollageTemplate> list1 = getShapes();
        // Four corner cells, each a quadrant with its inner corner cut off, surround an
        // eight-point center cell. Every center vertex is copied from a corner cell: (0.3888917,
        // 0.3888917) from the top-left, (0.6111109, 0.3888917) from the top-right, (0.3888917,
        // 0.6110833) from the bottom-left and (0.6111084, 0.6111084) from the bottom-right. The
        // points on the half lines, (0.5, 0.2), (0.8, 0.5), (0.5, 0.8) and (0.2, 0.5), each appear
        // in both neighbouring corners as well. Edges meet without gap or overlap only while each
        // copy keeps every digit of its source, so a changed vertex must be changed in every cell
        // that lists it. With a width of 1200, the cut leaves the left edge's half line at x 240
        // and its middle vertex sits near x 466.7.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.3888917F, getHeight() * 0.3888917F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.2F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.8F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.6111109F, getHeight() * 0.3888917F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.2F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.3888917F, getHeight() * 0.6110833F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.8F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.8F, false, 0, 12, null), new ShapePoint(getWidth() * 0.6111084F, getHeight() * 0.6111084F, false, 0, 12, null), new ShapePoint(getWidth() * 0.8F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.8F, false, 0, 12, null), new ShapePoint(getWidth() * 0.3888917F, getHeight() * 0.6110833F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.3888917F, getHeight() * 0.3888917F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.2F, false, 0, 12, null), new ShapePoint(getWidth() * 0.6111109F, getHeight() * 0.3888917F, false, 0, 12, null), new ShapePoint(getWidth() * 0.8F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.6111084F, getHeight() * 0.6111084F, false, 0, 12, null)).done();
        list1.add(template);

        List<CollageTemplate> list2 = getShapes();
        // This template is built across two statements. The two left-column halves are added here,
        // the three right-column thirds follow in the next chain, and done() is called once, after
        // the fifth cell. Because the left column splits at half the height and the right column
        // in thirds, the horizontal cuts don't line up across the vertical half line.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null));
        // itemA has the same coordinates as the bottom-left cell's corner (0.5, 1), so the
        // bottom-left and bottom-right cells meet on the vertical half line.
        ShapePoint itemA = new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null);
        ShapePoint itemB = new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null);
        // divisor for the one-third and two-thirds splits
        float height = 3;
        // The chain's result is assigned back to template. The right-column cells therefore end up
        // on the returned template whether addSimpleShape changes its receiver or returns a new
        // one, and dropping the assignment would lose them in the second case. height is 3 and the
        // expression is evaluated left to right, so getHeight() * 2.0F / height is two thirds of
        // the height. With a height of 900, the right column splits at 300 and 600. In order, the
        // cells are the bottom third, the top third and the middle third.
        template = template.addSimpleShape(itemA, itemB, new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null)).done();
        list2.add(template);

        List<CollageTemplate> list3 = getShapes();
        // Four quadrants fill the whole area, and a fifth cell from 0.25 to 0.75 in both
        // directions lies over all of them, taking a quarter of each quadrant, so the cells
        // overlap. On 1200 by 900 the fifth cell runs from 300 to 900 across and 225 to 675 down.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.25F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.25F, false, 0, 12, null)).done();
        list3.add(template);

        List<CollageTemplate> list4 = getShapes();
        // Here height divides widths too: getWidth() * 1.0F / height is a third of the width, 400
        // for a width of 1200, and 2.0F / height gives 800. The bottom half splits into two halves
        // and the top half into three equal columns.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null)).done();
        list4.add(template);

        List<CollageTemplate> list5 = getShapes();
        // Same four quadrants as the fourth template, but the overlapping center cell reaches from
        // 0.2 to 0.8. It covers 0.6 × 0.6 = 0.36 of the area instead of 0.25, and on a width of
        // 1200 it runs from 240 to 960.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.2F, getHeight() * 0.2F, false, 0, 12, null), new ShapePoint(getWidth() * 0.2F, getHeight() * 0.8F, false, 0, 12, null), new ShapePoint(getWidth() * 0.8F, getHeight() * 0.8F, false, 0, 12, null), new ShapePoint(getWidth() * 0.8F, getHeight() * 0.2F, false, 0, 12, null)).done();
        list5.add(template);

        List<CollageTemplate> list6 = getShapes();
        // Five diamonds, each with diagonals of half the width and half the height: one centered
        // on the area and one centered on each quadrant. Neighbours share whole edges; for
        // example, the center diamond and the top-left one both run from (0.25, 0.5) to (0.5,
        // 0.25). Each diamond covers 0.5 × 0.5 / 2 = 0.125 of the area, so the five cover 0.625
        // and the triangles along the outer edges stay empty.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.25F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.25F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.25F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.75F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.25F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.25F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.75F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.75F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.75F, false, 0, 12, null)).done();
        list6.add(template);

        List<CollageTemplate> list7 = getShapes();
        // Same cells, in the same order and with the same coordinates, as the fourth template;
        // both are appended, so the list holds two equal layouts.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.25F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.25F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.75F, getHeight() * 0.25F, false, 0, 12, null)).done();
        list7.add(template);

        List<CollageTemplate> list8 = getShapes();
        // Three rows of a third each: the bottom row splits at one third of the width, the middle
        // row is whole, and the top row splits at two thirds. On 1200 by 900 the bottom cut is at
        // x 400, the top cut at x 800, and the rows meet at y 300 and 600.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F / height, false, 0, 12, null)).done();
        list8.add(template);

        List<CollageTemplate> list9 = getShapes();
        // The previous template with its column cuts swapped: the bottom row splits at two thirds
        // of the width and the top row at one third, while the middle row stays whole.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F / height, false, 0, 12, null)).done();
        list9.add(template);

        List<CollageTemplate> list10 = getShapes();
        // The left column is a third wide and cut at half the height. The right two thirds hold a
        // tall cell over the top two thirds, plus two cells in the bottom third split at two
        // thirds of the width.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null)).done();
        list10.add(template);

        List<CollageTemplate> list11 = getShapes();
        // Same right side as the previous template; only the left column's cut moves from half to
        // one third of the height, 300 on a height of 900.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null)).done();
        list11.add(template);

        List<CollageTemplate> list12 = getShapes();
        // Each row's cuts add up to the full width: the lower two rows split at 0.5833333 and the
        // top row at 0.4166667, and 0.5833333 + 0.4166667 = 1. The first cell spans both lower
        // rows, so it is twice as tall as the others. On a width of 1200 the cuts fall near 700
        // and 500.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null)).done();
        list12.add(template);

        List<CollageTemplate> list13 = getShapes();
        // A full-height left column a third wide; the remaining two thirds form a two by two grid
        // cut at half the height.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null)).done();
        list13.add(template);

        List<CollageTemplate> list14 = getShapes();
        // The top row is 0.4166667 of the height, about 375 on 900, and splits into three equal
        // columns. The rest below splits at two thirds of the width, so the first lower cell is
        // twice as wide as the second.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F / height, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.4166667F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.4166667F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 0.4166667F, false, 0, 12, null), new ShapePoint(getWidth() * 2.0F / height, getHeight() * 1.0F, false, 0, 12, null)).done();
        list14.add(template);

        List<CollageTemplate> list15 = getShapes();
        // A left cell 0.5833333 wide takes the full height. The right strip, 0.4166667 wide, holds
        // four cells at quarter-height steps, 225 each on a height of 900.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.25F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.25F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.25F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.5F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.5F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.75F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F, false, 0, 12, null)).done();
        list15.add(template);

        List<CollageTemplate> list16 = getShapes();
        // The top third is full width; the middle and bottom thirds each split at half the width.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null)).done();
        list16.add(template);

        List<CollageTemplate> list17 = getShapes();
        // The top and middle thirds each split at half the width; the bottom third stays whole.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null)).done();
        list17.add(template);

        List<CollageTemplate> list18 = getShapes();
        // The middle third splits at 0.4166667 of the width and the top third at 0.5833333, so the
        // vertical cuts of those rows are offset by about 0.1667, or 200 on a width of 1200. The
        // bottom third stays whole.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.4166667F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null)).done();
        list18.add(template);

        List<CollageTemplate> list19 = getShapes();
        // The top third splits at 0.5833333 of the width and the bottom third at 0.4166667; the
        // middle third stays whole.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5833333F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.4166667F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.4166667F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null)).done();
        list19.add(template);

        List<CollageTemplate> list20 = getShapes();
        // The bottom and top thirds each split at half the width, with a whole-width middle third
        // between them.
        template = (new CollageTemplate(null, 1, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 2.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 2.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null))
                .addSimpleShape(new ShapePoint(getWidth() * 0.5F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 0.0F, false, 0, 12, null), new ShapePoint(getWidth() * 1.0F, getHeight() * 1.0F / height, false, 0, 12, null), new ShapePoint(getWidth() * 0.5F, getHeight() * 1.0F / height, false, 0, 12, null)).done();
        list20.add(template);
    }
}
