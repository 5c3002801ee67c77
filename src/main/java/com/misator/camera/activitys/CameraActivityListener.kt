/*
 * Forwards picker and option callbacks from the camera screen to a CameraActivity, updating its
 * views and then rebinding or reconfiguring the camera. The kind given at construction decides
 * which toolbar icon onSelected changes: 2 is resolution, 4 is flash, and any other value is the
 * timer. A ratio choice rebinds the camera with the new size. The stabilization toggle tints its
 * icon before the activity applies stabilization. The exposure option replaces any popup held in
 * activity.popupView with a new bottom dialog.
 */
package com.misator.camera.activitys

import android.util.Size
import android.view.View
import com.misator.camera.R
import com.misator.camera.dialogs.ExposureAddNewDialog
import com.lxj.xpopup.enums.PopupAnimation
import app.camera.lambdas.FlashModeListener
import lambdas.AdsPlaceholder
import app.camera.lambdas.MoreClickListener
import ratio.RatioCallback
import lambdas.CancelClickListener
import callbacks.ResolutionSelectListener
import app.popup.DialogConfig

class CameraActivityListener(
    val activity: CameraActivity,
    val kind: Int
) : RatioCallback, CancelClickListener,
    MoreClickListener, AdsPlaceholder, FlashModeListener, ResolutionSelectListener {

    override fun onRatioSelected(size: Size, layoutId: String) {
        activity.apply {
            // The activity's switched flag picks the binding: while it is false the analysis use
            // case is bound, otherwise preview and capture, both with the chosen size.
            if (!switched) bindAnalysisCamera(size);
            else bindPreviewAndCapture(size);
        }
    }

    override fun onSwitched(active: Boolean) {
        val imgStab = activity.binding.imgStabilization
        if (active) {
            // tint the icon while stabilization is on
            imgStab.setColorFilter(activity.getColor(R.color.colorPrimary))
        } else {
            imgStab.setColorFilter(null)
        }
        // active only drives the tint, because applyStabilization takes no argument.
        activity.applyStabilization()
    }

    override fun onOptionClick(view: View) {
        val id = view.id
        when (id) {
            R.id.tv_grid -> {
                // The grid label animates only while the grid setting is off; when showGrid is
                // true the click does nothing.
                if (!activity.settings.showGrid) {
                    activity.animateView(activity.binding.tvMainGrid)
                }
            }

            R.id.tv_focusing -> {
                activity.animateView(activity.binding.tvMainFocusing)
            }

            R.id.tv_exposure -> {
                // close the popup that is still showing
                activity.popupView?.dismiss()
                // The == true check treats a missing bundle, camera info or exposure state as
                // unsupported, so no dialog opens, yet the earlier popup has already been
                // dismissed.
                if (activity.cameraBundle?.cameraInfo?.exposureState?.isExposureCompensationSupported == true) {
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
                        // Caps the dialog at two thirds of screen height, truncated: a 2400 px
                        // screen gives 1600.
                        maxHeight = (activity.resources.displayMetrics.heightPixels * 0.6666666666666666).toInt()
                        lifecycle = activity.lifecycle
                    }
                    val dialog = ExposureAddNewDialog(activity, activity.cameraBundle)
                    dialog.popupInfo = config
                    dialog.show()
                    // Stored so the next exposure click can dismiss it first.
                    activity.popupView = dialog
                }
            }
        }
    }

    /**
     * Both listener interfaces share the single path in onSelected.
     */
    override fun onSelect(iconRes: Int) = onSelected(iconRes)

    override fun onSelected(iconRes: Int) {
        when (kind) {
            2 -> {
                activity.binding.imgResolution.setImageResource(iconRes)
                // The tag keeps the chosen resource id on the view next to its drawable.
                activity.binding.imgResolution.tag = iconRes
                CameraActivity.refreshPreview(activity)
            }
            4 -> {
                activity.binding.imgFlash.apply {
                    setImageResource(iconRes)
                    tag = iconRes
                }
                // Flash is applied only after the icon and tag have been updated.
                activity.applyFlashMode()
            }
            else -> {
                // Covers every kind other than 2 and 4; the timer choice changes only the icon and
                // tag, with no camera call.
                activity.binding.imgTimer.setImageResource(iconRes)
                activity.binding.imgTimer.tag = iconRes
            }
        }
    }
}
