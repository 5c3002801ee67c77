/*
 * A LinearLayoutManager that keeps a RecyclerView from crashing when a layout pass throws
 * IndexOutOfBoundsException. One constructor serves XML inflation and the other serves code.
 */
package com.tool.editor.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class WrapLinearLayoutManager : LinearLayoutManager {

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The false argument is reverseLayout, so items are always laid out from the start.
     */
    constructor(context: Context?, orientation: Int) : super(context, orientation, false)

    /**
     * The method is final so subclasses cannot remove the guard. A pass that throws can leave that
     * layout incomplete until the next pass.
     */
    final override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Index errors during layout are ignored instead of crashing
        }
    }


}
