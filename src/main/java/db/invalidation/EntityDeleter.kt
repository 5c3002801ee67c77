/*
 * Executes the shared statement once for each entity, with its id or null bound to parameter 1,
 * and releases the statement in finally.
 */
package db.invalidation

import com.tool.editor.data.entity.WorkEntity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class EntityDeleter(database: RoomDatabase) : SharedSQLiteStatement(database) {

    fun deleteEntities(entities: Array<out Any?>) {
        val stmt = acquire()
        try {
            // Every element must be a WorkEntity, because any other type throws ClassCastException
            // after the earlier updates have already run.
            entities.forEach { item ->
                val entity = item as WorkEntity
                if (entity.id == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, entity.id!!.toLong())
                }
                stmt.executeUpdateDelete()
            }
        } finally {
            release(stmt)
        }
    }

}
