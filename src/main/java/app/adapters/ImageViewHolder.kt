/*
 * Holds the three ImageViews of a row, looked up once by id when the holder is built so that
 * binding code reuses them.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.R

class ImageViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    val leftImage: ImageView = view.findViewById<ImageView>(R.id.leftImage)
    val rightImage: ImageView = view.findViewById<ImageView>(R.id.rightImage)
    val badgeImage: ImageView = view.findViewById<ImageView>(R.id.badgeImage)
}
