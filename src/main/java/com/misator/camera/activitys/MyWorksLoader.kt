/*
 * Loads the saved works off the main thread and fills the works list with them grouped by
 * formatted update date, each group led by a header. It awaits WorkLoader on the IO dispatcher,
 * dismisses the progress dialog, then either shows the empty-data view or rebuilds the adapter
 * items and hands the adapter the date-to-works map.
 */
package com.misator.camera.activitys

import android.view.View
import app.adapters.HeaderItem
import app.adapters.ListItem
import app.adapters.WorkItem
import app.camera.util2.StringDecoder
import app.collage.blur.CollageStorage
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MyWorksLoader(private val activity: MyWorksActivity) {

    suspend fun load(scope: CoroutineScope) {
        activity.runOnUiThreadInit()

        // The await suspends load until WorkLoader returns, so everything below sees the full
        // list.
        val workEntities = scope.async(Dispatchers.IO) { WorkLoader(activity)() }.await()
        activity.runOnUiThread { activity.progressDialog?.dismiss() }
        if (workEntities.isEmpty()) {
            activity.binding.recycle.visibility = View.INVISIBLE
            activity.binding.llEmptyData.visibility = View.VISIBLE

        } else {
            activity.binding.recycle.visibility = View.VISIBLE
            activity.binding.llEmptyData.visibility = View.INVISIBLE
            var date: Date
            val simpleDateFormat = SimpleDateFormat(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Locale.getDefault()
            )
            // Works grouped by their formatted update date, in insertion order
            val date2Works: MutableMap<String, MutableList<WorkItem>> = LinkedHashMap()
            for (workEntity in workEntities) {
                date = workEntity.updateTime
                // Works whose update times format to the same string share one group.
                val key = simpleDateFormat.format(date)
                var list: MutableList<WorkItem>? = date2Works[key]
                if (list == null) {
                    list = ArrayList()
                    date2Works[key] = list
                }
                val workItem: WorkItem
                // Type 2 works use their own path as the image; every other type uses
                // _thumbnail.jpg inside the entity's storage folder.
                workItem = if (workEntity.workType == 2) {
                    WorkItem(workEntity, workEntity.path)
                } else {
                    val entityFile = CollageStorage.getEntityFile(workEntity)
                    WorkItem(workEntity, File(entityFile, "_thumbnail.jpg").absolutePath)
                }
                // Duplicates are dropped by WorkItem equality.
                if (!list.contains(workItem)) {
                    list.add(workItem)
                }
            }
            val itemList: MutableList<ListItem> = ArrayList()
            val workItems = date2Works.entries
            // Each group adds its header and then its works, e.g. groups A[w1,w2] and B[w3] give
            // A, w1, w2, B, w3.
            for ((key, value) in workItems) {
                itemList.add(HeaderItem(key))
                itemList.addAll(value)
            }
            val list = activity.adapter.items
            list.clear()
            list.addAll(itemList)
            activity.adapter.notifyDataSetChanged()
            activity.adapter.map = date2Works
        }
    }
}
