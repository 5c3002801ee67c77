/*
 * Checks the collage layouts with real native graphics. For 2 to 9 photos, the first template must
 * split the canvas into exactly that many shapes, each inside it and together covering it.
 * Dragging a point shared by two shapes must move the boundary of both.
 */
package app.collage

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import androidx.test.core.app.ApplicationProvider
import com.tool.editor.model.CollageShapesConfig
import com.tool.editor.model.CollageTemplate.Companion.COLLAGE_HEIGHT
import com.tool.editor.model.CollageTemplate.Companion.COLLAGE_WIDTH
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTemplateTest {
    private val canvas = Rect(0, 0, COLLAGE_WIDTH, COLLAGE_HEIGHT)

    @Test
    fun firstLayoutForEachPhotoCountTilesTheCanvasWithThatManyShapes() {
        for (photos in 2..9) {
            val template = ShapeTemplateCache.getOrCreate(photos).shapes[0]
            assertEquals("shapes for $photos photos", photos, template.shapeCount)
            val union = Region()
            for (i in 0 until photos) {
                val path = template.getShapePath(i, COLLAGE_WIDTH.toFloat(), COLLAGE_HEIGHT.toFloat())
                val bounds = RectF().also { path.computeBounds(it, true) }
                assertTrue("shape $i of $photos inside the canvas: $bounds",
                    bounds.left >= 0f && bounds.top >= 0f && bounds.right <= COLLAGE_WIDTH && bounds.bottom <= COLLAGE_HEIGHT)
                // Each shape path is clipped to the canvas before the union; a union that is one
                // rectangle equal to the canvas shows there are no gaps.
                union.op(Region().apply { setPath(path, Region(canvas)) }, Region.Op.UNION)
            }
            assertTrue("$photos shapes cover the canvas", union.isRect && union.bounds == canvas)
        }
    }

    @Test
    fun draggingASharedCornerReshapesEveryShapeThatUsesIt() {
        val config = CollageShapesConfig(false, 2, 0)
        config.init(ApplicationProvider.getApplicationContext(), COLLAGE_WIDTH, COLLAGE_HEIGHT)
        // Layout 0 for two photos: left and right halves sharing the edge x = 512.
        val shared = config.getActualShapePoints(0).first { it.x == 512f && it.y == 0f }.pointIndex
        assertTrue(config.hasShapePoint(1, shared))
        // Moves the shared point 100 px right on a 1024 by 1024 canvas, so its x goes from 512 to
        // 612.
        config.updateActualShapePointByOffset(shared, 100f, 0f, 1024f, 1024f)
        val left = Region().apply { setPath(config.getActualShapePath(0, 1024f, 1024f), Region(canvas)) }
        val right = Region().apply { setPath(config.getActualShapePath(1, 1024f, 1024f), Region(canvas)) }
        assertEquals(612f, config.getActualPoint(shared).x, 0.01f)
        // Near the top, x 600 now lies left of the moved edge, in the left shape. Near the bottom,
        // x 520 lies in the right shape, so the edge slants (about x 514 at y 1000) rather than
        // shifting whole.
        assertTrue(left.contains(600, 5) && !right.contains(600, 5))
        assertTrue(right.contains(520, 1000) && !left.contains(520, 1000))
    }
}
