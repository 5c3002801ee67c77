/*
 * Runnable that redraws parts of PuzzleActivity according to mode. Mode 0 rebuilds the collage
 * screen: it creates a new CollageView over the current work and reloads the layout templates for
 * the work's shape count. When isAdFree is false, it then fills the two thumbnail models from the
 * photo paths and posts them to the main thread. Otherwise it shows the controller that matches
 * the work type. Mode 1 refits the bitmap of the selected shape, and any other mode hides the
 * frame layout.
 */
package com.misator.camera.activitys

import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.DispatchRunnable
import app.collage.ShapeTemplateCache
import com.tool.editor.wiget.CollageView
import app.camera.edit.PuzzleItem
import app.util2.AppHelper
import image.ImageInfoReader
import app.ui2.ProgressHudRunnable
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder

/**
 * PuzzleActivity 的异步刷新任务。
 *
 * 包含三种模式：
 * - REFRESH (0): 全面刷新（编辑控件状态、拼接视图、图集、画幅适配）
 * - REATTACH (1): 重新绑定编辑状态（按形状类型重建 Path）
 * - 其他: 隐藏 framelayout
 */
class PuzzleRefreshTask(
    private val activity: PuzzleActivity,
    private val mode: Int
) : Runnable {

    companion object {
        const val MODE_REFRESH = 0
        const val MODE_REATTACH_EDITING = 1
        const val MODE_DISMISS_FRAGMENT = 2
    }

    override fun run() {
        when (mode) {
            MODE_REFRESH -> {
                activity.runOnUiThread(ProgressHudRunnable(activity, 0))
                activity.binding.puzzleImageEditController.delete.isSelected = 
                    false
                // The name view is updated only when the work's name differs from the decoded
                // string. A null work gives a null name, which also counts as different.
                if (activity.workEntity?.name != StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) {
                    activity.binding.name.text = activity.workEntity?.name
                }
                // Old views are removed first, so rlCollage holds only the new CollageView, which
                // fills the parent and is centred.
                activity.binding.rlCollage.removeAllViews()
                activity.collageView = CollageView(
                    activity,
                    activity.workEntity!!,
                    activity.collageWork!!
                )
                val layoutSeker = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutSeker.addRule(
                    RelativeLayout.CENTER_IN_PARENT,
                    RelativeLayout.TRUE
                )
                activity.binding.rlCollage.addView(
                    activity.collageView,
                    layoutSeker
                )
                // The new view gets a fresh PuzzleCallback in mode 0, because the previous view
                // was discarded.
                activity.collageView?.callback =
                    PuzzleCallback(activity, 0)
                
                // The adapter's provider and icon list are replaced with the cached templates for
                // the work's shape count, and then the list is redrawn.
                activity.layoutAdapter?.let { adapter ->
                    val templates = ShapeTemplateCache.getOrCreate(
                        activity.collageWork!!.shapeCount
                    )
                    adapter.layoutProvider = templates
                    adapter.bitmaps.clear()
                    adapter.bitmaps.addAll(templates.getIcons())
                }
                activity.layoutAdapter?.notifyDataSetChanged()
                if (!activity.isAdFree()) {
                    // Without photo paths the task stops here, after the collage view has already
                    // been rebuilt.
                    val parentView = activity.photoPaths ?: return
                    val pictureModel = activity.thumbnailPool.value
                    val items = pictureModel.items
                    items.clear()
                    // Pictures whose height is not above the threshold are skipped. For example,
                    // if dpToPx(30) gives 90, a height of 90 is left out and a height of 91 is
                    // kept.
                    val threshold = AppHelper.dpToPx(30)
                    // 任一图片解码失败时不再分发结果
                    var allLoaded = true
                    for (i in 0 until parentView.size) {
                        val path = parentView[i]
                        // untrimmed: kept part and trim lines 0..0 until the strip measures the photo
                        val imageInfo = ImageInfoReader.read(path)
                        val photo = PuzzleItem(BitmapUtils.decodeSampledBitmap(path))
                        photo.scale = 1f
                        photo.selected = false
                        photo.scopeStart = 0
                        photo.scopeEnd = photo.rangeEnd
                        val bitmap = photo.bitmap
                        // A decode failure calls backPressCallback and stops the loop, and
                        // allLoaded then keeps this model from being dispatched. Items added
                        // before the failure stay in the list.
                        if (bitmap != null) {
                            val srcVal = imageInfo.height
                            if (srcVal > threshold) {
                                items.add(photo)
                            }
                        } else {
                            activity.backPressCallback()
                            allLoaded = false
                            break
                        }
                    }
                    if (allLoaded) {
                        // The filled model goes to the main looper through DispatchRunnable with
                        // code 5, and the second model below uses code 6.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post(
                            DispatchRunnable(5, pictureModel)
                        )
                    }
                    val imageModel = activity.stickerPool.value
                    val images = imageModel.items
                    images.clear()
                    val galleryThreshold = AppHelper.dpToPx(30)
                    // The same paths are decoded again for the sticker model, this time filtered
                    // by width.
                    for (i in 0 until parentView.size) {
                        val path = parentView[i]
                        val imageInfo = ImageInfoReader.read(path)
                        val holder = PuzzleItem(BitmapUtils.decodeSampledBitmap(path))
                        holder.scale = 1f
                        holder.selected = false
                        holder.scopeStart = 0
                        holder.scopeEnd = holder.rangeEnd
                        // Here a decode failure calls backPressCallback and returns from run, so
                        // the sticker model is never dispatched.
                        holder.bitmap ?: run {
                            activity.backPressCallback()
                            return
                        }
                        val w = imageInfo.width
                        if (w > galleryThreshold) {
                            images.add(holder)
                        }
                    }
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(
                        DispatchRunnable(6, imageModel)
                    )
                } else {
                    // workType 0 shows the puzzle controller and workType 3 shows the freestyle
                    // controller. Any other type hides both, and a null work leaves them
                    // unchanged.
                    val work = activity.workEntity ?: return
                    activity.binding.puzzleController.main
                        .setVisibility(if (work.workType == 0) View.VISIBLE else View.GONE)
                    activity.binding.puzzleFreestyleController.main
                        .setVisibility(if (work.workType == 3) View.VISIBLE else View.GONE)
                }
            }
            
            MODE_REATTACH_EDITING -> {
                val view = activity.collageView!!
                val idx = activity.collageView!!.currentShapeIndex
                // A negative index means no shape is selected, so nothing is redrawn.
                if (idx < 0) return
                val shape = view.shapes[idx]
                // Free-style works get a rectangular clip the size of the bitmap, transformed by
                // the bitmap matrix so it follows the image's placement. Other works fit the
                // bitmap to the shape's bounds instead.
                if (shape.collageView!!.work.isFreeStyle()) {
                    val path = Path()
                    shape.shapePath = path
                    path.addRect(
                        0f,
                        0f,
                        shape.getBitmapWidth().toFloat(),
                        shape.getBitmapHeight().toFloat(),
                        Path.Direction.CW
                    )
                    val clip = shape.shapePath
                    clip.transform(
                        shape.bitmapMatrix
                    )
                    shape.redrawShape()
                } else {
                    shape.fitBitmapToBounds()
                }
                view.postInvalidate()
            }
            
            else -> {
                activity.binding.framelayout.setVisibility(View.GONE)
            }
        }
    }
}
