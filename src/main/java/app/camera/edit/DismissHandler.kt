/*
 * Handles a dialog's dismissal in one of two ways, chosen by kind. Kind 0 treats the listener as a
 * FilterController and clears the color filter on its imgFilter. Any other kind treats the
 * listener as a HomeActivity and reports that activity's simple class name to ScreenEvents.
 */
package app.camera.edit

import android.content.DialogInterface
import android.view.View
import com.misator.camera.activitys.HomeActivity
import screens.ScreenEvents

class DismissHandler(private val listener: View.OnClickListener, private val kind: Int) : DialogInterface.OnDismissListener
{
    override fun onDismiss(dialog: DialogInterface?) {
        val listener = listener
        when(kind)
        {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler was built with any other
                // listener.
                listener as FilterController
                listener.binding.imgFilter.setColorFilter(null)
            }
            else -> {
                val activity = listener as HomeActivity
                val simpleName = activity.javaClass.simpleName
                ScreenEvents.onDialogDismissed(simpleName)
            }
        }
    }
}
