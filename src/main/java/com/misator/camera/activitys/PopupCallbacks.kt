/*
 * Holds fifteen shared callback instances that differ only in callbackId. Invoking one casts its
 * argument to the type that id expects: Exception for 0, 9 and 10, Throwable for 11 and 12, and
 * nullable BasePopupView for the rest.
 */
package com.misator.camera.activitys

import com.lxj.xpopup.core.BasePopupView

// Every callback ignores its argument; only the argument's type is checked.
class PopupCallbacks(val callbackId: Int) : (Any?) -> Unit {
    companion object {
        @JvmField val dismissErrorHandler = PopupCallbacks(0)
        @JvmField val popupShowHandler = PopupCallbacks(1)
        @JvmField val popupDismissHandler = PopupCallbacks(2)
        @JvmField val popupConfirmHandler = PopupCallbacks(3)
        @JvmField val popupCancelHandler = PopupCallbacks(4)
        @JvmField val popupOpenHandler = PopupCallbacks(5)
        @JvmField val popupCloseHandler = PopupCallbacks(6)
        @JvmField val popupTapHandler = PopupCallbacks(7)
        @JvmField val popupStartHandler = PopupCallbacks(8)
        @JvmField val exceptionLogHandler = PopupCallbacks(9)
        @JvmField val exceptionReportHandler = PopupCallbacks(10)
        @JvmField val throwableLogHandler = PopupCallbacks(11)
        @JvmField val throwableReportHandler = PopupCallbacks(12)
        @JvmField val popupHideHandler = PopupCallbacks(13)
        @JvmField val popupFallbackHandler = PopupCallbacks(14)
    }

    /**
     * Ids outside 0 to 14 fall to the else branch and are handled like the popup ids.
     */
    override fun invoke(param: Any?) {
        when (callbackId) {
            // A null argument throws here, because the cast is to non-null Exception.
            0 -> param as Exception
            // A null argument passes this cast, while a non-null value of another type throws
            // ClassCastException.
            1, 2, 3, 4, 5, 6, 7, 8 -> param as BasePopupView?
            9, 10 -> param as Exception
            11, 12 -> param as Throwable
            13 -> param as BasePopupView?
            else -> param as BasePopupView?
        }
    }
}
