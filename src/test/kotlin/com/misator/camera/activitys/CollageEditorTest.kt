package com.misator.camera.activitys

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import puzzle.PuzzleRemultActivity
import java.io.File
import kotlin.concurrent.thread

/** PuzzleActivity's layout mode: a new work on the chosen photos, saved, then reopened as My Works does. */
@RunWith(RobolectricTestRunner::class)
class CollageEditorTest {

    private fun photo(name: String, color: Int): String {
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, name)
        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.path
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    @Test
    fun aNewCollageIsShownSavedAndReopened() {
        val paths = arrayListOf(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PuzzleActivity::class.java)
            .putStringArrayListExtra(PuzzleActivity.extraPhotoPaths, paths)
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        settle { activity.collageView != null }
        assertEquals(2, activity.collageView!!.shapes.size)
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        activity.binding.save.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SaveResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        var reopened: Pair<com.tool.editor.data.entity.WorkEntity, com.tool.editor.model.CollageWork>? = null
        thread { reopened = PuzzleRemultActivity.loadWork(activity, activity.workEntity!!.id!!) }.join()
        assertEquals(0, reopened!!.first.workType)
        assertEquals(paths, reopened!!.second.states.states.map { it.photo })
    }
}
