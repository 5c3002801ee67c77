/*
 * Implements the works DAO on a RoomDatabase, mapping each WorkEntity to and from the 13 columns
 * of WorkEntity in one fixed order. Writes go through adapters that hold SQL with `?`
 * placeholders. Reads take a pooled RoomSQLiteQuery, walk a cursor and build entities in readWork.
 * The two timestamps pass through one DateConverter as epoch-millisecond longs in both directions.
 * The blocking methods assert they are not inside a suspending transaction. deleteSuspend instead
 * hands its work to CoroutinesRoom.execute.
 */
package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.tool.editor.`data`.DateConverter
import com.tool.editor.`data`.entity.WorkEntity
import db.invalidation.EntityDeleter
import java.sql.Date
import java.util.concurrent.Callable

/** ConfigHolder over AbstractDatabase, in the form Room 2.6.1's compiler generates it. */
class ConfigHolder_Impl(private val __db: RoomDatabase) : ConfigHolder {
    /**
     * The one converter used by both bindWork and readWork, so dates are written and read the same
     * way.
     */
    private val __dateConverter: DateConverter = DateConverter()

    /**
     * REPLACE means an insert whose id already exists overwrites that row instead of failing.
     */
    private val __insertionAdapterOfWorkEntity: EntityInsertionAdapter<WorkEntity> =
        object : EntityInsertionAdapter<WorkEntity>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WorkEntity` (`id`,`name`,`workType`,`width`,`height`,`path`,`thumbnail`,`templateId`,`templateName`,`description`,`state`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // The 13 placeholders are filled by bindWork, in the same order as the column list
            // above.
            override fun bind(statement: SupportSQLiteStatement, entity: WorkEntity) = bindWork(statement, entity)
        }

    /**
     * The delete matches on `id` alone, so only the id of the passed work selects the row.
     */
    private val __deletionAdapterOfWorkEntity: EntityDeleter = object : EntityDeleter(__db) {
        override fun createQuery(): String = "DELETE FROM `WorkEntity` WHERE `id` = ?"
    }

    /**
     * Bind indexes are 1-based and must follow the INSERT column order, so adding or moving a
     * column means changing both places together.
     */
    private fun bindWork(statement: SupportSQLiteStatement, entity: WorkEntity) {
        val _id = entity.id
        // A null id is bound as SQL NULL rather than a number.
        if (_id == null) statement.bindNull(1) else statement.bindLong(1, _id.toLong())
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.workType.toLong())
        statement.bindLong(4, entity.width.toLong())
        statement.bindLong(5, entity.height.toLong())
        statement.bindString(6, entity.path)
        statement.bindString(7, entity.thumbnail)
        statement.bindString(8, entity.templateId)
        statement.bindString(9, entity.templateName)
        statement.bindString(10, entity.description)
        statement.bindLong(11, entity.state.toLong())
        val _createTime = __dateConverter.toMillis(entity.createTime)
        // A null result from the converter is stored as NULL in the column.
        if (_createTime == null) statement.bindNull(12) else statement.bindLong(12, _createTime)
        val _updateTime = __dateConverter.toMillis(entity.updateTime)
        if (_updateTime == null) statement.bindNull(13) else statement.bindLong(13, _updateTime)
    }

    /**
     * Blocking insert that returns the row id Room reports for the new or replaced row.
     */
    override fun save(work: WorkEntity): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result = __insertionAdapterOfWorkEntity.insertAndReturnId(work)
            // The transaction commits only when marked successful before endTransaction. If
            // insertAndReturnId throws, the finally block ends the transaction unmarked and it
            // rolls back.
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun deleteSuspend(work: WorkEntity) {
        // The second argument asks Room to run the Callable inside a transaction. The transaction
        // is begun and ended explicitly inside it as well.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfWorkEntity.deleteEntities(arrayOf(work))
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getWorksByUpdateTime(): List<WorkEntity> {
        // The statement comes from a shared pool and has 0 bound arguments. It must be released in
        // the finally block so it can be reused.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkEntity ORDER BY updateTime DESC", 0)
        __db.assertNotSuspendingTransaction()
        // The cursor is read directly (no copy) and has no cancellation signal.
        val _cursor = query(__db, _statement, false, null)
        try {
            // The list is presized from the row count. An empty table yields an empty list, never
            // null.
            val _result = ArrayList<WorkEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(readWork(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getWork(id: Int): WorkEntity? {
        // One placeholder is bound to the requested id.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkEntity WHERE id = ?", 1)
        _statement.bindLong(1, id.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // Only the first row is read. With no match, moveToFirst is false and the result is
            // null.
            return if (_cursor.moveToFirst()) readWork(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up each column by name, so the column order of `SELECT *` does not matter. A missing
     * column throws from getColumnIndexOrThrow.
     */
    private fun readWork(_cursor: Cursor): WorkEntity {
        val _id = getColumnIndexOrThrow(_cursor, "id")
        val _createTime = getColumnIndexOrThrow(_cursor, "createTime")
        val _updateTime = getColumnIndexOrThrow(_cursor, "updateTime")
        // A NULL id column becomes a null id. For the timestamps, if the converter yields null,
        // checkNotNull throws IllegalStateException with the message shown.
        return WorkEntity(
            if (_cursor.isNull(_id)) null else _cursor.getInt(_id),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "workType")),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "width")),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "height")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "path")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "thumbnail")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "templateId")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "templateName")),
            _cursor.getString(getColumnIndexOrThrow(_cursor, "description")),
            _cursor.getInt(getColumnIndexOrThrow(_cursor, "state")),
            checkNotNull(__dateConverter.toDate(if (_cursor.isNull(_createTime)) null else _cursor.getLong(_createTime))) {
                "Expected NON-NULL 'java.sql.Date', but it was NULL."
            },
            checkNotNull(__dateConverter.toDate(if (_cursor.isNull(_updateTime)) null else _cursor.getLong(_updateTime))) {
                "Expected NON-NULL 'java.sql.Date', but it was NULL."
            },
        )
    }
}
