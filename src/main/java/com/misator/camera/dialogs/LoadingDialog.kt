/*
 * Full-screen loading popup that starts a ProgressAnimator on its progress bar when created. After
 * dismissal it finishes that animation only while shouldAnimate is true.
 */
package com.misator.camera.dialogs

import android.content.Context
import com.misator.camera.R
import com.misator.camera.databinding.DialogLoadingBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import d6.LazyFactory
import app.ads.ProgressAnimator

class LoadingDialog(context: Context) : FullScreenPopupView(context) {

    private val bindingLazy = LazyFactory.create { DialogLoadingBinding.bind(getPopupImplView()) }
    private val binding: DialogLoadingBinding by bindingLazy

    private var animator: ProgressAnimator? = null
    var shouldAnimate = true

    /**
     * Setting shouldAnimate to false before dismiss leaves the animator running. If dismiss comes
     * before onCreate, animator is still null and the ?. call skips it.
     */
    override fun dismiss() {
        super.dismiss()
        if (shouldAnimate) {
            animator?.finishAnimation()
        }
    }

    override   fun onCreate() {
        animator = ProgressAnimator(binding.progressBar).apply { start() }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }
    override fun show() {
        super.show()
    }

}
