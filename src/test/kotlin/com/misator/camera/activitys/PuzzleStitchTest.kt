package com.misator.camera.activitys

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.misator.camera.R
import com.tool.editor.wiget.StitchLongImageSeekBar
import helpers.CompatHelpers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.tool.editor.data.entity.WorkEntity
import java.io.File
import java.util.concurrent.Executors

/** The stitch tab of PuzzleActivity: photos shown as one long or wide strip, trimmed, saved as a type-2 work. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleStitchTest {

    private fun photo(name: String, width: Int, height: Int, color: Int): String {
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.path
    }

    /** The colours along the image's middle column (long) or row (wide) at the given offsets, each channel rounded to 0 or 255 (JPEG). */
    private fun colors(image: Bitmap, wide: Boolean, vararg at: Int) =
        at.map { if (wide) image.getPixel(it, image.height / 2) else image.getPixel(image.width / 2, it) }
            .map { Color.rgb(Color.red(it) / 128 * 255, Color.green(it) / 128 * 255, Color.blue(it) / 128 * 255) }

    private fun settle(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    /** Opens the editor on two photos (the paths under the key the editor reads) and shows the stitch tab. */
    private fun stitch(first: String, second: String, wide: Boolean): PuzzleActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PuzzleActivity::class.java)
            .putStringArrayListExtra(PuzzleActivity.extraPhotoPaths, arrayListOf(first, second))
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        settle { activity.thumbnailPool.value.adapter != null && activity.stickerPool.value.adapter != null }
        activity.binding.tablayout.getTabAt(1)!!.select()
        if (wide) activity.binding.pizzleSelectLongOrWidth.horizontalScreen.performClick()
        val items = if (wide) activity.stickerPool.value.items else activity.thumbnailPool.value.items
        settle { items.all { it.scopeFlag == 1 } }
        return activity
    }

    /** Saves and returns the stitched image that the new type-2 work holds. */
    private fun save(activity: PuzzleActivity): Bitmap {
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        activity.binding.save.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SaveResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val work = Executors.newSingleThreadExecutor().submit<WorkEntity> { CompatHelpers.sink!!.getWorksByUpdateTime().first() }.get()
        assertEquals(2, work.workType)
        return BitmapFactory.decodeFile(work.path)
    }

    @Test
    fun longStripJoinsThePhotosOneUnderTheOther() {
        val activity = stitch(photo("red.jpg", 200, 300, Color.RED), photo("blue.jpg", 200, 500, Color.BLUE), wide = false)
        val image = save(activity)
        assertEquals(200 to 800, image.width to image.height)
        assertEquals(listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE), colors(image, false, 5, 290, 310, 795))
    }

    @Test
    fun wideStripJoinsThePhotosSideBySide() {
        val activity = stitch(photo("red.jpg", 300, 200, Color.RED), photo("blue.jpg", 500, 200, Color.BLUE), wide = true)
        val image = save(activity)
        assertEquals(800 to 200, image.width to image.height)
        assertEquals(listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE), colors(image, true, 5, 290, 310, 795))
    }

    @Test
    fun scissorsKeepTheTrimmedPartOfAPhoto() {
        val activity = stitch(photo("red.jpg", 200, 300, Color.RED), photo("blue.jpg", 200, 500, Color.BLUE), wide = false)
        val row = activity.binding.rvLongImage.getChildAt(0)
        row.findViewById<View>(R.id.ivStitchScissors1).performClick() // open a cut below the first photo
        settle { true }
        // drag the first photo's top line 200 px down: shown at twice its size, that is 100 of its 300 rows
        val bar = row.findViewById<StitchLongImageSeekBar>(R.id.sb_range)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 224f, MotionEvent.ACTION_UP to 224f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
        row.findViewById<View>(R.id.ivStitchScissors2).performClick() // confirm the cut
        settle { true }
        assertEquals(200 to 600, activity.thumbnailPool.value.items[0].let { it.scopeStart to it.scopeEnd })
        val image = save(activity)
        assertEquals(200 to 700, image.width to image.height)
        // the red photo keeps 200 of its rows, then the 500 blue rows follow
        assertEquals(listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE), colors(image, false, 5, 190, 210, 695))
    }
}
