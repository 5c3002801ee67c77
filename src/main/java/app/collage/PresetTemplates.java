package app.collage;

import android.graphics.RectF;
import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapeConnect;
import com.tool.editor.model.ShapeParams;
import com.tool.editor.model.ShapePoint;
import com.tool.editor.model.TransformParams;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds a fixed set of sixteen collage layouts. Each layout divides the w × h frame
 * into eight axis-aligned rectangular cells with no gaps and no overlaps. Every coordinate is a
 * fraction of w or h, so a layout scales with the frame, and the cells of one layout always cover
 * area w × h in total. Each cell lists its four corners in order round its edge; the starting
 * corner and the direction vary from cell to cell. The variables run template0 to template2, then
 * template4 to template16. From template4 on, a variable's number is one higher than its list
 * index: index 3 holds template4 and index 15 holds template16.
 */
public final class PresetTemplates extends ShapeTemplateGroup {
   /** The one free-style group, made on first use by CollageShapesConfig. */
   public static ShapeTemplateGroup group;


   /**
    * All points are computed here, once, from whatever getWidth() and getHeight() return while the
    * object is being constructed. Each ShapePoint receives plain float results, so a later change
    * of size does not move any point. If either value is 0 at this moment, every x (or every y)
    * becomes 0 and no cell has any area. Fractions of a third are written as w * 1.0F / 3 and w *
    * 2.0F / 3. Java evaluates these left to right, as (w * 2) / 3, not w * (2 / 3). Where two
    * neighbouring cells share an edge, both use the same expression, so the two floats are
    * bit-identical and the cells meet exactly. Writing a literal such as 0.6666667F on one side
    * instead may round differently. For w = 1000, w * 1.0F / 3 is about 333.33334 and w * 2.0F / 3
    * about 666.6667. Throughout, w stands for getWidth() and h for getHeight().
    */
   public PresetTemplates() {
      // Starts from a fresh empty ArrayList, whatever list the superclass held before. The group
      // then holds exactly the sixteen layouts added below, in the order they are added. This must
      // run before the first add: each add casts getShapes() to ArrayList. That cast holds as long
      // as getShapes() hands back the list set here; otherwise it throws ClassCastException.
      this.setShapes(new ArrayList<>());
         // This layout takes the four quadrants and cuts each in two, alternating direction. The
         // top-left quadrant splits into two columns at x = 0.25w, and the top-right into two rows
         // at y = 0.25h. The bottom-left splits into two rows at y = 0.75h, and the bottom-right
         // into two columns at x = 0.75w. Every cell is an eighth of the frame. For a 1000 × 800
         // frame each cell is either 250 × 400 or 500 × 200, so 100000 px² either way. Cells are
         // listed two per quadrant: top-left, top-right, bottom-left, bottom-right.
         CollageTemplate template0 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template0);
      // This layout has three equal horizontal bands of h/3, holding 3, 2 and 3 cells. The top and
      // bottom bands split at w/3 and 2w/3. The middle band splits at w/2, so its two cells are
      // wider than the rest. For a 900 × 900 frame the outer cells are 300 × 300 and the middle
      // ones 450 × 300. Cells are listed band by band from the top, left to right within each
      // band.
      CollageTemplate template1 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template1);
      // This is the 3-2-3 pattern of the previous layout turned on its side. There are three
      // columns of w/3: the outer two are cut into thirds of h, and the middle one is cut once at
      // h/2. For a 900 × 900 frame the outer cells are 300 × 300 and the two middle cells 300 ×
      // 450. Cells are listed as: the left column top to bottom, the middle column lower cell
      // first, then the right column bottom to top.
      CollageTemplate template2 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template2);
      // This layout has three bands, cut at 0.2916667h and 0.7083333h. The two literals add to
      // exactly 1.0, so the top and bottom bands are equally tall and the middle band takes the
      // remaining 0.4166666h. The top band holds two quarter-width cells, then one half-width
      // cell. The middle band holds two halves. The bottom band holds one half, then two quarters,
      // mirroring the top. For a frame 1200 tall the cuts fall near 350 and 850, giving bands of
      // about 350, 500 and 350. Both literals are repeated verbatim in every cell that touches a
      // cut, so neighbouring edges stay identical. This is the fourth entry added, at list index
      // 3.
      CollageTemplate template4 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.2916667F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.7083333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template4);
      // This layout has four quarter-width columns, each cut once across in a 1 : 3 ratio. The
      // short piece (0.25h) sits at the top of the first and third columns and at the bottom of
      // the second and fourth, giving a staggered brick look. For an 800 × 800 frame the short
      // cells are 200 × 200 and the tall ones 200 × 600. Columns are listed left to right with two
      // cells each, but within a column the short and tall pieces come in either order.
      CollageTemplate template5 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template5);
      // This layout is a regular 4 × 2 grid, with columns at multiples of 0.25w and one cut at
      // 0.5h. Every cell is w/4 × h/2, for example 250 × 400 in a 1000 × 800 frame. Cells come
      // column by column from the left. In the first two columns the upper cell is listed first;
      // in the last two, the lower cell comes first.
      CollageTemplate template6 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.25F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.75F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template6);
      // The frame splits into a left part 0.5833333w wide and a right column taking the rest. The
      // left part has one cell over its top half and a 2 × 2 grid below it. That grid's columns
      // meet at 0.2916667w and its rows meet at 0.75h. The right column is three equal rows of
      // h/3. Twice 0.2916667 is 0.5833334, one unit off the literal used for the left part's outer
      // edge, so the two small columns differ in width by a rounding step. Both literals are
      // reused verbatim wherever an edge is shared. For a 1200 × 900 frame the left part is about
      // 700 wide, the small cells about 350 × 225 and the right cells about 500 × 300.
      CollageTemplate template7 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template7);
      // This keeps the left/right split at 0.5833333w and the three equal rows on the right from
      // the previous layout, but arranges the left part differently. At the top is a 2 × 2 grid
      // split at 0.2916667w, with rows from 0 to 0.25h and from 0.25h to 0.5833333h. Below it, one
      // wide cell runs from 0.5833333h to the bottom. The literal 0.5833333 serves here as both a
      // width fraction and a height fraction. The right column's cuts at h/3 and 2h/3 line up with
      // no left-hand edge. For a 1200 × 1200 frame the bottom-left cell is about 700 × 500.
      CollageTemplate template8 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.2916667F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5833333F, this.getHeight() * 0.5833333F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template8);
      // A right column of width w/3 is cut into four equal rows of 0.25h. Beside it, the left part
      // of width 2w/3 holds three things. At the top is a strip of two cells, each w/3 wide,
      // running from 0 to 0.25h. Next is one large cell from 0.25h to 2h/3. At the bottom is one
      // wide cell from 2h/3 down. The left part's cut at 2h/3 lines up with none of the right
      // column's quarter lines. For a 900 × 1200 frame the right cells are 300 × 300, the large
      // cell 600 × 500 and the bottom-left cell 600 × 400.
      CollageTemplate template9 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template9);
      // The top half is a 3 × 2 grid of w/3 × 0.25h cells. The bottom half is two cells split at
      // 2w/3, with the wide one on the left. For a 900 × 800 frame the grid cells are 300 × 200,
      // and the bottom cells are 600 × 400 and 300 × 400. The top row is listed right to left, the
      // second row left to right.
      CollageTemplate template10 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template10);
      // This layout is a regular 2 × 4 grid, with one cut at 0.5w and rows at multiples of 0.25h.
      // Each cell is w/2 × h/4, which is 500 × 200 for a 1000 × 800 frame. Cells are listed down
      // the left column, then down the right column.
      CollageTemplate template11 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template11);
      // This layout has four bands of 0.25h. The top two bands form a 2 × 2 grid split at w/2. The
      // third band splits at 2w/3 and the fourth at w/3, so the vertical cut steps left as it goes
      // down. For a 900 × 800 frame the grid cells are 450 × 200. The third band's cells are 600
      // and 300 wide, the fourth band's 300 and 600, all 200 tall. The listing order is: the left
      // grid column, the bottom-left cell, the right grid column, the bottom-right cell, then the
      // third band.
      CollageTemplate template12 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.5F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template12);
      // This layout has four bands of 0.25h, each cut once. The cut alternates between 2w/3 in the
      // first and third bands and w/3 in the second and fourth, giving a brick pattern. For a 900
      // × 800 frame every cell is 200 tall and either 600 or 300 wide. Cells are not listed top to
      // bottom: the second and fourth bands come first, then the third, then the first.
      CollageTemplate template13 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template13);
      // This layout has four bands of 0.25h. The top and bottom bands are each split into thirds
      // of w, and the two middle bands are each one full-width cell. For a 900 × 800 frame the
      // small cells are 300 × 200 and the full-width ones 900 × 200.
      CollageTemplate template14 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.25F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.5F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.75F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template14);
      // This is a 3 × 3 grid of w/3 × h/3 cells in which the centre and right cells of the middle
      // row merge into one 2w/3 cell. The left middle cell stays a single square. For a 900 × 900
      // frame the squares are 300 × 300 and the merged cell 600 × 300. Cells are listed as the top
      // row, the bottom row, the merged cell, then the left middle cell.
      CollageTemplate template15 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template15);
      // This mirrors the previous layout across the vertical centre line, but in the middle row
      // only. The top and bottom rows are the same three w/3 cells. The middle row now merges the
      // left and centre cells into one 2w/3 cell and keeps the right cell square, giving 600 × 300
      // then 300 × 300 for a 900 × 900 frame. This is the last entry, at list index 15.
      CollageTemplate template16 = (new CollageTemplate((ArrayList)null, 1, (DefaultConstructorMarker)null))
            .addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 0.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 0.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).addSimpleShape(new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 2.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 1.0F, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null), new ShapePoint(this.getWidth() * 2.0F / (float)3, this.getHeight() * 1.0F / (float)3, false, 0, 12, (DefaultConstructorMarker)null)).done();
         ((ArrayList) this.getShapes()).add(template16);
   }

