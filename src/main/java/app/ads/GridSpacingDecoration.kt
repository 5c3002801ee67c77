package app.ads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps of spacing pixels between the cells of a grid of spanCount columns, and of edge pixels along its sides and top. */
class GridSpacingDecoration(val spanCount: Int, val spacing: Int, val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // every cell gives up the same width: the sides and the gaps shared out over the columns
        val share = (2 * edge + (spanCount - 1) * spacing) / spanCount
        outRect.left = edge + column * (spacing - share)
        outRect.right = share - outRect.left
        outRect.top = if (position < spanCount) edge else spacing
    }
}
