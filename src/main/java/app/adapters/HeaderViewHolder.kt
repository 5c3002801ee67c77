/*
 * Holds the header TextView of one inflated year-header row, found once when the holder is built.
 */
package app.adapters

import com.misator.camera.R

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val header: TextView = view.findViewById(R.id.header)
}
