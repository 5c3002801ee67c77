/*
 * Holds the thumbnail, selection check and video badge views of one photo item, found by id once
 * when the holder is created.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
    val check: ImageView = itemView.findViewById(R.id.file_check)
    val badge: ImageView = itemView.findViewById(R.id.video_badge)
}
