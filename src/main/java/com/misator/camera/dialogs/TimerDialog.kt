/*
 * Shows a full-width popup of timer icons and remembers the last one picked. onCreate reads a
 * saved value through KeyValueStore and tints the child of timerGroup whose tag equals it. A click
 * reports a drawable id to the listener, moves the tint to the clicked view and saves that view's
 * tag. The next onCreate reads the saved tag back. The popup is not dismissed here, so the tint
 * change is visible at once.
 */
package com.misator.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import com.misator.camera.R
import com.misator.camera.databinding.DialogTimerBinding
import com.lxj.xpopup.core.AttachPopupView
import lambdas.AdsPlaceholder
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder

class TimerDialog(context: Context) : AttachPopupView(context), View.OnClickListener {

    private val binding by lazy {
        DialogTimerBinding.bind(this.popupImplView)
    }
    /**
     * Stays null until setOnClick is called. While it is null, clicks still tint and save but
     * report nothing.
     */
    private var listener: AdsPlaceholder? = null


    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding.imgTimerNine.setOnClickListener(this)
        binding.imgTimerThree.setOnClickListener(this)
        binding.imgTimerFive.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)

        // Highlight the timer option saved on the last click
        val selectedTag = KeyValueStore.instance.mmkv().decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as String
        // The cast requires the stored lookup to return a non-null String. Only a child whose tag
        // equals it gets tinted, so here only that child must be an ImageView.
        val childCount = binding.timerGroup.childCount
        for (i in 0 until childCount) {
            val childView: View = binding.timerGroup.getChildAt(i)

            if (childView.tag == selectedTag) {
                val imageView = childView as ImageView
                val filter =
                    PorterDuffColorFilter(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        PorterDuff.Mode.SRC_ATOP
                    )
                imageView.colorFilter = filter
            }
        }

    }

    override fun onClick(v: View) {

        // Each option reports its own drawable id, and imgClose reports the "off" icon.
        when (v) {
            binding.imgTimerNine -> {
                listener?.onSelected(R.drawable.ic_nine_second)
            }
            binding.imgTimerThree -> {
                listener?.onSelected(R.drawable.ic_three_seconds)
            }
            binding.imgTimerFive -> {
                listener?.onSelected(R.drawable.ic_five_second)
            }
            binding.imgClose -> {
                listener?.onSelected(R.drawable.ic_off_timer)
            }
        }

        setColor(v)
        // Every clicked view needs a tag or the !! throws. The saved tag is what the next onCreate
        // compares against the children's tags.
        KeyValueStore.instance.save(
            v.tag!!.toString(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Tints the child whose id matches selectedView and clears the filter on every other child, so
     * one highlight remains. Every child of timerGroup must be an ImageView.
     */
    private fun setColor(selectedView: View) {
        val childCount = binding.timerGroup.childCount
        for (i in 0 until childCount) {
            val childView: View = binding.timerGroup.getChildAt(i)
            if (childView.id == selectedView.id) {
                val imageView = childView as ImageView
                val filter =
                    PorterDuffColorFilter(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        PorterDuff.Mode.SRC_ATOP
                    )
                imageView.colorFilter = filter
            } else {
                val imageView = childView as ImageView
                imageView.colorFilter = null
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_timer
    }

    override fun isShowUpToTarget(): Boolean {
        return false
    }

    /**
     * A later call replaces the earlier listener. Only clicks made after this call reach it.
     */
    fun setOnClick(listener: AdsPlaceholder) {
        this.listener = listener
    }

}
