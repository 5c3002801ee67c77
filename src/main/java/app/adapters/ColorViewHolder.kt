/*
 * Caches the swatch, selection mark and none icon of one colour option item, each looked up once
 * by id when the holder is created.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val swatch: ImageView = itemView.findViewById(R.id.swatch)
    val selectedMark: View = itemView.findViewById(R.id.selected)
    val noneIcon: ImageView = itemView.findViewById(R.id.none_icon)
}
