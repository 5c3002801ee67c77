/*
 * One callback object serves several screens. kind selects which branch of each callback runs and
 * fixes the type that target is cast to, so a mismatched pair fails with a ClassCastException. The
 * surface, seek-bar and bitmap callbacks dispatch on kind through when blocks and silently ignore
 * unmatched kinds. The panel-hiding and permission methods cast target to one specific activity
 * without checking kind. Bitmap results are saved on a background coroutine tied to the fragment's
 * lifecycle.
 */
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
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.adjust.AdjustFragment
import app.adjust.FilterFragment
import app.adjust.FilterThumbnailTask
import app.adjust.SaveBitmapCoroutine
import app.adjust.SaveBitmapSuspend
import com.misator.camera.widgets.CenterSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.wysaid.view.ImageGLSurfaceView

// Shared implementation of many callbacks; [kind] selects the role and what [target] holds.
open class TaggedWrapper(@JvmField val kind: Int, @JvmField var target: Any?) : OnPermissionCallback,
    CenterSeekBar.OnSeekBarChangeListener, ImageGLSurfaceView.OnSurfaceCreatedCallback,
    ImageGLSurfaceView.QueryResultBitmapCallback {

    // 12 / 13: the Adjust / Filter preview surface is ready: show the loaded bitmap (13: and render the filter thumbnails).
    override fun surfaceCreated() {
        when (kind) {
            12 -> (target as AdjustFragment).run { binding.glsurfaceview.setImageBitmap(previewBitmap) }
            13 -> (target as FilterFragment).run { binding.glsurfaceview.setImageBitmap(bitmap); FilterThumbnailTask(this).execute() }
        }
    }

    // 27: the Adjust level of the selected preset (progress -50..50 over [min, max]); 25: the Filter strength.
    override fun onProgressChanged(seekBar: CenterSeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            27 -> (target as AdjustFragment).run {
                // selectedIndex picks both the preset bounds here and the filter name below, so it
                // must stay within 0..3 and both lists must share one order.
                val (_, min, max) = presets[selectedIndex]
                // progress -50 maps to min, 0 to the midpoint and 50 to max; for example min -1,
                // max 1 and progress 25 give -1 + 75 * 2 / 100 = 0.5.
                val value = min + (progress + 50) * (max - min) / 100f
                val name = arrayOf("brightness", "contrast", "saturation", "exposure")[selectedIndex]
                binding.glsurfaceview.setFilterWithConfig("@adjust $name $value")
            }
            // Intensity is progress scaled to hundredths, so 75 becomes 0.75.
            25 -> (target as FilterFragment).binding.glsurfaceview.setFilterIntensity(progress / 100f)
        }
    }

    // 15 / 16: the Adjust / Filter result bitmap is saved off the main thread.
    override fun get(bmp: Bitmap?) {
        // A null result skips saving entirely.
        bmp ?: return
        when (kind) {
            15 -> (target as AdjustFragment).run { lifecycleScope.launch(Dispatchers.IO) { SaveBitmapSuspend(this@run, bmp)(this) } }
            16 -> (target as FilterFragment).run { lifecycleScope.launch(Dispatchers.IO) { SaveBitmapCoroutine(bmp, this@run).save() } }
        }
    }

    fun hideEditPanel() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val activity = this.target as BitmapEditActivity
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment? = activity.currentFragment
        // With no current fragment an empty transaction is still committed and the panel is still
        // hidden.
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.commit()
        // 8 is View.GONE, so the panel stops taking layout space.
        activity.binding.framelayout.setVisibility(8)
        activity.binding.tvFilter.setSelected(false)
        activity.binding.tvAdjust.setSelected(false)
        activity.binding.tvCrop.setSelected(false)
    }

    public override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        val handler = ToastHelper.handler
        // The same storage-permission message is shown whether or not the user chose not to be
        // asked again.
        ToastHelper.postToast(0, (this.target as FileSelectAddPrivateActivity).getString(R.string.add_need_permission_storage))
    }

    public override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
    }
}
