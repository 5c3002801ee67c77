/*
 * Handles a failed enhancement. It shows the ad tips view only when a config value, read under a
 * decoded key with default 0, equals 0. It then stops and dismisses the loading dialog and opens a
 * FailedDialog that carries the bitmap through a DispatchAction built with mode 3.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import app.callback.DispatchAction
import app.camera.util2.StringDecoder
import com.misator.camera.dialogs.FailedDialog
import com.lxj.xpopup.core.BasePopupView
import app.ads.KeyValueStore
import app.reflect.types.KTypeUtils
import app.popup.DialogConfig

suspend fun enhanceFailureCoroutine(activity: ImageEnhanceActivity, bitmap: Bitmap) {
    val adTips = activity.binding.adTips
    val storedValue: Int = KeyValueStore.getConfig().get(StringDecoder.decode(ByteArray(0), ByteArray(0)), 0)
    KTypeUtils.setViewVisible(adTips, storedValue == 0)

    // The !! requires loadingDialog to be set at this point, because it throws on null before the
    // safe-call dismiss below runs.
    activity.loadingDialog!!.shouldAnimate = false
    activity.loadingDialog?.dismiss()

    // Popup settings for the failure dialog
    val popupInfo = DialogConfig()
    popupInfo.autoDismiss = true
    popupInfo.atView = null
    popupInfo.watchView = null
    popupInfo.hasShadowBg = false
    popupInfo.requestFocus = true
    popupInfo.autoOpenKeyboard = false
    popupInfo.offset = 0
    popupInfo.enableDrag = true
    popupInfo.darkTheme = false
    popupInfo.moveUpToKeyboard = true
    popupInfo.isDestroyOnDismiss = true
    // Back presses and taps outside do not close this dialog, and it is destroyed when dismissed.
    popupInfo.dismissOnBackPressed = false
    popupInfo.dismissOnTouchOutside = false
    val dialog: BasePopupView = FailedDialog(activity, DispatchAction(activity, bitmap, 3))
    dialog.popupInfo = popupInfo
    dialog.show()
}
