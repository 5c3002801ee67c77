/*
 * Shows a list of albums, one row per entry in a lazily created ArrayList of ImageModel, with each
 * row's number, name, thumbnail and a check mark for the row matching selectedAlbum. Every row
 * click goes to SelectClickListener with kind 0, which updates selectedAlbum through indexOfAlbum
 * and refreshes the affected rows. The only constructor fixes mode at 0, so only the mode 0 branch
 * of binding ever runs.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageModel
import com.misator.camera.R
import com.misator.camera.databinding.DialogAlbumItemBinding
import com.bumptech.glide.Glide
import java.io.File
import java.io.Serializable

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val mode: Int
    /**
     * context, selectedAlbum and dialogRef are typed Any and cast where they are used: Context in
     * binding, String? in binding and clicks, and GridItemClickListener in SelectClickListener. A
     * value of another type fails with ClassCastException only at bind or click time.
     */
    var context: Any? = null
    var albumsLazy: Serializable? = null
    var dialogRef: Any? = null
    var selectedAlbum: Any? = null


    constructor(context: Context) {
        this.mode = 0
        this.context = context
        // The list is created on the first read of albums. The cast to Serializable works because
        // the synchronized Lazy returned by lazy implements Serializable.
        this.albumsLazy = lazy {
            ArrayList<ImageModel>()
        } as Serializable
    }


    /**
     * Linear scan that returns the first index whose path equals the argument, or -1 when there is
     * no match or the list is empty. For paths [a, b, c], "b" gives 1; a null argument matches an
     * album whose path is null.
     */
    fun indexOfAlbum(path: String?): Int {
        for (i in 0 until albums.size) {
            if (albums[i].path == path) return i
        }
        return -1
    }

    /**
     * Every read returns the same list instance once it has been created, so changes to it reach
     * the adapter only after a notify call.
     */
    @Suppress("UNCHECKED_CAST")
    val albums: ArrayList<ImageModel>
        get() = (albumsLazy as Lazy<ArrayList<ImageModel>>).value

    override fun getItemCount(): Int {
        return when (mode) {
            else -> albums.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val h = holder as AlbumItemHolder
                h.binding.tvAlbumNum.text = albums[position].index.toString()
                h.binding.tvAlbumName.text = albums[position].str
                // Both branches set visibility because recycled rows keep whatever state the
                // previous item left on them.
                if (albums[position].str == selectedAlbum as String?) {
                    h.binding.imgSelect.visibility = View.VISIBLE
                } else {
                    h.binding.imgSelect.visibility = View.GONE
                }
                val file = File(albums[position].thumbnail)
                // The thumbnail path is loaded as a File. The mipmap placeholder is shown while
                // the image loads, and the result is center-cropped into ivHead.
                Glide.with(context as Context).`as`(Drawable::class.java).load(file).placeholder(R.mipmap.icon_defult).centerCrop()
                    .into(h.binding.ivHead)
                // A new listener is made on each bind and captures position and holder. The click
                // handler reads the holder's live adapterPosition for its callback.
                h.itemView.setOnClickListener(SelectClickListener(this@AlbumAdapter, position, holder))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            else -> {
                val itemBinding = DialogAlbumItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // binding is assigned right after the holder is built, so it is already set when
                // onBindViewHolder casts the holder and uses it.
                AlbumItemHolder(itemBinding.root).apply { binding = itemBinding }
            }

        }
    }
}
