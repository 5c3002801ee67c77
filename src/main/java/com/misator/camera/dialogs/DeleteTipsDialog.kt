package com.misator.camera.dialogs

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.misator.camera.R
import com.lxj.xpopup.core.CenterPopupView
import confirm.OnConfirmListener
import app.camera.lambdas.DeleteTipsClickListener

@SuppressLint("ViewConstructor")
class DeleteTipsDialog(
    activity: FragmentActivity,
    private val isSingleDelete: Boolean
) : CenterPopupView(activity) {

    @JvmField var onConfirmListener: OnConfirmListener? = null


    override fun onCreate() {
        findViewById<TextView>(2131362913).setOnClickListener(DeleteTipsClickListener(this,0))
        findViewById<ConstraintLayout>(2131362019).setOnClickListener(DeleteTipsClickListener(this,1))
        // The message text depends on the kind of deletion
        findViewById<TextView>(2131362917).text =
            if (isSingleDelete) context.getString(2131886133) else context.getString(2131886709)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_tips
    }
}
