package app.dispatch2

import app.camera.edit.PuzzleAdapter
import app.camera.edit.PuzzleData
import app.collage.drawing.WideImageCell

/**
 * Posted to a wide stitch cell's photo by [PuzzleAdapter] while that photo has no measured scope (kind 4, the only
 * kind the app posts). Once the photo is laid out it records its width as the whole, kept and trimmed length and the
 * view-to-bitmap scale, then binds the cell again so its trim bar gets the scope.
 */
class ScrollRunnable(
    private val data: PuzzleData,
    private val position: Int,
    private val cell: WideImageCell,
    private val adapter: PuzzleAdapter,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                // the cell may have been bound to another photo since this was posted
                if (cell.mode != position || position >= data.items.size) return
                val width = cell.image?.width ?: 0
                if (width == 0) return
                val item = data.items[position]
                item.measured(width, item.bitmap?.width ?: 0)
                adapter.bindHolder(cell, position)
            }
        }
    }
}
