package db.invalidation

import com.tool.editor.data.entity.WorkEntity

import F4.n_2
import db.invalidation.o_2

abstract class EntityDeleter(database: o_2) : n_2(database) {

    /**
     * Executes the statement once per entity. The statement is handed back in finally even when a
     * cast or an execution throws.
     */
    fun deleteEntities(entities: Array<out Any?>) {
        val stmt = a()
        try {
            entities.forEach { item ->
                val entity = item as WorkEntity
                // A null id takes the separate call for parameter 1.
                if (entity.id == null) {
                    stmt.I(1)
                } else {
                    stmt.w(1, entity.id!!.toLong())
                }
                stmt.f()
            }
        } finally {
            j(stmt)
        }
    }

}
