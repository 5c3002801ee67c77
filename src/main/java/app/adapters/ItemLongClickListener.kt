/*
 * Passes a long-pressed row's position to the GalleryLambda in the adapter's scissorsSource.
 */
package app.adapters

import android.view.View
import com.misator.camera.activitys.GalleryLambda

class ItemLongClickListener(val adapter: ContentAdapter, val position: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        (adapter.scissorsSource as GalleryLambda).invoke(position)
        // Returning true consumes the long press.
        return true
    }
}
