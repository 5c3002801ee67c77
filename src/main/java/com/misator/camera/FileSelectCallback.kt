package com.misator.camera

import actions.ActionListener
import actions.ActionResult
import app.adapters.ToggleListener
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.databinding.ActivityGalleryBinding

class FileSelectCallback(private val fragment: FileSelectFragment) : ActionListener,
    ToggleListener {
    /*全选和反选*/
    override fun onToggle(select: Boolean) {
        ((fragment.requireActivity() as GalleryActivity).binding as ActivityGalleryBinding).selectAll.isSelected =
            select
    }

    override fun onActionResult(o: Any?) {
        val result = o as ActionResult
        if (result.code == -1) {
            fragment.selectLimit = null
            if (fragment.adapter.selectedImages.size > 1) fragment.showProcessDialog() else fragment.showLoadingDialog()
        } else {
            fragment.selectLimit = null
            val adapter = fragment.adapter
            adapter.selectedImages.clear()
            adapter.countListener.invoke(null)
            fragment.resetSelectAll()
        }
    }

}
