// Library internals merged into SwitchClickListener: kind 0 is the RecyclerView base-adapter library's item click
// (header-aware position, its own OnItemClickListener). No app code constructs it; it names the library's adapter
// and holder (AlbumViewHolder, BindingHolder), which no served library publishes, so this file stays out of the
// build (build-excluded.txt). The app's kinds (1: choose-photo tile, 2: collage grid cell, 3, 4) stay.
package app.click

import android.view.View

class SwitchClickListenerLibraryParts(@JvmField val cls: Any?, @JvmField val param: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = cls as AlbumViewHolder
                val holder = param as BindingHolder
                if (adapter.itemClickListener != null) {
                    // Position relative to the items, skipping the header rows
                    val position = holder.adapterPosition - adapter.headers.size
                    val listener = adapter.itemClickListener!!
                    listener.onItemClick(view!!, holder, position)
                }
            }
        }
    }
}
