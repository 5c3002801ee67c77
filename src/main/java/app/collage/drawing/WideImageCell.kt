package app.collage.drawing

import android.view.View
import android.widget.ImageView
import com.tool.editor.wiget.StitchWideImageSeekBar

/** A photo cell of the horizontal stitch (PuzzleAdapter kind 0): the photo, its trim bar over it, and a divider. */
class WideImageCell(rootView: View, variant: Int) : RootViewHolder(rootView, variant) {
    var bar: StitchWideImageSeekBar? = null
    var image: ImageView? = null
    var divider: View? = null
}
