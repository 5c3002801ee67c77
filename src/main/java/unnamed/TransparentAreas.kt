package unnamed

import android.graphics.Rect

/** Transparent frame areas measured before, by frame tag; a frame's list holds one area per position. */
object TransparentAreas {
    @JvmField
    val areaMap: HashMap<Int, List<Rect?>> = HashMap()
}
