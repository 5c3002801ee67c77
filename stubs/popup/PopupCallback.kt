// Stand-in for XPopup's popup callback (not served), under the name the app imports: told when a
// popup has been shown and when it has been dismissed.
package popup

import com.lxj.xpopup.core.BasePopupView

interface PopupCallback {
    fun onShow(popup: BasePopupView)

    fun onDismiss(popup: BasePopupView)
}
