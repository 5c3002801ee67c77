/*
 * Reacts to the result of an activity launched from the file selection screen, and mirrors the
 * adapter's select-all toggle onto the gallery activity's selectAll view.
 */
package com.misator.camera

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.adapters.ToggleListener
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.databinding.ActivityGalleryBinding

class FileSelectCallback(private val fragment: FileSelectFragment) : ActivityResultCallback<ActivityResult>,
    ToggleListener {
    /*全选和反选*/
    override fun onToggle(select: Boolean) {
        ((fragment.requireActivity() as GalleryActivity).binding as ActivityGalleryBinding).selectAll.isSelected =
            select
    }

    override fun onActivityResult(o: ActivityResult) {
        val result = o
        // -1 is Activity.RESULT_OK. With one selected image a loading dialog is shown; with more
        // than one, the progress dialog is shown.
        if (result.resultCode == -1) {
            fragment.selectLimit = null
            if (fragment.getAdapter().selectedImages.size > 1) fragment.showProcessDialog() else fragment.showLoadingDialog()
        } else {
            // On cancel, the selection is cleared, the count is reported as 0 and select-all is
            // reset, so the screen goes back to having nothing selected.
            fragment.selectLimit = null
            val adapter = fragment.getAdapter()
            adapter.selectedImages.clear()
            adapter.onSelectionChanged(0)
            fragment.resetSelectAll()
        }
    }

}
