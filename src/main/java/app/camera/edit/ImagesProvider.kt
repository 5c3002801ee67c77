/*
 * Inflates and binds the stitch strip's cells from the shared PuzzleState, one provider per kind.
 * createCell picks the layout by kind and caches the image and seek bar, and bindCell fills a cell
 * from data.items at its position. A photo that has not been measured yet is bound in two passes:
 * a post on the image measures the laid-out height into its PuzzleItem and binds again.
 */
package app.camera.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.collage.drawing.RootViewHolder
import app.ui.ClickHandler
import app.viewstate.ViewStateSet
import com.misator.camera.R
import com.tool.editor.wiget.StitchLongImageSeekBar

/**
 * The vertical stitch's cells over [data]'s photos, the long twin of PuzzleAdapter: kind 0 a photo with its trim bar,
 * kind 1 the scissors cell after it. The trims live in the photos' PuzzleItems (lengths are heights here).
 */
class ImagesProvider(
    val data: PuzzleState,
    private val kind: Int
) {
    /**
     * image and bar stay null for scissors cells, because createCell looks them up only for kind
     * 0.
     */
    class LongImageCell(rootView: View) : RootViewHolder(rootView, 0) {
        var image: ImageView? = null
        var bar: StitchLongImageSeekBar? = null
    }

    fun count(): Int = data.items.size

    fun createCell(parent: ViewGroup): RootViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (kind != 0) return LongImageCell(inflater.inflate(R.layout.editor_item_long_entry_scissor, parent, false))
        val view = inflater.inflate(R.layout.editor_item_long_entry_image, parent, false)
        return LongImageCell(view).apply {
            image = view.findViewById(R.id.iv_stitch)
            bar = view.findViewById(R.id.sb_range)
        }
    }

    fun bindCell(cell: RootViewHolder, position: Int) {
        cell as LongImageCell
        val item = data.items[position]
        if (kind != 0) {
            val root = cell.rootView
            val clickHandler = ClickHandler(data, cell)
            // All four buttons share one ClickHandler built over the state and this cell.
            for (id in intArrayOf(R.id.ivStitchCancel, R.id.ivStitchReset, R.id.ivStitchScissors1, R.id.ivStitchScissors2)) {
                root.findViewById<View>(id).setOnClickListener(clickHandler)
            }
            // Scissors 1 shows while the cell is idle (type 0) and scissors 2 while it cuts (type
            // 1). INVISIBLE keeps their space, while reset uses GONE and appears only after a
            // confirmed cut.
            root.findViewById<View>(R.id.llStitchScissors1Container).visibility = if (item.type == 0) View.VISIBLE else View.INVISIBLE
            root.findViewById<View>(R.id.llStitchScissors2Container).visibility = if (item.type == 1) View.VISIBLE else View.INVISIBLE
            root.findViewById<View>(R.id.ivStitchReset).visibility = if (item.selected) View.VISIBLE else View.GONE
            return
        }
        val image = cell.image!!
        val bar = cell.bar!!
        // A new listener per bind carries the current position, so a reused bar reports for the
        // item it now shows.
        bar.setOnSeekBarChangeListener(ViewStateSet(position, this))
        image.adjustViewBounds = true
        image.setImageBitmap(item.bitmap)
        // totalWidth 0 or scopeFlag 0 means measured() has not run for this photo yet.
        if (item.totalWidth == 0 || item.scopeFlag == 0) {
            // once laid out, the photo's height is its whole, kept and trimmed length
            image.post {
                val height = image.height
                // The retry is dropped when cell.mode no longer equals position, when position is
                // past the end of the items, or when the image still has no height. Otherwise
                // measured() would record a stale or zero length.
                if (cell.mode != position || position >= data.items.size || height == 0) return@post
                item.measured(height, item.bitmap?.height ?: 0)
                // The second bind finds scopeFlag 1 and goes on to set up the trim bar and
                // margins.
                bindCell(cell, position)
            }
            return
        }
        // Bar positions are relative to the kept part. For example, scope 100..900 and range
        // 150..800 give a scope height of 800 and lines at 50 and 700.
        bar.scopeHeight = item.scopeEnd - item.scopeStart
        bar.setLinePositions(item.rangeStart - item.scopeStart, item.rangeEnd - item.scopeStart)
        val before = if (position - 1 >= 0) data.items[position - 1] else null
        // A slider shows when the cut after this photo is open or the one before it is, so both
        // photos around an open cut get handles.
        bar.setHasSlider(item.type == 1 || before?.type == 1)
        // Display mode 1 is left as it is; otherwise the selected index gets mode 2 and every
        // other cell mode 0.
        if (bar.displayMode != 1) {
            bar.displayMode = if (position == data.selectedIndex) 2 else 0
        }
        val params = image.layoutParams as ViewGroup.MarginLayoutParams
        // Negative margins pull in the trimmed ends. With totalWidth 1000 and scope 100..900, both
        // margins are -100, so the cell spans only the 800 kept pixels.
        params.topMargin = -item.scopeStart
        params.bottomMargin = -(item.totalWidth - item.scopeEnd)
        image.layoutParams = params
    }
}
