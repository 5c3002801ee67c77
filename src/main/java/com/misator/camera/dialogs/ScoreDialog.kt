/*
 * A rating popup: the user taps a star level, which updates the texts, image and button, and then
 * presses the button. loaded records that a level was tapped, and highRated records that the level
 * was 5. The button handler reads both to show a prompt, open the store page or answer the
 * feedback.
 */
package com.misator.camera.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.misator.camera.R
import com.misator.camera.databinding.DialogScoreBinding
import com.lxj.xpopup.core.CenterPopupView

class ScoreDialog(context: Context) : CenterPopupView(context) {
    /**
     * Set on the first star tap and never reset.
     */
    var loaded: Boolean = false
    /**
     * Written only by setRatingTips.
     */
    var highRated: Boolean = false

    private val binding by lazy { DialogScoreBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_score
    }

    override fun onCreate() {
        binding.button.isClickable = false

        // Resets the bar's start value 300 ms after onCreate, posted on the bar itself.
        binding.ratingBar.postDelayed({ binding.ratingBar.start = 0f }, 300)

        // it is the tapped level, and each tap hides the first hints and shows tvTips.
        binding.ratingBar.setOnClickStarListener {
            loaded = true
            binding.tips3.visibility = View.GONE
            binding.iv.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
            binding.button.isClickable = true
            setRatingTips(it)
        }

        binding.button.setOnClickListener {
            when {
                // Before any star is tapped, the button only shows a prompt and the dialog stays
                // open.
                !loaded -> Toast.makeText(context, R.string.submit_score_tips, Toast.LENGTH_SHORT).show()
                highRated -> {
                    // Opens the store page for this app's own package name.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                    context.startActivity(intent)
                    dismiss()
                }

                else -> {
                    // takeIf yields this dialog when the feedback text is not empty, so apply
                    // shows the thanks and the elvis branch is skipped. Empty text gives null and
                    // shows the fill hint instead, and the dialog closes in both cases.
                    takeIf { binding.edit.text.isNotEmpty() }
                        ?.apply { Toast.makeText(context, R.string.feedback_thanks_feed_back, Toast.LENGTH_SHORT).show() }
                    ?: Toast.makeText(context, R.string.feedback_fill_hint, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }

        binding.close.setOnClickListener { dismiss() }

    }

    /**
     * Levels 1 to 4 set highRated false and level 5 sets it true. Any other level changes nothing,
     * so the earlier state stays. Example: tapping 5 and then 3 leaves highRated false and the
     * button reading submit.
     */
    fun setRatingTips(level: Int) {
        when (level) {
            1, 2 -> {
                binding.tvTips.text = context.resources.getString(R.string.submit_score_tips1)
                binding.tvTips2.text = context.resources.getString(R.string.please_give_us_ur_advise)
                binding.button.text = context.resources.getString(R.string.submit)
                binding.img.setImageResource(R.drawable.submit_score3)
                highRated = false
            }

            3, 4 -> {
                binding.tvTips.text = context.resources.getString(R.string.submit_score_tips2)
                binding.tvTips2.text = context.resources.getString(R.string.please_rate_4_or_5_stars)
                binding.button.text = context.resources.getString(R.string.submit)
                binding.img.setImageResource(R.drawable.submit_score2)
                highRated = false
            }

            5 -> {
                binding.tvTips.text = context.resources.getString(R.string.submit_score_tips3)
                binding.tvTips2.text = context.resources.getString(R.string.rate)
                binding.button.text = context.resources.getString(R.string.rate_now)
                binding.img.setImageResource(R.drawable.submit_score)
                highRated = true
            }
        }
    }

}
