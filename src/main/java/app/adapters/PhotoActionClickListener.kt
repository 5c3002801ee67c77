/*
 * Handles taps on the camera and add tiles of PhotoPickerAdapter, reaching the activity through
 * the adapter's pickerHost, whose target is cast to ChoosePhotoActivity. The camera tile checks a
 * permission first, then either launches the activity's photo picker or requests the permission
 * with a PickerPermissionCallback. The add tile requests a permission with a PhotoChooserCallback.
 */
package app.adapters

import android.view.View
import app.ads.AppOpenAdManager
import app.camera.util2.StringDecoder
import app.permission.PickerPermissionCallback
import com.misator.camera.activitys.ChoosePhotoActivity
import com.misator.camera.activitys.PhotoChooserCallback
import com.hjq.permissions.XXPermissions

class PhotoActionClickListener(
    val adapter: PhotoPickerAdapter,
    val actionType: Int
) : View.OnClickListener {
    // actionType: 0 = camera item, 1 = add item

    override fun onClick(view: View) {
        if (actionType == 0) {
            // A null pickerHost makes either tile do nothing.
            adapter.pickerHost?.let { host ->
                val chooser = host.target as ChoosePhotoActivity
                chooser.also { act ->
                    act.runCatching {
                        if (XXPermissions.isGranted(act, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            // Granted: update the open-ad timer and launch the picker
                            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                            // A null launcher skips the launch.
                            act.photoPickerLauncher?.launch(null)
                        } else {
                            // Not granted: request the permission, the callback continues from there
                            XXPermissions.with(act).permission(*arrayOf<String>().copyOf(1)).request(PickerPermissionCallback(act))
                        }
                    }
                }
            }
        } else {
            adapter.pickerHost?.let { host ->
                (host.target as ChoosePhotoActivity).also { act ->
                    XXPermissions.with(act)
                        .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .request(PhotoChooserCallback(act))
                }
            }
        }
    }
}
