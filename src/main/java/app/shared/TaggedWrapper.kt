package app.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.ToastHelper
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.R
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.databinding.ActivityBitmapEditBinding
import app.camera.util2.StringDecoder

// Shared implementation of many callbacks; [kind] selects the role and what [target] holds.
open class TaggedWrapper(@JvmField val kind: Int, @JvmField var target: Any?) : OnPermissionCallback {

    fun hideEditPanel() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val activity = this.target as BitmapEditActivity
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment? = activity.currentFragment
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.commit()
        activity.binding.framelayout.setVisibility(8)
        activity.binding.tvFilter.setSelected(false)
        activity.binding.tvAdjust.setSelected(false)
        activity.binding.tvCrop.setSelected(false)
    }

    public override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        val handler = ToastHelper.handler
        ToastHelper.postToast(0, (this.target as FileSelectAddPrivateActivity).getString(R.string.add_need_permission_storage))
    }

    public override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
    }
}
