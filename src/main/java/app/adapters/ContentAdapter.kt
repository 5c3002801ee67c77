/*
 * Drives five different lists from one RecyclerView adapter. The constructor fixes a type code
 * that every override switches on: 0 is a gallery grid of ImageInfo paths, 1 a list of
 * LocaleOption rows, and 2 a strip of PhotoModel thumbnails. Types 3 and 4 are rows that each pair
 * a main cell with a second cell, taken from two ImagesProvider or two PuzzleAdapter objects. The
 * untyped fields data, source and scissorsSource change meaning with the type and are cast back on
 * every use, so a value of the wrong kind fails at the cast. Clicks go to small listener objects
 * that receive this adapter and the row position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.edit.ImagesProvider
import app.camera.edit.PuzzleAdapter
import app.camera.util2.StringDecoder
import app.collage.drawing.LongImageViewHolder
import app.collage.drawing.WideImageViewHolder
import app.dispatch4.DispatchRunnable
import app.model.PhotoModel
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.GalleryLambda
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import com.misator.camera.R
import com.hjq.language.MultiLanguages
import com.tool.R as ToolR
import com.tool.editor.wiget.LongImageRecyclerView
import com.tool.editor.wiget.WideImageRecyclerView

class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed by the chosen constructor and never changed afterwards, so every row of one adapter
     * uses the same holder class and layout.
     */
    val type: Int
    /**
     * Holds the row list for types 0 to 2 and the owning recycler view for types 3 and 4; bind
     * posts work onto that view.
     */
    var data: Any? = null
    /**
     * The owning activity for types 0 to 2, and the provider of the main cell for types 3 and 4.
     */
    var source: Any? = null
    /**
     * Holds the GalleryLambda for type 0, which ItemLongClickListener reads. For types 3 and 4 it
     * holds the provider of the second cell, and types 1 and 2 leave it null.
     */
    var scissorsSource: Any? = null

    /** The collage picker's selection strip (type 2): the chosen photos. */
    @Suppress("UNCHECKED_CAST")
    val photos: MutableList<PhotoModel?> get() = data as MutableList<PhotoModel?>

    /**
     * Type 2 starts with data and source null. Before the list counts or binds rows, data must be
     * an ArrayList of PhotoModel and source a CollageActivity.
     */
    constructor() : super() {
        type = 2
    }

    /**
     * Starts with an empty list, so the gallery shows no rows until items are added to data.
     */
    constructor(source: GalleryActivity, lambda: GalleryLambda) : super() {
        this.type = 0
        this.source = source
        this.scissorsSource = lambda
        data = arrayListOf<Any>()
    }

    constructor(source: LanguagesActivity) : super() {
        this.type = 1
        this.source = source
        data = arrayListOf<Any>()
    }

    /**
     * The view is used only as the target of post() during bind. Both providers are indexed with
     * the same position, so they must cover the same rows.
     */
    constructor(view: LongImageRecyclerView?, imagesProvider: ImagesProvider, scissorsProvider: ImagesProvider) : super() {
        this.type = 3
        data = view
        this.source = imagesProvider
        this.scissorsSource = scissorsProvider
    }

    /**
     * Mirrors the type 3 constructor, with PuzzleAdapter objects in place of ImagesProvider.
     */
    constructor(recyclerView: WideImageRecyclerView?, imagesProvider: PuzzleAdapter, scissorsProvider: PuzzleAdapter) : super() {
        this.type = 4
        data = recyclerView
        this.source = imagesProvider
        this.scissorsSource = scissorsProvider
    }

    /**
     * Types 0 to 2 count their own list, while 3 and 4 ask only the main-cell provider; the second
     * provider is never asked for a length.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> (data as ArrayList<*>).size
            1 -> (data as ArrayList<*>).size
            2 -> (data as ArrayList<*>).size
            3 -> (source as ImagesProvider).count()

            else -> (source as PuzzleAdapter).itemCount()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                (holder as ImageViewHolder2).apply {
                    (data as ArrayList<ImageInfo>).also {
                        // Past the list's end nothing is bound, and the recycled view keeps
                        // whatever image it last showed.
                        if (position < it.size) {
                            Glide.with(imageView).load(it[position].path).placeholder(R.drawable.holding).into(imageView)
                            // New listener objects are made on every bind so each one captures
                            // this row's current position.
                            imageView.setOnClickListener(OptionClickListener(position, this@ContentAdapter, 3))
                            imageView.setOnLongClickListener(ItemLongClickListener(this@ContentAdapter, position))
                        }
                    }
                }
            }

            1 -> {
                (holder as ItemViewHolder).apply {
                    (data as ArrayList<LocaleOption>).also {
                        textView.text = it[position].label
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        it[position].locale.language
                        MultiLanguages.getAppLanguage(source as LanguagesActivity).language
                        it[position].locale.displayLanguage
                        // The selected state is written in both directions on every bind, so a
                        // recycled row never keeps another row's highlight.
                        lin_cl.isSelected = it[position].isSelected()
                        itemView.setOnClickListener(ItemClickListener(this@ContentAdapter, position, 4))
                    }
                }
            }

            2 -> {
                (holder as DualImageHolder).apply {
                    val photo = (data as ArrayList<PhotoModel>)[position]
                    Glide.with(source as CollageActivity).load(
                        photo.thumbnail
                    ).placeholder(R.drawable.not_select).centerCrop()
                        .into(thumbnail)
                    // Badge and thumbnail get separate listeners that differ only in the last
                    // argument, 0 or 1, and both carry the bound photo itself.
                    badge.setOnClickListener(ItemClickListener(this, this@ContentAdapter, photo, 0))
                    thumbnail.setOnClickListener(ItemClickListener(this, this@ContentAdapter, photo, 1))
                }
            }

            3 -> {
                (holder as LongImageViewHolder).apply {
                    (data as LongImageRecyclerView).also { ii ->
                        imageCell.mode = position
                        (source as ImagesProvider).bindCell(imageCell, position)
                        // Each cell's mode is overwritten with the row position before its
                        // provider binds it.
                        scissorsCell.mode = position
                        (scissorsSource as ImagesProvider).bindCell(scissorsCell, position)

                        // The second cell is hidden on the last row only: with count() returning
                        // 4, rows 0 to 2 show it and row 3 does not. INVISIBLE keeps its space in
                        // the layout, unlike GONE. The else branch is needed because holders are
                        // recycled, and a holder last used for the final row must be made visible
                        // again.
                        if (position == (source as ImagesProvider).count() - 1) {
                            scissorsCell.rootView.visibility = View.INVISIBLE
                        } else {
                            scissorsCell.rootView.visibility = View.VISIBLE
                        }

                        //投递到列表的消息队列，稍后执行
                        ii.post(DispatchRunnable(this@ContentAdapter, this, 2))
                    }
                }
            }

            else -> {
                (holder as WideImageViewHolder).apply {
                    (data as WideImageRecyclerView).also { ii ->
                        imageCell.mode = position
                        (source as PuzzleAdapter).bindHolder(imageCell, position)

                        gridCell.mode = position
                        (scissorsSource as PuzzleAdapter).bindHolder(gridCell, position)

                        // Same last-row rule as type 3, counted with PuzzleAdapter.itemCount().
                        if (position == (source as PuzzleAdapter).itemCount() - 1) {
                            gridCell.rootView.visibility = View.INVISIBLE
                        } else {
                            gridCell.rootView.visibility = View.VISIBLE
                        }

                        //投递到列表的消息队列，稍后执行
                        ii.post(DispatchRunnable(this@ContentAdapter, this, 3))
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored: the layout comes only from the adapter's fixed type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.editor_list_item1, parent, false)
                ItemViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.editor_list2_item, parent, false)
                // Both views are looked up once here, so bind can use them without searching the
                // view tree.
                DualImageHolder(view).apply {
                    thumbnail = view.findViewById<ImageView>(R.id.thumbnail)
                    badge = view.findViewById<ImageView>(R.id.badge)
                }
            }

            3 -> {
                val inflate = LayoutInflater.from(parent.context).inflate(ToolR.layout.base_item_long_image, parent, false)
                // Each holder owns one main cell and one second cell. Both are created once here
                // by the two providers and attached to their containers, and bind only rebinds
                // them to new positions.
                LongImageViewHolder(inflate).apply {
                    container = inflate.findViewById(ToolR.id.llContainer)
                    imageContainer = inflate.findViewById(ToolR.id.flImageContainer)
                    scissorsContainer = inflate.findViewById(ToolR.id.flScissorsContainer)
                    spaceView = inflate.findViewById(ToolR.id.viewSpace)
                    imageCell = (source as ImagesProvider).createCell(parent)
                    // If the layout lacks flImageContainer, the ?. call skips addView; the cell is
                    // still bound but never shown.
                    imageContainer?.addView(imageCell.rootView)

                    scissorsCell = (scissorsSource as ImagesProvider).createCell(parent)
                    scissorsContainer?.addView(scissorsCell.rootView)
                }
            }

            4 -> {
                val inflate = LayoutInflater.from(parent.context).inflate(ToolR.layout.base_item_wide_image, parent, false)
                // Built like the type 3 holder, using PuzzleAdapter.createHolder and the
                // wide-image layout.
                WideImageViewHolder(inflate).apply {
                    container = inflate.findViewById(ToolR.id.llContainer)
                    imageContainer = inflate.findViewById(ToolR.id.flImageContainer)
                    scissorsContainer = inflate.findViewById(ToolR.id.flScissorsContainer)
                    spaceView = inflate.findViewById(ToolR.id.viewSpace)
                    imageCell = (source as PuzzleAdapter).createHolder(parent)
                    imageContainer?.addView(imageCell.rootView)

                    gridCell = (scissorsSource as PuzzleAdapter).createHolder(parent)
                    scissorsContainer?.addView(gridCell.rootView)
                }
            }

            else -> {
                // Reached for type 0 and for any type not matched above.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_list_item, parent, false)
                ImageViewHolder2(view)
            }
        }
    }
}
