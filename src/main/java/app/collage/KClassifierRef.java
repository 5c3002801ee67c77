package app.collage;

import collage.shape.filter.ActivityRunnable;
import collage.shape.filter.ShapeConnect;

import android.graphics.RectF;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapeParams;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Preset collage layouts made of two shapes each.
 */
public final class KClassifierRef extends ClickListener {

  /**
   * Every coordinate is multiplied out once, using the width and height current while the
   * constructor runs, and passed on as a finished float. A later size change does not move these
   * points. The template list starts empty here.
   */
  public KClassifierRef(boolean element, byte view) {
    // Coordinates are fractions of the layout width and height.
    setTemplates(new ArrayList<>());

    // Templates are appended in the order written below, and that order is their index in the
    // list; inserting one shifts every later index.
    List<CollageTemplate> loadedProjects = getTemplates();
    // Left and right halves. Each shape lists its four corners in order around its outline, and
    // both use x 0.5 for the shared edge.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0.f * getWidth(), 1.f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.5f * getWidth(), 1.f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(0.5f * getWidth(), 0.f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(0.f * getWidth(), 0.f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
           /* A */ new ShapePoint(0.5f * getWidth(), 0.f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1.f * getWidth(), 0.f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1.f * getWidth(), 1.f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(0.5f * getWidth(), 1.f * getHeight(), false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Halves split at y 0.5; the first shape covers y 0.5 to 1, the second 0 to 0.5.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0.f * getWidth(), 1.f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1.0f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1.0f * getWidth(), 1.f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0.f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.f * getWidth(), 0.f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1.0f * getWidth(), 0.f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1.0f * getWidth(), 0.5f * getHeight(), false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Two equal rectangles, each 0.6 of the width and 0.6 of the height, overlapping in the strip
    // from x 0.4 to 0.6. RectF takes left, top, right, bottom, so B's left of 0f needs no width
    // factor.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addComplexShape( /* A */

            new RectF(0.40f * getWidth(), 0.1f * getHeight(), 1f * getWidth(), 0.7f * getHeight()),
            ActivityRunnable.create(), null, CancelClickListener.regularStyle()
        )
        .addComplexShape( /* B */

            new RectF(0f, 0.1f * getHeight(), 0.6f * getWidth(), 0.7f * getHeight()),
            ActivityRunnable.create(), null, CancelClickListener.regularStyle()
        )
        .done());

    loadedProjects = getTemplates();
    // Full-frame shape with an inset rectangle inside it. The inset keeps a 0.13 margin on every
    // side: top is 1 - 0.87 = 0.13 and bottom is 1 - 0.13 = 0.87. On a 1000-wide layout the
    // rectangle runs from 130 to 870, which is the 740 noted below.
    loadedProjects.add(new CollageTemplate(null, 1, null)

        .addSimpleShape(
            /* A */new ShapePoint(0f, 0f, false, 0, 12, null),
            /* B */new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* C */new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D*/new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null)
        )
        .addComplexShape(/* len  = 870 - 130 = 740*/
            new RectF(0.13f * getWidth(), (1.f - 0.87f) * getHeight(), 0.87f * getWidth(), (1.f - 0.13f) * getHeight()),
            ActivityRunnable.create(), null, CancelClickListener.regularStyle()
        )

        .done());

