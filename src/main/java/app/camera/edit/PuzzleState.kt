/*
 * Has the same shape as PuzzleData: an item list, an optional adapter, and start and selected
 * indices at -1. Its companion init runs once, when the class is first loaded, and reads
 * StitchLongImageSeekBar's default mode instead of the wide bar's.
 */
package app.camera.edit

import app.adapters.ContentAdapter
import app.camera.util2.StringDecoder
import app.util2.AppHelper
import com.misator.camera.databinding.ActivityPuzzleBinding
import com.tool.editor.wiget.StitchLongImageSeekBar

class PuzzleState(val binding: ActivityPuzzleBinding) {

    val items: MutableList<PuzzleItem> = mutableListOf()
    var adapter: ContentAdapter? = null
    var startIndex = -1
    var selectedIndex = -1

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val mode = StitchLongImageSeekBar.DEFAULT_MODE
            AppHelper.dpToPx(16)
            AppHelper.dpToPx(30)
        }
    }

}