/**
 * 一些参考样式
 */


    public PresetTemplates(int first, int second) {
    }

    /**
     * Every template is built from getWidth() and getHeight() as they are at construction. Each
     * coordinate is computed once into a ShapePoint or RectF, so a later size change does not move
     * it. Cells that meet share exactly the same fractions on their common edge, so changing one
     * split ratio means changing it in every cell that touches that edge.
     */
    public PresetTemplates(boolean flag2, boolean flag3) {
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
                        ShapeParams.Companion.getCOMPLEX(),
                        new TransformParams(30.0f),
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.4F, getHeight() * 0.4F, getWidth() * 1F, getHeight() * 1F),
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
                        null,
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.05f, getHeight() * 0.55f, getWidth() * 0.45f, getHeight() * 0.95f),
                        ShapeParams.Companion.getCOMPLEX(),
                        null,
                        ShapeIcons.getHeart()
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.55f, getHeight() * 0.55f, getWidth() * 0.95f, getHeight() * 0.95f),
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
                        null,
                        ShapeIcons.frame
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.0F, getHeight() * 0.5F, getWidth() * 0.58F, getHeight() * 1.0F),
                        ShapeParams.Companion.getCOMPLEX(),
                        null,
                        ShapeIcons.frame
                )
                .addComplexShape(
                        new RectF(getWidth() * 0.42F, getHeight() * 0.25F, getWidth() * 1F, getHeight() * 0.75F),
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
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
                        ShapeParams.Companion.getCOMPLEX(),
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

/**
 * Preset collage layouts made of two shapes each.
 */

  /**
   * Every coordinate is multiplied out once, using the width and height current while the
   * constructor runs, and passed on as a finished float. A later size change does not move these
   * points. The template list starts empty here.
   */
  public PresetTemplates(boolean element, byte view) {
    // Coordinates are fractions of the layout width and height.
    setShapes(new ArrayList<>());

    // Templates are appended in the order written below, and that order is their index in the
    // list; inserting one shifts every later index.
    List<CollageTemplate> loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
    // Two equal rectangles, each 0.6 of the width and 0.6 of the height, overlapping in the strip
    // from x 0.4 to 0.6. RectF takes left, top, right, bottom, so B's left of 0f needs no width
    // factor.
    loadedProjects.add(new CollageTemplate(null, 1, null)
        .addComplexShape( /* A */

            new RectF(0.40f * getWidth(), 0.1f * getHeight(), 1f * getWidth(), 0.7f * getHeight()),
            ShapeParams.Companion.getCOMPLEX(), null, ShapeIcons.getHeart()
        )
        .addComplexShape( /* B */

            new RectF(0f, 0.1f * getHeight(), 0.6f * getWidth(), 0.7f * getHeight()),
            ShapeParams.Companion.getCOMPLEX(), null, ShapeIcons.getHeart()
        )
        .done());

    loadedProjects = getShapes();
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
            ShapeParams.Companion.getCOMPLEX(), null, ShapeIcons.getHeart()
        )

        .done());

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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
            ShapeParams.Companion.getCOMPLEX(), null, ShapeIcons.getCloud()
        )

        .done());

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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
            ShapeParams.Companion.getCOMPLEX(), null, ShapeIcons.circle
        )

        .done());

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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
    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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



    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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

    loadedProjects = getShapes();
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
    loadedProjects = getShapes();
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
    loadedProjects = getShapes();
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


    loadedProjects = getShapes();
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

    public PresetTemplates(byte variant) {
        // Every point is given as a fraction of the template's width and height.
        {
            setShapes(new ArrayList<>());

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.5f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.375f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.5833333f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 0.4166667f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0.4166667f, getHeight() * 0),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 2 / 3f, getHeight() * 1 / 3f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 1 / 3f, getHeight() * 2 / 3f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1 / 3f),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

            ((ArrayList<CollageTemplate>) getShapes()).add(new CollageTemplate().addSimpleShape(new ShapePoint(getWidth() * 0, getHeight() * 1),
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

/*
 * Builds the preset collage templates and adds each one to the shape list.
 * Every point is given as a fraction of the width and the height.
 */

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

// Preset collage layouts of six cells each, with corners scaled by the group's width and height.


	/**
	 * Builds thirteen presets, each a CollageTemplate of six four-corner cells. Every corner is a
	 * fraction of getWidth() and getHeight(), read once while this constructor runs, so the
	 * corners keep the size the group has at that moment. In every preset the six cells tile the
	 * whole W by H area with no overlap, so any edit to one edge must move the matching edge of
	 * its neighbours too. Reordering the add calls changes each preset's index in getShapes().
	 */
	public PresetTemplates(short aspectRatio) {

		// Gives getShapes() a fresh, empty list before the adds below, replacing whatever list was
		// there.
		setShapes(new ArrayList<>());

		// Tall cell at x 0..W/3, y 0..2H/3. The band y 2H/3..H holds three cells, each W/3 wide.
		// The rest, x W/3..W, is split at y H/3 into two wide cells. Fractions are written as 2 *
		// getHeight() / 3 so the multiply comes first. In integer arithmetic 2 / 3 * 900 is 0,
		// while 2 * 900 / 3 is 600.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(0 * getWidth(), 0 * getHeight()))
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()))
				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))
				.done());

		// Three bands of height H/3, each split in two. The band y 2H/3..H is split at x 2W/3, the
		// band y H/3..2H/3 at W/2, and the band y 0..H/3 at W/3.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3))
				.done());

		// Same bands as the preset above, but the band y 2H/3..H is split at W/3 instead of 2W/3.
		// The middle band is still split at W/2 and the band y 0..H/3 at W/3.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))
				.done());

		// All three bands of height H/3 are split at x W/3, giving a narrow column beside a wide
		// one. Adjacent cells use the same expression for a shared edge, so the edges meet
		// exactly, even if getWidth() is an integer and W/3 truncates. For example, with W = 1000,
		// both sides use 333.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))
				.done());

		// A plain grid of two columns and three rows, split at x W/2 and y H/3, 2H/3. The 0.5f
		// factor makes the x edge a float, so W = 1001 gives 500.5 on both sides of the split.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3))
				.done());

		// The bands y 0..H/3 and y 2H/3..H are split at x 2W/3. The middle band is split at W/3,
		// so the short pieces sit on the right in the outer bands and on the left in the middle
		// band.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3))
				.done());

		// Two large blocks: x W/2..W, y 0..2H/3, and x 0..W/2, y H/3..H. The remaining corners
		// hold two quarter-width cells each: x 0..W/4 and W/4..W/2 at y 0..H/3, and x W/2..3W/4
		// and 3W/4..W at y 2H/3..H.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.25f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.25f * getWidth(), 0 * getHeight()),
						new ShapePoint(0 * getWidth(), 0 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0.25f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 0 * getHeight()),
						new ShapePoint(0.25f * getWidth(), 0 * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()),
						new ShapePoint(0.75f * getWidth(), 1 * getHeight()),
						new ShapePoint(0.75f * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0.75f * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.75f * getWidth(), 2 * getHeight() / 3))
				.done());

		// The column x 0..W/3 is cut into three rows of H/3. The rest splits at y 5H/12 into two
		// cells (x W/3..2W/3 and 2W/3..W) and one wide cell below them. The 5 / 12f literal must
		// stay float: 5 / 12 is integer division and gives 0. With H = 1200, the edge lands at
		// 500.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(0 * getWidth(), 0 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 5 / 12f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 5 / 12f * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 5 / 12f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 5 / 12f * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 5 / 12f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 5 / 12f * getHeight()))
				.done());

		// Three columns of W/3, each cut at y H/2, giving six equal cells. The 1 / 2f factor is
		// float for the same reason as 5 / 12f above.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 1 / 2f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 / 2f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 / 2f * getHeight()),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 / 2f * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 / 2f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 / 2f * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 / 2f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 / 2f * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 / 2f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 / 2f * getHeight()))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 / 2f * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 / 2f * getHeight()))
				.done());

		// The band y 0..H/3 holds three cells of width W/3. The column x 2W/3..W below it is cut
		// at y 2H/3 into two cells. The remaining block, x 0..2W/3, y H/3..H, is one large cell.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 1 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()))
				.done());

		// The column x 2W/3..W is cut at y H/4 into a short cell and a tall one. The column x
		// 0..2W/3 is cut into four rows of H/4 at 0.25f, 0.5f and 0.75f. With H = 800, those edges
		// fall at 200, 400 and 600.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0.5f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.5f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.5f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.5f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.75f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 0.75f * getHeight()),
						new ShapePoint(2 * getWidth() / 3, 1 * getHeight()))
				.done());

		// Full-width cells span y 0..H/4 and y 3H/4..H. Between them, the area is a two-by-two
		// grid split at x W/2 and y H/2. The x edge is written both as 1 / 2f * getWidth() and as
		// 0.5f * getWidth(). Both are the same float, so the cells on either side share one edge.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0.5f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 / 2f * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 / 2f * getWidth(), 0.5f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.75f * getHeight()),
						new ShapePoint(1 * getWidth(), 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0.75f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.5f * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0.5f * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0.75f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 0.5f * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.5f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 0.75f * getHeight()),
						new ShapePoint(0.5f * getWidth(), 0.5f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.5f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.75f * getHeight()))
				.done());

		// A full-width cell spans y 0..H/4. Under it, y H/4..2H/3 holds three cells split at x W/3
		// and 2W/3. The band y 2H/3..H is split at W/2 into two halves. The two lower bands use
		// different x splits, so their vertical edges do not line up.
		getShapes().add(new CollageTemplate()
				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0 * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(1 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(1 * getWidth() / 3, 0.25f * getHeight()))

				.addSimpleShape(
						new ShapePoint(0 * getWidth(), 1 * getHeight()),
						new ShapePoint(0 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()))

				.addSimpleShape(
						new ShapePoint(2 * getWidth() / 3, 2 * getHeight() / 3),
						new ShapePoint(2 * getWidth() / 3, 0.25f * getHeight()),
						new ShapePoint(1 * getWidth(), 0.25f * getHeight()),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3))

				.addSimpleShape(
						new ShapePoint(0.5f * getWidth(), 1 * getHeight()),
						new ShapePoint(0.5f * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 2 * getHeight() / 3),
						new ShapePoint(1 * getWidth(), 1 * getHeight()))
				.done());
	}

/**
 * Holds ten preset collage layouts. Each one is a CollageTemplate of seven axis-aligned
 * rectangles, each given by four corner points, that together cover the width x height area with
 * no gap and no overlap. When editing a preset, a corner moved in one cell has to move in every
 * cell that shares it, or the tiling breaks.
 */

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


// Builds the preset collage templates and adds each one to the shape list.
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
}

// Preset collage layouts; every point is a fraction of the canvas width and height.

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
