/*
 * Bottom popup that asks whether to leave the app; it wires cancel and exit clicks to
 * FinishAppClickListener, and each time it shows it reads NativeAdHolder.registry and logs the
 * activity's class name.
 */
package com.misator.camera.dialogs

import android.app.Activity
import android.content.Context
import app.ads.NativeAdHolder
import app.camera.lambdas.FinishAppClickListener
import app.log.LogManager
import com.misator.camera.R
import com.misator.camera.databinding.DialogFinishAppBinding
import com.lxj.xpopup.core.BottomPopupView

class FinishAppDialog(context: Context) : BottomPopupView(context) {
    private val binding by lazy {
        DialogFinishAppBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_finish_app
    }

    override fun onCreate() {
        binding.cancel.setOnClickListener(FinishAppClickListener(this, 0))
        binding.tvExit.setOnClickListener(FinishAppClickListener(this, 1))
    }

    override fun onShow() {
        NativeAdHolder.registry
        // The context must be an Activity, or this cast throws ClassCastException.
        LogManager.log((context as Activity).javaClass.simpleName)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
