package com.misator.camera.activitys

import com.tool.editor.data.entity.WorkEntity
import core.AppContextHolder
import app.collage.blur.CollageStorage

internal class WorkLoader(private val activity: MyWorksActivity) {
    suspend operator fun invoke(): List<WorkEntity> {
        val holder = AppContextHolder
        // Works with state 0, most recently updated first; each one is then reloaded by its id.
        val works = CollageStorage.dao?.getWorksByUpdateTime()
        return works?.map { work ->
            CollageStorage.dao?.getWork(work.id!!)!!
        } ?: emptyList()
    }
}
