package U1

import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.activitys.CameraActivity

/** The answer to a permission request of [host], selected by [kind]: 21, the camera screen's request button. */
class GridItemClickListener(val host: Any?, val target: Any?, val kind: Int) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (kind == 21 && allGranted) {
            val activity = target as CameraActivity
            activity.binding.request.visibility = View.GONE
            activity.recreate()
        }
    }
}
