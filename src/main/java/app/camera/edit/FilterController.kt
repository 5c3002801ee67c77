/*
 * Connects the main screen's filter icon to a lazily built filter dialog and holds the frame
 * toggle state. The init block makes the controller the icon's click listener, so a tap goes
 * through onClick to show, which opens the dialog only if it is not already showing and copies
 * frameMode onto its frame switch.
 */
package app.camera.edit

import android.content.Context
import android.util.Pair
import android.view.View
import app.camera.lambdas.FilterDialog
import app.camera.util2.StringDecoder
import com.lxj.xpopup.core.BasePopupView
import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding

class FilterController(
    val context: Context,
    private val mainBinding: ActivityMainBinding
) : View.OnClickListener {
    var frameMode: Boolean = false
    val binding: ActivityMainBinding get() = mainBinding
    var frameChecked: Boolean
        get() = frameMode
        set(value) { frameMode = value }
    var showGrid = false

    /** The size of the frame's transparent area (its bounds are left, top, right, bottom): the preview is fitted into it. */
    fun previewSize(): Pair<Int, Int> {
        val bounds = mainBinding.filterImg.getRecrList()
        // For example, bounds of (10, 20, 110, 220) give a size of 100 by 200.
        return Pair(bounds[2] - bounds[0], bounds[3] - bounds[1])
    }
    lateinit var currentPair: Pair<*, *>

    init {

        mainBinding.imgFilter.setOnClickListener(this)
    }

    /**
     * currentPair is lateinit, so evaluating this before currentPair is assigned throws.
     */
    private val secondaryLazy: Lazy<Any> = lazy { currentPair }

    val filterDialog: Lazy<FilterDialog> = lazy { LoadingViewProvider(this, 0).invoke() as FilterDialog }

    val loadingPopup: Lazy<BasePopupView> = lazy { LoadingViewProvider(this, 1).invoke() as BasePopupView }

    /**
     * Renamed on the JVM because the frameMode property's own setter already has the signature
     * setFrameMode(boolean).
     */
    @JvmName("applyFrameMode")
    private fun setFrameMode(boolean: Boolean) {
        frameMode = boolean
    }

    fun show() {
        if (!filterDialog.value.isShowing) {
            // The icon stays white while the dialog is open; the dismiss listener below sets it
            // back to grey.
            mainBinding.imgFilter.setColorFilter(context.getColor(R.color.white))

            filterDialog.value.apply {

            binding.switchFrame.isChecked = frameMode
            show()
        }
            filterDialog.value.setOnDismissListener {
                mainBinding.imgFilter.setColorFilter(context.getColor(R.color.filegrey))

            }
        }
    }

    override fun onClick(v: View?) {
        if (v == mainBinding.imgFilter) show()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
