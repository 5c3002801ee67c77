/*
 * Options popup with grid, exposure and focusing entries that forwards each click unchanged to the
 * MoreClickListener set through setOnClick. When no listener is set, clicks do nothing. The
 * focusing entry is hidden when hideFocusing is true, and getBoolean exposes that flag.
 */
package com.misator.camera.dialogs

import android.view.View
import app.camera.lambdas.MoreClickListener
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.DialogMoreBinding
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory

class MoreDialog(activity: BaseActivity<*>, private val hideFocusing: Boolean) : AttachPopupView(activity), View.OnClickListener {

    private val bindingLazy = LazyFactory.create { DialogMoreBinding.bind(getPopupImplView()) }
    private val binding: DialogMoreBinding by bindingLazy
    private var clickListener: MoreClickListener? = null

    fun getBoolean(): Boolean {
        return hideFocusing
    }

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding.tvGrid.setOnClickListener(this)
        binding.tvExposure.setOnClickListener(this)
        binding.tvFocusing.setOnClickListener(this)
        if (hideFocusing) {
            binding.tvFocusing.setVisibility(View.GONE)
        }
    }

    /**
     * The listener receives the clicked view and must tell the options apart itself, for example
     * by the view's id.
     */
    override fun onClick(v: View) {
        clickListener?.onOptionClick(v)
    }

    fun setOnClick(mClickListener: MoreClickListener) {
        this.clickListener = mClickListener
    }

    override fun isShowUpToTarget(): Boolean {
        return false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more
    }
}
