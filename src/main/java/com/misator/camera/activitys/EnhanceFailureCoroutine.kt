package com.misator.camera.activitys

import android.graphics.Bitmap
import app.callback.DispatchAction
import app.camera.util2.StringDecoder
import com.misator.camera.dialogs.FailedDialog
import com.lxj.xpopup.core.BasePopupView
import app.ads.KeyValueStore
import ui.setShown

suspend fun enhanceFailureCoroutine(activity: ImageEnhanceActivity, bitmap: Bitmap) {
    val adTips = activity.binding.adTips
    val storedValue: Int = KeyValueStore.getConfig().get(StringDecoder.decode(ByteArray(0), ByteArray(0)), 0)
    adTips.setShown(storedValue == 0)

    activity.loadingDialog!!.shouldAnimate = false
    activity.loadingDialog?.dismiss()

    // Popup settings for the failure dialog
    val popupInfo = H5.m_2()
    popupInfo.c = true
    popupInfo.d = null
    popupInfo.e = null
    popupInfo.g = false
    popupInfo.i = true
    popupInfo.j = false
    popupInfo.k = 0
    popupInfo.n = true
    popupInfo.o = false
    popupInfo.m = true
    popupInfo.p = true
    popupInfo.a = false
    popupInfo.b = false
    val dialog: BasePopupView = FailedDialog(activity, DispatchAction(activity, bitmap, 3))
    dialog.popupInfo = popupInfo
    dialog.show()
}
