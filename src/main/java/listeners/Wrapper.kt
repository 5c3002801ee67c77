package listeners

import androidx.activity.result.ActivityResultCallback
import app.model.PhotoModel
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.MediaLoadTask
import com.tool.selector.model.PhotoType
import java.io.File

/**
 * The collage picker's callbacks; [mode] 19: the storage permission, granted -> load the photos;
 * 9: the camera tile's result, the taken photo joins the selection strip.
 */
class Wrapper(private val mode: Int, private val target: Any) : OnPermissionCallback, ActivityResultCallback<File?> {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (mode == 19 && allGranted) {
            MediaLoadTask(target as CollageActivity).execute()
        }
    }

    override fun onActivityResult(result: File?) {
        if (mode == 9 && result != null) {
            val activity = target as CollageActivity
            val photo = PhotoModel(PhotoType.ALBUM, result.name, result.path, result.path, false)
            activity.addItem(photo, Runnable {
                activity.gridAdapter?.notifyDataSetChanged()
                activity.updateSelectedCount()
            })
        }
    }
}
