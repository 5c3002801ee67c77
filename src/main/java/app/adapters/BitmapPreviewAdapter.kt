/*
 * Shows a list of bitmaps as thumbnails, with a green foreground on the tapped one and gray on the
 * rest. Each tap stores the position, reports it to the listener and rebinds every row, so the
 * previously picked thumbnail turns gray again.
 */
package app.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.callback.ActivityCallbackLambda
import com.misator.camera.R

class BitmapPreviewAdapter(val listener: ActivityCallbackLambda) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val bitmaps = ArrayList<Bitmap>()
    /**
     * -1 matches no row, so every thumbnail is gray until the first tap.
     */
    var selectedPosition = -1

    override fun getItemCount() = bitmaps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhotoGridViewHolder
        holder.imageView.setImageBitmap(bitmaps[position])
        if (position == selectedPosition) {
            holder.imageView.foreground = holder.imageView.context.getDrawable(R.drawable.btn_green)
        }else {
            holder.imageView.foreground = holder.imageView.context.getDrawable(R.drawable.btn_gray)
        }
        // The position captured here stays current because each tap rebinds all rows, which
        // installs fresh listeners.
        holder.imageView.setOnClickListener {
            selectedPosition = position
            listener.invoke(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_preview_adapter, parent, false)
        return PhotoGridViewHolder(item)
    }

}
