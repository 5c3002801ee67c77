/*
 * Drives a lock screen that either creates or checks a password, entered as a drawn pattern or a
 * four-digit PIN. initData reads two intent flags, wires the pattern view to a
 * PatternChangeListener and the PIN view to a PinEntryCallback, and chooses which input is shown;
 * both listeners receive this activity. Pattern progress lives in a SecureStore held in
 * patternState, and the check methods return false while it is null. The switch button flips
 * between the two inputs and persists that choice for later unlocks.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityPasswordBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import app.ads.InterstitialAdManager
import app.ads.SecureStore
import app.ui3.CircleRenderer
import app.camera.util2.StringDecoder
import app.camera.edit.PatternChangeListener
import app.ads.KeyValueStore
import app.di.CameraNavigator

/**
 * 创建密码和确认密码
 */
class PasswordActivity : BaseActivity<ActivityPasswordBinding>() {

    companion object {
        /**
         * Initial value of inputMode, and the value it is set back to on every input switch.
         */
        const val DEFAULT_VALUE2 = 0
    }

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    var patternState: SecureStore? = null
    var inputMode = DEFAULT_VALUE2

    /**
     * Failed entry count; showResetIfLocked shows the reset button only once this reaches 3.
     */
    var failedAttempts = 0

    override fun initViews() {


    }

    override fun initData() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()


        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.switchToPattern.isSelected

