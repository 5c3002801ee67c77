// Stand-in for XPopup's AttachPopupView (not served): a BasePopupView placed below its popupInfo's
// atView, or above it when isShowUpToTarget() is true, defaultOffsetY pixels away.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

open class AttachPopupView(context: Context?) : BasePopupView(context) {
    @JvmField
    var defaultOffsetY = 0

    open fun isShowUpToTarget(): Boolean = false

    override fun gravity(): Int = Gravity.TOP or Gravity.START

    override fun place(params: WindowManager.LayoutParams) {
        val anchor = popupInfo?.atView ?: return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        if (isShowUpToTarget()) {
            params.gravity = Gravity.BOTTOM or Gravity.START
            params.y = resources.displayMetrics.heightPixels - location[1] + defaultOffsetY
        } else {
            params.y = location[1] + anchor.height + defaultOffsetY
        }
        params.x += location[0]
    }
}
