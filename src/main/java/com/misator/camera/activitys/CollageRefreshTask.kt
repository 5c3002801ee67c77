/*
 * Runnable that refreshes CollageActivity's selected count; both mode branches make the same
 * updateSelectedCount call.
 */
package com.misator.camera.activitys

class CollageRefreshTask(private val activity: CollageActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.updateSelectedCount()
            }
            else -> {
                activity.updateSelectedCount()
            }
        }
    }
}
