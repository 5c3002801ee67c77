/*
 * A centered popup that asks whether to save an enhanced image and runs the caller's save or
 * noSave function for the matching button.
 */
package com.misator.camera.dialogs

import com.misator.camera.R
import com.misator.camera.activitys.ImageEnhanceResultActivity
import com.misator.camera.databinding.DialogSaveTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class SaveTipsDialog(
    activity: ImageEnhanceResultActivity,
    val save: () -> Any?,
    val noSave: () -> Any?
) :
    CenterPopupView(activity) {
    private val binding by lazy { DialogSaveTipsBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_tips
    }

    override fun onCreate() {
        // Close dismisses the popup without calling either function.
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.noSave.setOnClickListener {
            noSave()
            dismiss()
        }
        // Unlike noSave, this branch leaves the popup open after calling save.
        binding.save.setOnClickListener {
            save()
        }
    }
}
