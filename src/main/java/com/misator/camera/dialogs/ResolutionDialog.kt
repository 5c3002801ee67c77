/*
 * Shows the resolution choices in a popup attached to a view, marks the current one and reports
 * what the user picks. The stored setting is read once, when the dialog is built, into decode.
 * resolutionStr is picked from decode, and the stored frame rate goes into fpsStr. onCreate marks
 * the matching buttons and wires their clicks. onClick marks the tapped button, writes to the
 * store, then finds the option whose resolution and fps both match and passes its value to the
 * listener given through setOnClick.
 */
package com.misator.camera.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import callbacks.ResolutionSelectListener
import com.misator.camera.R
import com.misator.camera.databinding.DialogResolutionBinding
import com.lxj.xpopup.core.AttachPopupView
import camera.switchmaps.OptionItem
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder

class ResolutionDialog(context: Context) : AttachPopupView(context), View.OnClickListener {

    /**
     * Bound lazily because popupImplView exists only after the popup layout is inflated, so it is
     * first touched in onCreate.
     */
    private val binding by lazy { DialogResolutionBinding.bind(popupImplView) }

    /**
     * Read once at construction, so later changes to the store are not seen by this instance.
     */
    val decode: String = run { KeyValueStore.instance.getValue<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())); }
    /**
     * The first contains check that holds picks the label, and if neither holds the else value is
     * used.
     */
    var resolutionStr: String = when {
        decode.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        decode.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    /**
     * Kept for the life of the dialog and compared with each option's fps in onClick; nothing in
     * this class changes it.
     */
    var fpsStr: String = run { KeyValueStore.instance.getValue<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())); }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_resolution
    }

    /**
     * Full screen width, whatever the width of the view the popup is attached to.
     */
    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    /**
     * Returning false keeps the popup from being placed above its target view.
     */
    override fun isShowUpToTarget(): Boolean {
        return false
    }

    /**
     * The resolution and fps labels here must exactly equal the tapped button's text and fpsStr
     * for onClick to find a match.
     */
    private val list: List<OptionItem> by lazy {
        listOfOption(
            Triple("4K", "30fps", "key_resolution_2160_30_fps"),
            Triple("4K", "60fps", "key_resolution_2160_60_fps"),
            Triple("1080p", "30fps", "key_resolution_1080_30_fps"),
            Triple("1080p", "60fps", "key_resolution_1080_60_fps"),
            Triple("720p", "30fps", "key_resolution_720_30_fps"),
            Triple("720p", "60fps", "key_resolution_720_60_fps"),
        )
    }

    /** The options from (resolution, fps, key); each gets the icon of its resolution. */
    private fun listOfOption(vararg options: Triple<String, String, String>): List<OptionItem> = options.map { (resolution, fps, key) ->
        OptionItem(resolution, fps, key, when (resolution) {
            "720p" -> R.drawable.rs_720p
            "1080p" -> R.drawable.rs_1080p
            else -> R.drawable.rs_4k
        })
    }

    override fun onCreate() {
        // The stored value is read again here, the result is not used
        KeyValueStore.instance.getValue<String>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Each button is marked by its own substring test on decode, so the marks follow the value
        // read at construction.
        binding.tv720.isSelected = decode.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tv1080.isSelected = decode.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tv4k.isSelected = decode.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.tv720.setOnClickListener(this)
        binding.tv1080.setOnClickListener(this)
        binding.tv4k.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only these three buttons change the selection and resolutionStr, while the list search
        // below runs on every click.
        if (v == binding.tv4k || v == binding.tv1080 || v == binding.tv720) {
            binding.tv720.isSelected = v == binding.tv720
            binding.tv1080.isSelected = v == binding.tv1080
            binding.tv4k.isSelected = v == binding.tv4k
            // The tapped view's tag is used as the store key.
            KeyValueStore.instance.put(v.tag.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The cast needs the three views to be TextViews, and their label becomes the
            // resolution matched below.
            resolutionStr = (v as TextView).text.toString()
        }
        // Decoded values that are not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Example: with fpsStr "60fps", tapping a button whose text is "720p" matches only the
        // key_resolution_720_60_fps entry. The listener gets that item's value and its key is
        // written. With no match, nothing is reported or stored.
        list.forEach {
            if (it.fps == fpsStr && it.resolution == resolutionStr) {
                onClickListener?.onSelect(it.value)
                KeyValueStore.instance.put(it.key, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Null until set, and a match is still written to the store when it is null.
     */
    var onClickListener: ResolutionSelectListener? = null

    fun setOnClick(onSelect: ResolutionSelectListener) {
        onClickListener = onSelect
    }

}
