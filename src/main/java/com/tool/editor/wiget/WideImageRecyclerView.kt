/*
 * A horizontal RecyclerView whose layout manager and adapter can be set only through
 * attachAdapter, which builds a ContentAdapter from two PuzzleAdapter instances.
 */
package com.tool.editor.wiget

import app.adapters.ContentAdapter
import app.camera.edit.PuzzleAdapter

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.tool.editor.layoutmanager.WrapLinearLayoutManager

class WideImageRecyclerView : RecyclerView {
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The context must be non-null, because the !! throws at construction when it is null.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {

    }

    fun attachAdapter(
        images: PuzzleAdapter,
        scissors: PuzzleAdapter
    ): ContentAdapter {
        // This calls super directly because the overridden setters below ignore every call, so a
        // plain setLayoutManager or setAdapter would have no effect.
        super.setLayoutManager(WrapLinearLayoutManager(context, HORIZONTAL))
        val contentAdapter = ContentAdapter(this, images, scissors)
        super.setAdapter(contentAdapter)
        itemAnimator = null
        return contentAdapter
    }


    override fun setAdapter(adapter: Adapter<*>?) {
        // The adapter is only installed through attachAdapter
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // The layout manager is only installed through attachAdapter
    }
}
