/*
 * Handles a completed pattern on the password screen in one of two flows. When setting or
 * resetting, each drawing goes to updatePatternResult and is counted in inputMode; a mismatch
 * restarts the count, and the second accepted drawing stores a flag and leaves. Otherwise the
 * drawing is checked against the saved pattern: a match opens the gallery, and a miss counts a
 * failed attempt. Start and change events do nothing.
 */
package app.camera.edit

import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.reflect.types.KTypeUtils.showToast
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.misator.camera.R
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.SecretActivity

/** The pattern pad's listener on the password screen: the pattern counterpart of PinEntryCallback. */
class PatternChangeListener(
    private val changeMode: Boolean,
    private val resetMode: Boolean,
    private val activity: PasswordActivity
) : OnPatternChangeListener {

    override fun onStart(view: PatternLockerView) {}

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        val host = activity
        when {
            changeMode || resetMode -> {
                val ok = host.updatePatternResult(hitIndexList)
                // updateStatus receives true for an error, so a rejected drawing is shown as
                // wrong.
                view.updateStatus(!ok)
                // The count is raised before the checks below, so the first accepted drawing
                // reaches 1 and the second reaches 2.
                host.inputMode++
                when {
                    !ok -> {
                        host.inputMode = 0
                        showToast(host, host.getString(R.string.str_pattern_notmatch))
                    }

                    host.inputMode >= 2 -> {
                        // After the second drawing a true flag is stored. A reset then only closes
                        // the screen, while a change opens either SecretActivity or the gallery
                        // depending on a stored value.
                        KeyValueStore.getConfig().put(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (resetMode) {
                            host.finish()
                        } else if (KeyValueStore.getConfig().get(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) {
                            SecretActivity.launcher.openSecret(host)
                            host.finish()
                        } else {
                            host.navigateToGallery()
                        }
                    }
                }
            }

            host.checkPattern(hitIndexList) -> host.navigateToGallery()

            else -> {
                view.updateStatus(true)
                showToast(host, host.getString(R.string.str_passpattern_error))
                // Each miss raises failedAttempts and is followed by a call to showResetIfLocked.
                host.failedAttempts++
                host.showResetIfLocked()
            }
        }
    }
}
