/*
 * Holds the options of one popup as mutable properties with defaults. Each alias is delegated to
 * another field's property reference, so reading or writing the alias reads or writes that field.
 * For example, setting outsideTouchable to false also makes dismissOnTouchOutside and
 * dismissOnOutsideTouch read false. The fields listed after the aliases are stored, but nothing in
 * this class reads them.
 */
package app.popup

import android.graphics.PointF
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lxj.xpopup.enums.PopupAnimation
import popup.PopupCallback

// The options of one popup (XPopup's PopupInfo, under the name the app imports). The popup reads
// the first block; the callers spell some options in other ways, which point at the same fields.
class DialogConfig {
    /**
     * These Booleans are nullable but start non-null, so null stays a separate state from false.
     */
    var dismissOnBackPressed: Boolean? = true
    var dismissOnTouchOutside: Boolean? = true
    var atView: View? = null
    var popupCallback: PopupCallback? = null
    var hasShadowBg: Boolean? = true
    var maxWidth = 0
    var maxHeight = 0
    var offsetX = 0
    var popupAnimation: PopupAnimation? = null
    var popupPosition: Any? = null
    var lifecycle: Lifecycle? = null
    @JvmField var isDestroyOnDismiss = false

    /**
     * Three view aliases share atView, so whichever was set last is the view the popup gets.
     */
    var anchorView: View? by ::atView
    var watchView: View? by ::atView
    var mountView: View? by ::atView
    var dismissOnBack: Boolean? by ::dismissOnBackPressed
    var dismissOnOutsideTouch: Boolean? by ::dismissOnTouchOutside
    var outsideTouchable: Boolean? by ::dismissOnTouchOutside
    /**
     * hasShadowBg has three aliases: shadowBackground, hasShadow and hasShadowBackground.
     */
    var shadowBackground: Boolean? by ::hasShadowBg
    var hasShadow: Boolean? by ::hasShadowBg
    var enterAnimation: PopupAnimation? by ::popupAnimation
    var destroyOnDismiss: Boolean by ::isDestroyOnDismiss
    var hasShadowBackground: Boolean? by ::hasShadowBg
    /**
     * For Java callers the setter is named setIsCenterHorizontal. The value lives in
     * centerHorizontal, declared further down.
     */
    @set:JvmName("setIsCenterHorizontal") var isCenterHorizontal: Boolean by ::centerHorizontal
    var hasBlurBackground: Boolean by ::hasBlurBg
    /**
     * autoFocusEditText writes autoOpenSoftInput, not autoOpenKeyboard, which is a separate field.
     */
    var autoFocusEditText: Boolean? by ::autoOpenSoftInput

    // Kept for the callers; a popup in a plain dialog has no use for them
    var autoDismiss: Boolean? = true
    var autoOpenSoftInput: Boolean? = false
    var autoOpenKeyboard: Boolean? = false
    var moveUpToKeyboard: Boolean? = true
    var waitForKeyboard = false
    var requestFocus = true
    /**
     * isRequestFocus and requestFocus are separate fields, as are isViewMode and viewMode, and
     * isDarkTheme and darkTheme; setting one does not change its partner.
     */
    @JvmField var isRequestFocus = true
    var point: PointF? = null
    var hasBlurBg = false
    var hasStatusBarShadow = false
    var hasStatusBar = true
    var shadowBgColor = 0
    var lightStatusBar = false
    var lightNavigationBar = false
    var showStatusBar = true
    var showNavigationBar = true
    var centerHorizontal = false
    @JvmField var isViewMode = false
    var viewMode = false
    @JvmField var isDarkTheme = false
    var darkTheme = false
    var enableDrag = true
    var keepInScreen = false
    var keepScreenOn = false
    var clickThrough = false
    var touchExtend = 0
    var supportWindowLeak = false
    @JvmField var isClipChildren = true
    @JvmField var isFocusable = true
    @JvmField var isThreadDismiss = false
    var offset = 0
    var animationType = 0
    var popupMode = 0
    var customView: View? = null
    var customPos: PointF? = null
    var isTouchable = true
    var isDragDismiss = true
    var isCenter = false
    var isAlignTop = false
    var coverSoftInput = false
    var animationDuration = 0
    var cancelable = true
}
