/*
 * Handles clicks on list rows, with the action chosen by the type code. For type 0 it removes the
 * clicked photo from the collage activity's selection list, refreshes the grid cell showing that
 * photo and updates the selected count. For type 4 it marks one locale option as selected and
 * passes it to the adapter's callback.
 */
package app.adapters

import android.view.View
import app.ref.ActivityRef
import app.model.PhotoModel
import com.misator.camera.activitys.CollageActivity

class ItemClickListener(val holder: DualImageHolder?, val adapter: ContentAdapter, val item: PhotoModel?, val type: Int):View.OnClickListener
{
    // Stays -1 unless the secondary constructor sets it, so type 4 needs that constructor, or
    // options[-1] would throw.
    private var position = -1

    /** A row of the language list (type 4): the row at [position] becomes the chosen language. */
    constructor(adapter: ContentAdapter, position: Int, type: Int) : this(null, adapter, null, type) {
        this.position = position
    }

    override fun onClick(v:View)
    {
        when(type)
        {
            0->{
                // Read at click time rather than bind time, so it reflects earlier removals; a
                // detached holder gives -1, which the check below skips.
                val position = holder!!.adapterPosition
                val activity = (adapter.scissorsSource as ActivityRef).activity as CollageActivity
                val selectAdapter = activity.selectAdapter!!
                if (position >= 0) {
                    val data = selectAdapter.data as ArrayList<*>
                    // Guards against a position that no longer fits the list, so a stale click
                    // cannot remove the wrong row.
                    if (position < data.size) {
                        data.removeAt(position)
                        selectAdapter.notifyItemRemoved(position)
                    }
                }
                val ga = activity.gridAdapter!!
                // Rows are matched by path, and only the first match is refreshed because of the
                // break.
                val s = item!!.path
                // Refresh the grid cell showing the removed photo
                for (i in 0 until ga.items.size) {
                    if (ga.items[i].path == s) {
                        ga.notifyItemChanged(i)
                        break
                    }
                }
                activity.updateSelectedCount()
            }
            4->{
                val options = adapter.data as ArrayList<LocaleOption>
                // Exactly one option ends up selected; with position 2 of 4, only index 2 becomes
                // true.
                options.forEachIndexed { i, option -> option.setSelected(i == position) }
                (adapter.scissorsSource as (LocaleOption) -> Unit).invoke(options[position])
                // A full refresh is used because both the old and the new selected rows change.
                adapter.notifyDataSetChanged()
            }
            else->{
                    val movePos: Int = holder!!.adapterPosition
                    adapter.scissorsSource as ActivityRef
            }
        }
    }
}
