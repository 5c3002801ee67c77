/*
 * Supplies a twelve-cell numeric keypad to a RecyclerView: number cells at positions 0 to 10 with
 * cell 9 hidden, and a delete cell at 11. Key values come from albumsLazy, which must hold an
 * IntArray. The style comes from context, which must hold a KeypadStyle. Both are set from outside
 * before binding. getItemViewType's 0 and 1 steer onCreateViewHolder and onBindViewHolder toward
 * number or delete views, and the constructor sets mode to 1.
 */
package app.adapters

import java.io.Serializable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.keypad.DeleteViewHolder
import app.keypad.KeypadStyle
import app.keypad.NumberViewHolder
import com.misator.pinlockview.R

// Mode 1 of AlbumAdapter: the PIN library's keypad adapter, kept as it was; the PinLockView stand-in does this work.
class AlbumAdapterKeypad {
    var context: Any? = null
    var albumsLazy: Serializable? = null
    var mode: Int = 0
    companion object {
        @JvmStatic
        fun insertGapAfterNine(colors: IntArray): IntArray {
            val adjustedSize = colors.size + 1 // Extra space for the gap
            val adjustedColors = IntArray(adjustedSize)

            for (i in colors.indices) {
                if (i < 9) {
                    adjustedColors[i] = colors[i] // Copy first 9 elements directly
                } else {
                    adjustedColors[i] = -1 // Insert gap marker
                    adjustedColors[i + 1] = colors[i] // Shift remaining elements
                }
            }
            return adjustedColors
        }
    }

    constructor() {
        this.mode = 1
    }

    /**
     * The mode argument is ignored, and the count is always 12.
     */
    fun getItemCount(mode: Int): Int {
        return when (mode) {
            else -> 12
        }
    }

    fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> if (position == 11) 1 else 0
            else -> 0
        }
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            else -> {
                val focusIndex = 9
                if (holder.itemViewType == 0) {  // VIEW_TYPE_NUM_ITEM
                    val tvNum = (holder as NumberViewHolder).numberView

                    // Position 9 is hidden whatever the array holds there. In an array from
                    // insertGapAfterNine, that slot is the -1 marker.
                    if (position == focusIndex) {
                        // Hide this item to leave the gap
                        tvNum.visibility = View.GONE
                    } else {
                        // Show the key value for this position
                        tvNum.text = (albumsLazy as IntArray)[position].toString()
                        tvNum.visibility = View.VISIBLE
                        // The tag carries the key's value as an Int, alongside its text.
                        tvNum.setTag((albumsLazy as IntArray)[position])
                    }

                    // Apply the keypad style, if one is set
                    val style = context as KeypadStyle?
                    if (style != null) {
                        style.buttonBackground?.let { tvNum.background = it }
                        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (context as KeypadStyle).textSize.toFloat())
                        // Each number cell is square, buttonSize pixels on each side.
                        val itemWidth = (context as KeypadStyle).buttonSize
                        tvNum.layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                    }

                } else if (holder.itemViewType == 1) {   // VIEW_TYPE_DELETE_ITEM
                    // The delete cell needs context to hold a KeypadStyle, because it is read here
                    // with no null check.
                    val ivDel = (holder as DeleteViewHolder).deleteView
                    (context as KeypadStyle).deleteDrawable?.let { ivDel.setImageDrawable(it) }
                    val itemWidth = (context as KeypadStyle).deleteButtonSize
                    ivDel.layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                }
            }
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            else -> {
                val context = parent.context
                val inflater = LayoutInflater.from(context)
                // Type 0 inflates a number cell and any other type a delete cell. Both holders
                // receive this adapter.
                if (viewType == 0) {
                    val view = inflater.inflate(R.layout.layout_number_item, parent, false)
                    NumberViewHolder(this, view)
                } else {
                    val view = inflater.inflate(R.layout.layout_delete_item, parent, false)
                    DeleteViewHolder(this, view)
                }
            }
        }
    }
}
