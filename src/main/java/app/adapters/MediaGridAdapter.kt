/*
 * Shows a grid of media works split by header rows, with an optional selection mode.
 * getItemViewType maps WorkItem entries to type 0 and all others to headerViewType, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder loads thumbnails with Glide
 * and shows check marks in selection mode. The click listeners receive this adapter along with the
 * item. selectedItems is cleared each time the mode is set.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.callback.ActivityCallbackLambda
import app.click.LongClickListener
import com.misator.camera.activitys.MyWorksActionLambda
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.misator.camera.R

class MediaGridAdapter(
    val context: Context,
    val items: ArrayList<ListItem>,
    val  selectionTracker: ActivityCallbackLambda,
    val listener: MyWorksActionLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var selectionMode: Boolean = false

    /**
     * Every row is rebound so check marks show or hide at once and no stale selection stays
     * visible.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        selectedItems.clear()
        notifyDataSetChanged()
    }

    // View type of year headers; media items use 0
    val headerViewType: Int = 1

    /**
     * Membership uses WorkItem.equals, so a rebuilt item with the same work and path still counts
     * as selected.
     */
    val selectedItems = ArrayList<WorkItem>()



    override fun getItemCount(): Int = items.size

    var map: MutableMap<String, MutableList<WorkItem>> = LinkedHashMap()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val mediaHolder = holder as MediaViewHolder
                val workItem = items[position] as WorkItem
                
                // Using updateTime as the signature makes Glide treat an edited work as a new
                // cache entry instead of reusing the old thumbnail.
                Glide.with(context)
                    .load(workItem.path)
                    .placeholder(R.mipmap.icon_defult)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(ObjectKey(workItem.work.updateTime))
                    .into(mediaHolder.thumbnail)
                
                mediaHolder.checkBox.setVisibility(if (selectionMode) View.VISIBLE else View.GONE)
                mediaHolder.checkBox.setSelected(selectedItems.contains(workItem))
                
                // Listeners are created on each bind so they capture the item and position now
                // shown in this recycled row.
                holder.itemView.setOnClickListener(SelectClickListener(this, workItem, position, 1))
                holder.itemView.setOnLongClickListener(LongClickListener(this, workItem, 1))
            }

            else -> {
                // Any non-zero type lands here, and the cast holds because getItemViewType gives a
                // non-zero type only for non-WorkItem entries.
                val headerHolder = holder as HeaderViewHolder
                val headerItem = items[position] as HeaderItem
                headerHolder.header.text = headerItem.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than 0 gets the header layout, so headerViewType must stay non-zero to
        // keep the two apart.
        return when (viewType) {
            0 -> {

                val view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media, parent, false)
                MediaViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_year_header, parent, false)
                HeaderViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A HeaderItem, or any other non-WorkItem entry, maps to the header type and is later cast
        // to HeaderItem when bound.
        return when (items[position]) {
            is WorkItem -> 0
            else -> headerViewType
        }
    }
}
