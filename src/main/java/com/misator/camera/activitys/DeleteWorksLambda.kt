/*
 * Removes the selected works from the adapter of MyWorksActivity and keeps its date groups and
 * headers consistent with the removal.
 */
package com.misator.camera.activitys

import app.adapters.HeaderItem
import app.camera.util2.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 从作品列表中移除所有选中的作品。
 * 按每项的更新时间得到日期分组，从分组中移除该项；若该日期下已无作品，
 * 一并移除对应的日期分组标题。最后清空选中列表并刷新。
 */
class DeleteWorksLambda(
	val activity: MyWorksActivity
) {
	operator fun invoke() {
		val adapter = activity.adapter
		val selected = adapter.selectedItems

		for (item in selected) {
			// ---- 按日期分组移除 ----
			// 提取该项更新日期，格式化为分组键
			val updateTime = item.work.updateTime
			val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
			// The date key must be formatted exactly like the keys of adapter.map, or the !!
			// lookup below throws.
			val format = SimpleDateFormat(pattern, Locale.getDefault())
			val date = format.format(updateTime)
			val header = HeaderItem(date)

			val list = adapter.map[date]!!

			val items = adapter.items
			if (list.contains(item)) {
				list.remove(item)
				if (list.size == 0) {
					// 该日期下已无作品，删除该日期分组标题
					items.remove(header)
				}
			}
			items.remove(item)
		}

		// Cleared only after the loop, because removing from selected inside it would break the
		// iteration.
		selected.clear()
		adapter.notifyDataSetChanged()
	}
}
