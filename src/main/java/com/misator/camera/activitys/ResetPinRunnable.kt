/*
 * Clears the PIN view when run from its delayed post; either mode value leads to the same resetPin
 * call.
 */
package com.misator.camera.activitys

import com.misator.pinlockview.PinLockView

class ResetPinRunnable(
    private val pinView: PinLockView,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                pinView.resetPin()
            }
            else -> {
                pinView.resetPin()
            }
        }
    }
}
