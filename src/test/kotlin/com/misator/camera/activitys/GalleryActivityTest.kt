/*
 * Tests for GalleryActivity as Home's gallery tile starts it: tabs, the grid and its empty text,
 * opening the preview, select mode, moving the selection into the vault, returning to the screen,
 * the lock icon, and back handling. It also holds top-level helpers used by the other test classes
 * of the package. putMedia writes a photo and a clip under dirPath. idleFor advances the main
 * looper while giving background work real time. startFrom builds whatever activity an intent
 * names. Media reaches the screen by setting the cameras value of the activity's CameraViewModel,
 * or of FileSelectFragment's own model in select mode. The recycler is then measured and laid out
 * so view holders exist for the clicks.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.dirPath
import com.misator.camera.CameraViewModel
import com.misator.camera.FileSelectFragment
import com.misator.camera.R
import com.misator.camera.models.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Media the run puts where the app keeps it (`dirPath`): a photo and a video. */
fun putMedia(): ArrayList<ImageInfo> {
    // mkdirs creates dirPath if it is missing, before either file is written.
    val dir = File(dirPath).apply { mkdirs() }
    val photo = File(dir, "photo.png")
    photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val video = File(dir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
    // Each entry takes its size from the written file, so the listed lengths match what is on
    // disk.
    return arrayListOf(
        ImageInfo(photo.name, photo.length(), 1, 1, photo.path, 0),
        ImageInfo(video.name, video.length(), 2, 2, video.path, 1),
    )
}

/** Runs the main looper while background work (Dispatchers.IO) gets real time, for [ms] or until [done]. */
fun idleFor(ms: Long = 300, done: () -> Boolean = { false }) {
    // Runs ms / 50 rounds: 6 for the default 300 and 200 for 10_000. Each round advances the
    // looper by 50 ms, checks done, then sleeps 50 ms of real time. An ms under 50 runs no rounds
    // at all.
    repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
}

/**
 * The activity class is looked up by the intent's component name, so one helper can start any
 * screen another screen recorded.
 */
@Suppress("UNCHECKED_CAST")
fun startFrom(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The gallery as Home's tile starts it. */
    private fun galleryScreen(): ActivityController<GalleryActivity> {
        // The gallery is built from the intent Home records for its tile, so it gets the same
        // extras Home sets.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.clGallery.performClick()
        return Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    private fun openGallery(): GalleryActivity = galleryScreen().get()

    /** Lists [media] and long-presses its first tile, which enters select mode. */
    private fun GalleryActivity.longPressFirst(media: List<ImageInfo>) = listed(media).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageView).performLongClick()

    /** The media list as the scanners hand it to the screen's view model. */
    private fun GalleryActivity.listed(media: List<ImageInfo>): RecyclerView {
        // ViewModelProvider(this) returns the same activity-scoped model the screen observes.
        // After the value is set, idleFor lets the observers update the grid.
        ViewModelProvider(this)[CameraViewModel::class.java].cameras.value = media
        idleFor()
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its children, which
        // findViewHolderForAdapterPosition needs.
        return binding.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    @Test
    fun galleryTileShowsTheMediaGridWithPhotoAndVideoTabs() {
        val gallery = openGallery()
        assertTrue(gallery.binding.llPicture.isSelected)
        gallery.binding.llVideo.performClick()
        assertTrue(gallery.binding.llVideo.isSelected)
        assertFalse(gallery.binding.llPicture.isSelected)

        val grid = gallery.listed(putMedia())
        assertEquals(2, grid.childCount)
        assertEquals(View.GONE, gallery.binding.tvFileEmpty.visibility)
        // An empty list must switch the empty-state text back to visible.
        gallery.listed(emptyList())
        assertEquals(View.VISIBLE, gallery.binding.tvFileEmpty.visibility)
    }

    @Test
    fun tapOpensThePreview() {
        val gallery = openGallery()
        val grid = gallery.listed(putMedia())
        // Position 1 is the clip from putMedia, so a tap on a video tile also opens the preview.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        assertEquals(MediaPreviewActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
    }

    /** In select mode: the selection list gets [media] and Select all takes all of it. */
    private fun GalleryActivity.selectAll(media: List<ImageInfo>): FileSelectFragment {
        // single() fails unless exactly one FileSelectFragment is attached.
        val fragment = supportFragmentManager.fragments.filterIsInstance<FileSelectFragment>().single()
        fragment.viewModelLazy.value.cameras.value = media
        idleFor()
        binding.selectAll.performClick()
        return fragment
    }

    /** Move, confirmed in its dialog; waits until the move has emptied the selection. */
    private fun FileSelectFragment.moveIntoTheVault() {
        binding.move.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_confirm).performClick()
        // Waits up to 10 s, ending as soon as the move has emptied the adapter's selection.
        idleFor(10_000) { getAdapter().selectedImages.isEmpty() }
    }

    @Test
    fun longPressEntersSelectModeAndMovesTheSelectionIntoTheVault() {
        val gallery = openGallery()
        val media = putMedia()
        gallery.longPressFirst(media)
        idleFor()
        assertTrue(gallery.selectMode)
        assertEquals(View.VISIBLE, gallery.binding.fragment.visibility)
        val fragment = gallery.selectAll(media)
        // After Select all, the title shows the count from str_select_title, 2 for the photo and
        // the clip.
        assertEquals(gallery.getString(R.string.str_select_title, 2), gallery.binding.title.text.toString())

        fragment.moveIntoTheVault()
        // The photo must be gone from dirPath, and a file of the same display name must now be in
        // the app's filesDir.
        assertFalse(File(media[0].path).exists())
        assertTrue(File(gallery.filesDir, media[0].displayName).exists())
        assertEquals(ResultActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSelectedFileThatIsGoneStillEndsTheMove() {
        val gallery = openGallery()
        val media = putMedia()
        gallery.longPressFirst(media)
        idleFor()
        val fragment = gallery.selectAll(media)
        // The clip is deleted after it was selected, so the move meets a path that no longer
        // exists.
        File(media[1].path).delete()
        fragment.moveIntoTheVault()
        assertTrue(fragment.getAdapter().selectedImages.isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReturnToTheScreenInSelectModeKeepsOneCollectorOfTheList() {
        val screen = galleryScreen()
        screen.get().longPressFirst(putMedia())
        idleFor()
        // A pause and resume cycle, as when coming back from another screen.
        screen.pause().resume() // back from another screen
        idleFor()
        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<FileSelectFragment>().single()
        // subscriptionCount of exactly 1 means the resume did not add a second collector of files.
        assertEquals(1, fragment.viewModelLazy.value.files.subscriptionCount.value)
    }

    @Test
    fun lockIconOpensThePasswordScreen() {
        val gallery = openGallery()
        gallery.binding.imgPrivateGallery.performClick()
        assertEquals(PasswordActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
    }

    @Test
    fun backLeavesSelectModeFirstThenTakesTheInterstitialPathAndCloses() {
        val gallery = openGallery()
        gallery.longPressFirst(putMedia())
        // In select mode the first back only leaves select mode and does not finish the screen.
        gallery.binding.back.performClick()
        assertFalse(gallery.selectMode)
        assertFalse(gallery.isFinishing)
        // the back key does the same
        gallery.longPressFirst(putMedia())
        // onKeyDown is called directly with a back key-down event, to check the key path matches
        // the button.
        gallery.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(gallery.selectMode)
        assertFalse(gallery.isFinishing)
        // Waits past the screen's double-click window so the next back is not dropped.
        idleFor() // past the screen's double-click window
        gallery.binding.back.performClick()
        assertTrue(gallery.isFinishing)
    }
}