    loadedProjects = getTemplates();
    // Horizontal split at a third of the height. The shape listed first takes the part from y 1/3
    // to 1, two thirds of the frame.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
           /* A */new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
           /* B */ new ShapePoint(0f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
            /* C */new ShapePoint(1f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
           /* D */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
       )
        .addSimpleShape(
            /* A */new ShapePoint(0f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
           /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* D */new ShapePoint(1f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null)
       )
        .done());

    loadedProjects = getTemplates();
    // Same geometry as the inset layout above; only the style passed last differs
    // (alternateStyle).
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f, 0f, false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null)
        )
        .addComplexShape(/* len  = 870 - 130 = 740*/
            new RectF(0.13f * getWidth(), (1.f - 0.87f) * getHeight(), 0.87f * getWidth(), (1.f - 0.13f) * getHeight()),
            ActivityRunnable.create(), null, CancelClickListener.alternateStyle()
        )

        .done());

    loadedProjects = getTemplates();
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(0.1667f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(0.3330f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* E */ new ShapePoint(0.5f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null),
            /* F */ new ShapePoint(0.6667f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* G */ new ShapePoint(0.8333f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null),
            /* H */ new ShapePoint(1f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* I */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0f, 0.5833f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f, 0f, false, 0, 12, null),
            /* C */ new ShapePoint(getWidth(), 0f, false, 0, 12, null),
            /* D */ new ShapePoint(getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* E */ new ShapePoint(0.8333f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null),
            /* F */ new ShapePoint(0.6667f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* G */ new ShapePoint(0.5f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null),
            /* H */ new ShapePoint(0.3330f * getWidth(), 0.5833f * getHeight(), false, 0, 12, null),
            /* I */ new ShapePoint(0.1667f * getWidth(), 0.41667f * getHeight(), false, 0, 12, null)
        ).done());

    loadedProjects = getTemplates();
    // Same inset geometry again, this time with plainStyle, which is read as a field rather than
    // called.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f, 0f, false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null)
        )
        .addComplexShape(/* len  = 870 - 130 = 740*/
            new RectF(0.13f * getWidth(), (1.f - 0.87f) * getHeight(), 0.87f * getWidth(), (1.f - 0.13f) * getHeight()),
            ActivityRunnable.create(), null, CancelClickListener.plainStyle
        )

        .done());

    loadedProjects = getTemplates();
    // Slanted split. The shared edge runs from half the height on the left side to a third of it
    // on the right, and both shapes must list the same two end points.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */new ShapePoint(0f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* C */new ShapePoint(1f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
            /* D */new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Same split moved to 2/3 of the height.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Slanted the other way: the edge goes from 1/3 of the height on the left to 2/3 on the right.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight() / 3f, false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 2f * getHeight() / 3f, false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Full-frame shape plus a second square from 0.6 to 0.9 on both axes, added through
    // addSimpleShapeFull with explicit ShapeParams. On a 1000 x 1000 layout it spans 600 to 900,
    // 300 px a side, and lies wholly inside the first shape.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
           /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
           /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShapeFull(new ShapeParams(1024, 1024, true, true, true, true),
             /* A */ new ShapePoint(0.6f * getWidth(), 0.6f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.6f * getWidth(), 0.9f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(0.9f * getWidth(), 0.9f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(0.9f * getWidth(), 0.6f * getHeight(), false, 0, 12, null)
        )

        .done());
    loadedProjects = getTemplates();
    // Vertical split at a third of the width; on a 900-wide layout the edge is at x 300.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
           /* A */ new ShapePoint(1f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
           /* B */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
           /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
           /* D */ new ShapePoint(1f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )

        .done());

    loadedProjects = getTemplates();
    // Slanted vertical split: the edge runs from 1/3 of the width at y 0 to 2/3 at y 1.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(2f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(1f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(2f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )

        .done());

    loadedProjects = getTemplates();
    // Vertical split at two thirds of the width.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(2f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(2f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(2f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(2f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )

        .done());

    loadedProjects = getTemplates();
    // Mirror of the split above: 2/3 of the width at y 0 to 1/3 at y 1.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(2f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(2f * getWidth() / 3f, 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* D */ new ShapePoint(1f * getWidth() / 3f, 1f * getHeight(), false, 0, 12, null)
        )

        .done());

    loadedProjects = getTemplates();
    // Each shape here is given by two points only, and the two shapes meet at the centre (0.5,
    // 0.5).
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.5f * getWidth(), 0.5f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0.5f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .done());



    loadedProjects = getTemplates();
    // The shapes share x 0.5 but overlap vertically: the first ends at y 0.65 and the second
    // starts at y 0.35. A band of 0.3 of the height, 300 px on a 1000-high layout, is covered by
    // both.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.5f * getWidth(), 0.65f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0.5f * getWidth(), 0.35f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Same overlap turned sideways, with the shared band running from x 0.35 to 0.65.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(0.65f * getWidth(), 0.5f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0.35f * getWidth(), 0.5f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .done());

    loadedProjects = getTemplates();
    // Two triangles split along the diagonal from (0, 0) to (1, 1). They share A and B and differ
    // only in the third corner.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(0f * getWidth(), 1f * getHeight(), false, 0, 12, null)
        )
        .addSimpleShape(
            /* A */ new ShapePoint(0f * getWidth(), 0f * getHeight(), false, 0, 12, null),
            /* B */ new ShapePoint(1f * getWidth(), 1f * getHeight(), false, 0, 12, null),
            /* C */ new ShapePoint(1f * getWidth(), 0f * getHeight(), false, 0, 12, null)
        )
        .done());



    // Shapes built from move, line and cubic curve segments.
    loadedProjects = getTemplates();
    // Curved vertical split. Both shapes run the same lineTo to (0.2, 0) and the same cubicTo
    // ending at (0.8, 1), so their outlines share one curve; edit both copies together. The first
    // shape closes along the left side through (0, 1), the second along the right through (1, 1).
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addComplexShape(
            ShapeConnect.Companion.moveTo(0f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.lineTo(0.2f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.25f * getWidth(), 0.4f * getHeight(), 0.75f * getWidth(), 0.6f * getHeight(), 0.8f * getWidth(), 1f * getHeight()),
            ShapeConnect.Companion.lineTo(0f * getWidth(), 1f * getHeight())
        )
        .addComplexShape(
            ShapeConnect.Companion.moveTo(1f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.lineTo(0.2f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.25f * getWidth(), 0.4f * getHeight(), 0.75f * getWidth(), 0.6f * getHeight(), 0.8f * getWidth(), 1f * getHeight()),
            ShapeConnect.Companion.lineTo(1f * getWidth(), 1f * getHeight())
        )

        .done());
    loadedProjects = getTemplates();
    // Same idea turned sideways. The shared curve goes from (0, 0.2) on the left edge to (1, 0.8)
    // on the right. The first shape takes the side through (1, 0), the second the side through (0,
    // 1) and (1, 1).
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addComplexShape(
            ShapeConnect.Companion.moveTo(0f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.lineTo(0f * getWidth(), 0.2f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.4f * getWidth(), 0.25f * getHeight(), 0.6f * getWidth(), 0.75f * getHeight(), 1f * getWidth(), 0.8f * getHeight()),
            ShapeConnect.Companion.lineTo(1f * getWidth(), 0f * getHeight())
        )
        .addComplexShape(
            ShapeConnect.Companion.moveTo(0f * getWidth(), 1f * getHeight()),
            ShapeConnect.Companion.lineTo(0f * getWidth(), 0.2f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.4f * getWidth(), 0.25f * getHeight(), 0.6f * getWidth(), 0.75f * getHeight(), 1f * getWidth(), 0.8f * getHeight()),
            ShapeConnect.Companion.lineTo(1f * getWidth(), 1f * getHeight())
        )

        .done());


    loadedProjects = getTemplates();
    // Here the shared curve joins the opposite corners (0, 0) and (1, 1), so each shape needs only
    // one extra corner to close: (0, 1) for the first and (1, 0) for the second.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addComplexShape(
            ShapeConnect.Companion.moveTo(0f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.2f * getWidth(), 0.65f * getHeight(), 0.8f * getWidth(), 0.45f * getHeight(), 1f * getWidth(), 1f * getHeight()),
            ShapeConnect.Companion.lineTo(0f * getWidth(), 1f * getHeight())
        )
        .addComplexShape(
            ShapeConnect.Companion.moveTo(0f * getWidth(), 0f * getHeight()),
            ShapeConnect.Companion.cubicTo(0.2f * getWidth(), 0.65f * getHeight(), 0.8f * getWidth(), 0.45f * getHeight(), 1f * getWidth(), 1f * getHeight()),
            ShapeConnect.Companion.lineTo(1f * getWidth(), 0f * getHeight())
        )


        .done());

  }

}
