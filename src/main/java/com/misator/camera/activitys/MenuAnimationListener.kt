/*
 * Reacts to the start of a menu animation on the camera screen by showing the grid or focusing
 * label chosen by the tapped view, closing an open more-menu, and opening the matching popup
 * anchored to the function bar. The activity is cast to CameraActivity in both branches, so any
 * other BaseActivity throws ClassCastException when the animation starts. Each new popup is stored
 * in popupView, and its dismiss callback is built with 4 for the grid and 3 for focusing. Only
 * onAnimationStart does work; cancel, end and repeat are empty.
 */
package com.misator.camera.activitys

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.misator.camera.base.BaseActivity
import com.misator.camera.dialogs.FocusingDialog
import com.misator.camera.dialogs.GridDialog
import com.misator.camera.dialogs.MoreDialog
import com.lxj.xpopup.enums.PopupAnimation
import app.popup.DialogConfig

/**
 * A type of 0 selects the first branch and any other value the second; the branches differ only in
 * the null check on canvasView.
 */
class MenuAnimationListener(
    private val activity: BaseActivity<*>,
    private val view: AppCompatTextView,
    private val type: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                val mActivity = activity as CameraActivity
                // Only the tapped label stays visible, and the settings row shows only for the
                // grid, so tapping focusing hides it.
                mActivity.binding.tvMainGrid.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                mActivity.binding.tvMainFocusing.visibility = if (view == mActivity.binding.tvMainFocusing) View.VISIBLE else View.GONE
                mActivity.binding.llSetting.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                (mActivity.popupView as? MoreDialog)?.dismiss()
                // Any view other than tvMainGrid opens the focusing popup, not just
                // tvMainFocusing.
                if (view == mActivity.binding.tvMainGrid) {
                    val dialog = GridDialog(mActivity, mActivity.binding.canvasView)
                    val info = DialogConfig()
                    info.lifecycle = mActivity.lifecycle
                    // Both popups share offset 20, a scale-alpha animation from the top-left, the
                    // activity lifecycle and llFunction as anchor.
                    info.offset = 20
                    info.popupCallback = mActivity.dismissCallback(4)
                    info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftTop
                    info.atView = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    // This overwrites the previous reference; the as? cast above dismisses only a
                    // MoreDialog, so an already open grid or focusing popup is not closed here.
                    mActivity.popupView = dialog
                } else {
                    val dialog = FocusingDialog(mActivity)
                    val info = DialogConfig()
                    info.lifecycle = mActivity.lifecycle
                    info.offset = 20
                    info.popupCallback = mActivity.dismissCallback(3)
                    info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftTop
                    info.atView = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    mActivity.popupView = dialog
                }
            }
            else -> {
                val mActivity = activity as CameraActivity
                mActivity.binding.tvMainGrid.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                mActivity.binding.tvMainFocusing.visibility = if (view == mActivity.binding.tvMainFocusing) View.VISIBLE else View.GONE
                mActivity.binding.llSetting.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                (mActivity.popupView as? MoreDialog)?.dismiss()
                if (view == mActivity.binding.tvMainGrid) {
                    val canvasView = mActivity.binding.canvasView
                    // When canvasView is null no dialog is built, and the !! below then throws
                    // NullPointerException.
                    val dialog = if (canvasView != null) GridDialog(mActivity, canvasView) else null
                    val info = DialogConfig()
                    info.lifecycle = mActivity.lifecycle
                    info.offset = 20
                    info.popupCallback = mActivity.dismissCallback(4)
                    info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftTop
                    info.atView = mActivity.binding.llFunction
                    dialog!!.popupInfo = info
                    dialog.show()
                    mActivity.popupView = dialog
                } else {
                    val dialog = FocusingDialog(mActivity)
                    val info = DialogConfig()
                    info.lifecycle = mActivity.lifecycle
                    info.offset = 20
                    info.popupCallback = mActivity.dismissCallback(3)
                    info.popupAnimation = PopupAnimation.ScaleAlphaFromLeftTop
                    info.atView = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    mActivity.popupView = dialog
                }
            }
        }
    }
}
