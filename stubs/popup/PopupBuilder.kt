// Stand-in for XPopup's XPopup.Builder (com.lxj.xpopup, not served), under the name the app imports: collects one
// popup's options in config (XPopup's PopupInfo, app.popup.DialogConfig) and hands them to the popup it builds.
package popup

import android.content.Context
import app.popup.DialogConfig
import com.lxj.xpopup.impl.LoadingPopupView

class PopupBuilder(val context: Context) {
    val config = DialogConfig()

    fun setPopupCallback(callback: PopupCallback): PopupBuilder {
        config.popupCallback = callback
        return this
    }

    fun asLoading(title: CharSequence?, style: LoadingPopupView.Style): LoadingPopupView =
        LoadingPopupView(context, style).also {
            it.title = title
            it.popupInfo = config
        }
}
