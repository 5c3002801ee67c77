/*
 * Handles each completed PIN from the lock view in one of two flows. In change or reset mode, each
 * entry goes to the host's updatePatternResult, the view is cleared after 300 ms and the host's
 * inputMode counts the entries; a mismatch restarts the count, and the second accepted entry
 * stores a config flag and then finishes or moves on. Otherwise the PIN is checked against the
 * host, which opens the gallery on a match and counts failures on a miss.
 */
package com.misator.camera.activitys

import com.misator.camera.R
import com.misator.pinlockview.PinLockView
import app.ads.KeyValueStore
import pinlock.PinLockCallback
import app.reflect.types.KTypeUtils.showToast
import app.camera.util2.StringDecoder

class PinEntryCallback(
    private val activity: PasswordActivity,
    private val pinView: PinLockView?,
    private val changeMode: Boolean,
    private val resetMode: Boolean
) : PinLockCallback {

    override fun onPinEntered(pin: String?) {
        pin ?: return
        // Each character becomes its char code, so "12" gives [49, 50].
        val pattern = pin.toCharArray().map { it.code }
        // Throws NullPointerException if the callback was built without a view.
        val view = pinView!!
        val host = activity
        when {
            changeMode || resetMode -> {
                val ok = host.updatePatternResult(pattern)
                activity.binding.numberPass.postDelayed(ResetPinRunnable(view, 0), 300)
                // The count rises before the checks: the first accepted entry makes it 1 and the
                // second makes it 2, which reaches the branch below.
                host.inputMode++
                when {
                    !ok -> {
                        host.inputMode = 0
                        showToast(host, host.getString(R.string.str_pattern_notmatch))
                    }

                    host.inputMode >= 2 -> {
                        if (resetMode) {
                            KeyValueStore.getConfig().put(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            host.finish()
                        } else {
                            KeyValueStore.getConfig().put(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val activityName = KeyValueStore.getConfig().get(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // The stored name decides whether the secret screen opens or the
                            // gallery does.
                            if (activityName == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                SecretActivity.launcher.openSecret(host)
                                host.finish()
                            } else {
                                host.navigateToGallery()
                            }
                        }
                    }
                }
            }

            host.checkPattern(pattern) -> {
                host.navigateToGallery()
            }

            else -> {
                activity.binding.numberPass.postDelayed(ResetPinRunnable(view, 1), 300)
                showToast(host, host.getString(R.string.str_passpattern_error))
                // Each miss adds one failed attempt, and the host then decides whether to show the
                // reset option.
                host.failedAttempts++
                host.showResetIfLocked()
            }
        }
    }

}
