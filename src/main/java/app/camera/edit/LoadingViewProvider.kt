/*
 * Builds, on each call, one of two new dialogs for a FilterController, chosen by kind. Kind 0
 * returns a FilterDialog built from the owner's context and current frameChecked flag, with a
 * kind-0 FilterChangeHandler that reports choices back to the same owner. Any other kind returns a
 * spinner LoadingPopupView that has an empty title and a DialogConfig filled in field by field.
 */
package app.camera.edit

import android.content.Context
import app.camera.lambdas.FilterDialog
import app.popup.DialogConfig
import com.lxj.xpopup.impl.LoadingPopupView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoadingViewProvider(private val owner: FilterController, private val kind: Int) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        when(kind)
        {
            0 -> {
                // frameChecked is read when invoke runs, so each new dialog starts from the
                // owner's latest flag.
                return FilterDialog(owner.context, owner.frameChecked, FilterChangeHandler(0, owner))
            }
            else -> {
                val context: Context = owner.context
                // Every option is set explicitly, so the popup's behavior comes from this block
                // and not from DialogConfig's defaults.
                val config = DialogConfig()
                config.dismissOnTouchOutside = true
                config.atView = null
                config.point = null
                config.hasStatusBarShadow = false
                config.hasShadowBg = true
                config.hasBlurBg = false
                config.shadowBgColor = 0
                config.destroyOnDismiss = false
                config.autoOpenSoftInput = true
                config.requestFocus = false
                config.isViewMode = false
                config.centerHorizontal = false
                config.isDarkTheme = false
                val style = LoadingPopupView.Style.Spinner
                val view = LoadingPopupView(context, style)
                view.title = ""
                // The config is attached through popupInfo after the view is created, not passed
                // to its constructor.
                view.popupInfo = config
                return view
            }
        }
    }
}
