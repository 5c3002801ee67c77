/*
 * Tests for MediaPreviewActivity built from an intent that carries putMedia's photo and clip under
 * EXTRA_IMAGE_LIST, so page 0 is the photo and page 1 the clip. They check the fragment type of
 * each page and the title, delete behind its confirm dialog plus the media rescan, edit, lock,
 * close and back, and that removing pages finishes the screen once none remain. page() takes the
 * last attached fragment as the current page.
 */
package com.misator.camera.activitys

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.adjust.ImagePreviewFragment
import app.adjust.VideoPreviewFragment
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaPreviewActivityTest {

    private val media = putMedia()

    /** The preview as the gallery opens it, its list under the name the screen reads. */
    private fun openPreview(): MediaPreviewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MediaPreviewActivity::class.java)
            .putExtra(MediaPreviewActivity.EXTRA_IMAGE_LIST, media)
        // idleFor lets the pager attach its first page before the test reads it.
        return (startFrom(intent) as MediaPreviewActivity).also { idleFor() }
    }

    private fun MediaPreviewActivity.page() = supportFragmentManager.fragments.last()

    @Test
    fun swipingShowsImagePagesAndVideoPages() {
        val preview = openPreview()
        assertTrue(preview.page() is ImagePreviewFragment)
        // smoothScroll false switches to page 1 at once, and idleFor then attaches its fragment.
        preview.binding.viewPager.setCurrentItem(1, false)
        idleFor()
        assertTrue(preview.page() is VideoPreviewFragment)
        assertEquals("clip.mp4", preview.binding.tvTitle.text.toString())
    }

    @Test
    fun deleteAsksFirstThenRemovesTheFileAndRescans() {
        val preview = openPreview()
        preview.binding.tvDelete.performClick()
        // The file must survive the first tap and go only after the dialog's confirm.
        assertTrue(File(media[0].path).exists())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cl_confirm).performClick()
        assertFalse(File(media[0].path).exists())
        // ShadowMediaScannerConnection records the paths passed for scanning, so the deleted
        // photo's path must be among them.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(media[0].path))
    }

    @Test
    fun editOpensThePhotoInTheEditor() {
        val preview = openPreview()
        preview.binding.tvEdit.performClick()
        assertEquals(BitmapEditActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockWithoutAPasswordOpensThePasswordScreen() {
        val preview = openPreview()
        preview.binding.tvLock.performClick()
        assertEquals(PasswordActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }

    @Test
    fun closeReturnsToTheGalleryAndBackCloses() {
        val closed = openPreview()
        closed.binding.imgClose.performClick()
        // Close starts GalleryActivity and finishes the preview, while back only finishes it.
        assertEquals(GalleryActivity::class.java.name, shadowOf(closed).nextStartedActivity.component!!.className)
        assertTrue(closed.isFinishing)

        val backed = openPreview()
        backed.binding.back.performClick()
        idleFor()
        assertTrue(backed.isFinishing)
    }

    @Test
    fun droppingTheLastPageClosesThePreview() {
        val preview = openPreview()
        // With two pages, the first removal leaves one and keeps the screen open, and the second
        // removal finishes it.
        preview.removeCurrentItem()
        assertEquals(1, preview.binding.viewPager.adapter!!.itemCount)
        assertFalse(preview.isFinishing)
        preview.removeCurrentItem()
        assertTrue(preview.isFinishing)
    }
}
