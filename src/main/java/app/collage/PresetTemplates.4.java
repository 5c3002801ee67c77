package app.collage;

import com.tool.editor.model.CollageTemplate;
import com.tool.editor.model.ShapePoint;

import java.util.ArrayList;

// Preset collage layouts of six cells each, with corners scaled by the group's width and height.
public final class PresetTemplates extends ShapeTemplateGroup {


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
}
