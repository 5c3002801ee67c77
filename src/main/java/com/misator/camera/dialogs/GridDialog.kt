/*
 * Shows four grid-line choices, from 3*3 to 6*6, each with an icon, in a popup as wide as the
 * screen. The item list and the view binding are built lazily on first use. onCreate sets up the
 * recycler view with a GridLayoutManager and a LabelItemAdapter over that list, and hands item
 * clicks to GridItemClickListener together with this dialog. The canvasView passed in is kept as a
 * public property for code holding the dialog.
 */
package com.misator.camera.dialogs

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.LabelItemAdapter
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.widgets.CanvasView
import camera.switchmaps.GridItem
import com.misator.camera.databinding.DialogGridBinding
import com.lxj.xpopup.core.AttachPopupView
import d6.LazyFactory
import U1.GridItemClickListener

class GridDialog(context: Context, val canvasView: CanvasView) : AttachPopupView(context) {

    private val bindingLazy = LazyFactory.create {
        DialogGridBinding.bind(getPopupImplView())
    }
    private val binding: DialogGridBinding by bindingLazy

    private val dataLazy = LazyFactory.create {
        listOf(
            GridItem("3*3", "3*3", R.mipmap.ic_line_3x3x30),
            GridItem("4*4", "4*4", R.mipmap.ic_line_4x4x30),
            GridItem("5*5", "5*5", R.mipmap.ic_line_5x5x30),
            GridItem("6*6", "6*6", R.mipmap.ic_line_6x6x30)
        )
    }

    private val data: List<GridItem> by dataLazy

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        StringDecoder.h(byteArrayOf(), byteArrayOf())

        binding.recyclerView.apply {
            // Four columns with four items puts every choice in a single row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = LabelItemAdapter(R.layout.item_grid, data).apply {
                onItemClickListener = GridItemClickListener(
                    adapter = this,
                    contentView = this@GridDialog
                )
            }
        }
    }

    override fun isShowUpToTarget(): Boolean {
        return false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grid
    }
}
