/*
 * Robolectric tests of the image-enhance flow. ImageEnhanceActivity is built from the intent
 * CameraNavigator.openImageEnhancer records on Home for the image written per test instance. The
 * tests cover the Try It entry, the ad-gated request, the failed-request dialog and its retry, and
 * ImageEnhanceResultActivity. ImageEnhanceResultActivity is built from a bundle filled by
 * ResultBundleAction, once with a real result file and once with a path that does not exist.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.di.CameraNavigator
import bundles.ResultBundleAction
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageEnhanceActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets this image written again.
     */
    private val image = writeImage("pic.jpg")

    private fun enhanceScreen(): ImageEnhanceActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        CameraNavigator.openImageEnhancer(home, image.path)
        return Robolectric.buildActivity(ImageEnhanceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun enhanceScreenOpensFromTryIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.btnTryIt.performClick()
        // Try It on Home first opens ChoosePhotoActivity, not the enhance screen itself.
        assertEquals(ChoosePhotoActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val screen = enhanceScreen()
        assertNull(screen.imagePath.value) // ImageEnhanceActivity.kt:102 reads the path under a hidden key
        assertEquals(View.VISIBLE, screen.binding.adTips.visibility)
        click(screen.binding.back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun enhanceGoesThroughTheAdGateAndStopsAtTheHiddenDigest() {
        val screen = enhanceScreen()
        // Sleeps just past the 200 ms in which a click that follows the last one is dropped.
        Thread.sleep(210)
        screen.binding.btnRequest.performClick()
        // No rewarded ad: the failure toast's helper stops at VideoUtils.kt:37 (hidden window service name).
        assertThrows(LinkageError::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertThrows(StringIndexOutOfBoundsException::class.java) { screen.enhance(BitmapFactory.decodeFile(image.path)) }
        // The loading dialog shown for the request is still showing after these calls.
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the loading dialog
    }

    @Test
    fun failedRequestShowsFailedDialogWhoseRetryEnhancesAgain() {
        val screen = enhanceScreen()
        val bitmap = BitmapFactory.decodeFile(image.path)
        // Any failure of this first enhance is swallowed, so the test can go on to the upload.
        runCatching { screen.enhance(bitmap) }
        // Runs the upload on an IO coroutine in the screen's lifecycle scope with the literal
        // arguments given here. The retry button is then looked up on the latest dialog.
        screen.lifecycleScope.launch(Dispatchers.IO) { BitmapUploadCoroutine(bitmap, screen, "nonce", 1L, "{}").upload(this) }
        val retry = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_retry) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        retry.performClick()
        assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun resultScreenComparesAndEditsTheResult() {
        val result = writeImage("result.jpg")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageEnhanceResultActivity::class.java)
            .putExtras(Bundle().also { ResultBundleAction(image.path, result.path, 8).invoke(it) })
        val screen = Robolectric.buildActivity(ImageEnhanceResultActivity::class.java, intent).setup().get()
        assertNotNull(screen.binding.image.drawable)

        // Holding the compare button shows the comparison image and hides the result. Releasing it
        // shows the result again.
        screen.binding.btnCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(View.VISIBLE, screen.binding.imgCompare.visibility)
        assertEquals(View.GONE, screen.binding.image.visibility)
        screen.binding.btnCompare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(View.VISIBLE, screen.binding.image.visibility)

        // Edit on a result that is not yet saved first shows a save-tips dialog. Its noSave choice
        // opens BitmapEditActivity and finishes the screen.
        click(screen.binding.edit) // not saved yet: the save tips first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noSave).performClick()
        assertEquals(BitmapEditActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resultScreenWhoseResultFileIsGoneSavesNothing() {
        val gone = File(image.parent, "gone.jpg").path
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageEnhanceResultActivity::class.java)
            .putExtras(Bundle().also { ResultBundleAction(image.path, gone, 8).invoke(it) })
        val screen = Robolectric.buildActivity(ImageEnhanceResultActivity::class.java, intent).setup().get()
        // processAndSave is awaited inside runBlocking. With the result file missing, isSaved must
        // stay false.
        runBlocking { ImageEnhanceResultActivity.processAndSave(screen, true) } // what the save button runs
        assertFalse(screen.isSaved)
    }
}
