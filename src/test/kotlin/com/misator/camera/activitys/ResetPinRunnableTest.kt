/*
 * Checks the PIN pad from the password layout, hosted in a plain FragmentActivity. After four
 * digits it reports the full PIN once, and after ResetPinRunnable runs it accepts a new PIN,
 * including a delete.
 */
package com.misator.camera.activitys

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.misator.camera.R
import com.misator.pinlockview.IndicatorDots
import com.misator.pinlockview.PinLockView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pinlock.PinLockCallback

@RunWith(RobolectricTestRunner::class)
class ResetPinRunnableTest {

    @Test
    fun aFullPinIsReportedOnceAndTheResetLetsTheNextPinBeEntered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.activity_password)
        val pinView = activity.findViewById<PinLockView>(R.id.number_pass)
        val entered = ArrayList<String>()
        pinView.setPinLength(4)
        pinView.w = activity.findViewById<IndicatorDots>(R.id.indicator_dots)
        pinView.setPinLockListener(object : PinLockCallback {
            override fun onPinEntered(pin: String?) { entered.add(pin!!) }
        })
        shadowOf(Looper.getMainLooper()).idle()

        // Searches the pad's children for the delete view, or for the button whose text matches.
        // firstNotNullOf throws if no key matches the label.
        fun key(label: String): View = (0 until pinView.childCount).map { pinView.getChildAt(it) }
            .firstNotNullOf { item ->
                if (label == "del") item.findViewById<View>(R.id.delete)
                else item.findViewById<TextView>(R.id.button)?.takeIf { it.text.toString() == label }
            }

        "12345".forEach { key(it.toString()).performClick() }
        // The fifth digit, 5, is not reported, because the pad stops at the four-digit length.
        assertEquals(listOf("1234"), entered)

        ResetPinRunnable(pinView, 1).run()
        // Typed as 9, 0, then delete, which removes the 0, then 0, 7, 7. That leaves 9077,
        // reported as the second PIN.
        listOf("9", "0", "del", "0", "7", "7").forEach { key(it).performClick() }
        assertEquals(listOf("1234", "9077"), entered)
    }
}
