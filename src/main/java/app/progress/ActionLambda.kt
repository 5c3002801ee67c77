/*
 * Runs one of a fixed set of UI actions, chosen by an integer code, against a single target object
 * as a zero-argument function. Codes 5 to 19 cast the target to a specific dialog, bind that
 * dialog's popupImplView to its generated view binding and return the binding. Codes 22 to 27 cast
 * it to an activity and then read an intent flag, close the screen, open another screen, or build
 * a settings popup helper. Any other code returns null without touching the target.
 */
package app.progress

import android.content.Intent
import app.camera.lambdas.CameraSettingsPopups
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.activitys.MyWorksActivity
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.activitys.SettingActivity
import com.misator.camera.databinding.DialogAntishakeBinding
import com.misator.camera.databinding.DialogEditNameBinding
import com.misator.camera.databinding.DialogFailedBinding
import com.misator.camera.databinding.DialogFinishAppBinding
import com.misator.camera.databinding.DialogFlashBinding
import com.misator.camera.databinding.DialogFocusingBinding
import com.misator.camera.databinding.DialogLoadingBinding
import com.misator.camera.databinding.DialogManualDocusBinding
import com.misator.camera.databinding.DialogMoreBinding
import com.misator.camera.databinding.DialogSaveTipsBinding
import com.misator.camera.databinding.DialogScoreBinding
import com.misator.camera.databinding.DialogSecretBinding
import com.misator.camera.databinding.DialogTimerBinding
import com.misator.camera.databinding.DoglogAlbumBinding
import com.misator.camera.databinding.DoglogExposureAddNewBinding
import com.misator.camera.dialogs.AlbumDialog
import com.misator.camera.dialogs.AntiShakeDialog
import com.misator.camera.dialogs.EditNameDialog
import com.misator.camera.dialogs.ExposureAddNewDialog
import com.misator.camera.dialogs.FailedDialog
import com.misator.camera.dialogs.FinishAppDialog
import com.misator.camera.dialogs.FlashDialog
import com.misator.camera.dialogs.FocusingDialog
import com.misator.camera.dialogs.LoadingDialog
import com.misator.camera.dialogs.ManualFocusDialog
import com.misator.camera.dialogs.MoreDialog
import com.misator.camera.dialogs.SaveTipsDialog
import com.misator.camera.dialogs.ScoreDialog
import com.misator.camera.dialogs.SecretDialog
import com.misator.camera.dialogs.TimerDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.camera.util2.StringDecoder
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch in invoke and must match the runtime type of target; a mismatched pair
 * fails with ClassCastException at the cast, and a null target also fails at the cast.
 */
class ActionLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch yields the value of its last expression: a binding object for the dialog codes,
     * a Boolean for code 22, Unit for the closing and navigating codes, and a new
     * CameraSettingsPopups for code 27.
     */
    override fun invoke(): Any? = when (kind) {
        // The label on this block is never referred to; popupImplView here resolves to the
        // dialog's property, just as this.popupImplView does in the other branches.
        5 -> (target as AlbumDialog).run popupImplView@{
            DoglogAlbumBinding.bind(popupImplView)
        }

        6 -> (target as AntiShakeDialog).run {
            DialogAntishakeBinding.bind(this.popupImplView)
        }

        7 -> (target as EditNameDialog).run {
            DialogEditNameBinding.bind(this.popupImplView)
        }

        8 -> (target as ExposureAddNewDialog).run {
            DoglogExposureAddNewBinding.bind(this.popupImplView)
        }

        9 -> (target as FailedDialog).run {
            DialogFailedBinding.bind(this.popupImplView)
        }

        10 -> (target as FinishAppDialog).run {

            DialogFinishAppBinding.bind(this.popupImplView)
        }

        11 -> (target as FlashDialog).run {
            DialogFlashBinding.bind(this.popupImplView)
        }

        12 -> (target as FocusingDialog).run {
            DialogFocusingBinding.bind(this.popupImplView)
        }

        13 -> (target as LoadingDialog).run {
            DialogLoadingBinding.bind(this.popupImplView)
        }

        14 -> (target as ManualFocusDialog).run {
            DialogManualDocusBinding.bind(popupImplView)
        }

        15 -> (target as MoreDialog).run {
            DialogMoreBinding.bind(this.popupImplView)
        }

        16 -> (target as SaveTipsDialog).run {
            DialogSaveTipsBinding.bind(popupImplView)
        }

        17 -> (target as ScoreDialog).run {
            DialogScoreBinding.bind(popupImplView)
        }

        18 -> (target as SecretDialog).run {
            DialogSecretBinding.bind(this.popupImplView)
        }

        19 -> (target as TimerDialog).run {
            DialogTimerBinding.bind(this.popupImplView)
        }

        22 -> (target as CollageActivity).run {
            // Returns the boolean extra from the launching intent, or false when the extra is
            // absent; the key comes from StringDecoder.
            intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }

        23 -> (target as GalleryActivity).run {
            finish()
        }

        24 -> (target as HomeActivity).run {
            startActivity(Intent(this, MyWorksActivity::class.java))
        }

        25 -> (target as MediaPreviewActivity).run {
            // Stops all players managed by GSYVideoManager before closing, so playback does not
            // carry on after this screen finishes.
            GSYVideoManager.releaseAllVideos()
            finish()
        }

        26 -> (target as PasswordActivity).run {

            startActivity(Intent(this, PrivateGalleryActivity::class.java))
            // Opening the private gallery first and then finishing takes the password screen off
            // the back stack, so Back from the gallery does not return to it.
            finish()
        }

        27 -> (target as SettingActivity).run {
            // Constructs the helper with this activity and hands the new instance back to the
            // caller of invoke.
            CameraSettingsPopups(this)
        }

        else -> null
    }
}
