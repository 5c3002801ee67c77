package app.collage

import com.tool.editor.model.CollageTemplate

open class ShapeTemplateGroup {
    var shapes: ArrayList<CollageTemplate> = ArrayList()
    val width: Int = 1024
    val height: Int = 1024
    val iconCache: ArrayList<Any> = ArrayList()

    fun getIcons(): ArrayList<Any> {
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
