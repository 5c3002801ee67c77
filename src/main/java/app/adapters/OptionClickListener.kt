/*
 * Handles item clicks for several adapters through one class, with kind choosing which adapter
 * type the stored adapter is cast to and which selection rule runs. Each branch updates the
 * adapter's selection fields, reports the choice through the adapter's own callback, and asks for
 * a redraw. The adapter must match kind, or the cast throws ClassCastException on click. position
 * is captured when the listener is made, so it refers to the row as it was bound.
 */
package app.adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.StringDecoder
import app.reflect.types.KTypeUtils as ToastUtils
import app.di.CameraNavigator
import com.misator.camera.R
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.models.ImageInfo

class OptionClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Same as the primary constructor with position and adapter swapped.
     */
    constructor(position: Int, adapter: RecyclerView.Adapter<*>, kind: Int) : this(adapter, position, kind)

    override fun onClick(v: View?) {
        when (kind) {
            // BitmapPreviewAdapter item click
            0 -> {
                val a = adapter as BitmapPreviewAdapter
                val position = position
                // The selection is stored before the listener runs, and the full refresh clears
                // the highlight from the previously selected row.
                a.selectedPosition = position
                a.listener(position)
                a.notifyDataSetChanged()
            }

            // FrameSelectAdapter item click
            1 -> {
                val a = adapter as FrameSelectAdapter
                val position = position
                // Only the index for the current selectionMode receives position; the other two
                // are reset to -1, so at most one mode shows a mark. For example, mode 2 at
                // position 4 gives modeTwoIndex = 4 and both others -1. Any mode other than 1 or 2
                // uses modeThreeIndex.
                when (a.selectionMode) {
                    1 -> {
                        a.modeOneIndex = position
                        a.modeTwoIndex = -1
                        a.modeThreeIndex = -1
                    }

                    2 -> {
                        a.modeTwoIndex = position
                        a.modeOneIndex = -1
                        a.modeThreeIndex = -1
                    }

                    else -> {
                        a.modeThreeIndex = position
                        a.modeOneIndex = -1
                        a.modeTwoIndex = -1
                    }
                }
                val hasSelection = a.modeOneIndex != -1 || a.modeTwoIndex != -1 || a.modeThreeIndex != -1
                // The frame resource at the tapped position is sent to the listener whatever the
                // mode.
                val frameRes = a.frameResIds[position]
                a.listener.onResFrameFilter(frameRes)
                a.notifyDataSetChanged()
            }

            // ImageSelectAdapter item click
            2 -> {
                val a = adapter as ImageSelectAdapter
                val position = position
                val selected = a.selectedImages
                val images = a.images
                val maxCount = a.maxSelectCount
                // A second tap on a selected image deselects it. A new image is refused with a
                // toast once selected.size has reached maxSelectCount, and the early return skips
                // every callback and refresh. With a maximum of 9 and 9 chosen, tapping a tenth
                // changes nothing. The select flag is flipped rather than set, so it stays in step
                // with membership only if the two started in step.
                if (selected.contains(images[position])) {
                    images[position].select = !images[position].select
                    selected.remove(images[position])
                } else {
                    if (selected.size >= maxCount) {
                        val msg = a.context.getString(R.string._100)
                        ToastUtils.showToast(a.context, msg)
                        return
                    }
                    images[position].select = !images[position].select
                    selected.add(images[position])
                }
                // onToggle receives true only when the count is exactly at the maximum.
                a.selectionListener?.onToggle(selected.size == maxCount)
                a.notifyDataSetChanged()
                a.onSelectionChanged(selected.size)
            }

            // ContentAdapter gallery item click
            3 -> {
                val a = adapter as ContentAdapter
                StringDecoder.h(byteArrayOf(), byteArrayOf())
                StringDecoder.h(byteArrayOf(), byteArrayOf())
                // source must be a GalleryActivity and data a list of ImageInfo; the preview opens
                // at the tapped position.
                CameraNavigator.openMediaPreview(a.source as GalleryActivity, a.data as ArrayList<ImageInfo>, position, false)
            }

            // ContentAdapter language item click
            4 -> {
                // Single selection: every option is cleared, then the tapped one is marked. The
                // callback stored in scissorsSource is called with it only when one is set.
                val a = adapter as ContentAdapter
                (a.data as ArrayList<LocaleOption>).forEach { it.setSelected(false) }
                (a.data as ArrayList<LocaleOption>)[position].setSelected(true)
                a.notifyDataSetChanged()
                val callback = a.scissorsSource as ((LocaleOption) -> Unit)?
                if (callback != null) {
                    // Store the chosen language on the owning activity
                    callback((a.data as ArrayList<LocaleOption>)[position])
                }
            }

            // ColorAdapter item click
            5 -> {
                val a = adapter as ColorAdapter
                // Position 0 runs callback instead of picking a colour and leaves selectedIndex as
                // it was. Other positions parse the colour string, and Color.parseColor throws
                // IllegalArgumentException for a string it cannot read.
                if (position == 0) {
                    a.callback()
                } else {
                    a.selectedIndex = position
                    a.host(Color.parseColor(a.colors[position]))
                }
                a.notifyDataSetChanged()
            }

            // PuzzleRatioAdapter item click
            6 -> {
                val a = adapter as PuzzleRatioAdapter
                val position = position
                val old = a.selectedPosition
                // The previous row, if any, and the tapped row are both refreshed. The listener
                // runs before selectedPosition is updated, so it still sees the old selection.
                if (old >= 0) a.notifyItemChanged(old)
                a.notifyItemChanged(position)
                val item = a.items[position]
                a.listener(item, position)
                a.selectedPosition = position
                a.notifyItemChanged(position)
            }

            // WhiteBalanceAdapter item click
            else -> {
                // This branch runs for any kind other than 0 to 6. The tapped item becomes the
                // only selected one before the listener receives it.
                val a = adapter as WhiteBalanceAdapter
                val position = position
                a.items.forEach { it.selected = false }
                a.items[position].selected = true
                a.notifyDataSetChanged()
                val item = a.items[position]
                a.listener(item)
            }
        }
    }
}
