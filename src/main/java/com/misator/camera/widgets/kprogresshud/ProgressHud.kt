package com.misator.camera.widgets.kprogresshud

import android.content.Context

/** The settings of the progress dialog that BaseActivity shows while a screen works (see ProgressHudRunnable). */
class ProgressHud {
    var context: Context? = null
    var dialog: KClassifierRef? = null
    var dimAmount = 0f
    var color = 0
    var cornerRadius = 10f
    var displayMode = 0
    var style: `KProgressHUD$Style` = `KProgressHUD$Style`.SPIN_INDETERMINATE
        private set
    var shouldAnimate = true

    fun setStyle(style: `KProgressHUD$Style`): ProgressHud {
        this.style = style
        return this
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
