package com.misator.camera.activitys

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The enhance entry's picker, opened from home's "try it" button: it stops as it opens, at its hidden permission name (README, Known limits). */
@RunWith(RobolectricTestRunner::class)
class ChoosePhotoTest {
    @Test
    fun tryItOpensThePickerWhichStopsAtItsHiddenPermissionRequest() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        home.binding.btnTryIt.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val stop = assertThrows(IllegalArgumentException::class.java) { Robolectric.buildActivity(ChoosePhotoActivity::class.java, intent).setup() }
        val line = stop.stackTrace.first { it.className == ChoosePhotoActivity::class.java.name }
        assertEquals("initData", line.methodName)
    }
}
