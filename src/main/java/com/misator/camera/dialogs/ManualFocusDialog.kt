/*
 * Popup with a seek bar for manual focus. On creation it maps focusValue onto 0..maxProgress on a
 * log scale relative to the camera's minimum focus distance, then attaches a SeekBarChangeListener
 * built from this dialog and the camera config. With no cached camera config, the seek bar is left
 * untouched.
 */
package com.misator.camera.dialogs

import app.camera.settings.CameraController
import android.content.Context
import app.camera.holder.CameraConfig
import app.cast.controls.SeekBarChangeListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogManualDocusBinding
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory
import app.camera.util2.CameraHelpers.Companion.cachedCamera
import kotlin.math.ln

class ManualFocusDialog(context: Context) : AttachPopupView(context) {

    private val bindingLazy = LazyFactory.create { DialogManualDocusBinding.bind(getPopupImplView()) }
    private val binding: DialogManualDocusBinding by bindingLazy

    private val configLazy = LazyFactory.create { cachedCamera?.config }
    private val config: CameraConfig? by configLazy

    @JvmField
    var focusValue: Float = 0F

    @JvmField
    val maxProgress = 1000

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        defaultOffsetY = 60
        config?.let { conf ->
            val maxFocal = (conf as CameraController).focusControl.minimumFocusDistance
            // Logarithmic mapping of the current focus value onto the seek bar range
            val scaled = ln((focusValue - 0.0) / (maxFocal - 0.0) * 99.0 + 1.0) / ln(100.0)
            // Adding 0.5 before toInt rounds non-negative values to the nearest step. The clamp
            // below keeps out-of-range focus values inside 0..1000.
            val progress: Int = (scaled * maxProgress + 0.5).toInt()
            binding.seekbar.progress = if (progress < 0) {
                0
            } else if (progress > maxProgress) {
                maxProgress
            } else progress

            binding.seekbar.max = maxProgress
            binding.seekbar.setOnSeekBarChangeListener(SeekBarChangeListener(this, conf))
        }
    }

    override fun isShowUpToTarget(): Boolean {
        return true
    }

    override   fun getImplLayoutId(): Int {
        return R.layout.dialog_manual_docus
    }
}
