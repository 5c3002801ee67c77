/*
 * A callback for the private gallery screen whose behaviour is fixed by kind when it is built.
 * Kind 0 takes a selected-image count and updates the counter label and the select-all state. Any
 * other kind takes a popup view and copies images to the gallery on the IO dispatcher.
 */
package com.misator.camera.activitys

import androidx.lifecycle.lifecycleScope
import com.misator.camera.R
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateGalleryCallback(
    val activity: PrivateGalleryActivity,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val intValue = (value as Number).toInt()
                activity.binding.selectNum.text =
                    activity.getString(R.string.tv_select, intValue)
                // Select-all turns on only when the count is non-zero and equals the adapter's
                // image count; for example, 3 of 3 turns it on, and 0 of 0 does not.
                activity.binding.selectAll.isSelected =
                    intValue != 0 && intValue == activity.adapter.images.size
            }
            else -> {
                val view = value as BasePopupView
                // The copy runs inside the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.CopyImagesToGallery(view)
                }
            }
        }
    }

}
