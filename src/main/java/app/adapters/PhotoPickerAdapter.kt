/*
 * Feeds a photo-choosing grid with three kinds of row, taken from each PhotoModel's photoType: a
 * camera tile, an add tile and album photos. getItemViewType maps CAMERA to 0, ADD to 1 and ALBUM
 * to 2. onCreateViewHolder inflates the matching binding, and onBindViewHolder wires the clicks:
 * PhotoActionClickListener for the two tiles, and for photos a Glide thumbnail load, the tvTry
 * badge shown according to isSelected, and a SwitchClickListener. A view type outside 0 to 2 makes
 * onCreateViewHolder throw.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.StringDecoder
import app.click.SwitchClickListener
import extensions.setViewVisible
import app.model.PhotoModel
import app.ref.ActivityRef
import app.shared.TaggedWrapper
import com.misator.camera.R
import com.misator.camera.databinding.ItemChoosePhotoAddBinding
import com.misator.camera.databinding.ItemChoosePhotoBinding
import com.misator.camera.databinding.ItemChoosePhotoCameraBinding
import com.bumptech.glide.Glide
import com.tool.selector.model.PhotoType

class PhotoPickerAdapter(val context: Context, pickerHost: TaggedWrapper?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selector: ActivityRef? = null
    /**
     * PhotoActionClickListener reads this to reach the hosting activity.
     */
    val pickerHost: TaggedWrapper? = pickerHost
    var items = ArrayList<PhotoModel>()
    val viewTypeAdd = 1
    val viewTypePhoto = 2
    /**
     * Keeps the passed list itself rather than a copy and redraws every row, so later changes to
     * that list appear only after another notify.
     */
    fun updateItems(newItems: ArrayList<PhotoModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int { return items.size }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].photoType) {
            PhotoType.CAMERA -> 0
            PhotoType.ADD -> viewTypeAdd
            PhotoType.ALBUM -> viewTypePhoto
            else -> { Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: an ADD item maps to type 1, gets an AddPhotoHolder and a click listener with
        // actionType 1.
        when (getItemViewType(position)) {
            0 -> {
                holder as CameraPhotoHolder
                holder.binding.root.setOnClickListener(PhotoActionClickListener(this, 0))
            }
            viewTypeAdd -> {
                holder as AddPhotoHolder
                holder.binding.root.setOnClickListener(PhotoActionClickListener(this, 1))
            }
            viewTypePhoto -> {
                holder as PhotoItemHolder
                val item = items[position]
                // The placeholder shows until Glide finishes loading the thumbnail.
                Glide.with(context).load(item.thumbnail).placeholder(R.drawable.placeholder)
                    .into(holder.binding.ivPhoto)
                val tvTry = holder.binding.tvTry
                tvTry.setViewVisible(item.isSelected)
                holder.itemView.setOnClickListener(SwitchClickListener(this, item, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val cameraBinding = ItemChoosePhotoCameraBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The binding is set right after construction, so the bind code can read it on
                // every holder made here.
                return CameraPhotoHolder(cameraBinding.root).apply { binding = cameraBinding }
            }
            viewTypeAdd -> {
                val addBinding = ItemChoosePhotoAddBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AddPhotoHolder(addBinding.root).apply { binding = addBinding }
            }
            viewTypePhoto -> {
                val photoBinding = ItemChoosePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PhotoItemHolder(photoBinding.root).apply { binding = photoBinding }
            }
            else -> {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
