/*
 * Shows DeleteTipsDialog in a plain FragmentActivity and follows it through show, confirm and
 * cancel. A popup callback and the confirm listener both write to one event list, so the test
 * checks the order of the events as well as the dialog's text and state.
 */
package com.misator.camera.dialogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.popup.DialogConfig
import com.lxj.xpopup.core.BasePopupView
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import popup.PopupCallback

@RunWith(RobolectricTestRunner::class)
class DeleteTipsDialogTest {

    @Test
    fun deleteTipsShowsInADialogConfirmsAndDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = ArrayList<String>()
        val dialog = DeleteTipsDialog(activity, true)
        dialog.setOnConfirmListener { events.add("confirm") }
        // The callback config is set before show(), so the show event is also recorded.
        dialog.popupInfo = DialogConfig().apply {
            popupCallback = object : PopupCallback {
                override fun onShow(popup: BasePopupView) { events.add("show") }
                override fun onDismiss(popup: BasePopupView) { events.add("dismiss") }
            }
        }
        dialog.show()

        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals(
            activity.getString(R.string.allow_to_remove_files_from_phone_album_after_import),
            shown.findViewById<TextView>(R.id.tv_content).text.toString()
        )
        val confirm = shown.findViewById<View>(R.id.cl_confirm)
        confirm.performClick()
        // After one confirm the button is no longer clickable, so it cannot fire a second time.
        assertFalse(confirm.isClickable)

        shown.findViewById<View>(R.id.tv_cancel).performClick()
        // The dismissal finishes on the main looper, so the dialog is only closed and detached
        // after this drain.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.isShowing)
        // A null parent means the popup view has been removed from its container.
        assertNull(dialog.parent)
        // Confirm is recorded between show and dismiss, and only once.
        assertEquals(listOf("show", "confirm", "dismiss"), events)
    }
}
