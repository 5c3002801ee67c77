/*
 * Deletes each selected work's record through the optional sink and its stored files recursively,
 * then switches to the main thread to run DeleteWorksLambda.
 */
package com.misator.camera.activitys

import app.collage.blur.CollageStorage
import helpers.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteWorksSuspend(activity: MyWorksActivity) {
    activity.adapter.selectedItems.forEach { item ->
        val work = item.work
        CompatHelpers.sink?.deleteSuspend(work)
        val file = CollageStorage.getEntityFile(work)
        file.deleteRecursively()
    }
    withContext(Dispatchers.Main) {
        DeleteWorksLambda(activity)()
    }
}
