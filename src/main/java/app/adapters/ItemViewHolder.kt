/*
 * Keeps the text view and the constraint layout of one list row, found once at construction, so
 * binding code can set them without repeated view lookups.
 */
package app.adapters

import com.misator.camera.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View): RecyclerView.ViewHolder(view){
    val textView: TextView = view.findViewById<TextView>(R.id.textView)
    init {
        // Looked up but not kept
        val imageView: ImageView = view.findViewById(R.id.checkBox)
    }
    val lin_cl:ConstraintLayout=view.findViewById(R.id.lin_cl)
}
