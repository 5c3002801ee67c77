/*
 * Runnable that, when run, asks the preview activity to remove its current item, whatever the
 * mode.
 */
package com.misator.camera.activitys

class MediaPreviewRunnable(val activity: MediaPreviewActivity, val mode: Int) : Runnable {

    // Every mode performs the same action.
    override fun run() {
        when (mode) {
            0 -> activity.removeCurrentItem()
            else -> activity.removeCurrentItem()
        }
    }
}
