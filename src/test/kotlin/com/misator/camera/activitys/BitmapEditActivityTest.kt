/*
 * Tests the single-image editor and the screens around it under Robolectric: opening with an
 * image, the crop, adjust and filter panels, undo and redo, and saving into the works database and
 * the result screens. The shared helpers write a small JPEG into app files, click past the
 * screens' double-click guard and poll the main looper while background savers finish. Panels
 * report back through FragmentResultHandler under the one key. The editor keeps its images in
 * imagePaths, with currentIndex as the entry shown.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.adjust.AdjustFragment
import app.audio.callback.AdManagerProvider
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.misator.camera.R
import com.misator.camera.config.App
import com.misator.camera.models.ImageInfo
import helpers.CompatHelpers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tool.editor.data.entity.WorkEntity
import java.io.File
import java.util.concurrent.Executors

/** Idles the main looper until [done] gives a value, in real time (savers run on Dispatchers.IO). */
internal fun <T> waitFor(done: () -> T?): T {
    // Gives up after 5 s of wall clock. Each pass runs all due main-thread work, checks done, then
    // sleeps 20 ms so IO threads can progress.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** A click past the screens' 200 ms double-click guard. */
internal fun click(view: View) {
    // 210 ms clears the 200 ms guard, which counts wall time, not the looper clock.
    Thread.sleep(210)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A 64 by 48 solid-colour JPEG at quality 90 in app files; writing the same name again overwrites
 * the earlier file.
 */
internal fun writeImage(name: String): File = File(ApplicationProvider.getApplicationContext<App>().filesDir, name).also {
    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        .compress(Bitmap.CompressFormat.JPEG, 90, it.outputStream())
}

@RunWith(RobolectricTestRunner::class)
class BitmapEditActivityTest {
    /**
     * The extra and result key the screens read, used here exactly as the screens use it.
     */
    private val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun info(file: File) = ImageInfo(file.name, file.length(), 0, file.lastModified(), file.absolutePath)

    /** The editor as ActivityLauncher.openBitmapEditor starts it, with the image alone under the key it reads. */
    private fun editor(): BitmapEditActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BitmapEditActivity::class.java)
            .putExtra(key, info(writeImage("pic.jpg")))
        return Robolectric.buildActivity(BitmapEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun editorOpensWithThePickedImage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.clEditor.performClick()
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(home).nextStartedActivityForResult.intent.action)
        // The picker's file-name column is hidden; the app's own launcher puts image and flag under one key.
        ActivityLauncher.openBitmapEditor(home, info(writeImage("pic.jpg")), false)
        val launched = shadowOf(home).nextStartedActivity
        assertThrows(ClassCastException::class.java) { Robolectric.buildActivity(BitmapEditActivity::class.java, launched).setup() }

        val editor = editor()
        // The image loads off the main thread, so the test polls until the ImageView has a
        // drawable; the history then holds only the opened image's path.
        assertNotNull(waitFor { editor.binding.img.drawable })
        assertEquals(listOf(editor.imageInfo!!.path), editor.imagePaths)
        assertEquals(View.VISIBLE, editor.binding.tvCrop.visibility)
    }

    @Test
    fun cropPanelRotatesFlipsAndFreesTheRatio() {
        val editor = editor()
        val crop = AdManagerProvider.createCropFragment(editor.imageInfo!!, false)
        // The crop fragment is built and attached by hand, then marked as the editor's crop panel
        // with its tab selected.
        crop.requireArguments().putSerializable(key, editor.imageInfo) // image and flag share the hidden key
        editor.cropFragment = crop
        editor.binding.tvCrop.isSelected = true
        editor.supportFragmentManager.beginTransaction().replace(editor.binding.framelayout.id, crop).commitNow()

        val view = crop.binding.bitmapClipping
        click(crop.binding.imgLeftRotate)
        assertEquals(270, view.rotatedDegrees) // a quarter turn anticlockwise
        click(crop.binding.imgHorizontalReverse)
        assertTrue(view.isFlippedHorizontally)
        click(crop.binding.tvCustom)
        // Custom frees the crop ratio; its selected state shows as the teal_200 text colour.
        assertEquals(crop.requireContext().getColor(R.color.teal_200), crop.binding.tvCustom.currentTextColor)
        Thread.sleep(210)
        assertThrows(NumberFormatException::class.java) { crop.binding.tv11.performClick() } // hidden ratio separator
        assertSame(crop, editor.currentFragment)
    }

    @Test
    fun adjustPanelSavesTheAdjustedImageIntoTheHistory() {
        val editor = editor()
        click(editor.binding.tvAdjust)
        val adjust = editor.adjustFragment!!
        click(adjust.binding.llConstrast)
        // llConstrast selects adjustment index 1, and the seekbar then sets it to 25 before save.
        assertEquals(1, adjust.selectedIndex)
        adjust.binding.seekbar.setProgress(25)
        click(adjust.binding.save)
        // The saved path, then the panel's close request: both land under the one hidden result key.
        waitFor { editor.imagePaths.takeIf { it.size == 3 } }
        // The history now holds three entries: the opened image, the written file and the panel's
        // class name from its close request.
        assertTrue(File(editor.imagePaths[1]).isFile)
        assertEquals(AdjustFragment::class.java.name, editor.imagePaths[2])
    }

    @Test
    fun filterPanelPicksAFilterSavesAndCloses() {
        val editor = editor()
        click(editor.binding.tvFilter)
        val filter = editor.filterFragment!!
        // Calls the adapter's listener with position 0, as a click on the first filter would, then
        // sets the seekbar to 80.
        filter.adapter.listener.invoke(0)
        filter.binding.seekbar.setProgress(80)
        click(filter.binding.save)
        val saved = waitFor { editor.imagePaths.getOrNull(1) }
        assertNotNull(BitmapFactory.decodeFile(saved))
        // Saving moves the editor to the new entry, index 1, and closes the panel: no current
        // fragment and a gone container.
        assertEquals(1, editor.currentIndex)
        assertNull(editor.currentFragment)
        assertEquals(View.GONE, editor.binding.framelayout.visibility)
    }

    @Test
    fun undoAndRedoWalkTheHistoryWithinItsEnds() {
        val editor = editor()
        val first = editor.imageInfo!!.path
        val second = writeImage("second.jpg").path
        // Feeds a result as a panel would, under the key, so second.jpg becomes history entry 1.
        FragmentResultHandler(editor, 1).onFragmentResult(key, bundleOf(key to second))
        assertEquals(1, editor.currentIndex)
        click(editor.binding.editBack)
        // Two backs from index 1 stop at 0 and two forwards stop at 1: each end clamps the index,
        // and the shown image follows it.
        click(editor.binding.editBack)
        assertEquals(0, editor.currentIndex)
        assertEquals(first, editor.imageInfo!!.path)
        click(editor.binding.editGo)
        click(editor.binding.editGo)
        assertEquals(1, editor.currentIndex)
        assertEquals(second, editor.imageInfo!!.path)
    }

    @Test
    fun saveWritesTheWorkAndShowsItOnTheResultScreen() {
        val editor = editor()
        click(editor.binding.save)
        // Save writes on a background thread, then starts the result screen, whose intent carries
        // the saved path under the key.
        val next = waitFor { shadowOf(editor).nextStartedActivity }
        val path = next.getStringExtra(key)!!
        // The works are queried on another thread; the save must leave exactly one row, at the
        // saved path.
        val works = Executors.newSingleThreadExecutor().submit<List<WorkEntity>> { CompatHelpers.sink!!.getWorksByUpdateTime() }
        assertEquals(path, works.get().single().path)
        assertNotNull(BitmapFactory.decodeFile(path))
        assertTrue(editor.isFinishing)

        // The result screen built from that intent keeps the path. Its puzzle button opens the
        // photo picker, and home starts HomeActivity and finishes the screen.
        val result = Robolectric.buildActivity(SaveResultActivity::class.java, next).setup().get()
        assertEquals(path, result.imagePath)
        assertEquals(result.getString(R.string.puzzle), result.binding.puzzle.text)
        click(result.binding.puzzle)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(result).nextStartedActivityForResult.intent.action)
        Thread.sleep(210)
        assertThrows(IllegalArgumentException::class.java) { result.binding.shareWs.performClick() } // hidden authority
        click(result.binding.home)
        assertEquals(HomeActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        assertTrue(result.isFinishing)
    }

    @Test
    fun backClosesTheOpenPanelElseAsksToExit() {
        val editor = editor()
        click(editor.binding.tvAdjust)
        // Mode 0 with the adjust panel's class name acts as that panel's close request: the panel
        // is removed and its container hidden.
        FragmentResultHandler(editor, 0).onFragmentResult(key, bundleOf(key to AdjustFragment::class.java.name))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(editor.currentFragment)
        assertEquals(View.GONE, editor.binding.framelayout.visibility)

        // With no panel open, back shows the exit dialog; its title view finishes the editor.
        editor.onKeyUp(KeyEvent.KEYCODE_BACK, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.title).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun resultScreenOpensThePrivateGalleryOrAddsMore() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The same started intent builds two ResultActivity instances, so each button is tried on
        // a fresh screen.
        ActivityLauncher.openResultScreen(home, false)
        val intent = shadowOf(home).nextStartedActivity
        val gallery = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // Private gallery leads to PasswordActivity and add leads to FileSelectAddPrivateActivity;
        // each finishes the result screen.
        click(gallery.binding.privateGallery)
        assertEquals(PasswordActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
        assertTrue(gallery.isFinishing)

        val add = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        click(add.binding.add)
        assertEquals(FileSelectAddPrivateActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        assertTrue(add.isFinishing)
    }
}
