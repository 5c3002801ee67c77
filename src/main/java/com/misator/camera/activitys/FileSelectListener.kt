/*
 * Handles the result of a launched activity and the select-all state for
 * FileSelectAddPrivateActivity.
 */
package com.misator.camera.activitys

import app.adapters.ImageSelectAdapter
import app.adapters.ToggleListener
import android.app.Activity
import com.misator.camera.databinding.ActivityFileSelectAddPrivateBinding
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * 同时作为 Activity 结果回调（ActionListener）与全选状态监听器（ToggleListener）。
 *
 * onSelectionEvent：
 * - 结果码为 RESULT_OK 时调用 activity.startProcessing()；
 * - 否则清空已选项并通知选择变更。
 *
 * onToggle：
 * - 根据参数更新全选按钮的选中状态。
 */
class FileSelectListener(
	val activity: FileSelectAddPrivateActivity
) : ActivityResultCallback<ActivityResult>, ToggleListener {

	override fun onActivityResult(
		value: ActivityResult
	) {
		val activityResult = value
		val initialCount = FileSelectAddPrivateActivity.initialCount
		// Any result other than RESULT_OK, including a cancel, discards the current selection.
		if (activityResult.resultCode == Activity.RESULT_OK) {
			// 结果码为 OK → 继续处理
			activity.startProcessing()
		} else {
			val adapter: ImageSelectAdapter = activity.adapter
			adapter.selectedImages.clear()
			// The callback receives the new size, which is always 0 here because of the clear
			// above.
			adapter.onSelectionChanged.invoke(adapter.selectedImages.size)
		}
	}

	/**
	 * Only copies the flag onto the selectAll view; the adapter's selection is not changed here.
	 */
	override fun onToggle(allSelected: Boolean) {
		val initialCount = FileSelectAddPrivateActivity.initialCount

		(activity.binding as ActivityFileSelectAddPrivateBinding).selectAll.isSelected = allSelected
	}
}
