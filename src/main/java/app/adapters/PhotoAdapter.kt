/*
 * Backs a grid of photo and video thumbnails with optional multi-select. images holds what is
 * shown and selected holds the chosen subset. setImages, selectAll and removeImage each change
 * these lists, report the new selection count to sizeListener, then rebind everything. Binding
 * loads the thumbnail with Glide, shows check marks only in selectMode and a badge for video
 * files, and wires the tap and long-press handlers.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.CameraHelpers
import app.click.LongClickListener
import com.misator.camera.R
import com.misator.camera.activitys.PrivateGalleryCallback
import com.misator.camera.activitys.PrivateGalleryLambda
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import java.util.concurrent.CopyOnWriteArrayList

class PhotoAdapter(val context: Context, listener: PrivateGalleryLambda, sizeListener: PrivateGalleryCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val showBadges = true

    val images = CopyOnWriteArrayList<ImageInfo>()
    val selected = CopyOnWriteArrayList<ImageInfo>()
    val listener = listener
    val sizeListener = sizeListener
    var selectMode: Boolean = false


    override fun getItemCount(): Int  = images.size

    fun setImages(list: MutableList<ImageInfo>) {
        images.clear()
        images.addAll(list)
        // Drops selections that are not in the new list, matching by ImageInfo equality through a
        // set.
        selected.retainAll(list.toSet())
        // Reported after pruning, so the count matches what can still be shown as checked.
        sizeListener.invoke(selected.size)
        notifyDataSetChanged()
    }

    fun selectAll(all: Boolean) {
        selected.clear()
        // With false the selection just ends up empty. With true it holds every current image.
        if (all) selected.addAll(images)
        sizeListener.invoke(selected.size)
        notifyDataSetChanged()
    }

    /*remove single item*/
    fun removeImage(image: ImageInfo) {
        images.remove(image)
        selected.remove(image)
        val s = selected.size
        sizeListener.invoke(s)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoViewHolder = holder as PhotoViewHolder

        // Positions beyond the current list are skipped, leaving the holder's previous content in
        // place.
        if(position < images.size) {
            val image = images[position]
            Glide.with(photoViewHolder.thumbnail)
                .load(image.path)
                .placeholder(R.drawable.image_loader)
                .into(photoViewHolder.thumbnail)

            photoViewHolder.check.visibility = if (selectMode) View.VISIBLE else View.GONE
            // The check's selected state mirrors whether this image is in the selected list, even
            // when the check is hidden.
            photoViewHolder.check.isSelected = selected.contains(image)
            photoViewHolder.badge.visibility = if(CameraHelpers.isVideoFile(image.path)) View.VISIBLE else View.GONE
            photoViewHolder.thumbnail.setOnClickListener(SelectClickListener(this, image, position, 2))

            // The long-press handler is attached only when the adapter is not in select mode.
            if (!selectMode) photoViewHolder.thumbnail.setOnLongClickListener((LongClickListener(this, image, 2)))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.photo_item, parent, false)
        return PhotoViewHolder(view)
    }
}
