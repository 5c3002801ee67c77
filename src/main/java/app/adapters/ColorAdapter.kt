/*
 * Shows a fixed set of colour swatches in a RecyclerView and marks one of them as selected. The
 * colour strings are built once in init. Each bind parses the string at its position with
 * Color.parseColor and paints the swatch with it. It also shows the selection mark only at
 * selectedIndex and the "none" icon only at position 0. Taps go to an OptionClickListener that
 * receives the position and this adapter.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.activitys.PuzzleActivityLambda
import com.misator.camera.activitys.PuzzleCallback

class ColorAdapter(host: PuzzleCallback, callback: PuzzleActivityLambda) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val colors: ArrayList<String>
    val callback = callback
    val host = host
    /**
     * Starts at 1, so position 0, the entry that shows the none icon, is not marked at first.
     */
    var selectedIndex: Int = 1

    init {
        // There are fifteen entries, so getItemCount returns 15. Every entry must be a string
        // Color.parseColor accepts, or onBindViewHolder throws IllegalArgumentException for that
        // position.
        colors = arrayListOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorViewHolder = holder as ColorViewHolder
        // Both visibilities are set on every bind because a recycled holder keeps whatever state
        // it had for its previous position.
        colorViewHolder.selectedMark.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        colorViewHolder.noneIcon.visibility = if (position == 0) View.VISIBLE else View.GONE
        val parseColor = Color.parseColor(colors[position])
        colorViewHolder.swatch.setBackgroundColor(parseColor)
        // A fresh listener is attached per bind so the click carries the position the holder
        // currently shows.
        colorViewHolder.itemView.setOnClickListener(OptionClickListener(position, this, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.puzzle_color_option_item, null)
        val holder = ColorViewHolder(view)
        return holder
    }
}
