/*
 * Shows a grid of ImageInfo entries whose select flags are kept in step with a separate
 * selectedImages list. After a select-all or a clear, the selected count is reported through
 * onSelectionChanged. Bind draws each flag as the badge's selected state.
 */
package app.adapters

import com.misator.camera.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import java.util.concurrent.CopyOnWriteArrayList

class ImageSelectAdapter(val context: Context, val onSelectionChanged: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copy-on-write lists can be iterated while they are being replaced without a
     * ConcurrentModificationException, at the cost of a full copy on each write.
     */
    val images = CopyOnWriteArrayList<ImageInfo>()
    val selectedImages = CopyOnWriteArrayList<ImageInfo>()
    val maxSelectCount = 100 // 选择图片数量限制
    var multiSelect = false
    @JvmField
    var selectionListener: ToggleListener? = null

    fun setSelectionListener(listener: ToggleListener) {
        this.selectionListener = listener
    }

    /**
     * Clears every flag, then sets at most the first maxSelectCount items. With 250 images and
     * true, indices 0 to 99 are selected and 100 to 249 stay cleared.
     */
    fun selectAll(selectAll: Boolean) {
        multiSelect = selectAll
        images.forEachIndexed { index, imageInfo ->
            imageInfo.select = false
        }
        images.forEachIndexed { index, imageInfo ->
            if (index < maxSelectCount) {
                imageInfo.select = selectAll
            }
        }
        notifyDataSetChanged()
        if (multiSelect) {
            selectedImages.clear()
            // takeWhile gets exactly those items because the loops above leave the selected ones
            // as a leading run.
            images.takeWhile { it.select }.let {
                selectedImages.addAll(it)
            }
        } else {
            selectedImages.clear()
        }
        // Fires on both paths, with 0 after a clear.
        onSelectionChanged(selectedImages.size)
    }

    fun setImages(images: List<ImageInfo>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.editor_list1_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the list leaves the recycled row unchanged.
        if (position >= images.size) {
            return
        }
        val image = images[position]
        (holder as ImageViewHolder).apply {
            Glide.with(leftImage)
                .load(image.path)
                .placeholder(R.drawable.holding)
                .into(leftImage)
            rightImage.visibility = if (image.tag == 1) View.VISIBLE else View.GONE
            badgeImage.isSelected = image.select
            itemView.setOnClickListener(OptionClickListener(this@ImageSelectAdapter, position, 2))
        }
    }
}
