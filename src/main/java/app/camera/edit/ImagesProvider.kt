package app.camera.edit

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.collage.drawing.RootViewHolder
import com.misator.camera.R

/** The vertical stitch's photos: each slot's bitmap and its trim (offset from the top, reversedOffset from the bottom). */
class ImagesProvider(
    val layout: LongImageLayout,
    private val kind: Int
) {
    class LongImageSlot(var bitmap: Bitmap?) {
        var state: Int = 0
        var base: Int = 0
        var offset: Int = 0
        var reversedOffset: Int = 0
    }

    class LongImageLayout(val slots: MutableList<LongImageSlot>)

    class LongImageCell(rootView: View, val image: ImageView?) : RootViewHolder(rootView, 0)

    fun count(): Int = layout.slots.size

    fun createCell(parent: ViewGroup): RootViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind) {
            0 -> {
                val view = inflater.inflate(R.layout.editor_item_long_entry_image, parent, false)
                LongImageCell(view, view.findViewById(R.id.iv_stitch))
            }
            else -> LongImageCell(inflater.inflate(R.layout.editor_item_long_entry_scissor, parent, false), null)
        }
    }

    fun bindCell(cell: RootViewHolder, position: Int) {
        val slot = layout.slots[position]
        val image = (cell as LongImageCell).image
        if (image == null) {
            cell.rootView.isSelected = slot.state != 0
            return
        }
        image.adjustViewBounds = true
        image.setImageBitmap(slot.bitmap)
        val params = image.layoutParams as ViewGroup.MarginLayoutParams
        val height = slot.bitmap?.height ?: 0
        params.topMargin = -slot.offset
        params.bottomMargin = if (slot.reversedOffset != 0) -(height - slot.reversedOffset) else 0
        image.layoutParams = params
    }
}
