package U1

import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.activitys.CameraActivity
import listeners.AlbumSelectedListener

/**
 * Selected by [kind]: 21, the answer to the camera screen's permission request (its request button);
 * 16, the collage picker's album list: [host] is the AlbumDialog, [target] its callback (SelectClickListener runs it).
 */
class GridItemClickListener(val host: Any?, val target: Any?, val kind: Int) : OnPermissionCallback, AlbumSelectedListener {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (kind == 21 && allGranted) {
            val activity = target as CameraActivity
            activity.binding.request.visibility = View.GONE
            activity.recreate()
        }
    }
}
