/*
 * Keeps its own layout manager and adapter: the overridden setters ignore outside calls, so
 * attachImages is the only way to fill the list. It installs a vertical WrapLinearLayoutManager
 * and a new ContentAdapter through super and turns off item animations.
 */
package com.tool.editor.wiget

import app.adapters.ContentAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.tool.editor.layoutmanager.WrapLinearLayoutManager
import app.camera.edit.ImagesProvider

class LongImageRecyclerView(context: Context?, attrs: AttributeSet?) : RecyclerView(context!!, attrs, 0) {
    override fun setLayoutManager(layout: LayoutManager?) {

    }

    override fun setAdapter(adapter: Adapter<*>?) {

    }

    fun attachImages(images: ImagesProvider, scissors: ImagesProvider): ContentAdapter {
        super.setLayoutManager(WrapLinearLayoutManager(context, RecyclerView.VERTICAL))
        val adapter = ContentAdapter(this, images, scissors)
        super.setAdapter(adapter)
        itemAnimator = null
        return adapter
    }

}
