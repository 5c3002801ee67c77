package com.misator.camera.activitys

import android.util.Size
import android.view.View
import com.misator.camera.R
import com.misator.camera.dialogs.ExposureAddNewDialog
import com.bumptech.glide.c_2
import com.lxj.xpopup.enums.PopupAnimation
import listeners.FlashIconListener
import listeners.IconListener
import app.camera.lambdas.MoreClickListener
import listeners.PreviewSizeListener
import listeners.StabilizationListener
import listeners.ViewClickListener
import app.popup.DialogConfig

class CameraActivityListener(
    val activity: CameraActivity,
    val kind: Int
) : PreviewSizeListener, ViewClickListener, StabilizationListener,
    MoreClickListener, IconListener, FlashIconListener {

    override fun onPreviewSizeChanged(size: Size, layoutId: String) {
        activity.apply {
            if (!switched) bindAnalysisCamera(size);
            else bindPreviewAndCapture(size);
        }
    }

    override fun onStabilizationChanged(active: Boolean) {
        val imgStab = activity.binding.imgStabilization
        if (active) {
            // tint the icon while stabilization is on
            imgStab.setColorFilter(activity.getColor(2131099790))
        } else {
            imgStab.setColorFilter(null)
        }
        activity.applyStabilization()
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.tvMainGrid -> {
                if (!activity.settings.showGrid) {
                    activity.animateView(activity.binding.tvMainGrid)
                }
            }

            R.id.tvMainFocusing -> {
                activity.animateView(activity.binding.tvMainFocusing)
            }

            R.id.tvMainMore -> {
                // close the popup that is still showing
                activity.popupView?.apply { if (m()) b() }
                if (activity.cameraBundle?.e?.A?.b?.f()?.e() == true) {
                    val config = DialogConfig().apply {
                        autoDismiss = true
                        moveUpToKeyboard = true
                        enableDrag = false
                        mountView = activity.binding.cameraShutter
                        enterAnimation = PopupAnimation.TranslateFromBottom
                        outsideTouchable = false
                        dismissOnTouchOutside = false
                        dismissOnBackPressed = false
                        touchExtend = 0
                        supportWindowLeak = true
                        showNavigationBar = true
                        showStatusBar = false
                        waitForKeyboard = true
                        maxHeight = (c_2.j() * 0.6666666666666666).toInt()
                        lifecycle = activity.lifecycle
                    }
                    val dialog = ExposureAddNewDialog(activity, activity.cameraBundle)
                    dialog.popupInfo = config
                    dialog.show()
                    activity.popupView = dialog
                }
            }
        }
    }

    override fun setIconResource(iconRes: Int) {
        when (kind) {
            2 -> {
                activity.binding.imgResolution.setImageResource(iconRes)
            }
            4 -> {
                activity.binding.imgFlash.apply {
                    setImageResource(iconRes)
                }
                activity.applyFlashMode()
            }
            else -> {
                activity.binding.imgTimer.setImageResource(iconRes)
            }
        }
    }
}
