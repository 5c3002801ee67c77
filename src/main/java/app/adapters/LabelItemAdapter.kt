/*
 * Binds each GridItem to a row of the layout id passed to SingleTypeAdapter. It sets the item's
 * text, passes the selected flag to the image container, and switches the label color between a
 * decoded color for selected items and white otherwise.
 */
package app.adapters

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.util2.StringDecoder
import app.click.BindingHolder
import app.click.SingleTypeAdapter
import com.misator.camera.R
import camera.switchmaps.GridItem

class LabelItemAdapter(
    id: Int,
    data: List<GridItem>
) : SingleTypeAdapter<GridItem>(id, data) {
    override fun bindView(holder: BindingHolder, item: GridItem, position: Int) {
        val tvSticker = holder.get<TextView>(R.id.tv_sticker_item)
        val tvLayout = holder.get<ConstraintLayout>(R.id.cl_image)
        tvLayout.setSelected(item.isSelected)
        if (item.isSelected) {
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color.
            tvSticker.setTextColor(Color.parseColor(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )))
        }else{
            // The color is reset here because a recycled row may still carry the selected color.
            tvSticker.setTextColor(Color.WHITE)
        }
        tvSticker.text = item.text
    }
}
