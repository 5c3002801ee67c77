package com.misator.camera.activitys

import com.tool.editor.data.entity.WorkEntity
import helpers.CompatHelpers

internal class WorkLoader(private val activity: MyWorksActivity) {
    operator fun invoke(): List<WorkEntity> {
        // Works with state 0, most recently updated first; each one is then reloaded by its id.
        val works = CompatHelpers.dao?.getWorksByUpdateTime()
        return works?.map { work ->
            CompatHelpers.dao?.getWork(work.id!!)!!
        } ?: emptyList()
    }
}
