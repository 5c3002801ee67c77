package unnamed

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.ads.ImageUtils

/** The camera frames of the filter dialog's three tabs, and their transparent areas measured at the preview's size. */
object IconResourceTable {
    /** Transparent areas by tab (1, 2, 3), one a frame position: the map the frame view reads. */
    @JvmField
    val iconsByGroup: HashMap<Int, List<Rect?>> = TransparentAreas.areaMap

    @JvmField
    val primaryIconIds = listOf(2131689546, 2131689547, 2131689548, 2131689549, 2131689550)

    @JvmField
    val secondaryIconIds = listOf(2131689488, 2131689489, 2131689490, 2131689491, 2131689492, 2131689493, 2131689494, 2131689495, 2131689496)

    @JvmField
    val tertiaryIconIds = listOf(2131689482, 2131689483, 2131689484, 2131689485, 2131689486)

    /** Measures the frame's transparent area once scaled to width x height and adds it to [areas]. */
    @JvmStatic
    fun addIcon(resources: Resources, resId: Int, width: Int, height: Int, areas: MutableList<Rect?>) {
        val bitmap = BitmapFactory.decodeResource(resources, resId) ?: return
        val scaled = ImageUtils.scaleBitmap(bitmap, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        areas.add(ImageUtils.findOpaqueBounds(scaled))
    }
}
