package app.collage.drawing

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** One column of the horizontal stitch: the photo, the grid bar overlapping its right half, and a spacer. */
class WideImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var container: LinearLayout? = null
    var imageContainer: FrameLayout? = null
    var scissorsContainer: FrameLayout? = null
    var spaceView: View? = null
    lateinit var imageCell: RootViewHolder
    lateinit var gridCell: RootViewHolder

    val contentView: FrameLayout? get() = imageContainer
    val overlapView: FrameLayout? get() = scissorsContainer
    val spacerView: View? get() = spaceView
}
