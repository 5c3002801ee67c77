package app.camera.edit

import android.content.Context
import android.util.Pair
import android.view.View
import app.camera.lambdas.FilterDialog
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding

class FilterController(
    private val context: Context,
    private val mainBinding: ActivityMainBinding
) : View.OnClickListener {
    var frameMode: Boolean = false
    lateinit var currentPair: Pair<*, *>

    init {

        mainBinding.imgFilter.setOnClickListener(this)
    }

    private val secondaryLazy: Lazy<Any> = lazy { currentPair }

    private val filterDialog: Lazy<FilterDialog> = lazy { FilterDialog(context, frameMode, false, ::setFrameMode) }

    private fun setFrameMode(boolean: Boolean) {
        frameMode = boolean
    }

    private fun showFilter() {
        if (!filterDialog.value.isShowing) {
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
        if (v == mainBinding.imgFilter) showFilter()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
