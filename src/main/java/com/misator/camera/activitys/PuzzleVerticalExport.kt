/*
 * Stitches the thumbnail pool's pictures top to bottom into one image and saves it. Each item's
 * scope over its scale marks a vertical slice in bitmap pixels, running to the full height when
 * scopeFlag is 0. Bounds are ordered and clamped, and all bitmaps are scaled to the narrowest
 * width. The slices are then drawn downward on a new canvas. The bitmap is written through
 * PhotoUtils and stored in ImageInfoReader.bitmap, and the work's path is returned, else an empty
 * string.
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

class PuzzleVerticalExport(private val activity: PuzzleActivity) {
    suspend fun run() : String {
        val paths = PuzzleActivity.extraPhotoPaths
        var result = ""
        val value = activity.thumbnailPool.value
        val bitmaps = ArrayList<Bitmap>()
        val wayList = ArrayList<Pair<Int, Int>>()
        for (i in value.items.indices) {
            // A missing bitmap throws here, so every item must carry one.
            bitmaps.add(value.items[i].bitmap!!)
            // Dividing by scale turns the on-screen scope into bitmap rows; for example,
            // scopeStart 90 at scale 0.3 gives 300.
            val y1 = Math.round(value.items[i].scopeStart / value.items[i].scale)
            var y2 = Math.round(value.items[i].scopeEnd / value.items[i].scale)
            if (value.items[i].scopeFlag == 0) {
                y2 = (value.items[i].bitmap!!.height / value.items[i].scale).toInt()
            }
            wayList.add(Pair(y1, y2))
        }
        if (bitmaps.size == wayList.size) {
            //拼接
            val newHs = ArrayList<ImageInfo2>()//坐标点的宽高
            val images = ArrayList<Bitmap>()//坐标点的图片
            val newsWay = ArrayList<Pair<Int, Int>>()//点的位置
            for (i in bitmaps.indices) {
                val item = wayList[i]
                var x = item.first
                var y = item.second
                val er = ImageInfo2(bitmaps[i].width, bitmaps[i].height)
                if (x > y) {//坐标值错乱时 替换坐标值
                    val ct = y
                    y = x
                    x = ct
                }
                // Clamping keeps the slice inside the bitmap; for example, -10..2500 on a
                // 2000-high bitmap becomes 0..2000.
                if (x < 0) {
                    x = 0
                }
                if (y > er.height) {
                    y = er.height
                }
                newHs.add(er)
                images.add(bitmaps[i])
                newsWay.add(Pair(x, y))
            }
            if (images.size != 0) {
                var width = -1
                var height = 0
                // Finds the narrowest width; the starting value of -1 lets the first item set it.
                for (n in images.indices) {
                    if (width < 0) {
                        width = newHs[n].width
                    } else {
                        width = min(width.toDouble(), newHs[n].width.toDouble()).toInt()
                    }
                }
                //按比例缩放
                val scaleArr = ArrayList<Float>()
                for (n in images.indices) {
                    // The factor brings each bitmap to the shared width; for example, 720 over
                    // 1080 gives about 0.667.
                    scaleArr.add(width * 1f / newHs[n].width)
                }
                for (n in images.indices) {
                    if (newsWay[n] != null) {
                        // Sums the scaled slice heights, truncating to Int at each step; for
                        // example, rows 0..900 at 0.5 add 450.
                        height = (scaleArr[n] * (newsWay[n].second - newsWay[n].first) + height).toInt()
                    }
                }
                //生成新图
                val newBitmap = createBitmap(width, height)
                val canvas = Canvas(newBitmap!!)
                var lastHeight = 0
                for (n in images.indices) {
                    var bm = images[n]
                    val scale = scaleArr[n]
                    // Bitmaps already at the target width are drawn without making a scaled copy.
                    if (scale != 1f) {
                        bm = Bitmap.createScaledBitmap(
                            bm,
                            (bm.width * scale).toInt(),
                            (bm.height * scale).toInt(),
                            true
                        )
                    }
                    // Slice rows are scaled by the same factor as the bitmap, so they cut the
                    // resized image at the same place.
                    val y1 = (newsWay[n].first * scale).toInt()
                    val y2 = (newsWay[n].second * scale).toInt()
                    canvas.drawBitmap(
                        bm, Rect(0, y1, bm.width, y2), Rect(0, lastHeight, bm.width, lastHeight + y2
                                - y1), null
                    )
                    // Each slice starts directly below the previous one.
                    lastHeight += y2 - y1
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
                    // Only a created work yields a path; a null work or any thrown error returns
                    // the empty result instead.
                    if (sp != null) {
                        result = sp.path
                        return result
                    }
                } catch (e: Throwable) {
                    // a failed save falls through to the empty result
                }
            }
        }
        return result
    }
}
