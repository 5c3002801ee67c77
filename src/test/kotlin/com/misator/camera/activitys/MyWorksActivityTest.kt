/*
 * Tests for MyWorksActivity as Home's tile opens it. saveWorks stores an edited photo through
 * PhotoUtils and a collage row through CompatHelpers.sink, dated one second later so it sorts
 * first. The list is then a date header at 0, the collage at 1 and the photo at 2. openMyWorks
 * waits until the adapter has items, and cell lays out the grid so view holders exist for clicks.
 * The tests cover ordering and spans, opening each kind of work, selection, and deleting rows,
 * files and headers.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.HeaderItem
import app.adapters.WorkItem
import app.collage.blur.CollageStorage
import com.tool.editor.data.entity.WorkEntity
import helpers.CompatHelpers
import media.util.PhotoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.sql.Date

@RunWith(RobolectricTestRunner::class)
class MyWorksActivityTest {

    /** An edited photo, saved as the editor saves it, then a newer collage, saved through the works DAO as the collage screen saves it. */
    private fun saveWorks(): Pair<WorkEntity, WorkEntity> = runBlocking(Dispatchers.IO) {
        // The !! makes the test fail at once if no photo work is created.
        val photo = PhotoUtils.createWork(8, 8, "edited.jpg", null)!!
        PhotoUtils.updateEntityBitmap(photo, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        // Creation and update dates are one second after now, so the collage is the newest work
        // and lists before the photo.
        val collage = WorkEntity(null, "collage", WorkEntity.TYPE_COLLAGE, 8, 8, "collage-1", "", "unknown", "unknown", "unknown", 0,
            Date(System.currentTimeMillis() + 1000), Date(System.currentTimeMillis() + 1000))
        // save returns the new row id, which is stored on the entity so later assertions can match
        // it.
        collage.id = CompatHelpers.sink!!.save(collage).toInt()
        photo to collage
    }

    private fun openMyWorks(): MyWorksActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.clMyWorks.performClick()
        // Waits up to 10 s for the adapter to fill from storage.
        return (startFrom(shadowOf(home).nextStartedActivity) as MyWorksActivity).also { works -> idleFor(10_000) { works.adapter.items.isNotEmpty() } }
    }

    private fun MyWorksActivity.cell(position: Int): View {
        // A fixed 1080x1920 measure and layout makes the grid bind its children before one is
        // looked up.
        binding.recycle.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return binding.recycle.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun myWorksListsSavedWorksNewestFirstUnderDateHeadersInThreeColumns() {
        val (photo, collage) = saveWorks()
        val works = openMyWorks()
        val items = works.adapter.items
        assertTrue(items[0] is HeaderItem)
        // Only work items are compared, newest first: the collage, then the photo.
        assertEquals(listOf(collage.id, photo.id), items.filterIsInstance<WorkItem>().map { it.work.id })
        val grid = works.binding.recycle.layoutManager as GridLayoutManager
        assertEquals(3, grid.spanCount)
        // The header at position 0 spans all 3 columns, and a work at position 1 takes one.
        assertEquals(3, grid.spanSizeLookup.getSpanSize(0))
        assertEquals(1, grid.spanSizeLookup.getSpanSize(1))
    }

    @Test
    fun tapOpensThePhotoInTheEditorAndTheCollageInThePuzzleScreen() {
        saveWorks()
        val works = openMyWorks()
        // Cell 2 is the photo, which opens BitmapEditActivity. Cell 1 is the collage, which opens
        // PuzzleActivity and finishes the list.
        works.cell(2).performClick()
        assertEquals(BitmapEditActivity::class.java.name, shadowOf(works).nextStartedActivity.component!!.className)
        works.cell(1).performClick()
        assertEquals(PuzzleActivity::class.java.name, shadowOf(works).nextStartedActivity.component!!.className)
        assertTrue(works.isFinishing)
    }

    @Test
    fun longPressSelectsAndDeleteRemovesRowsAndFiles() {
        val (_, collage) = saveWorks()
        val works = openMyWorks()
        // The collage's folder is resolved before deleting, so its removal can be checked
        // afterwards.
        val folder = CollageStorage.getEntityFile(collage)
        works.cell(1).performLongClick()
        assertEquals(View.VISIBLE, works.binding.ll.visibility)
        assertEquals(1, works.adapter.selectedItems.size)
        works.binding.delete.performClick()
        idleFor(10_000) { works.adapter.selectedItems.isEmpty() }
        assertFalse(folder.exists())
        assertFalse(runBlocking(Dispatchers.IO) { CompatHelpers.sink!!.getWorksByUpdateTime() }.any { it.id == collage.id })
        // The header and the photo remain, making 2 items.
        assertEquals(2, works.adapter.items.size)
    }

    @Test
    fun cancelAndBackLeaveSelectModeThenBackCloses() {
        saveWorks()
        val works = openMyWorks()
        works.cell(1).performLongClick()
        works.binding.cancel.performClick()
        assertFalse(works.adapter.selectionMode)
        assertEquals(View.GONE, works.binding.ll.visibility)
        works.cell(1).performLongClick()
        // Waits past the double-click window so this back is not dropped. The first back leaves
        // selection mode, and the second, after another wait, closes the screen.
        idleFor() // past the screen's double-click window
        works.binding.back.performClick()
        assertFalse(works.adapter.selectionMode)
        assertFalse(works.isFinishing)
        idleFor()
        works.binding.back.performClick()
        assertTrue(works.isFinishing)
    }

    @Test
    fun deletingTheLastWorksOfADateDropsItsHeader() {
        saveWorks()
        val works = openMyWorks()
        works.cell(1).performLongClick()
        // Once in selection mode, a tap on the photo adds it to the selection, so both works of
        // the date are deleted and its header goes with them.
        works.cell(2).performClick()
        works.binding.delete.performClick()
        idleFor(10_000) { works.adapter.items.isEmpty() }
        assertTrue(works.adapter.items.isEmpty())
        assertTrue(runBlocking(Dispatchers.IO) { CompatHelpers.sink!!.getWorksByUpdateTime() }.isEmpty())
    }
}
