package com.misator.camera.activitys

import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.F_2
import app.collage.ShapeTemplateCache
import com.tool.editor.wiget.CollageView
import edit.ImageItem
import edit.WideImageItem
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
                if (activity.workEntity?.name != StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) {
                    activity.binding.name.text = activity.workEntity?.name
                }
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
                activity.collageView?.callback =
                    PuzzleCallback(activity, 0)
                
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
                    val parentView = activity.photoPaths ?: return
                    val pictureModel = activity.thumbnailPool.value
                    val items = pictureModel.items
                    items.clear()
                    val threshold = AppHelper.dpToPx(30)
                    // 任一图片解码失败时不再分发结果
                    var allLoaded = true
                    for (i in 0 until parentView.size) {
                        val path = parentView[i]
                        val photo = ImageItem()
                        photo.offsetX = 0
                        photo.offsetY = 0
                        photo.scale = 1f
                        photo.rotation = 0
                        photo.savedEnd = 0
                        photo.savedStart = 0
                        photo.isEdited = false
                        photo.startOffset = 0
                        photo.endOffset = 0
                        photo.imageInfo = ImageInfoReader.read(path)
                        photo.bitmap = BitmapUtils.decodeSampledBitmap(path)
                        photo.index = i
                        photo.offsetX = 0
                        photo.offsetY = 0
                        photo.scale = 1f
                        photo.rotation = 0
                        photo.isEdited = false
                        photo.startOffset = 0
                        photo.endOffset = photo.savedEnd
                        val bitmap = photo.bitmap
                        if (bitmap != null) {
                            val srcVal = photo.imageInfo!!.height
                            if (srcVal > threshold) {
                                items.add(photo)
                            }
                        } else {
                            activity.cleanupPhotos()
                            allLoaded = false
                            break
                        }
                    }
                    if (allLoaded) {
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post(
                            F_2(5, pictureModel)
                        )
                    }
                    val imageModel = activity.stickerPool.value
                    val images = imageModel.items
                    images.clear()
                    val galleryThreshold = com.bumptech.glide.c_2
                        .g(30)
                    for (i in 0 until parentView.size) {
                        val path = parentView[i]
                        val holder = WideImageItem()
                        holder.scale = 1f
                        holder.imageInfo = ImageInfoReader.read(path)
                        holder.bitmap = BitmapUtils.decodeSampledBitmap(path)
                        holder.index = i
                        holder.offsetX = 0
                        holder.offsetY = 0
                        holder.scale = 1f
                        holder.rotation = 0
                        holder.isEdited = false
                        holder.startOffset = 0
                        holder.endOffset = holder.savedEnd
                        holder.bitmap ?: run {
                            activity.cleanupPhotos()
                            return
                        }
                        val w = holder.imageInfo!!.width
                        if (w > galleryThreshold) {
                            images.add(holder)
                        }
                    }
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(
                        F_2(6, imageModel)
                    )
                } else {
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
                if (idx < 0) return
                val shape = view.shapes[idx]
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
