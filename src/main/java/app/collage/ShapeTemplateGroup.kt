/*
 * Holds a group's collage templates and renders one 48 by 48 icon per template, in list order.
 * This happens on the first getIcons call that finds shapes non-empty and the icon cache empty.
 */
package app.collage

import android.graphics.Bitmap
import com.tool.editor.model.CollageTemplate

open class ShapeTemplateGroup {
    var shapes: ArrayList<CollageTemplate> = ArrayList()
    val width: Int = 1024
    val height: Int = 1024
    val iconCache: ArrayList<Bitmap> = ArrayList()

    fun getIcons(): ArrayList<Bitmap> {
        if (shapes.size != 0 && iconCache.size == 0) {
            var i = 0
            while (true) {
                val sh = shapes
                if (i >= sh.size) {
                    break
                }
                iconCache.add(shapes[i].getShapeIcon(48, 48))
                i++
            }
        }
        return iconCache
    }
}
