/*
 * Centered progress popup whose setProcess and setProcessMaxNum update the value and maximum of
 * its bound progress view.
 */
package com.misator.camera.dialogs

import android.content.Context
import com.misator.camera.R
import app.camera.util2.StringDecoder
import com.misator.camera.databinding.DialogProcessBinding
import com.lxj.xpopup.core.CenterPopupView
import java.util.Objects

class ProcessDialog(context: Context) : CenterPopupView(context) {

    /**
     * binding stays null until onCreate binds the inflated layout, so setter calls made before
     * that are ignored.
     */
    private var binding: DialogProcessBinding? = null

    override fun onCreate() {
        binding = DialogProcessBinding.bind(getPopupImplView())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_process
    }

    fun setProcess(process: Int) {
        binding?.process?.progress = process
    }

    fun setProcessMaxNum(maxNum: Int) {
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        Objects.toString(binding?.process)
        binding?.process?.max = maxNum
    }
}
