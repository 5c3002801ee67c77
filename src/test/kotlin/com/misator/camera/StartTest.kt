/*
 * Drives the app's first screens under Robolectric. The first run goes from the launcher through
 * the language list and the three guide pages to HomeActivity. Other tests check the screen each
 * home tile starts, the comparison line following a drag, and the exit dialog on back. Robolectric
 * only records started activities, so each next screen is built by hand from the intent the
 * previous one started.
 */
package com.misator.camera

import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adjust.GuidePagerOneFragment
import app.adjust.GuidePagerThreeFragment
import app.adjust.GuidePagerTwoFragment
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.ChoosePhotoActivity
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.GuiDePageActivity
import com.misator.camera.activitys.MyWorksActivity
import com.misator.camera.activitys.NewSettingActivity
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.LanguagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start as the app joins it, from the manifest's launcher (every store key is hidden: a first run). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Advances the main looper's clock by the given seconds, running delayed posts such as the
     * timed waits below.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Suppress("UNCHECKED_CAST")
    private fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun firstRunGoesThroughLanguagesAndGuideToHome() {
        val languages = LaunchApp.launch() as LanguagesActivity
        val list = languages.binding.listview
        // Measures and lays out the list by hand so the RecyclerView binds view holders and
        // position 1 can be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(11, list.adapter!!.itemCount)
        idle(3) // Next shows after the 2 s wait
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        languages.binding.tvNext.performClick()
        val guide = next() as GuiDePageActivity
        // Each page's button moves the pager on by one, checked after an idle; the third page's
        // start button opens HomeActivity and finishes the guide.
        val pager = guide.binding.viewPager
        (guide.pages[0] as GuidePagerOneFragment).binding.nextButton.performClick(); idle()
        assertEquals(1, pager.currentItem)
        (guide.pages[1] as GuidePagerTwoFragment).binding.nextButton.performClick(); idle()
        assertEquals(2, pager.currentItem)
        (guide.pages[2] as GuidePagerThreeFragment).binding.startButton.performClick(); idle()
        assertTrue(next() is HomeActivity)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun homeTilesReachTheirScreens() {
        // Home is built directly, so these tests do not depend on the first-run screens.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val b = home.binding
        val tiles = listOf(
            b.clCollage to CollageActivity::class, b.imgSetting to NewSettingActivity::class,
            b.clMyWorks to MyWorksActivity::class, b.clGallery to GalleryActivity::class,
            b.clVault to PasswordActivity::class, b.imgCamera to CameraActivity::class, b.btnTryIt to ChoosePhotoActivity::class,
        )
        // Each click must start exactly its tile's screen. Reading nextStartedActivity consumes
        // the intent, so each pass sees only its own.
        for ((tile, screen) in tiles) {
            Thread.sleep(250) // BaseActivity drops clicks closer than 200 ms (wall clock)
            tile.performClick(); idle()
            assertEquals(screen.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        Thread.sleep(250); b.clEditor.performClick(); idle()
        // The editor tile opens the system photo picker for a result instead of a screen.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun homeComparisonLineFollowsTheFinger() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle(4) // the card shows after 400 ms; the line's sweep ends in the middle after 3 s
        val view = home.binding.comparisonImageView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Window coordinates of the view's centre; the finger goes down there and moves 20 px
        // left.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -20f, MotionEvent.ACTION_UP to -20f)) {
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
        }
        // Position is a fraction of the width: the middle 0.5 less the drag, so on a 1000 px view
        // it is 0.5 - 0.02 = 0.48.
        assertEquals(0.5f - 20f / view.width, view.position, 0.01f)
    }

    @Test
    fun backOnHomeShowsTheExitDialogAndExitFinishes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Back through onKeyDown shows the exit dialog instead of finishing; the dialog's tv_exit
        // view ends the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
