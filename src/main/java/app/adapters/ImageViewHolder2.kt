/*
 * Holds the row's R.id.imageView, looked up once when the holder is built.
 */
package app.adapters

import com.misator.camera.R

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder2 : RecyclerView.ViewHolder {

    val imageView: ImageView

    constructor(view: View) : super(view) {
        this.imageView = view.findViewById(R.id.imageView)
    }

}
