/*
 * Shows a popup with three ratio options and a highlight view that slides behind the chosen one.
 * On creation it reads a stored value and, once layout has placed the views, colors the matching
 * option green and jumps the highlight there without animation. A click resets the colors,
 * animates the highlight to the clicked option and stores that option's ratio label. It then picks
 * the first size listed for the ratio, or 1920x1920 when there is none, stores that size and
 * passes it to the registered RatioCallback.
 */
package com.misator.camera.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.DialogRatioBinding
import com.lxj.xpopup.core.AttachPopupView
import ratio.RatioCallback
import app.camera.lambdas.RatioLambda
import sizeutil.mapSize
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder

@SuppressLint("ViewConstructor")
class RatioDialog(
    activity: BaseActivity<*>, val sizes: Array<Size>
) : AttachPopupView(activity), View.OnClickListener {

    /**
     * Created lazily on first access, which happens in onCreate; the cast is unchecked, so a
     * different result type throws ClassCastException there.
     */
    val binding: DialogRatioBinding by lazy { RatioLambda(this, 0).invoke() as DialogRatioBinding }
    /**
     * Keyed by a ratio label string; onCreate compares the pair's first value against the stored
     * selection.
     */
    private val map: Map<String, Pair<String, Size>> by lazy {
        RatioLambda(this, 1).invoke() as Map<String, Pair<String, Size>>
    }

    /**
     * Candidate sizes per ratio label; onClick only ever uses the first size in a list.
     */
    private val ratioMap: Map<String, List<Size>> by lazy {
        RatioLambda(this, 2).invoke() as Map<String, List<Size>>
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_ratio

    /**
     * Full screen width, so the options can span the whole display.
     */
    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {

        binding.tv11.setOnClickListener(this)
        binding.tv43.setOnClickListener(this)
        binding.tv169.setOnClickListener(this)


        // Read once per onCreate; the layout listener below captures this value.
        val sh = KeyValueStore.getInstance().readVal(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // View x positions are only valid after layout, so the highlight waits for the first
        // global layout pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Branches are compared with sh by equality, top to bottom; a missing map entry
                // turns its branch into a test against null. When nothing matches, tv43 is
                // highlighted.
                val targetView = when (sh) {
                    map[context.getString(R.string.ratio43)]?.first -> {
                        binding.tv43
                    }
                    map[context.getString(R.string.ratio169)]?.first -> {
                        binding.tv169
                    }
                    map[context.getString(R.string.ratio11)]?.first -> {
                        binding.tv11
                    }
                    else -> {
                        binding.tv43
                    }
                }
                targetView.setTextColor(Color.GREEN)
                moveBackViewTo(targetView, 0)
                // Removed after the first pass so later layout passes don't reset the highlight.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }

        })
    }


    override fun onClick(v: View) {
        // The clicked option turns green only when the slide ends, through the end action in
        // moveBackViewTo.
        binding.tv43.setTextColor(Color.WHITE)
        binding.tv11.setTextColor(Color.WHITE)
        binding.tv169.setTextColor(Color.WHITE)
        moveBackViewTo(v, 500)
        val selectedRatio = when (v) {
            binding.tv43 -> {
                KeyValueStore.getInstance().saveVal(
                    context.getString(R.string.ratio43), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // ifEmpty { null } makes an empty map give null, just as a missing key does, and
                // both lead to the fallback below.
                ratioMap.ifEmpty { null }?.get(context.getString(R.string.ratio43))
            }
            binding.tv169 -> {
                KeyValueStore.getInstance().saveVal(
                    context.getString(R.string.ratio169), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ratioMap.ifEmpty { null }?.get(context.getString(R.string.ratio169))
            }
            else -> {
                KeyValueStore.getInstance().saveVal(
                    context.getString(R.string.ratio11), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ratioMap.ifEmpty { null }?.get(context.getString(R.string.ratio11))
            }
        }
        if (selectedRatio.isNullOrEmpty()) {
            // No sizes known for this ratio: fall back to 1920x1920
            KeyValueStore.getInstance().saveVal(
                Size(1920, 1920).mapSize(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The second argument is a stored string, which defaults to the ratio43 label when
            // nothing has been stored.
            clickListener?.onRatioSelected(
                Size(1920, 1920),
                KeyValueStore.getInstance().readVal(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.ratio43)
                )
            )
        } else {
            // The list's order decides which size is chosen.
            KeyValueStore.getInstance().saveVal(
                selectedRatio[0].mapSize(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            clickListener?.onRatioSelected(
                selectedRatio[0],
                KeyValueStore.getInstance().readVal(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.ratio43)
                )
            )
        }
    }


    /**
     * Move the back view to the location of the target view
     *
     * @param targetView the view to move to
     * @param animTime   the time in ms for the animation, use 0 for not animate at all
     */
    fun moveBackViewTo(targetView: View, animTime: Long) {
        // Any other visibility, such as INVISIBLE, is left unchanged.
        if (binding.backView.visibility == View.GONE) binding.backView.visibility = View.VISIBLE
        // x already includes the current translation, so the difference lines up the left edges: a
        // backView at x 100 and a target at 400 give translationXBy(300).
        val xTranslateDist = targetView.x - binding.backView.x
        binding.backView.run {
            animate().translationXBy(xTranslateDist).setDuration(animTime).withEndAction {
                (targetView as? TextView)?.setTextColor(Color.GREEN)
            }.start()
        }

    }

    override fun isShowUpToTarget(): Boolean = false

    /**
     * Null until setOnClick is called; clicks still store values but notify nobody.
     */
    private var clickListener: RatioCallback? = null

    fun setOnClick(cb: RatioCallback) {
        clickListener = cb
    }

    companion object {
        /**
         * Gives outside code read access to the private lazy map and creates it on the first call.
         */
        fun pairMapOf(dialog: RatioDialog): Map<String, Pair<String, Size>> = dialog.map
    }


}
