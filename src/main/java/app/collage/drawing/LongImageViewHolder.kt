package app.collage.drawing

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** One row of the vertical stitch: the photo, the scissors bar overlapping its bottom half, and a spacer. */
class LongImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var container: LinearLayout? = null
    var imageContainer: FrameLayout? = null
    var scissorsContainer: FrameLayout? = null
    var spaceView: View? = null
    lateinit var imageCell: RootViewHolder
    lateinit var scissorsCell: RootViewHolder

    val contentView: FrameLayout? get() = imageContainer
    val overlapView: FrameLayout? get() = scissorsContainer
    val spacerView: View? get() = spaceView
}
