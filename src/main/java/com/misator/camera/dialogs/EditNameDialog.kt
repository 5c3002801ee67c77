/*
 * A centered popup with a text field and a submit button that hands the entered name to the ok
 * callback from its constructor.
 */
package com.misator.camera.dialogs

import android.annotation.SuppressLint
import com.misator.camera.R
import com.misator.camera.activitys.PuzzleActivity
import com.misator.camera.databinding.DialogEditNameBinding
import com.lxj.xpopup.core.CenterPopupView
import app.reflect.types.KTypeUtils

@SuppressLint("ViewConstructor")
class EditNameDialog(activity: PuzzleActivity, val ok: (String) -> Unit) :
    CenterPopupView(activity) {

    private val binding by lazy { DialogEditNameBinding.bind(popupImplView) }

    override fun onCreate() {
        binding.submit.setOnClickListener {
            // Input that is null, empty or only whitespace skips ok and shows a toast. Otherwise
            // the text is passed untrimmed, and this handler does not dismiss the popup itself.
            if (!binding.editName.text.isNullOrBlank()) {
                ok(binding.editName.text.toString())
            } else {
                // A blank name is rejected with a message
                KTypeUtils.showToast(context, context.getString(R.string.name_is_not_empty))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_name
    }
}
