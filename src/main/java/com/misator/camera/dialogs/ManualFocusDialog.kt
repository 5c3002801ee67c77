package com.misator.camera.dialogs

import app.camera.settings.DefaultCameraConfig
import android.content.Context
import Z1.CameraConfig
import P3.FocusSeekBarListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogManualDocusBinding
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory
import app.camera.util2.cachedCamera
import kotlin.math.ln

class ManualFocusDialog(context: Context) : AttachPopupView(context) {

    private val bindingLazy = LazyFactory.create { DialogManualDocusBinding.bind(getPopupImplView()) }
    private val binding: DialogManualDocusBinding by bindingLazy

    private val configLazy = LazyFactory.create { cachedCamera?.config }
    private val config: CameraConfig? by configLazy

    var focusValue: Float = 0F

    private val maxProgress = 1000

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        defaultOffsetY = 60
        config?.let { conf ->
            val maxFocal = (conf as DefaultCameraConfig).focusControl.maxFocusDistance()
            // Logarithmic mapping of the current focus value onto the seek bar range
            val scaled = ln((focusValue - 0.0) / (maxFocal - 0.0) * 99.0 + 1.0) / ln(100.0)
            val progress: Int = (scaled * maxProgress + 0.5).toInt()
            binding.seekbar.progress = if (progress < 0) {
                0
            } else if (progress > maxProgress) {
                maxProgress
            } else progress

            binding.seekbar.max = maxProgress
            binding.seekbar.setOnSeekBarChangeListener(FocusSeekBarListener(this, conf))
        }
    }

    override fun isShowUpToTarget(): Boolean {
        return true
    }

    override   fun getImplLayoutId(): Int {
        return R.layout.dialog_manual_docus
    }
}
