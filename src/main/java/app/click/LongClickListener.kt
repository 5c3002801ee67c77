/*
 * Turns a long press into select mode. kind 1 works on a MediaGridAdapter and any other value on a
 * PhotoAdapter. The pressed item is added to the selection, and the adapter's listener is called.
 */
package app.click

import android.view.View
import app.adapters.MediaGridAdapter
import app.adapters.PhotoAdapter
import app.adapters.WorkItem
import com.misator.camera.models.ImageInfo

/** Long-press on a grid item: enters select mode with that item selected (kind 1: My Works, kind 2: the vault). */
class LongClickListener(val adapter: Any, val item: Any, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (kind == 1) {
            val a = adapter as MediaGridAdapter
            // Returning false while already selecting leaves the press unconsumed.
            if (a.selectionMode) return false
            a.setSelectionMode(true)
            a.selectedItems.add(item as WorkItem)
            a.listener.invoke()
        } else {
            val a = adapter as PhotoAdapter
            if (a.selectMode) return false
            a.selectMode = true
            a.selected.add(item as ImageInfo)
            a.notifyDataSetChanged()
            a.listener.invoke()
            // Only the PhotoAdapter path refreshes the whole list itself and passes the
            // selection's new size to sizeListener.
            a.sizeListener.invoke(a.selected.size)
        }
        return true
    }
}
