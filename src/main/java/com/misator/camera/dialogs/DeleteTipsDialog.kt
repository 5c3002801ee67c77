/*
 * A centered popup with cancel and confirm controls, whose message is chosen by the isSingleDelete
 * flag given at construction. Both controls use DeleteTipsClickListener with this dialog and an
 * index of 0 or 1. The confirm listener is kept in a JvmField, so Java code can read it directly.
 */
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

    /**
     * This stays null until setOnConfirmListener is called or the field is assigned directly.
     */
    @JvmField var onConfirmListener: OnConfirmListener? = null


    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(DeleteTipsClickListener(this,0))
        findViewById<ConstraintLayout>(R.id.cl_confirm).setOnClickListener(DeleteTipsClickListener(this,1))
        // The message text depends on the kind of deletion
        findViewById<TextView>(R.id.tv_content).text =
            if (isSingleDelete) context.getString(R.string.allow_to_remove_files_from_phone_album_after_import) else context.getString(R.string.these_files_will_be_permanently_deleted_from_the_phone)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_tips
    }
}
