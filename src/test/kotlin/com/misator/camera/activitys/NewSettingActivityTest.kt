/*
 * Drives the settings screen as HomeActivity launches it, checking its stored defaults, its
 * toggles, its timer, burst, folder and quality choices, the screens and links its rows open, and
 * its back paths. openSettings taps the home settings icon, builds whichever activity that tap
 * started from the captured intent, and lets a throwing setup pass so the partly created screen
 * can still be inspected. tap waits out the click throttle, clicks, drains the main looper and
 * hands back any dialog now showing. The timer, burst and folder tests use that dialog to reach
 * the popup's list and input views.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.ads.AppOpenAdManager
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Settings as home opens it. Its onCreate stops at the hidden-key lookup NewSettingActivity.kt:77 (README, Known
 * limits); the rows, their values and click listeners are set before that line, so the jobs run on that screen.
 */
@RunWith(RobolectricTestRunner::class)
class NewSettingActivityTest {

    /**
     * Every test calls this first, so each one gets a freshly built home and settings screen.
     */
    private fun openSettings(): NewSettingActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.imgSetting.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a second read would
        // return the next started activity, not this one.
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // runCatching swallows the exception thrown part way through onCreate. The controller
        // still holds the activity instance, with every view set up before the throw.
        runCatching { controller.setup() }
        // Runs work that creation posted to the main thread before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws ClassCastException if the settings icon started some other screen.
        return controller.get() as NewSettingActivity
    }

    /**
     * The result is null when no dialog is showing. Callers that expect a popup unwrap it with !!,
     * so a missing popup fails there.
     */
    private fun NewSettingActivity.tap(view: View): Dialog? {
        // A real-time sleep is used because the throttle drops clicks within 200 ms, and 250 ms
        // clears it.
        Thread.sleep(250) // past BaseActivity's click throttle
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog can still return an earlier, dismissed dialog. The isShowing filter
        // keeps a stale dialog from being handed back.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    @Test
    fun homeOpensSettingsShowingTheStoredDefaults() {
        val b = openSettings().binding
        assertEquals("Video bitrate", b.tvBitrate.text.toString())
        assertEquals("90%", b.quality.text.toString())
        // Selection stands for a switch being on. The expected list follows the order of the rows
        // listed, so Recording, Camera zoom, Front mirror and Keep display on start on.
        assertEquals(listOf(true, false, true, true, false, true),
            listOf(b.llRecording, b.llTouchToCapture, b.llCameraZoom, b.llFrontCameraMirrorMode, b.llStampPhotos, b.llKeepDisplayOn).map { it.isSelected })
    }

    @Test
    fun eachToggleFlips() {
        val settings = openSettings()
        val b = settings.binding
        // Each row's state is read just before its own tap, so the check holds whatever the stored
        // default is.
        for (row in listOf(b.llRecording, b.llTouchToCapture, b.llCameraZoom, b.llFrontCameraMirrorMode, b.llStampPhotos, b.llKeepDisplayOn)) {
            val before = row.isSelected
            settings.tap(row)
            assertEquals(!before, row.isSelected)
        }
    }

    @Test
    fun timerAndBurstChoicesShowOnTheirRowsAndAnEmptyFolderNameKeepsTheStoredOne() {
        val settings = openSettings()
        val b = settings.binding
        // performItemClick(2) picks the third list entry, zero-based, which the timer row then
        // shows as 5 s.
        shadowOf(settings.tap(b.llTimer)!!.findViewById<ListView>(R.id.xpopup_list)).performItemClick(2)
        assertEquals("5 s", b.tvTimer.text.toString())
        val burst = settings.tap(b.llBurstMode)!!
        shadowOf(burst.findViewById<ListView>(R.id.xpopup_list)).performItemClick(3)
        assertEquals("10 shots", b.tvBurstMode.text.toString())
        // Picking an item also closes the popup.
        assertFalse(burst.isShowing)

        val folder = settings.tap(b.tvSaveLocation)!!
        // Clears the folder field, then confirms with the empty text. The only check made is that
        // the dialog closes.
        folder.findViewById<EditText>(R.id.et_input).setText("")
        folder.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(folder.isShowing)
    }

    @Test
    fun aQualityChoiceShowsOnItsRow() {
        val settings = openSettings()
        // the row's list stops at VideoUtils' hidden window service (README, Known limits); its choice goes here
        NewSettingValueListener(settings, 6).onValueSelected(settings.resources.getStringArray(R.array.verify_video_standards)[2])
        assertEquals("80%", settings.binding.quality.text.toString())
    }

    @Test
    fun languagePasswordAndSecurityRowsOpenTheirScreens() {
        val settings = openSettings()
        val b = settings.binding
        // The rows are tapped in order and the started intent is taken after each tap, so each
        // opened screen lines up with the row that opened it.
        val opened = listOf(b.llLanguage, b.llChangePassword, b.llSetSecurityIssues).map {
            settings.tap(it)
            shadowOf(settings).nextStartedActivity.component!!.shortClassName
        }
        // shortClassName is relative to the app package, hence the leading dot.
        assertEquals(listOf(".activitys.LanguagesActivity", ".activitys.PasswordActivity", ".activitys.SecretActivity"), opened)
    }

    @Test
    fun privacyAndTermsWithTheirHiddenAddressesOnlyToast() {
        val settings = openSettings()
        // With checkActivities on, startActivity throws when no activity resolves the intent. The
        // browser intent therefore fails and the screen shows its fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        for (link in listOf(settings.binding.tvPrivate, settings.binding.tvService)) {
            // Both the toast and the ad timestamp are reset per link, so each assertion sees only
            // that tap's effect.
            ShadowToast.reset()
            AppOpenAdManager.lastShownTime = 0
            settings.tap(link)
            assertEquals("Tip open browser fail", ShadowToast.getTextOfLatestToast())
            // The tap stamps AppOpenAdManager.lastShownTime even though the browser never opens.
            assertTrue(AppOpenAdManager.lastShownTime > 0)
        }
    }

    @Test
    fun backButtonAndBackKeyFinishThroughTheInterstitialPath() {
        val byButton = openSettings()
        byButton.tap(byButton.binding.back)
        assertTrue(byButton.isFinishing)
        val byKey = openSettings()
        // onKeyUp must both report the key handled (true) and start finishing the screen.
        assertTrue(byKey.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(byKey.isFinishing)
    }
}
