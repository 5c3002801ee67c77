/*
 * Stitches the puzzle's pictures side by side into one image and saves it. Each item's scope,
 * divided by its scale, marks a horizontal slice in bitmap pixels, running to the full width when
 * scopeFlag is 0. Bounds are ordered and clamped, and all bitmaps are scaled to the smallest
 * height. The slices are then drawn left to right on a new canvas. The result goes through
 * PhotoUtils, is kept in ImageInfoReader.bitmap, and its path is returned, else an empty string.
 */
package com.misator.camera.activitys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.graphics.createBitmap
import kotlin.math.min
import media.util.PhotoUtils
import android.util.Size as ImageInfo2
import image.ImageInfoReader

class PuzzleHorizontalExport(private val activity: PuzzleActivity) {
    suspend fun run(): String {
        val paths: String = PuzzleActivity.extraPhotoPaths
        val puzzleData = activity.stickerPool.value
        val bitmaps: MutableList<Bitmap> = ArrayList()
        val wayList: MutableList<Pair<Int, Int>> = ArrayList()
        for (i in puzzleData.items.indices) {
            val item = puzzleData.items[i]
            // A null item or a null bitmap throws here, so every item must carry a bitmap.
            bitmaps.add(item?.bitmap!!)
            // Dividing by scale maps the on-screen scope back to bitmap pixels; for example,
            // scopeStart 150 at scale 0.5 gives 300.
            val y1 = Math.round(item.scopeStart / item.scale)
            var y2 = Math.round(item.scopeEnd / item.scale)
            if (item.scopeFlag == 0) {
                y2 = (item.bitmap!!.width / item.scale).toInt()
            }
            wayList.add(Pair(y1, y2))
        }
        if (bitmaps.size == wayList.size) {
            //拼接
            val newHs: MutableList<ImageInfo2> = ArrayList() //坐标点的宽高
            val images: MutableList<Bitmap> = ArrayList() //坐标点的图片
            val newsWay: MutableList<Pair<Int, Int>> = ArrayList() //点的位置
            for (i in bitmaps.indices) {
                val item = wayList[i]
                var x = item.first
                var y = item.second
                val er = ImageInfo2(bitmaps[i].width, bitmaps[i].height)
                // Swaps reversed bounds so that first is the left edge of the slice.
                if (x > y) {
                    val ct = y
                    y = x
                    x = ct
                }
                // Clamping keeps the slice inside the bitmap; for example, -20..2500 on a
                // 2000-wide bitmap becomes 0..2000.
                if (x < 0) {
                    x = 0
                }
                if (y > er.width) {
                    y = er.width
                }

                newHs.add(er)
                images.add(bitmaps[i])
                newsWay.add(Pair(x, y))
            }

            if (images.size != 0) {
                var width = 0
                var height = -1
                // Finds the smallest height; the starting value of -1 lets the first item set it.
                for (n in images.indices) {
                    if (height < 0) {
                        height = newHs[n].height
                    } else {
                        height =
                            min(height.toDouble(), newHs[n].height.toDouble()).toInt()
                    }
                }
                //按比例缩放
                val scaleArr: MutableList<Float> = ArrayList()
                for (n in images.indices) {
                    // The factor brings each bitmap to the shared height; for example, 1000 over
                    // 2000 gives 0.5.
                    scaleArr.add(height * 1f / newHs[n].height)
                }
                for (n in images.indices) {
                    if (newsWay[n] != null) {
                        // Sums the scaled slice widths, truncating to Int at each step; for
                        // example, slice 0..800 at 0.5 adds 400.
                        width = (scaleArr[n] * (newsWay[n].second - newsWay[n].first) + width).toInt()
                    }
                }
                //生成新图
                val newBitmap: Bitmap? = createBitmap(width, height)
                val canvas = Canvas(newBitmap!!)
                var lastWidth = 0
                for (n in images.indices) {
                    var bm = images[n]
                    val scale = scaleArr[n]
                    // Bitmaps already at the target height are drawn without making a scaled copy.
                    if (scale != 1f) {
                        bm = Bitmap.createScaledBitmap(
                            bm,
                            (bm.width * scale).toInt(),
                            (bm.height * scale).toInt(),
                            true
                        )
                    }
                    // Slice bounds are scaled by the same factor as the bitmap, so they cut the
                    // resized image at the same place.
                    val x1 = (newsWay[n].first * scale).toInt()
                    val x2 = (newsWay[n].second * scale).toInt()
                    canvas.drawBitmap(
                        bm!!,
                        Rect(x1, 0, x2, bm.height),
                        Rect(lastWidth, 0, lastWidth + x2 - x1, bm.height),
                        null
                    )
                    // Each slice starts where the previous one ended.
                    lastWidth += x2 - x1
                }
                try {
                    val sp = PhotoUtils.createWork(
                        newBitmap.width,
                        newBitmap.height,
                        null,
                        null
                    )
                    if (sp != null) {
                        PhotoUtils.updateEntityBitmap(sp, newBitmap)
                        ImageInfoReader.bitmap = newBitmap
                    }
                    if (sp != null) {
                        // Only a created work yields a path; a null work or any thrown error ends
                        // with the empty string below.
                        return sp.path
                    }
                } catch (ignored: Throwable) {
                    // a failed save falls through to the empty result
                }
            }
        }
        return ""
    }
}
