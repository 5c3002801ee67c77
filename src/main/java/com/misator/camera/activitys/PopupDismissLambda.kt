/*
 * Holds an optional popup and dismisses it on demand; null does nothing.
 */
package com.misator.camera.activitys

import com.lxj.xpopup.core.BasePopupView

class PopupDismissLambda(val popupView: BasePopupView?) {
    fun dismiss() {
        popupView?.dismiss()
    }
}
