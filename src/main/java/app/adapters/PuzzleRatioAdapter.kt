/*
 * Shows the puzzle screen's aspect-ratio choices, each as an icon and a label, and highlights the
 * row at selectedPosition with selectedColor while the rest get normalColor. Each bound row gets
 * an OptionClickListener built from this adapter, its position and type code 6. The last two
 * entries show text from string resources instead of a ratio.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R
import com.misator.camera.activitys.CollageCallbackLambda
import com.misator.camera.activitys.PuzzleActivity

class PuzzleRatioAdapter(activity: PuzzleActivity,val normalColor:Int, val selectedColor:Int, val listener: CollageCallbackLambda) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Order matters: a row's position in this list is what selectedPosition and the click listener
     * refer to.
     */
    val items = arrayListOf(
        RatioItem(1, 1, null, R.drawable.vs_icon_ratio_1_1),
        RatioItem(1, 2, null, R.drawable.vs_icon_ratio_1_2),
        RatioItem(2, 1, null, R.drawable.vs_icon_ratio_2_1),
        RatioItem(2, 3, null, R.drawable.vs_icon_ratio_2_3),
        RatioItem(3, 2, null, R.drawable.vs_icon_ratio_3_2),
        RatioItem(3, 4, null, R.drawable.vs_icon_ratio_3_4),
        RatioItem(4, 3, null, R.drawable.vs_icon_ratio_4_3),
        RatioItem(9, 16, null, R.drawable.vs_icon_ratio_9_16),
        RatioItem(16, 9, null, R.drawable.vs_icon_ratio_16_9),
        RatioItem(16, 6, activity.getString(R.string.vs_pip_video_add_cover), R.drawable.vs_icon_ratio_16_6),
        RatioItem(16, 8, activity.getString(R.string.vs_video_edit_original_ratio), R.drawable.vs_icon_ratio_16_8))

    /**
     * Starts at 0, so the 1:1 entry is highlighted until something changes it.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the root's layout_* attributes from the XML are not applied.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_puzzle_ratio, null)
        val holder = TextImageHolder(itemView)
        holder.icon = itemView.findViewById<View>(R.id.icon) as ImageView
        holder.label = itemView.findViewById<View>(R.id.title) as TextView
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val q: TextImageHolder = holder as TextImageHolder
        val item = items[position]
        // Items without a label show their ratio as "x:y"
        q.label.text = item.label ?: "${item.ratioX}:${item.ratioY}"
        q.icon.setBackgroundResource(item.iconRes)
        if (selectedPosition == position) {
            q.itemView.setBackgroundColor(selectedColor)
        } else {
            q.itemView.setBackgroundColor(normalColor)
        }

        // A new listener is made on every bind, so the position it carries always matches the row
        // currently shown.
        q.itemView.setOnClickListener(OptionClickListener(this, position, 6))
    }

    override fun getItemCount(): Int = items.size
}
