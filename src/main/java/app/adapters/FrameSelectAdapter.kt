/*
 * Lists a fixed set of frame drawables and keeps a separate selected index for each of three
 * selection modes, so switching modes brings back that mode's own highlight. Binding marks the row
 * that matches the current mode's index. A tap stores the position in that mode's index, passes
 * the frame's drawable id to the listener and rebinds all rows.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.FrameSelectListener
import com.misator.camera.R
import com.misator.camera.databinding.ItemTvFrameBinding

class FrameSelectAdapter(context: Context, val listener: FrameSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var frameResIds = arrayListOf(
        R.drawable.bg_noframe,
        R.drawable.bg_frame,
        R.drawable.bg_frame_2,
        R.drawable.bg_frame_3,
        R.drawable.bg_frame_4
    )

    // 1, 2 or anything else: which of the three stored selections is shown and updated
    var selectionMode = 1
    /**
     * All three indices start at -1, so no row is marked in a mode until a tap is made in that
     * mode.
     */
    var modeOneIndex = -1
    var modeTwoIndex = -1
    var modeThreeIndex = -1

    override fun getItemCount(): Int {
        return frameResIds.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameView = holder as FrameViewHolder
        frameView.binding.imageFilterView.setImageResource(frameResIds[position])
        frameView.binding.view.isSelected = when (selectionMode) {
            1 -> position == modeOneIndex
            2 -> position == modeTwoIndex
            else -> position == modeThreeIndex
        }
        frameView.itemView.setOnClickListener {
            when (selectionMode) {
                1 -> {
                    modeOneIndex = position
                }
                2 -> {
                    modeTwoIndex = position
                }
                else -> {
                    modeThreeIndex = position
                }
            }
            // Example: in mode 2, a tap on position 3 sets only modeTwoIndex to 3 and reports
            // bg_frame_3; the other two indices keep their values.
            listener.onResFrameFilter(frameResIds[position])
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frameView = ItemTvFrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FrameViewHolder(frameView)
    }
}
