package app.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.keypad.DeleteViewHolder
import app.keypad.KeypadStyle
import app.keypad.NumberViewHolder
import app.model.ImageModel
import com.misator.camera.databinding.DialogAlbumItemBinding
import com.misator.pinlockview.R
import com.bumptech.glide.Glide
import java.io.File
import java.io.Serializable

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val mode: Int
    var context: Any? = null
    var albumsLazy: Serializable? = null
    var dialogRef: Any? = null
    var selectedAlbum: Any? = null

    companion object {
        @JvmStatic
        fun insertGapAfterNine(colors: IntArray): IntArray {
            val adjustedSize = colors.size + 1 // Extra space for the gap
            val adjustedColors = IntArray(adjustedSize)

            for (i in colors.indices) {
                if (i < 9) {
                    adjustedColors[i] = colors[i] // Copy first 9 elements directly
                } else {
                    adjustedColors[i] = -1 // Insert gap marker
                    adjustedColors[i + 1] = colors[i] // Shift remaining elements
                }
            }
            return adjustedColors
        }
    }

    constructor() {
        this.mode = 1
    }

    constructor(context: Context) {
        this.mode = 0
        this.context = context
        this.albumsLazy = lazy {
            ArrayList<ImageModel>()
        } as Serializable
    }


    fun indexOfAlbum(path: String?): Int {
        for (i in 0 until albums.size) {
            if (albums[i].path == path) return i
        }
        return -1
    }

    @Suppress("UNCHECKED_CAST")
    val albums: ArrayList<ImageModel>
        get() = (albumsLazy as Lazy<ArrayList<ImageModel>>).value

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> albums.size
            else -> 12
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> if (position == 11) 1 else 0
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val h = holder as AlbumItemHolder
                h.binding.tvAlbumNum.text = albums[position].index.toString()
                h.binding.tvAlbumName.text = albums[position].name
                if (albums[position].name == selectedAlbum as String?) {
                    h.binding.imgSelect.visibility = View.VISIBLE
                } else {
                    h.binding.imgSelect.visibility = View.GONE
                }
                val file = File(albums[position].thumbnail)
                Glide.with(context as Context).`as`(Drawable::class.java).load(file).i(2131689504).e()
                    .into(h.binding.ivHead)
                h.itemView.setOnClickListener(SelectClickListener(this@AlbumAdapter, position, holder))
            }

            else -> {
                val focusIndex = 9
                if (holder.itemViewType == 0) {  // VIEW_TYPE_NUM_ITEM
                    val tvNum = (holder as NumberViewHolder).numberView

                    if (position == focusIndex) {
                        // Hide this item to leave the gap
                        tvNum.visibility = View.GONE
                    } else {
                        // Show the key value for this position
                        tvNum.text = (albumsLazy as IntArray)[position].toString()
                        tvNum.visibility = View.VISIBLE
                        tvNum.setTag((albumsLazy as IntArray)[position])
                    }

                    // Apply the keypad style, if one is set
                    val style = context as KeypadStyle?
                    if (style != null) {
                        style.buttonBackground?.let { tvNum.background = it }
                        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (context as KeypadStyle).textSize.toFloat())
                        val itemWidth = (context as KeypadStyle).buttonSize
                        tvNum.layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                    }

                } else if (holder.itemViewType == 1) {   // VIEW_TYPE_DELETE_ITEM
                    val ivDel = (holder as DeleteViewHolder).deleteView
                    (context as KeypadStyle).deleteDrawable?.let { ivDel.setImageDrawable(it) }
                    val itemWidth = (context as KeypadStyle).deleteButtonSize
                    ivDel.layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val itemBinding = DialogAlbumItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AlbumItemHolder(itemBinding.root).apply { binding = itemBinding }
            }

            else -> {
                val context = parent.context
                val inflater = LayoutInflater.from(context)
                if (viewType == 0) {
                    val view = inflater.inflate(R.layout.layout_number_item, parent, false)
                    NumberViewHolder(this, view)
                } else {
                    val view = inflater.inflate(R.layout.layout_delete_item, parent, false)
                    DeleteViewHolder(this@AlbumAdapter, view)
                }
            }
        }
    }
}
