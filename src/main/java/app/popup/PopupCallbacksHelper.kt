package app.popup

import com.lxj.xpopup.core.BasePopupView
import popup.PopupBuilder
import popup.PopupCallback

/** Has the builder's popup run onShow once it is shown (it gets the popup, to dismiss when done) and onDismiss once it is closed. */
fun setPopupCallbacks(builder: PopupBuilder, onShow: (BasePopupView) -> Unit, onDismiss: (BasePopupView) -> Unit) {
    builder.setPopupCallback(object : PopupCallback {
        override fun onShow(popup: BasePopupView) = onShow(popup)
        override fun onDismiss(popup: BasePopupView) = onDismiss(popup)
    })
}

@JvmName("setPopupCallbacksOn")
fun PopupBuilder.setPopupCallbacks(onShow: (BasePopupView) -> Unit, onDismiss: (BasePopupView) -> Unit) =
    setPopupCallbacks(this, onShow, onDismiss)
