package app.camera.edit

import android.graphics.Bitmap

/**
 * One photo of a stitch (long or wide image) and the scissors cell after it. Lengths run along the stitch axis in
 * view pixels; [scale] is view pixels per bitmap pixel (the exports divide by it).
 * - [totalWidth]: the photo's whole length in the strip; [scopeFlag] 0 until the strip has measured it (then the
 *   exports take the whole bitmap).
 * - [scopeStart]..[scopeEnd]: the kept part, the one the strip shows and the exports cut out.
 * - [rangeStart]..[rangeEnd]: the trim lines while a cut next to this photo is open; confirming the cut makes them
 *   the kept part, cancelling puts them back to it.
 * - [type]: the scissors cell's state, 0 idle, 1 cutting; [selected]: its cut was confirmed (reset is offered).
 */
class PuzzleItem(var bitmap: Bitmap?) {
    var scale = 1f
    var totalWidth = 0
    var scopeFlag = 0
    var scopeStart = 0
    var scopeEnd = 0
    var rangeStart = 0
    var rangeEnd = 0
    var type = 0
    var selected = false

    /** The strip has laid the photo out at [length] view pixels ([bitmapLength] bitmap pixels): all of it is kept. */
    fun measured(length: Int, bitmapLength: Int) {
        totalWidth = length
        if (bitmapLength > 0) scale = length.toFloat() / bitmapLength
        scopeStart = 0
        scopeEnd = length
        rangeStart = 0
        rangeEnd = length
        scopeFlag = 1
    }
}
