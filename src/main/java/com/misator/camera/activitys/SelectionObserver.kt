/*
 * Reacts to values from the file-selection activity. Kind 0 takes a list of ImageInfo and hands it
 * to the adapter, and any other kind takes a count and shows it in the title.
 */
package com.misator.camera.activitys

import com.misator.camera.models.ImageInfo

import com.misator.camera.R
import com.misator.camera.databinding.ActivityFileSelectAddPrivateBinding

internal class SelectionObserver(
    private val activity: FileSelectAddPrivateActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val a = activity
        when (kind) {
            0 -> {
                val list = state as List<ImageInfo>?
                if (!list.isNullOrEmpty()) {
                    FileSelectAddPrivateActivity.initialCount
                    val adapter = a.adapter
                    adapter.setImages(list)
                }
            }
            else -> {
                val count = state as Int?
                FileSelectAddPrivateActivity.initialCount
                (a.binding as ActivityFileSelectAddPrivateBinding).title.setText(a.getString(R.string.storage_loaded, count ?: 0))
            }
        }
    }
}
