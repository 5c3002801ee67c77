/*
 * A bottom popup with cancel and exit buttons that keeps the exit lambda given to its constructor
 * for the click handlers.
 */
package com.misator.camera.dialogs

import android.annotation.SuppressLint
import android.content.Context
import com.misator.camera.R
import com.misator.camera.databinding.DialogBackTipsBinding
import com.lxj.xpopup.core.BottomPopupView
import app.camera.lambdas.BackTipsClickListener

@SuppressLint("ViewConstructor")
class BackTipsDialog : BottomPopupView {

    constructor(context: Context?, exit: () -> Unit) : super(context) {
        this.exit = exit
    }

    private val dialogBinding by lazy { DialogBackTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_back_tips
    }

    val exit: () -> Unit

    override fun onCreate() {
        // Both buttons share BackTipsClickListener and are told apart by the index 0 or 1 passed
        // along with this dialog.
        dialogBinding.cancel.setOnClickListener(BackTipsClickListener(this,0))
        dialogBinding.exit.setOnClickListener(BackTipsClickListener(this,1))
    }
}
