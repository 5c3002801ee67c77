package U1

import android.view.View
import app.adapters.LabelItemAdapter
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.click.SingleTypeAdapter
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.dialogs.GridDialog
import listeners.AlbumSelectedListener

/**
 * Selected by [kind]: 21, the answer to the camera screen's permission request (its request button);
 * 16, the collage picker's album list: [host] is the AlbumDialog, [target] its callback (SelectClickListener runs it);
 * 0, the grid dialog's row tap: the tapped grid becomes the chosen one and is stored, and the preview's grid is redrawn.
 */
class GridItemClickListener(val host: Any?, val target: Any?, val kind: Int) : OnPermissionCallback,
    SingleTypeAdapter.OnItemClickListener, AlbumSelectedListener {
    constructor(adapter: LabelItemAdapter, contentView: GridDialog) : this(adapter, contentView, 0)

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (kind == 21 && allGranted) {
            val activity = target as CameraActivity
            activity.binding.request.visibility = View.GONE
            activity.recreate()
        }
    }

    override fun onItemClick(adapter: SingleTypeAdapter<*>, view: View, position: Int) {
        val gridAdapter = host as LabelItemAdapter
        gridAdapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
        KeyValueStore.getInstance().putString(gridAdapter.data[position].value, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        gridAdapter.notifyDataSetChanged()
        (target as GridDialog).canvasView.invalidate()
    }
}
