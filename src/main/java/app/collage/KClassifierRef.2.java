package app.collage;

import collage.shape.filter.PathFactory;

import android.graphics.RectF;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;
import com.tool.editor.model.TransformParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 一些参考样式
 */
public final class KClassifierRef extends ShapeTemplateGroup {


    public KClassifierRef(int first, int second) {
    }

    /**
     * Every template is built from getWidth() and getHeight() as they are at construction. Each
     * coordinate is computed once into a ShapePoint or RectF, so a later size change does not move
     * it. Cells that meet share exactly the same fractions on their common edge, so changing one
     * split ratio means changing it in every cell that touches that edge.
     */
    public KClassifierRef(boolean flag2, boolean flag3) {
        // A new empty list is set first so that the adds below start from nothing. The list is
        // then fetched back through getShapes() and filled in place.
        setShapes(new ArrayList<CollageTemplate>());
        // The order of the add calls below fixes each template's index in this list.
        List<CollageTemplate> shapes = getShapes();
        // Fractions such as "1 / 3F" work because the expression runs left to right as (getWidth()
        // * 1) / 3F, which is a float division. Written as 1 / 3 with no F, the fraction would be
        // integer 0 and the strip would collapse. With a width of 900 the strips span 0–300,
        // 300–600 and 600–900. The middle strip is added before the two outer ones, and only this
        // template gets the id "3_1".
        shapes.add(new CollageTemplate("3_1")
                .addSimpleShape(
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F))
                .done()
        );

