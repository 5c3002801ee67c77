/*
 * Screen for setting or checking a security question and answer. initData reads the launch extras
 * once to pick which buttons show and which question text appears. The confirm buttons then branch
 * on the same extras: save the pair and close, save it and continue to file selection, or check it
 * against the stored pair before opening the password screen. Tapping the question opens a
 * SecretDialog anchored to it.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivitySecretBinding
import com.misator.camera.dialogs.SecretDialog
import com.lxj.xpopup.enums.PopupAnimation
import app.di.CameraNavigator
import app.popup.DialogConfig
import app.ads.KeyValueStore
import app.camera.callback.ActivityCallbackLambda
import app.reflect.types.KTypeUtils.showToast

class SecretActivity : BaseActivity<ActivitySecretBinding>() {
    /**
     * Captured in initData and read again by the confirm branch. If the activity starts without
     * extras, confirming with non-empty text does nothing, because the outer also still returns
     * the edit view and the toast is skipped.
     */
    @JvmField
    var extras: Bundle? = null

    override fun initViews() {

    }

    override fun initData() {
        // The activity itself is the listener for each of these views; clicks are dispatched by
        // view identity in onClickListener.
        binding.back.setOnClickListener(this)
        binding.skip.setOnClickListener(this)

        binding.tvQuestion.setOnClickListener(this)
        binding.setOk.setOnClickListener(this)
        binding.setOk2.setOnClickListener(this)

        extras = intent.extras
        extras?.let {
            val isFrist = it.getBoolean(modeKey, false)
            val isSetPwd = it.getBoolean(flagKey)
            val isReSet = it.getBoolean(flagKey)

            // Skip shows only when extras exist and every flag is false. Without extras, the
            // layout's own visibility stays in place.
            binding.skip.visibility = if (isFrist || isSetPwd || isReSet) View.GONE else View.VISIBLE
            binding.tips.visibility = if (isFrist) View.GONE else View.VISIBLE

            binding.tvQuestion.apply {
                text = if (isFrist) {
                    // In mode launches the question comes from the global store. It falls back to
                    // the default prompt when nothing is stored under that key.
                    KeyValueStore.global().get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resources.getString(R.string.please_answer_questions)).toString()
                } else {
                    resources.getString(R.string.please_answer_questions)
                }
            }

            // Exactly one of the two confirm buttons is visible at a time, and both run the same
            // confirm logic below.
            binding.setOk2.visibility = if (isReSet) View.VISIBLE else View.GONE
            binding.setOk.visibility = if (isReSet) View.GONE else View.VISIBLE
        }
        binding.edit.addTextChangedListener(SecretTextWatcher(this))
    }

    override fun onClickListener(view: View) {
        when (view) {
            binding.back -> finish()
            binding.skip -> {
                startActivity(Intent(this@SecretActivity, FileSelectAddPrivateActivity::class.java))
                finish()
            }
            binding.tvQuestion -> {
                // The dialog starts from the currently shown question text.
                val dialog = SecretDialog(this, binding.tvQuestion.text.toString(),
                    ActivityCallbackLambda(8, this))
                // The popup is anchored to the question view, bound to this activity's lifecycle,
                // and destroyed when dismissed.
                dialog.popupInfo = DialogConfig()
                    .apply {
                        isDestroyOnDismiss = true
                        hasShadowBg = false
                        popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                        atView = binding.tvQuestion
                        lifecycle = this@SecretActivity.lifecycle
                        isViewMode = true
                        maxWidth = 15
                    }
                dialog.show()
            }
            binding.setOk, binding.setOk2 ->  {

                // 答案不能为空
                binding.edit.takeIf { it.text.toString().isNotEmpty() }?.also {

                    // flagKey is checked before modeKey, so when both are true the save-and-close
                    // branch runs.
                    extras?.let { extra ->

                        if (extra.getBoolean(flagKey)) {

                            // 设置 密保 问题 答案
                            KeyValueStore.global().save(it.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            KeyValueStore.global().save(binding.tvQuestion.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            finish()

                        } else if (extra.getBoolean(modeKey)) {

                            // 忘记密码
                            val answer = KeyValueStore.global().get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val asked = KeyValueStore.global().get<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))


                            // Both the entered answer and the shown question must equal the stored
                            // values exactly; a mismatch in either only shows a toast and the
                            // screen stays open.
                            if (answer == it.text.toString() && asked == binding.tvQuestion.text.toString()) {
                                // 验证通过
                                CameraNavigator.openPassword(
                                    this@SecretActivity,
                                    false,
                                    true
                                )
                                finish()
                            } else {
                                showToast(this@SecretActivity, getString(R.string.ensure_answer_error))
                            }
                        } else {

                            // 设置 密保 问题 答案
                            KeyValueStore.global().save(it.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            // The question is saved from whatever the question view shows, so text
                            // picked through the dialog is saved too.
                            KeyValueStore.global().save(binding.tvQuestion.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            startActivity(Intent(this@SecretActivity, FileSelectAddPrivateActivity::class.java))
                            finish()

                        }

                    }
                } ?: showToast(this, getString(R.string.password_not_null))
            }
        }
    }

    /**
     * Shared keys that callers put into the launching Intent; this screen reads them in initData
     * and again on confirm.
     */
    companion object {
        @JvmField
        val modeKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val flagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val launcher = CameraNavigator(7)
    }
}
