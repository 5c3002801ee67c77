/*
 * Creates and binds list rows for the items held in a shared PuzzleData, with kind choosing the
 * row type. Kind 0 builds wide-image cells with a seek bar, and any other value builds selection
 * rows with four clickable controls. bindHolder casts the holder to the type for its kind, so
 * holders must come from createHolder of an adapter with the same kind. Item rows crop the image
 * to its scope with negative margins and mark the row at data.selectedIndex, and updateSlider
 * decides slider visibility from an item and its predecessor.
 */
package app.camera.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.collage.drawing.GridViewHolder
import app.collage.drawing.RootViewHolder
import app.collage.drawing.WideImageCell
import app.dispatch2.ScrollRunnable
import app.ui.ClickHandler
import app.viewstate.ViewStateSet
import com.misator.camera.R
import com.tool.editor.wiget.StitchWideImageSeekBar

class PuzzleAdapter(
    val data: PuzzleData,
    private val kind: Int
) {

    fun createHolder(parent: ViewGroup): RootViewHolder {
        return when (kind) {

            0 -> {
                val sheet_cover = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_part, parent, false)
                val viewHolder = WideImageCell(sheet_cover, 1)
                viewHolder.bar = sheet_cover.findViewById<StitchWideImageSeekBar>(R.id.bar)
                viewHolder.image = sheet_cover.findViewById<ImageView>(R.id.image)
                viewHolder.divider = sheet_cover.findViewById<View>(R.id.dividerView)
                viewHolder
            }
            else -> {
                val sheet_cover = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_select, parent, false)
                val viewHolder = GridViewHolder(sheet_cover, 1)
                viewHolder.stateOne = sheet_cover.findViewById<View>(R.id.state_1)
                viewHolder.topView = sheet_cover.findViewById<View>(R.id.ivStitchScissors1)
                viewHolder.checkView = sheet_cover.findViewById<View>(R.id.ivStitchReset)
                viewHolder.stateTwo = sheet_cover.findViewById<View>(R.id.state_2)
                viewHolder.bottomView = sheet_cover.findViewById<View>(R.id.ivStitchScissors2)
                viewHolder.cancelView = sheet_cover.findViewById<View>(R.id.ivStitchCancel)
                viewHolder
            }
        }
    }

    fun itemCount(): Int {

        return data.items.size
    }

    fun bindHolder(holder: RootViewHolder, position: Int) {
        when (kind) {
            // A holder created for the other kind fails this cast with a ClassCastException.
            0 -> bindItem(holder as WideImageCell, position)
            else -> bindSelect(holder as GridViewHolder, position)
        }
    }

    private fun bindItem(holder: WideImageCell, position: Int) {
        val bar = holder.bar
        if (bar != null) {
            // A new listener carrying this position and adapter is attached on every bind.
            bar.setOnSeekBarChangeListener(ViewStateSet(position, this))
        }
        val image = holder.image
        if (image != null) {
            val it = image
            it.adjustViewBounds = true
        }
        val image2 = holder.image
        val dataItem = data
        if (image2 != null) {
            val item1 = dataItem.items[position]
            val bitmap = item1.bitmap
            image2.setImageBitmap(bitmap)
        }
        val scopeItem = dataItem.items[position]
        // Cropping applies only when both totalWidth and scopeFlag are non-zero; otherwise the
        // work is deferred with post on the image view.
        val useScope = scopeItem.totalWidth != 0 && dataItem.items[position].scopeFlag != 0
        if (useScope) {
            val scopeItem2 = dataItem.items[position]
            run {
                val bar2 = holder.bar
                if (bar2 != null) {
                    val scopeEnd = scopeItem2.scopeEnd
                    val scopeStart = scopeItem2.scopeStart
                    // The bar spans only the scoped part, so scopeStart 100 and scopeEnd 400 give
                    // a scopeWidth of 300.
                    bar2.scopeWidth = scopeEnd - scopeStart
                }
                val bar3 = holder.bar
                if (bar3 != null) {
                    // Range bounds are shifted into the bar's own coordinates, so with scopeStart
                    // 100 a range of 150 to 350 becomes 50 to 250.
                    val rangeStart = scopeItem2.rangeStart - scopeItem2.scopeStart
                    val rangeEnd = scopeItem2.rangeEnd - scopeItem2.scopeStart
                    bar3.setRange(rangeStart, rangeEnd)
                }
                // Unlike the checks above, this assumes the cell has both a bar and an image; a
                // null here throws.
                val bar4 = holder.bar!!
                updateSlider(bar4, position)
                val image3 = holder.image!!
                val layoutParams = image3.layoutParams
                val marginParams = layoutParams as ViewGroup.MarginLayoutParams
                // Negative margins shift the image so its scoped part lines up with the row. With
                // totalWidth 500, scopeStart 100 and scopeEnd 400, leftMargin is -100 and
                // rightMargin is -100.
                marginParams.leftMargin = -scopeItem2.scopeStart
                val rightMargin = scopeItem2.totalWidth - scopeItem2.scopeEnd
                marginParams.rightMargin = -rightMargin
                val image4 = holder.image
                if (image4 != null) {
                    image4.layoutParams = marginParams
                }
            }
        } else {
            run {
                val center = holder.image
                if (center != null) {
                    center.post(ScrollRunnable(dataItem, position, holder, this, 4))
                }
            }

        }
        run {
            holder.bar!!.apply {
                // Display mode 1 is left untouched. Otherwise the row at selectedIndex gets 2 and
                // every other row gets 0, so rebinding clears the mark from a previously selected
                // row, and while selectedIndex is -1 no row gets 2.
                if (displayMode != 1) {
                    if (position == dataItem.selectedIndex) {
                        displayMode = 2 // Set selected display mode
                    } else {
                        displayMode = 0 // Set normal state
                    }
                }
            }

        }

    }

    private fun bindSelect(holder: GridViewHolder, position: Int) {
        val dataItem = data

        // All four controls share one handler bound to the data and this holder.
        val clickHandler = ClickHandler(dataItem, holder)
        holder.topView!!.setOnClickListener(clickHandler)
        holder.checkView!!.setOnClickListener(clickHandler)
        holder.bottomView!!.setOnClickListener(clickHandler)
        holder.cancelView!!.setOnClickListener(clickHandler)

        val dataItem2 = data
        val item = dataItem2.items[position]
        // Type 0 shows the first state group, with the check view visible only for a selected
        // item. Type 1 shows the second group. Any other type leaves the visibility as it was
        // before.
        when (item.type) {
            0 -> {
                val stateOne = holder.stateOne!!
                stateOne.visibility = View.VISIBLE
                val stateTwo = holder.stateTwo!!
                stateTwo.visibility = View.INVISIBLE

                if (item.selected) {
                    val checkView = holder.checkView!!
                    checkView.visibility = View.VISIBLE
                } else {
                    val checkView2 = holder.checkView!!
                    checkView2.visibility = View.INVISIBLE
                }
            }
            1 -> {
                val stateOne2 = holder.stateOne!!
                stateOne2.visibility = View.INVISIBLE
                val stateTwo2 = holder.stateTwo!!
                stateTwo2.visibility = View.VISIBLE
            }
        }
    }

    fun updateSlider(bar: StitchWideImageSeekBar, position: Int) {

        val dataItem = data
        val item = dataItem.items[position]
        val before = if (position - 1 >= 0) dataItem.items[position - 1] else null
        // The bar gets a slider when this item or the one before it has type 1; at position 0
        // there is no predecessor, so only the item's own type counts. For item types 0, 1, 0,
        // positions 1 and 2 get a slider and position 0 does not.
        val hasSliderAfter = item.type == 1 || (before?.type == 1)
        if (hasSliderAfter) {
            bar.setHasSlider(true)
        } else {
            bar.setHasSlider(false)
        }

    }

}
