/*
 * Keeps the thumbnail and check-mark image views of one media grid cell for MediaGridAdapter to
 * bind.
 */
package app.adapters

import com.misator.camera.R

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val checkBox: ImageView = view.findViewById(R.id.checkBox)
}
