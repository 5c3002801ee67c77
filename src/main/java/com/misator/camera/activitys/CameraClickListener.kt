/*
 * Click handler whose integer mode picks the action: mode 0 opens the settings panel, mode 1
 * starts a permission request, mode 2 resets and reapplies the filter dialog's selection, and any
 * other mode only dismisses the newbie guide. Modes 0, 2 and the fallback all dismiss the guide
 * first; mode 1 leaves it showing.
 */
package com.misator.camera.activitys

import android.view.View
import app.camera.lambdas.FilterDialog
import com.hjq.permissions.XXPermissions
import com.misator.camera.R
import java.util.Arrays
import U1.GridItemClickListener

class CameraClickListener(
    @JvmField val activity: CameraActivity,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            2 -> {
                activity.newbieGuide?.dismiss()
                val settingTab = activity.settings
                (settingTab.filterDialog.value as FilterDialog).apply {
                    // Selection goes back to index 0 and the list is redrawn before the filter is
                    // applied, so the highlighted item matches the applied frame.
                    adapter.modeOneIndex = 0
                    adapter.notifyDataSetChanged()
                    onFilterChanged(R.mipmap.tv_frame, true, 1, 0)
                }
            }
            0 -> {
                activity.newbieGuide?.dismiss()
                activity.settings.show()
            }
            1 -> {
                val permissions = arrayOf<String>()
                // The request result goes to a GridItemClickListener built with the activity and
                // the code 21.
                XXPermissions.with(activity)
                    .permission(*Arrays.copyOf(permissions, 1))
                    .request(GridItemClickListener(activity, activity, 21))
            }
            else -> {
                activity.newbieGuide?.dismiss()
            }
        }
    }
}
