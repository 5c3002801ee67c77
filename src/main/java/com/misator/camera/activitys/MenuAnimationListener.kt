package com.misator.camera.activitys

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.misator.camera.base.BaseActivity
import com.misator.camera.dialogs.FocusingDialog
import com.misator.camera.dialogs.GridDialog
import com.misator.camera.dialogs.MoreDialog
import com.lxj.xpopup.enums.PopupAnimation
import listeners.ActivityAction
import popup.PopupHelper

class MenuAnimationListener(
    private val activity: BaseActivity,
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
                mActivity.binding.tvMainGrid.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                mActivity.binding.tvMainFocusing.visibility = if (view == mActivity.binding.tvMainFocusing) View.VISIBLE else View.GONE
                mActivity.binding.llSetting.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                (mActivity.popupView as? MoreDialog)?.dismiss()
                if (view == mActivity.binding.tvMainGrid) {
                    val dialog = GridDialog(mActivity, mActivity.binding.canvasView)
                    val builder = F5.a_2(mActivity)
                    val info = builder.a
                    info.q = mActivity.lifecycle
                    info.p = true
                    info.a = false
                    info.o = true
                    info.c = false
                    info.m = true
                    info.l = 20
                    PopupHelper.bindCallbacks(builder, PopupCallbacks.gridCallback, ActivityAction(mActivity, 4))
                    info.e = PopupAnimation.ScaleAlphaFromLeftTop
                    info.d = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    mActivity.popupView = dialog
                } else {
                    val dialog = FocusingDialog(mActivity)
                    val builder = F5.a_2(mActivity)
                    val info = builder.a
                    info.q = mActivity.lifecycle
                    info.p = true
                    info.a = false
                    info.o = true
                    info.c = false
                    info.m = true
                    info.l = 20
                    PopupHelper.bindCallbacks(builder, PopupCallbacks.focusingCallback, ActivityAction(mActivity, 3))
                    info.e = PopupAnimation.ScaleAlphaFromLeftTop
                    info.d = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    mActivity.popupView = dialog
                }
            }
            else -> {
                val mActivity = activity as MainActivity
                mActivity.binding.tvMainGrid.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                mActivity.binding.tvMainFocusing.visibility = if (view == mActivity.binding.tvMainFocusing) View.VISIBLE else View.GONE
                mActivity.binding.llSetting.visibility = if (view == mActivity.binding.tvMainGrid) View.VISIBLE else View.GONE
                (mActivity.currentPopup as? MoreDialog)?.dismiss()
                if (view == mActivity.binding.tvMainGrid) {
                    val canvasView = mActivity.canvasView
                    val dialog = if (canvasView != null) GridDialog(mActivity, canvasView) else null
                    val info = H5.m_2()
                    info.a = true
                    info.b = true
                    info.c = true
                    info.d = null
                    info.e = null
                    info.g = false
                    info.i = true
                    info.j = false
                    info.k = 0
                    info.m = false
                    info.n = true
                    info.o = false
                    info.p = false
                    info.q = mActivity.lifecycle
                    info.p = true
                    info.a = false
                    info.o = true
                    info.c = false
                    info.m = true
                    info.l = 20
                    info.h = GridPopupCallback(mActivity, 0)
                    info.e = PopupAnimation.ScaleAlphaFromLeftTop
                    info.d = mActivity.binding.llFunction
                    dialog!!.popupInfo = info
                    dialog.show()
                    mActivity.currentPopup = dialog
                } else {
                    val dialog = FocusingDialog(mActivity)
                    val info = H5.m_2()
                    info.a = true
                    info.b = true
                    info.c = true
                    info.d = null
                    info.e = null
                    info.g = false
                    info.i = true
                    info.j = false
                    info.k = 0
                    info.m = false
                    info.n = true
                    info.o = false
                    info.p = false
                    info.q = mActivity.lifecycle
                    info.p = true
                    info.a = false
                    info.o = true
                    info.c = false
                    info.m = true
                    info.l = 20
                    info.h = FocusingPopupCallback(mActivity, 0)
                    info.e = PopupAnimation.ScaleAlphaFromLeftTop
                    info.d = mActivity.binding.llFunction
                    dialog.popupInfo = info
                    dialog.show()
                    mActivity.currentPopup = dialog
                }
            }
        }
    }
}
