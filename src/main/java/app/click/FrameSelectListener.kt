package app.click

import app.camera.lambdas.FilterDialog

/** Told the frame picked in the filter dialog's list; hands it on with the frame switch, the tab as tag and the frame's position. */
class FrameSelectListener(private val kind: Int, private val owner: Any) {
    fun onResFrameFilter(resId: Int) {
        val dialog = owner as FilterDialog
        dialog.onFilterChanged(resId, dialog.binding.switchFrame.isChecked, dialog.currentTab, dialog.adapter.frameResIds.indexOf(resId))
    }
}
