/*
 * Builds a SQLiteCursor in the shape of SQLiteDatabase.CursorFactory.newCursor. context, which
 * must be a BindableQuery, binds into a QueryProgram wrapped around the given SQLiteQuery. The
 * cursor is then made from the driver, edit table and that same query, and a context of another
 * type throws ClassCastException.
 */
package app.camera.edit

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import framework.QueryProgram
import sqlite.BindableQuery

// The library-internal kind of FilterChangeHandler (a SQLite cursor factory), moved as it is.
internal fun sqliteCursorFactory(context: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (1) {
            else -> {
                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val edit = p3 as String?
                val query = p4 as SQLiteQuery
                val program = QueryProgram(query)
                context as BindableQuery
                context.bindTo(program)
                return SQLiteCursor(driver, edit, query)
            }
        }
}
