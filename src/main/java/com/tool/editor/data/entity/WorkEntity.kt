package com.tool.editor.data.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Date

@Keep
@Entity
open class WorkEntity(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var name: String,
    var workType: Int,
    var width: Int,
    var height: Int,
    var path: String,
    val thumbnail: String,
    val templateId: String,
    val templateName: String,
    val description: String,
    var state: Int,
    val createTime: Date,
    var updateTime: Date,
) {
    companion object {

        /**
         * These are the values stored in workType.
         */
        const val TYPE_COLLAGE = 0
        const val TYPE_ARTWORK = 1
        const val TYPE_PHOTO = 2
        const val TYPE_FREESTYLE = 3
    }

    /**
     * Equality uses only the id. Two unsaved works with null ids compare equal, and hashCode maps
     * null to 0 so it stays consistent with equals.
     */
    override fun equals(o: Any?): Boolean = o != null && o is WorkEntity && o.id == id


    override fun hashCode(): Int = id ?: 0


}
