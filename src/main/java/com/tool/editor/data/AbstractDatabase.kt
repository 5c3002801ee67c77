/*
 * Declares the Room database for WorkEntity rows at schema version 1; DateConverter handles date
 * columns, and all access goes through ConfigHolder.
 */
package com.tool.editor.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tool.editor.data.entity.WorkEntity
import dao.ConfigHolder

@Database(entities = [WorkEntity::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AbstractDatabase : RoomDatabase() {

    abstract fun dao(): ConfigHolder

}
