/*
 * Centered popup that inflates the failure layout and gives its close, retry and cancel buttons
 * their click listeners; the retry lambda passed in is kept in retry for outside code to read.
 */
package com.misator.camera.dialogs

import android.content.Context
import app.camera.lambdas.FailedDialogClickListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogFailedBinding
import com.lxj.xpopup.core.CenterPopupView

class FailedDialog(
    context: Context,
     retryAction: () -> Unit
) : CenterPopupView(
    context
) {
    private val binding by lazy {
        DialogFailedBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_failed
    }

    val retry = retryAction

    override fun onCreate() {
        // Each button gets a FailedDialogClickListener holding this dialog and its own index: 0
        // for close, 1 for retry, 2 for cancel.
        binding.close.setOnClickListener(FailedDialogClickListener(this, 0))
        binding.btnRetry.setOnClickListener(FailedDialogClickListener(this, 1))
        binding.cancel.setOnClickListener(FailedDialogClickListener(this, 2))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
