package com.misator.camera.activitys

import app.collage.blur.CollageStorage
import app.database.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteWorksSuspend(activity: MyWorksActivity) {
    activity.adapter.selectedItems.forEach { item ->
        val work = item.work
        App.sink?.deleteSuspend(work)
        val file = CollageStorage.getEntityFile(work)
        CollageStorage.getStorage().deleteFile(file.absolutePath)
    }
    withContext(Dispatchers.Main) {
        activity.refreshAdapter()
    }
}
