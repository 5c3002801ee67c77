/*
 * Handles the reset, cancel and two scissors buttons of one cell in a list of PuzzleItem. Each
 * click edits the cell's item at vh.mode and the item after it. Every item keeps a scope span
 * (scopeStart..scopeEnd) and a range span (rangeStart..rangeEnd): ivStitchScissors1 seeds range
 * from scope and marks the item as being cut, ivStitchScissors2 copies range into scope, cancel
 * copies scope back into range, and reset returns both to 0..totalWidth. The shared selectedIndex
 * tracks the item in cutting state, and refreshNeighbors reverts a previous one. Each change is
 * followed by an adapter notification so the rows redraw.
 */
package app.ui

import android.view.View
import app.camera.edit.ImagesProvider
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleItem
import app.camera.edit.PuzzleState
import app.collage.drawing.GridViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

/**
 * The stitch scissors cells' clicks: kind 3 the long strip (PuzzleState), kind 4 the wide one (PuzzleData, the
 * views of PuzzleAdapter's GridViewHolder). Its library kinds are in ClickHandlerLibraryParts (out of the build).
 */
class ClickHandler : View.OnClickListener
{

    // Dispatches on kind, which the constructor chose, and then on the clicked view's id; ids
    // other than the four buttons do nothing.
    public override fun onClick(v:View)
    {
        val a:Any? = first
        val b:Any? = second
        when (kind)
        {
            3    ->
            {
                // The bare cast smart-casts a for this branch; it throws if first is null, which
                // the constructors accept.
                a as PuzzleState
                val id:Int = v.id
                val vh:ImagesProvider.LongImageCell = b as ImagesProvider.LongImageCell
                // mode is read as the cell's item index, and idx is its successor, which every
                // action updates along with it.
                val pos:Int = vh.mode
                val idx:Int = pos + 1
                when (id)
                {
                    R.id.ivStitchReset    ->
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        // If another item is still in cutting state, it is reverted first and the
                        // selection is cleared, so that item does not stay open.
                        if (a.selectedIndex >= 0 && pos < items.size)
                        {
                            val selectedIndex:Int = a.selectedIndex
                            if (pos != selectedIndex)
                            {
                                this.refreshNeighbors(selectedIndex)
                                a.selectedIndex = -1
                            }
                        }
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            // Returns the item to its full width: with totalWidth 800 and scope
                            // 120..600, both scope and range become 0..800, type goes to 0 and the
                            // selected mark is dropped.
                            val item:PuzzleItem = items[pos]
                            item.type = 0
                            item.scopeStart = 0
                            item.scopeEnd = item.totalWidth
                            val back:Int = item.scopeEnd
                            item.rangeStart = 0
                            item.rangeEnd = back
                            item.selected = false
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        // The successor's spans are reset the same way, but its type and selected
                        // fields are left as they are.
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            item.scopeStart = 0
                            item.scopeEnd = item.totalWidth
                            val back:Int = item.scopeEnd
                            item.rangeStart = 0
                            item.rangeEnd = back
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                        }
                    }

                    // Drops the uncommitted range of this item and its successor by copying scope
                    // back into range.
                    R.id.ivStitchCancel    -> this.refreshNeighbors(pos)

                    R.id.ivStitchScissors1    ->
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        if (pos >= 0 && pos < items.size)
                        {
                            // A different item already in cutting state is reverted before this
                            // one takes over selectedIndex.
                            if (a.selectedIndex >= 0 && pos < items.size)
                            {
                                val selectedIndex:Int = a.selectedIndex
                                if (pos != selectedIndex)
                                {
                                    this.refreshNeighbors(selectedIndex)
                                }
                            }
                            a.selectedIndex = pos
                            val selected:PuzzleItem = items[pos]
                            // type 1 marks the item as being cut, and startIndex is reset to -1.
                            selected.type = 1
                            a.startIndex = -1
                            val sel:PuzzleItem = items[pos]
                            // The working range starts as a copy of the committed scope on both
                            // the item and its successor, so scope 0..800 gives range 0..800.
                            val backVal:Int = sel.scopeEnd
                            sel.rangeEnd = backVal
                            sel.rangeStart = sel.scopeStart

                            val next:PuzzleItem = items[idx]
                            val nextBack:Int = next.scopeEnd
                            next.rangeEnd = nextBack
                            next.rangeStart = next.scopeStart
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            // A full rebind covers this row, its successor and any row reverted
                            // above in one call.
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    R.id.ivStitchScissors2    ->
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            // Commits the cut: range 100..500 becomes scope 100..500, the item
                            // leaves cutting state (type 0) and is marked selected.
                            val item:PuzzleItem = items[pos]
                            item.type = 0
                            item.scopeStart = item.rangeStart
                            item.scopeEnd = item.rangeEnd
                            item.selected = true
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            // The successor commits its range too; only its spans change.
                            item.scopeStart = item.rangeStart
                            item.scopeEnd = item.rangeEnd
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }

            else ->
            {
                // Repeats the kind 3 steps one for one, with PuzzleData and GridViewHolder in
                // place of PuzzleState and LongImageCell.
                a as PuzzleData
                val id:Int = v.id
                val vh:GridViewHolder = b as GridViewHolder
                val pos:Int = vh.mode
                val idx:Int = pos + 1
                when (id)
                {
                    R.id.ivStitchReset    ->  // reset a confirmed cut
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        // An open cut on another item is undone and selectedIndex is cleared
                        // before this cell is reset.
                        if (a.selectedIndex >= 0 && pos < items.size)
                        {
                            val selectedIndex:Int = a.selectedIndex
                            if (pos != selectedIndex)
                            {
                                this.refreshNeighbors(selectedIndex)
                                a.selectedIndex = -1
                            }
                        }
                        // Both scope and range go back to 0..totalWidth, so a cell cut to 200..700
                        // of 900 returns to 0..900 and loses its selected mark.
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleItem = items[pos]
                            item.type = 0
                            item.scopeStart = 0
                            item.scopeEnd = item.totalWidth
                            val back:Int = item.scopeEnd
                            item.rangeStart = 0
                            item.rangeEnd = back
                            item.selected = false
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        // The successor gets the same full-width spans; its type and selected stay
                        // unchanged.
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            item.scopeStart = 0
                            item.scopeEnd = item.totalWidth
                            val back:Int = item.scopeEnd
                            item.rangeStart = 0
                            item.rangeEnd = back
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                        }
                    }

                    R.id.ivStitchCancel    -> this.refreshNeighbors(pos)  // cancel the cut

                    R.id.ivStitchScissors1    ->  // start cutting
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        if (pos >= 0 && pos < items.size)
                        {
                            // The previous index must be read and reverted here, before the
                            // assignment below replaces it with pos.
                            if (a.selectedIndex >= 0 && pos < items.size)
                            {
                                val selectedIndex:Int = a.selectedIndex
                                if (pos != selectedIndex)
                                {
                                    this.refreshNeighbors(selectedIndex)
                                }
                            }
                            a.selectedIndex = pos
                            val selected:PuzzleItem = items[pos]
                            // The item enters cutting state (type 1), and both it and its
                            // successor get a working range equal to their scope.
                            selected.type = 1
                            a.startIndex = -1
                            val sel:PuzzleItem = items[pos]
                            val backVal:Int = sel.scopeEnd
                            sel.rangeEnd = backVal
                            sel.rangeStart = sel.scopeStart

                            val next:PuzzleItem = items[idx]
                            val nextBack:Int = next.scopeEnd
                            next.rangeEnd = nextBack
                            next.rangeStart = next.scopeStart
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    R.id.ivStitchScissors2    ->  // confirm the cut
                    {
                        val items:MutableList<PuzzleItem> = a.items
                        // The committed scope takes the working range, so a later cancel or
                        // refreshNeighbors reverts to these values instead of the earlier ones.
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleItem = items[pos]
                            item.type = 0
                            item.scopeStart = item.rangeStart
                            item.scopeEnd = item.rangeEnd
                            item.selected = true
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            item.scopeStart = item.rangeStart
                            item.scopeEnd = item.rangeEnd
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }
        }
    }

    // Reverts position and position+1 to their committed spans by copying scope into range; only
    // the item at position leaves cutting state. Indices outside 0..size-1 are skipped, so for the
    // last item only that item changes.
    fun refreshNeighbors(position:Int)
    {
        val pos = position
        when (kind)
        {
            3    ->
            {
                // first is cast per kind as in onClick, and the adapter is asserted non-null
                // before each notification.
                val a = first as PuzzleState
                val items = a.items
                if (pos >= 0 && pos <= items.size - 1)
                {
                    val neighbor = items[pos]
                    neighbor.type = 0
                    neighbor.rangeStart = neighbor.scopeStart
                    neighbor.rangeEnd = neighbor.scopeEnd
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(pos)
                }
                val idx = pos + 1
                if (idx >= 0 && idx <= items.size - 1)
                {
                    val neighbor = items[idx]
                    neighbor.rangeStart = neighbor.scopeStart
                    neighbor.rangeEnd = neighbor.scopeEnd
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(idx)
                }
            }

            else ->
            {
                val a = first as PuzzleData
                val items = a.items
                if (pos >= 0 && pos <= items.size - 1)
                {
                    val neighbor = items[pos]
                    neighbor.type = 0
                    neighbor.rangeStart = neighbor.scopeStart
                    neighbor.rangeEnd = neighbor.scopeEnd
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(pos)
                }
                val idx = pos + 1
                if (idx >= 0 && idx <= items.size - 1)
                {
                    val neighbor = items[idx]
                    neighbor.rangeStart = neighbor.scopeStart
                    neighbor.rangeEnd = neighbor.scopeEnd
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(idx)
                }
            }
        }
    }

    // first holds the shared list state (PuzzleState or PuzzleData) and second the cell's holder.
    // kind tells onClick and refreshNeighbors which casts to use.
    val first:Any?
    val second:Any?
    val kind:Int

    // Used for ImagesProvider.LongImageCell cells; sets kind 3 so the PuzzleState branches run.
    constructor(first:PuzzleState?, second:ImagesProvider.LongImageCell)
    {
        this.first = first
        this.second = second
        this.kind = 3
    }

    // Used for GridViewHolder cells; kind 4, like any value other than 3, selects the PuzzleData
    // branches.
    constructor(first:PuzzleData?, second:GridViewHolder)
    {
        this.kind = 4
        this.first = first
        this.second = second
    }

}
