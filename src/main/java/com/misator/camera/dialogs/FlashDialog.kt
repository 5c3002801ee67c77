/*
 * Attached popup as wide as the screen that lets the user choose open, closed or auto flash from
 * three icons. onCreate reads the saved mode from KeyValueStore and adds a layout listener to the
 * matching icon. A tap saves the chosen mode and slides backView under that icon; when the slide
 * ends, the icon's drawable goes to onFlashSelected. The companion lets other code reach the
 * private binding and onClick.
 */
package com.misator.camera.dialogs

import app.ads.KeyValueStore
import app.camera.lambdas.FlashIconLayoutListener
import app.camera.lambdas.FlashModeListener
import app.di.ActivityLauncher
import app.camera.util2.StringDecoder
import android.content.Context
import android.view.View
import com.misator.camera.R
import com.misator.camera.databinding.DialogFlashBinding
import com.lxj.xpopup.core.AttachPopupView

class FlashDialog(context: Context) : AttachPopupView(context),View.OnClickListener {
    private val binding by lazy {
        DialogFlashBinding.bind(contentView)
    }
    private val store: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_flash
    }

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        binding.imgFlashAuto.setOnClickListener(this)
        binding.imgFlashClose.setOnClickListener(this)
        binding.imgFlashOpen.setOnClickListener(this)
        // Reads the stored flash mode and falls back to the given default when none is saved.
        val flashMode = KeyValueStore.getConfig().read<String>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        when (flashMode) {
            // Branches are checked in order and the first match wins; if none matches, no listener
            // is added. The listener runs after the view tree is laid out and receives this dialog
            // and the mode's index (1 open, 0 close, 2 auto).
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> binding.imgFlashOpen.viewTreeObserver.addOnGlobalLayoutListener(
                FlashIconLayoutListener(this, 1)
            )

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> binding.imgFlashClose.viewTreeObserver.addOnGlobalLayoutListener(
                FlashIconLayoutListener(
                    this,
                    0
                )
            )

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.imgFlashAuto.viewTreeObserver.addOnGlobalLayoutListener(
                    FlashIconLayoutListener(this, 2)
                )
            }
        }
    }

    /**
     * Only the three icons store a mode, but every view passed in is still animated to.
     */
    override fun onClick(view: View) {
        if (view == binding.imgFlashOpen) {
            KeyValueStore.getConfig()
                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (view == binding.imgFlashClose) {
            KeyValueStore.getConfig()
                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (view == binding.imgFlashAuto) {
            KeyValueStore.getConfig()
                .put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        animateBackTo(view,500)
    }

    override fun isShowUpToTarget(): Boolean {
        return false
    }
    fun animateBackTo(
        dstView: View,
        duration: Long
    ) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.backView.getX()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dstView.getX()
        // Moving by the difference in x puts backView's left edge on the target's, because getX
        // already includes the current translation. backView at x 40 and a target at 300 give a
        // move of 260, so repeated taps stay aligned.
        binding.backView.animate().translationXBy(dstView.getX() - binding.backView.getX())
            .setDuration(duration)
            .withEndAction {
                // Report the icon of the flash mode the background moved to
                if (dstView == binding.imgFlashOpen) {
                    onFlashSelected?.onSelected(R.drawable.icon_open_flash)
                } else if (dstView == binding.imgFlashClose) {
                    onFlashSelected?.onSelected(R.drawable.icon_close_flash)
                } else if (dstView == binding.imgFlashAuto) {
                    onFlashSelected?.onSelected(R.drawable.icon_auto_flash)
                }
            }.start()
    }

    companion object {
        /**
         * Exposes the private binding to code outside the class.
         */
        fun bindingOf(dialog: FlashDialog): DialogFlashBinding = dialog.binding

        fun handleClick(view: View?, dialog: FlashDialog?) {
            // Both arguments are force-unwrapped, so a null view or dialog throws.
            dialog!!.onClick(view!!)
        }
    }

    /**
     * Set directly or through setOnClick; while it is null, the end action reports nothing.
     */
    var onFlashSelected: FlashModeListener? = null
    fun setOnClick(listener: FlashModeListener) {
        onFlashSelected = listener
    }
}
