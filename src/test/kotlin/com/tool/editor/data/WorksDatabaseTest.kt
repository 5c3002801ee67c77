/*
 * Exercises the works DAO against an in-memory Room database: saving, reading newest first, lookup
 * by id, deletion, and replacement on a second save. JUnit builds a new test instance for each
 * test, so each test gets a new empty database, closed afterwards. allowMainThreadQueries lets the
 * blocking DAO calls run on the test thread.
 */
package com.tool.editor.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tool.editor.data.entity.WorkEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.sql.Date

@RunWith(RobolectricTestRunner::class)
class WorksDatabaseTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AbstractDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    /**
     * A null id lets Room assign one. Every work has a creation time of 1000 ms and the given
     * update time.
     */
    private fun work(id: Int?, name: String, updated: Long) =
        WorkEntity(id, name, WorkEntity.TYPE_PHOTO, 4, 3, "p/$name", "", "unknown", "unknown", "unknown", 1, Date(1000L), Date(updated))

    @Test
    fun savedWorksReadBackNewestFirstAndDelete() {
        val dao = database.dao()
        val older = work(null, "older", 2000L)
        // save returns the new row id as a Long, which is stored back on the entity for later
        // lookups.
        older.id = dao.save(older).toInt()
        val newer = work(null, "newer", 5000L)
        newer.id = dao.save(newer).toInt()

        val works = dao.getWorksByUpdateTime()
        // Works come back ordered by update time, newest first: 5000 before 2000.
        assertEquals(listOf("newer", "older"), works.map { it.name })
        val back = dao.getWork(older.id!!)!!
        assertEquals(Date(1000L), back.createTime)
        assertEquals("p/older", back.path)

        // The delete call is suspending, so runBlocking runs it to completion before the next
        // checks.
        runBlocking { dao.deleteSuspend(newer) }
        assertEquals(listOf(older.id), dao.getWorksByUpdateTime().map { it.id })
        assertNull(dao.getWork(newer.id!!))
    }

    @Test
    fun savingAWorkAgainReplacesItsRowById() {
        val dao = database.dao()
        val collage = work(null, "collage", 2000L)
        collage.id = dao.save(collage).toInt()
        collage.state = 0
        collage.updateTime = Date(9000L)
        // Saving a work whose id already exists returns that same id and replaces the row, so the
        // table still holds one work with the new state and update time.
        assertEquals(collage.id!!.toLong(), dao.save(collage))

        val works = dao.getWorksByUpdateTime()
        assertEquals(1, works.size)
        assertEquals(0, works[0].state)
        assertEquals(Date(9000L), works[0].updateTime)
    }
}
