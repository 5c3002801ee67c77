/*
 * Shows a list of PhotoModel items in a RecyclerView as either a camera tile or an album photo
 * tile. getItemViewType maps each item's photoType to a view type, onCreateViewHolder inflates the
 * matching binding and stores it on the holder, and onBindViewHolder reads that binding back to
 * wire clicks. For album tiles it counts how often the photo's path occurs in the activity's
 * selectAdapter photos, shows that count as a badge, and loads the thumbnail with Glide. Camera
 * taps go to CollageClickDispatcher with kind 0, and photo taps go to SwitchClickListener with
 * code 2.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.util2.StringDecoder
import app.click.SwitchClickListener
import app.model.PhotoModel
import com.misator.camera.R
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.databinding.EditorItemAlbumSelectorBinding
import com.misator.camera.databinding.EditorItemCameraBinding
import com.bumptech.glide.Glide
import com.tool.selector.model.PhotoType
import camera.compat.MultiRoleWrapper

class CollageAdapter internal constructor(
    val localCtx: CollageActivity,
    host: MultiRoleWrapper?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When host is null, album tiles skip the selection count, and the camera tile's click handler
     * does nothing.
     */
    internal val host: MultiRoleWrapper? = host
    var pendingActivity: CollageActivity? = null

    /**
     * The two view type values (0 and 2) must match across getItemViewType, onCreateViewHolder and
     * onBindViewHolder, or a holder cast will fail.
     */
    private val cameraViewType: Int = 0
    val albumViewType: Int = 2

    /**
     * Backing list for the adapter; changes only show on screen once the adapter is notified.
     */
    var items: ArrayList<PhotoModel> = ArrayList<PhotoModel>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position].photoType) {
        PhotoType.CAMERA -> {
            cameraViewType
        }

        PhotoType.ALBUM -> albumViewType
        else -> {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Any view type other than the two known ones throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        cameraViewType -> {
            val binding = EditorItemCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The binding is attached right after construction because onBindViewHolder reads it
            // from the holder instead of inflating again.
            EditorCameraHolder(binding.root).also { it.binding = binding }
        }

        albumViewType -> {
            val binding = EditorItemAlbumSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EditorAlbumSelectorHolder(binding.root).also { it.binding = binding }
        }

        else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is derived again from the position, so the holder casts below assume the
        // item at this position has kept its photoType since the holder was created.
        when (getItemViewType(position)) {
            cameraViewType -> {
                (holder as EditorCameraHolder).binding.camera.setOnClickListener(
                    CollageClickDispatcher(0, this),
                )
            }

            albumViewType -> {
                val albumHolder = holder as EditorAlbumSelectorHolder
                val item = items[position]
                // Null means the badge and selected state are left exactly as they were.
                val count: Int? = if (host != null) {
                    val selection = localCtx.selectAdapter!!
                    val path = item.path
                    // 统计该照片在已选列表中出现的次数
                    var check = 0
                    // Duplicate selections are each counted, so a path selected twice shows the
                    // badge "2".
                    for (selected in selection.photos) {
                        if (selected?.path == path) {
                            check++
                        }
                    }
                    check
                } else {
                    null
                }

                albumHolder.binding.run {
                    if (count != null) {
                        if (count > 0) {
                            tvSelectNum.visibility = View.VISIBLE
                            tvSelectNum.text = count.toString()
                            viewSelected.visibility = View.VISIBLE
                            viewSelected.isSelected = true
                        } else {
                            tvSelectNum.visibility = View.INVISIBLE
                            viewSelected.isSelected = false
                        }
                    }

                    // The Glide request is bound to the activity, and the placeholder shows until
                    // the thumbnail loads.
                    Glide.with(localCtx)
                        .load(item.thumbnail)
                        .placeholder(R.mipmap.icon_placeholder)
                        .into(ivPhoto)
                }

                // The listener is set again on every bind, so it always captures the item
                // currently at this position.
                holder.itemView.setOnClickListener(
                    SwitchClickListener(this, item, 2),
                )
            }
        }
    }
}
