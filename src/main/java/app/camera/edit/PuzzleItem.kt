package app.camera.edit

import android.graphics.Bitmap

/**
 * One photo of a stitch (long or wide image): its bitmap, shown at [scale], and the trimmed range along the
 * stitch axis in view pixels, [x] to [y]; [type] 0 means untrimmed at the far end (the range runs to the bitmap's end).
 */
class PuzzleItem(var bitmap: Bitmap?) {
    var x = 0f
    var y = 0f
    var scale = 1f
    var type = 0
}