        // Create mode is assumed when the extra is missing; it shows the cl container and the
        // switch button, while unlock mode hides both and restores the stored input type instead.
        val createMode =
            intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Defaults to false; passed to both input listeners together with createMode.
        val hasExistingPassword = intent.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        )
        binding.switchToPattern.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.reset.setOnClickListener(this)


        binding.cl.visibility = if (createMode) View.VISIBLE else View.GONE
        binding.switchToPattern.visibility = if (createMode) View.VISIBLE else View.GONE

        if (!createMode) {
            // 解锁模式：使用存储的偏好选择
            val savedMode: Boolean = KeyValueStore.getConfig()
                .read(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            setPatternMode(savedMode)
        }

        //手势密码
        binding.patternLockerView.setNormalCellView(CircleRenderer(this, 0))
        binding.patternLockerView.setHitCellView(CircleRenderer(this, 1))
        val onPatternChangeListener =
            PatternChangeListener(createMode, hasExistingPassword, this)
        binding.patternLockerView.setOnPatternChangedListener(onPatternChangeListener)
        // Assigned after the listener is attached; until then checkPattern and updatePatternResult
        // see null and return false.
        patternState = SecureStore()

        //数字密码
        val digitPinView = binding.numberPass
        // A PIN is exactly four digits long.
        digitPinView.setPinLength(4)
        // 关联 IndicatorDots 并设置输入监听器
        digitPinView.w = binding.indicatorDots
        digitPinView.setPinLockListener(
            PinEntryCallback(
                this,
                digitPinView,
                createMode,
                hasExistingPassword
            )
        )

        binding.indicatorDots.setIndicatorType(0)
    }


    /**
     * Verifies a drawn pattern against the stored one. A null pattern or one with fewer than 4
     * cells counts as a mismatch without any comparison. Otherwise the saved password is copied
     * into state.password and compared with the list's toString(), so the cells [0, 1, 2, 3] match
     * only if the stored text is exactly "[0, 1, 2, 3]". An empty stored password never matches.
     */
    fun checkPattern(params: List<*>?): Boolean {
        patternState?.let { state ->
            state.isMatched = false
            if (params == null || params.size < 4) {
                SecureStore.onMismatch()
                return@let
            }
            state.password = state.savedPassword

            if (!TextUtils.isEmpty(state.password) && state.password == params.toString()) {
                state.isMatched = true
                state.isVerified = true
            } else {
                SecureStore.onMismatch()
            }
        }
        return patternState?.let { it.isMatched } ?: false
    }


    /**
     * Passes the pattern to SecureStore.updatePattern and reports whether the store now counts it
     * as matched. On a match tv2 is selected; the prompt goes to tv5 when the switch is selected
     * (PIN input shown) and to tv3 for pattern input.
     */
    fun updatePatternResult(params: List<*>?): Boolean {
        patternState?.updatePattern(params)
        if (patternState != null && patternState!!.isMatched) {
            binding.tv2.isSelected = true
            if (binding.switchToPattern.isSelected) {
                binding.tv5.text = getString(R.string.confirm_password)
            } else {
                binding.tv3.text = getString(R.string.create_pattern)
            }
        } else {
            binding.tv2.isSelected = false
            if (binding.switchToPattern.isSelected) {
                binding.tv5.text = getString(R.string.re_enter_the_password)
            } else {
                binding.tv3.text = getString(R.string.reenter_password)
            }
        }
        return patternState != null && patternState!!.isMatched
    }

    /**
     * 导航到相册页面
     */
    fun navigateToGallery() {
        FirebaseAnalytics.getInstance(this).logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            })
        // lastShownTime is in milliseconds and the gap is cut to whole seconds. If the last ad was
        // 20 s ago (20000 / 1000 = 20 > 15), an interstitial is shown and the gallery opens from
        // its callback. At 10 s the gallery opens directly. The return keeps the direct navigation
        // below from also running.
        if (abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15) {
            InterstitialAdManager.show(this@PasswordActivity) {
                startActivity(Intent(this@PasswordActivity, PrivateGalleryActivity::class.java))
                finish()
            }
            return
        }
        startActivity(Intent(this@PasswordActivity, PrivateGalleryActivity::class.java))
        finish()
    }

    /**
     * Shows the reset button only when the stored config value differs from the decoded comparison
     * string and at least 3 attempts have failed. The value is read a second time and checked
     * again before the button is made visible.
     */
    fun showResetIfLocked() {
        if (KeyValueStore.getConfig()
                .read(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && failedAttempts >= 3
        ) {
            val p =
                KeyValueStore.getConfig()
                    .read(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
            if (p != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                binding.reset.visibility = View.VISIBLE
            }
        }
    }

    override fun onClickListener(view: View) {
        when {
            view == binding.switchToPattern -> {
                // Selected means PIN input. The new state is passed to setPatternMode as
                // usePinMode and stored in the config, so unlock mode restores it later. Any
                // half-entered pattern (isMatched, firstInput) is discarded.
                binding.switchToPattern.isSelected = !binding.switchToPattern.isSelected
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.switchToPattern.isSelected
                setPatternMode(binding.switchToPattern.isSelected)
                if (binding.switchToPattern.isSelected) {
                    // Runs only when switching to PIN input.
                    binding.numberPass.r()
                }
                KeyValueStore.getConfig()
                    .putBoolean(
                        binding.switchToPattern.isSelected,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                patternState?.also {
                    it.isMatched = false
                    it.firstInput = null
                }
                inputMode = DEFAULT_VALUE2
            }

            view == binding.reset -> {
                // Opens SecretActivity with true and then closes this screen.
                SecretActivity.launcher.openSecret(
                    this@PasswordActivity,
                    true
                )

                finish()
            }

            view == binding.back -> {
                finish()
            }
        }
    }

    /**
     * Passing true shows the PIN view, indicator dots and tv5 and hides the pattern view with tv3
     * and tv4; false does the opposite. In both cases updatePattern(null) clears stored pattern
     * progress and tv2 is deselected.
     */
    fun setPatternMode(usePinMode: Boolean) {
        binding.patternLockerView.visibility = if (usePinMode) View.GONE else View.VISIBLE
        binding.tv3.visibility = if (usePinMode) View.GONE else View.VISIBLE
        binding.tv4.visibility = if (usePinMode) View.GONE else View.VISIBLE
        binding.numberPass.visibility = if (usePinMode) View.VISIBLE else View.GONE
        binding.indicatorDots.visibility = if (usePinMode) View.VISIBLE else View.GONE
        binding.tv5.visibility = if (usePinMode) View.VISIBLE else View.GONE
        // 重置状态
        patternState?.updatePattern(null)
        binding.tv2.isSelected = false
    }


}
