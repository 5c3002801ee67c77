/*
 * Presents an on/off choice as a screen-wide attached popup backed by a boolean in KeyValueStore's
 * config. onCreate selects one of the two options from the stored value, passing true as the
 * fallback. A tap on either option writes the new value, moves the selection to it and tells the
 * optional CancelClickListener which option was picked.
 */
package com.misator.camera.dialogs

import android.content.Context
import android.view.View
import com.misator.camera.R
import com.misator.camera.databinding.DialogAntishakeBinding
import com.lxj.xpopup.core.AttachPopupView
import lambdas.CancelClickListener
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder

class AntiShakeDialog(context: Context) : AttachPopupView(context), View.OnClickListener {
    private val binding by lazy { DialogAntishakeBinding.bind(popupImplView) }

    /**
     * This is optional and set through setOnClick; taps still update the stored flag when it is
     * null.
     */
    private var clickListener: CancelClickListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_antishake
    }

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding.tvOn.setOnClickListener(this)
        binding.tvOff.setOnClickListener(this)

        binding.tvOn.isSelected =
            KeyValueStore.getConfig()
                .read<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // The negation keeps the two options mutually exclusive, so exactly one of them starts
        // selected.
        binding.tvOff.isSelected =
            KeyValueStore.getConfig()
                .read<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .not()
    }

    fun setOnClick(clickListener: CancelClickListener){
        this.clickListener=clickListener
    }
    override fun onClick(v: View) {
        if (v == binding.tvOn || v == binding.tvOff) {
            KeyValueStore.getConfig().write(v == binding.tvOn,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            binding.tvOn.isSelected = v == binding.tvOn
            binding.tvOff.isSelected = v == binding.tvOff

        }
        // This call sits outside the if, so it runs for every click routed here, and only tvOn
        // reports true.
        clickListener?.onSwitched(v==binding.tvOn)
    }


    override fun isShowUpToTarget(): Boolean {
        return false
    }
}
