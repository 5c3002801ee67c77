/*
 * Holds a preview row and looks up its fivPhoto image view once, when the holder is created.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

class PhotoGridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.fivPhoto)
}
