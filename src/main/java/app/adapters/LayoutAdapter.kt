/*
 * Lists collage layout templates as icons and highlights the chosen one. The icons are copied once
 * from the ShapeTemplateGroup, but the item count comes from its shapes list. The adapter is the
 * click listener of every item view. A tap maps the view to its position and switches the owner's
 * collage view to that layout. It then stores the position as selectedPosition and rebinds all
 * items so the highlight moves.
 */
package app.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.collage.ShapeTemplateGroup
import com.misator.camera.R
import com.misator.camera.activitys.PuzzleActivity
import com.tool.editor.view.RoundImageView
import com.tool.editor.view.RoundedFrameLayout

class LayoutAdapter(val activity: PuzzleActivity, var layoutProvider: ShapeTemplateGroup, val selectedColor: Int, val borderColor: Int, val owner: PuzzleActivity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    var recyclerView: RecyclerView? = null
    /**
     * Indexed by adapter position in onBindViewHolder, so it needs at least as many icons as
     * shapes has entries.
     */
    val bitmaps = ArrayList<Bitmap>()
    var selectedPosition = 0

    init {
        bitmaps.addAll(layoutProvider.getIcons())
    }

    override fun getItemCount(): Int {
        return layoutProvider.shapes.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept for onClick, which needs it to map a clicked view back to its position.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val postLayoutViewHolder = holder as EditorImageHolder
        val bitmap = bitmaps[position]
        postLayoutViewHolder.image.setImageBitmap(bitmap)

        // The selected item uses borderColor for both the frame and the inner border. Every other
        // item gets the dark primary frame colour and selectedColor as its inner border.
        if (selectedPosition == position) {
            postLayoutViewHolder.frame.setClippedBackgroundColor(borderColor)
            postLayoutViewHolder.image.setInnerBorderColor(borderColor)
        } else {
            postLayoutViewHolder.frame.setClippedBackgroundColor(activity.resources.getColor(R.color.PrimaryDarkColor))
            postLayoutViewHolder.image.setInnerBorderColor(selectedColor)
        }
    }

    override fun onClick(view: View) {
        val item = recyclerView!!.getChildPosition(view)
        recyclerView!!.findViewHolderForPosition(selectedPosition)
        // The double-bang throws if owner is null, while a null collageView only skips the layout
        // switch.
        val collageView = owner!!.collageView
        if (collageView != null) {
            collageView.setCurrentCollage(item)
        }
        selectedPosition = item
        // Rebinding everything clears the old highlight and draws the new one in a single pass.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.post_layout_item, null)
        val editorImageHolder = EditorImageHolder(inflate)
        editorImageHolder.image = inflate.findViewById(R.id.template_icon) as RoundImageView
        editorImageHolder.frame = inflate.findViewById(R.id.image_frame) as RoundedFrameLayout
        // This single adapter instance handles clicks for all item views.
        inflate.setOnClickListener(this)
        return editorImageHolder
    }
}
