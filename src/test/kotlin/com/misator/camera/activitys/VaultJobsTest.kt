/*
 * Exercises the private vault's flows: home's vault tile opens the unlock pad, patterns are drawn
 * with synthetic touches, PINs are typed on the number pad, and the vault leads through its
 * filters and tips to the security question and then the file picker. idle sleeps in real time
 * past the click throttle, then advances the main looper 600 ms so delayed posts run. next builds
 * whatever activity the previous screen started, so a screen that throws during creation fails the
 * test.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.github.ihsg.patternlocker.PatternLockerView
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The private vault's jobs as the app joins them (BaseActivity drops clicks within 200 ms of real time). */
@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {
    private fun idle() {
        Thread.sleep(250)
        // Advancing the looper by time, not just draining it, also runs messages posted with a
        // delay of up to 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get() as T
    }

    /**
     * Cells are numbered 0 to 8, row by row, across a 3x3 grid. Each touch goes to the centre of
     * its cell: with a width of 300, span is 100, so cell 5 lands at (250, 150).
     */
    private fun draw(view: PatternLockerView, vararg cells: Int) {
        // Rows are spaced by a third of the width too, so the grid is treated as square.
        val span = view.width / 3f
        val time = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, cell ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.onTouchEvent(MotionEvent.obtain(time, time, action, (cell % 3 + 0.5f) * span, (cell / 3 + 0.5f) * span, 0))
        }
        // The up event ends the gesture. Its position plays no part in the cells already visited.
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
    }

    /**
     * For each digit, this finds the pad child whose button shows that digit.
     */
    private fun typePin(screen: PasswordActivity, pin: String) {
        val pad = screen.binding.numberPass
        pin.forEach { digit ->
            (0 until pad.childCount).map { pad.getChildAt(it).findViewById<TextView>(R.id.button) }
                .first { it?.text.toString() == digit.toString() }.performClick()
        }
        idle()
    }

    @Test
    fun vaultTileOpensTheUnlockPadWhereWrongPatternsAreRefused() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.binding.clVault.performClick()
        val password = next<PasswordActivity>(home)
        idle()
        assertEquals(View.VISIBLE, password.binding.patternLockerView.visibility)
        // The same pattern is drawn three times, each one rejected.
        repeat(3) { draw(password.binding.patternLockerView, 0, 1, 2, 5) }
        assertEquals(password.getString(R.string.str_passpattern_error), ShadowToast.getTextOfLatestToast())
        // Each rejected drawing counts once, giving 3.
        assertEquals(3, password.failedAttempts)
        // Null means no screen was started, so the vault stayed locked.
        assertNull(shadowOf(password).nextStartedActivity)
    }

    /** No caller reaches create mode (its flag shares a hidden extras key), so the screen starts as an intent without extras does. */
    @Test
    fun creatingAPinSwitchesToThePadAndRefusesASecondEntryThatDiffers() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The intent carries no extras, so the screen starts in its default mode.
        val password = Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)).setup().get()
        idle()
        // Switching to the PIN pad shows the number pad and hides the pattern view.
        password.binding.switchToPattern.performClick()
        assertEquals(View.VISIBLE, password.binding.numberPass.visibility)
        assertEquals(View.GONE, password.binding.patternLockerView.visibility)
        typePin(password, "1234")
        // The first full PIN moves the prompt to confirmation.
        assertEquals(password.getString(R.string.confirm_password), password.binding.tv5.text.toString())
        typePin(password, "1243")
        assertEquals(password.getString(R.string.str_pattern_notmatch), ShadowToast.getTextOfLatestToast())
        // A second entry that differs returns inputMode to 0 and asks for the PIN again.
        assertEquals(0, password.inputMode)
        assertEquals(password.getString(R.string.re_enter_the_password), password.binding.tv5.text.toString())
    }

    @Test
    fun vaultFiltersByTypeAndItsTipsLeadToTheSecurityQuestion() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val password = Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)).setup().get()
        // navigateToGallery is called directly, skipping the unlock step.
        password.navigateToGallery()
        val vault = next<PrivateGalleryActivity>(password)
        idle()
        vault.binding.tvVideos.performClick()
        idle()
        // Choosing Videos moves the selection from All to Videos.
        assertTrue(vault.binding.tvVideos.isSelected && !vault.binding.tvAll.isSelected)
        // The adapter is empty because no files were added to the vault.
        assertEquals(0, vault.adapter.itemCount)
        vault.binding.tips.performClick()
        val secret = next<SecretActivity>(vault)
        idle()
        // An empty answer is refused with a toast and starts no screen.
        secret.binding.setOk.performClick()
        assertEquals(secret.getString(R.string.password_not_null), ShadowToast.getTextOfLatestToast())
        idle()
        // Inserts 52 characters one at a time at the cursor. The field keeps only 50, as the next
        // line checks.
        repeat(52) { secret.binding.edit.text!!.insert(secret.binding.edit.selectionEnd, "a") }
        assertEquals(50, secret.binding.edit.text!!.length)
        secret.binding.setOk.performClick()
        assertEquals(FileSelectAddPrivateActivity::class.java.name, shadowOf(secret).nextStartedActivity.component!!.className)
        // A valid answer starts the file picker and finishes the question screen.
        assertTrue(secret.isFinishing)
    }
}
