package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;

/**
 * A ShapeTemplateGroup whose template list is filled, at construction, with eighteen fixed layouts
 * of four shapes each. Every corner is placed by a fraction between 0 and 1 of the group's width
 * and height. The layouts include a two-by-two grid split at 0.5, four equal columns each 0.25
 * wide, and a pinwheel of four shapes meeting at (0.5, 0.5) that reach the sides at 1/3 and 2/3.
 * There are also grids with a larger cell, set off at 0.375 and 0.625 or at 0.4166667 and
 * 0.5833333. The last layout has two full-width bands from 0 to 0.25 and from 0.75 to 1 in y, with
 * the middle band halved at x = 0.5. The class is final and adds no members beyond its
 * constructor.
 */
public final class PresetTemplates extends ShapeTemplateGroup {

    public PresetTemplates(byte variant) {
        // Every point is given as a fraction of the template's width and height.
        {
            setTemplates(new ArrayList<>());

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.5f),
                    new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                    new ShapePoint(getWidth() * 0.5f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.5f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.25f, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.25f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.25f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.25f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.75f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.75f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.75f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.75f, getHeight() * 0))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
                    new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                    new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0f),
                            new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.5f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f),
                    new ShapePoint(getWidth() * 0.5111083f, getHeight() * 0.5333334f),
                    new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5111083f, getHeight() * 0.5333334f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.4888892f, getHeight() * 0.4666667f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4888892f, getHeight() * 0.4666667f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                    new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.5555558f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.4444417f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.5555558f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4444417f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 0.625f),
                    new ShapePoint(getWidth() * 0.375f, getHeight() * 0.625f),
                    new ShapePoint(getWidth() * 0.375f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.375f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.375f),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 0.375f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0.375f, getHeight() * 0.375f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.625f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.625f, getHeight() * 0.625f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 0.375f),
                            new ShapePoint(getWidth() * 0.375f, getHeight() * 0))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
                    new ShapePoint(getWidth() * 0.5f, getHeight() * 1 / 3f),
                    new ShapePoint(getWidth() * 0.5f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 2 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.5416667f, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.5416667f, getHeight() * 0.4583333f),
                    new ShapePoint(getWidth() * 0, getHeight() * 0.4583333f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5416667f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.4583333f),
                            new ShapePoint(getWidth() * 0.5416667f, getHeight() * 0.4583333f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.4583333f),
                            new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0.4583333f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 0.4583333f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0.4583333f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.5833333f),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 1, getHeight() * 0),
                    new ShapePoint(getWidth() * 1, getHeight() * 0.5833333f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.5833333f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0.5833333f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0.5833333f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0.5833333f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.5833333f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0.5833333f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.4166667f),
                    new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0.4166667f),
                    new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.4166667f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.5833333f, getHeight() * 1),
                    new ShapePoint(getWidth() * 0.5833333f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5833333f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0.5833333f, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.5833333f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.5833333f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5833333f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.5833333f, getHeight() * 2 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0.4166667f, getHeight() * 1),
                    new ShapePoint(getWidth() * 1, getHeight() * 1),
                    new ShapePoint(getWidth() * 1, getHeight() * 0))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 1),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.4166667f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.4166667f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f),
                    new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f),
                    new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
                    new ShapePoint(getWidth() * 0, getHeight() * 0),
                    new ShapePoint(getWidth() * 1, getHeight() * 0),
                    new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 1),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f),
                    new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                    new ShapePoint(getWidth() * 1, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 1, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 0),
                            new ShapePoint(getWidth() * 1 / 3f, getHeight() * 1 / 3f),
                            new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f))
                    .done()
            );

            ((ArrayList<CollageTemplate>) getTemplates()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
                    new ShapePoint(getWidth() * 0, getHeight() * 0.75f),
                    new ShapePoint(getWidth() * 1, getHeight() * 0.75f),
                    new ShapePoint(getWidth() * 1, getHeight() * 1))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.25f),
                            new ShapePoint(getWidth() * 0, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.25f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.75f),
                            new ShapePoint(getWidth() * 0, getHeight() * 0.25f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.25f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.75f))
                    .addSimpleShape(new ShapePoint(getWidth() * 0.5f, getHeight() * 0.75f),
                            new ShapePoint(getWidth() * 0.5f, getHeight() * 0.25f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.25f),
                            new ShapePoint(getWidth() * 1, getHeight() * 0.75f))
                    .done()
            );
        }
    }
}
