/*
 * Reacts to the frame switch in FilterDialog. It updates the adapter's three selection indexes and
 * reports the result through onFilterChanged.
 */
package app.camera.lambdas

import android.widget.CompoundButton
import com.misator.camera.R

class FiltersCheckedListener(private val dialog: FilterDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            dialog.adapter.run {
                // When the switch is turned off, all three selections are cleared (-1 means none)
                // and no frame is reported.
                modeOneIndex = -1
                modeTwoIndex = -1
                modeThreeIndex = -1
                notifyDataSetChanged()
            }
            dialog.onFilterChanged(0, false, -1, -1)
        } else if (dialog.adapter.modeOneIndex == -1) {
            // When the switch is turned on, a default is chosen only if mode one has nothing
            // selected: index 0, reported with the tv_frame image.
            dialog.adapter.run {
                modeOneIndex = 0
                notifyDataSetChanged()
            }
            dialog.onFilterChanged(R.mipmap.tv_frame, true, 1, 0)
        }
    }
}