        // The simple shape here has only two points, the corners (0, 0) and (width, height) of the
        // whole area. Both hearts carry a TransformParams, with values 30 and -20. Their rects
        // overlap where x runs 0.55–1 and y runs 0.4–0.45 of the area.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F))
                .addComplexShape(
                        new RectF(getWidth() * 0.55F, getHeight() * 0F, getWidth() * 1F, getHeight() * 0.45F),
                        PathFactory.createParams(),
                        new TransformParams(30.0f),
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.4F, getHeight() * 0.4F, getWidth() * 1F, getHeight() * 1F),
                        PathFactory.createParams(),
                        new TransformParams(-20.0f),
                        ShapeIcons.getHeart()
                )
                .done());

        // The first heart's rect, 0.05–0.95 on both axes, fully contains the two smaller ones.
        // These lie at x 0.05–0.45 and x 0.55–0.95, both at y 0.55–0.95. All three pass null for
        // the transform.
        shapes.add(new CollageTemplate()
                .addComplexShape(
                        new RectF(getWidth() * 0.05f, getHeight() * 0.05f, getWidth() * 0.95f, getHeight() * 0.95f),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.05f, getHeight() * 0.55f, getWidth() * 0.45f, getHeight() * 0.95f),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.55f, getHeight() * 0.55f, getWidth() * 0.95f, getHeight() * 0.95f),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.getHeart()
                )
                .done());

        // The halves split at y 0.5. The circle's rect, 0.2–0.8 on both axes, straddles that split
        // and overlaps both halves.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .addComplexShape(
                        new RectF(getWidth() * 0.2F, getHeight() * 0.2F, getWidth() * 0.8F, getHeight() * 0.8F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.circle
                )
                .done());

        // Each frame is 0.58 of the width wide. The left pair stack at y 0–0.5 and y 0.5–1. The
        // right one sits at y 0.25–0.75 and starts at x 0.42, so it overlaps both left frames in
        // the x 0.42–0.58 band. For a width of 1000 that band is 420–580.
        shapes.add(new CollageTemplate()
                .addComplexShape(
                        new RectF(getWidth() * 0.0F, getHeight() * 0.0F, getWidth() * 0.58F, getHeight() * 0.5F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.frame
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.0F, getHeight() * 0.5F, getWidth() * 0.58F, getHeight() * 1.0F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.frame
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.42F, getHeight() * 0.25F, getWidth() * 1F, getHeight() * 0.75F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.frame
                )
                .done()
        );

        // The third shape is a diamond with corners at 0.25 and 0.75 of each axis, centred on
        // (0.5, 0.5). It crosses the x 0.5 split between the two halves.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.25F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0.75F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.25F))
                .done()
        );

        // This uses the same split at y 0.5 as the circle template above, with a heart in the
        // centred 0.2–0.8 rect.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .addComplexShape(
                        new RectF(getWidth() * 0.2F, getHeight() * 0.2F, getWidth() * 0.8F, getHeight() * 0.8F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.getHeart()
                )
                .done()
        );

        // The cell at x 0.5–1 takes the full height. The x 0–0.5 column is split at y 0.5, with
        // the y 0.5–1 cell added before the y 0–0.5 one.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F))
                .done()
        );

        // The halves split at x 0.5, with a frame in the centred 0.2–0.8 rect across the split.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addComplexShape(
                        new RectF(getWidth() * 0.2F, getHeight() * 0.2F, getWidth() * 0.8F, getHeight() * 0.8F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.frame
                )
                .done()
        );

        // The x 1/3–1 cell takes the full height, and the first third is split at y 0.5. For a
        // width of 900 the split column is 0–300.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0.5F))
                .done()
        );

        // The halves split at x 0.5, with a circle in the centred 0.2–0.8 rect.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addComplexShape(
                        new RectF(getWidth() * 0.2F, getHeight() * 0.2F, getWidth() * 0.8F, getHeight() * 0.8F),
                        PathFactory.createParams(),
                        null,
                        ShapeIcons.circle
                )
                .done()
        );

        // Column x 0–0.5 is split at y 2/3, not at the middle. For a height of 900 its cells are
        // 0–600 and 600–900, while column x 0.5–1 takes the full height.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 2 / 3F))
                .done()
        );

        // The halves split at y 0.5, and the third rectangle, x 0.2–0.8 and y 0.25–0.75, spans the
        // split. It differs from the later template with the same inner rectangle only in the
        // direction of the split.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.2F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 0.2F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0.8F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0.8F, getHeight() * 0.25F))
                .done()
        );

        // The x 2/3–1 column takes the full height, and the x 0–2/3 column is split at y 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0.5F))
                .done()
        );

        // Column x 0–0.5 takes the full height. Column x 0.5–1 is split at y 0.5, with the y 0–0.5
        // cell added first.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .done()
        );

        // This has the same inner rectangle as the y-split version above, here over halves split
        // at x 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.2F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 0.2F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0.8F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0.8F, getHeight() * 0.25F))
                .done()
        );

        // Column x 0–1/3 takes the full height and the rest is split at y 0.5. "getWidth() * 1F /
        // 3F" gives the same value as the "getWidth() * 1 / 3F" used for the other points on that
        // edge, so the cells still meet.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 1 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .done()
        );

        // This mirrors the previous layout: column x 0–2/3 takes the full height, and column x
        // 2/3–1 is split at y 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 2 / 3F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F))
                .done()
        );

        // Three full-width bands split at y thirds. For a height of 900 the edges fall at 300 and
        // 600.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 2 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F))
                .done()
        );

        // Band y 0–1/3 spans the full width, and below it y 1/3–1 is split at x 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1 / 3F))
                .done()
        );

        // Band y 0.5–1 spans the full width, and y 0–0.5 is split at x 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.5F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0.5F))
                .done()
        );

        // The bands split at y 0.25 and 0.75, so the middle band is twice as tall as each outer
        // one. For a height of 1000 the bands are 250, 500 and 250.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.25F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.75F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0.75F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F))
                .done()
        );

        // Band y 2/3–1 spans the full width, and y 0–2/3 is split at x 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 2 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 2 / 3F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 2 / 3F))
                .done()
        );

        // Band y 1/3–1 spans the full width, and the y 0–1/3 strip is split at x 0.5.
        shapes.add(new CollageTemplate()
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 0F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1 / 3F))
                .addSimpleShape(
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 0F),
                        new ShapePoint(getWidth() * 1F, getHeight() * 1 / 3F),
                        new ShapePoint(getWidth() * 0.5F, getHeight() * 1 / 3F))
                .done()
        );

    }
}
