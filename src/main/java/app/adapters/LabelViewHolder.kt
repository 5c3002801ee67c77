/*
 * Holds a row's label view, looked up once at creation rather than on each bind.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val label: TextView = itemView.findViewById(R.id.label)
}
