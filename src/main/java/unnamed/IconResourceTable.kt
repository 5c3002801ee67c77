package unnamed

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.ads.ImageUtils
import com.misator.camera.R

/** The camera frames of the filter dialog's three tabs, and their transparent areas measured at the preview's size. */
object IconResourceTable {
    /** Transparent areas by tab (1, 2, 3), one a frame position: the map the frame view reads. */
    @JvmField
    val iconsByGroup: HashMap<Int, List<Rect?>> = TransparentAreas.areaMap

    @JvmField
    val primaryIconIds = listOf(R.mipmap.tv_frame, R.mipmap.tv_frame1, R.mipmap.tv_frame2, R.mipmap.tv_frame3, R.mipmap.tv_frame4)

    @JvmField
    val secondaryIconIds = listOf(R.mipmap.frame, R.mipmap.frame1, R.mipmap.frame2, R.mipmap.frame3, R.mipmap.frame4, R.mipmap.frame5, R.mipmap.frame6, R.mipmap.frame7, R.mipmap.frame8)

    @JvmField
    val tertiaryIconIds = listOf(R.mipmap.computer_frame, R.mipmap.computer_frame1, R.mipmap.computer_frame2, R.mipmap.computer_frame3, R.mipmap.computer_frame4)

    /** Measures the frame's transparent area once scaled to width x height and adds it to [areas]. */
    @JvmStatic
    fun addIcon(resources: Resources, resId: Int, width: Int, height: Int, areas: MutableList<Rect?>) {
        val bitmap = BitmapFactory.decodeResource(resources, resId) ?: return
        val scaled = ImageUtils.scaleBitmap(bitmap, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        areas.add(ImageUtils.findOpaqueBounds(scaled))
    }
}
