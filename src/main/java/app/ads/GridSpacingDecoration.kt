package app.ads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps of spacing pixels between the cells of a grid of spanCount columns, and of edge pixels along its sides and top. */
class GridSpacingDecoration(val spanCount: Int, val spacing: Int, val edge: Int) : RecyclerView.ItemDecoration() {
/**
 * Even gaps between the cells of a grid of [spanCount] columns: [horizontalSpacing] between
 * columns, [verticalSpacing] above every row but the first.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // every cell gives up the same width: the sides and the gaps shared out over the columns
        val share = (2 * edge + (spanCount - 1) * spacing) / spanCount
        outRect.left = edge + column * (spacing - share)
        outRect.right = share - outRect.left
        outRect.top = if (position < spanCount) edge else spacing
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
