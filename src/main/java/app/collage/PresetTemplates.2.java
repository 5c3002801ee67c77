package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;
import java.util.List;

// Builds the preset collage templates and adds each one to the shape list.
public final class PresetTemplates extends ShapeTemplateGroup
{
  /**
   * Fills the shape list with nine collage templates, appended in the order of the blocks below.
   * Reordering the blocks changes which list index holds which layout. Each template splits the
   * full canvas into exactly nine axis-aligned rectangles, with no gaps or overlaps. Every x is a
   * fraction of getWidth() and every y a fraction of getHeight(), multiplied out here. The points
   * therefore hold plain numbers taken from the size at construction time. With a width or height
   * of zero, every corner on that axis collapses to 0 and all regions become flat.
   */
  public PresetTemplates(char kind)
    {
      // Runs before any add, so every template below goes into a list this constructor created,
      // which starts empty. Whatever list was set before is replaced, not appended to.
      setShapes(new ArrayList<>());
      // Raw List type, so the adds below are unchecked and the compiler will accept any element
      // type.
      List list = getShapes();
      // Template 1 uses a quarter grid with edges at 0, 0.25, 0.75 and 1 on both axes. It has
      // eight border cells around a center cell that spans half the width and half the height.
      // Order: top-left, top-middle, top-right, left-middle, bottom-left, bottom-middle,
      // bottom-right, right-middle, center. With width 800 the x edges are 0, 200, 600 and 800, so
      // the center is 400 wide. Each region lists its four corners as a closed loop, but the
      // starting corner and direction vary between regions.
      list.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null)
          )
      .done()
      );
      // The list is fetched again for each template. No ShapePoint is shared between templates;
      // each block builds its own.
      List list2 = getShapes();
      // Template 2 is an even 3 by 3 grid of thirds, listed in the same ring order as template 1
      // with the center last. The expression getWidth()*1.0f/3.0f is evaluated left to right as
      // (width*1)/3. With width 900 the edges are 0, 300, 600 and 900 exactly. With width 1000
      // they are 333.33.. and 666.66.. in float. Neighbouring cells spell each shared edge with
      // the same expression, so they meet at the same float value.
      list2.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the third template is added.
      List list3 = getShapes();
      // Template 3 has four rows of height 0.25. The top three rows split at x 0.5 into two cells
      // each, making six cells. The bottom row from y 0.75 to 1 splits into thirds, making three
      // cells. With height 1200 each row is 300 tall. With width 900 the bottom cells are 300 wide
      // and the upper cells 450. The bottom row's thirds do not line up with the 0.5 split above
      // it.
      list3.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the fourth template is added.
      List list4 = getShapes();
      // Template 4 is a pinwheel with a center square from 0.25 to 0.75 on both axes. The eight
      // cells around it each reach past a corner of the center, and each side of the ring is cut
      // off-center at 0.375 or 0.625. Left column: y 0 to 0.375 and 0.375 to 0.75. Bottom strip: x
      // 0 to 0.375 and 0.375 to 0.75. Top strip: x 0.25 to 0.625 and 0.625 to 1. Right column: y
      // 0.25 to 0.625 and 0.625 to 1. With width 800 the x cuts fall at 200, 300, 500 and 600.
      // Moving one of these cuts means changing every region that shares it, or gaps and overlaps
      // appear.
      list4.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.375f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.375f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.375f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.375f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.375f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.375f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.625f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.625f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.625f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.625f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.375f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.375f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.625f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.625f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.625f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.625f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the fifth template is added.
      List list5 = getShapes();
      // Template 5 has a top strip from y 0 to 1/3, split at x 1/3 into a small left cell and a
      // wide right cell. Below it, a left column from x 0 to 0.25 spans y 1/3 to 1. The rest is a
      // 3 by 2 grid of quarter-width cells between x 0.25 and 1, with rows split at y 2/3. With
      // width 1200 the top split is at 400, while the left column ends at 300, so those two
      // vertical edges do not line up.
      list5.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the sixth template is added.
      List list6 = getShapes();
      // Template 6 has two rows of thirds, each 0.25 tall, covering y 0 to 0.5. Below them, one
      // large cell spans x 0 to 2/3 and y 0.5 to 1. The right third below y 0.5 splits at y 0.75
      // into two cells. With a 900 by 800 canvas, the large cell is 600 by 400 and each cell in
      // the lower right is 300 by 200.
      list6.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.25f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.25f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.75f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the seventh template is added.
      List list7 = getShapes();
      // Template 7 has a full-height left strip from x 0 to 0.2. The rest is a 4 by 2 grid of
      // cells a fifth of the width wide, with rows split at y 0.5. The listing runs across the top
      // row first, then the bottom row. The literals 0.2f, 0.4f, 0.6f and 0.8f are not exact in
      // binary float. Adjacent cells use the identical literal for a shared edge, so the edges
      // still meet. With width 1000 the cuts fall at about 200, 400, 600 and 800.
      list7.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.2f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.2f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.4f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.2f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.2f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.6f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.8f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.8f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.8f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.8f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.2f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.2f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.4f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.4f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.6f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.8f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.8f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.6f, getHeight()*0.5f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.8f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.5f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.8f, getHeight()*0.5f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the eighth template is added.
      List list8 = getShapes();
      // Template 8 has three rows, each a third of the height tall. The top row holds four
      // quarter-width cells, the middle row two half-width cells, and the bottom row three
      // third-width cells, nine in all. With width 1200 the cell widths are 300, 600 and 400 from
      // top to bottom.
      list8.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
          .done()
      );
      // Fetched again before the last template is added.
      List list9 = getShapes();
      // Template 9 uses the same three rows as template 8, in a different order. The top row holds
      // four quarter-width cells, the middle row three third-width cells, and the bottom row two
      // half-width cells, nine in all. With width 1200 the cell widths are 300, 400 and 600 from
      // top to bottom. Only the order of the middle and bottom rows differs from template 8.
      list9.add(
        new CollageTemplate(null,1,null)
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.25f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.25f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.75f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*0.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.75f, getHeight()*0.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*2.0f/3.0f, getHeight()*1.0f/3.0f, false, 0, 12, null)
          )
          .addSimpleShape(
              new ShapePoint(getWidth()*0.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f, false, 0, 12, null)
          )
//          region shape starts
          .addSimpleShape(
              new ShapePoint(getWidth()*0.5f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*1.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*1.0f, getHeight()*2.0f/3.0f, false, 0, 12, null),
              new ShapePoint(getWidth()*0.5f, getHeight()*2.0f/3.0f, false, 0, 12, null)
          )
          .done()
      );
}}
