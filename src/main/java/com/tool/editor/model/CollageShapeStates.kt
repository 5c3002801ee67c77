/*
 * Keeps the state of each collage photo by viewId, separate from the drawing order. states holds
 * one CollageShapeState per photo in input order, and zIndexes lists viewIds in the order
 * forEashShowShape visits them. The bring methods move a viewId to one end of that list. Matrices
 * are stored as nine-float arrays and rebuilt into new Matrix objects when read. loadBitmap,
 * called through init, decodes bitmaps into the states, and release recycles them.
 */
package com.tool.editor.model

import imageloader.BitmapLoader
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.annotation.Keep
import canvas.CanvasViewi
import app.collage.drawing.ShapeTransformer
import collage.shape.filter.ShapeStyleParcel
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 拼图图片
 */
@Keep
class CollageShapeStates(photos: List<String>) {
    // 层次关系的元素状态，
    // 存储的是层级关系，和元素无关
    // viewId index 表示层级关系
    val zIndexes = mutableListOf<Int>()

    /**
     * One entry per photo, indexed by viewId. swap reorders it, which changes which state a viewId
     * points to.
     */
    val states = mutableListOf<CollageShapeState>()

    init {
        for (i in photos.indices) {
            states.add(CollageShapeState(photos[i]))
        }
        for (i in states.indices) {
            zIndexes.add(i)
        }
    }

    /**
     * removeIf drops the id wherever it sits, and inserting at 0 makes it the first one visited.
     * For example, [0,1,2] with viewId 2 becomes [2,0,1].
     */
    fun bringToBack(viewId: Int) {
        zIndexes.removeIf { it == viewId }
        zIndexes.add(0, viewId)
    }

    /**
     * The id is moved to the end and visited last. For example, [0,1,2] with viewId 0 becomes
     * [1,2,0].
     */
    fun bringToFront(viewId: Int) {
        zIndexes.removeIf { it == viewId }
        zIndexes.add(viewId)
    }

    inline fun forEashShowShape(
        shapes: List<ShapeTransformer>,
        func: (Int, ShapeTransformer) -> Unit
    ) {
        // Passes each viewId in zIndexes order together with shapes[viewId]. So shapes must be
        // indexed by viewId and must cover every id in zIndexes.
        for (index in zIndexes) {
            func(index, shapes[index])
        }
    }

    /**
     * Returns null if no matrix was saved. Otherwise it returns a new Matrix filled from the
     * stored values, so changes to it reach the state only through saveBitmapMatrixValue.
     */
    fun getBitmapMatrix(viewId: Int): Matrix? {
        val bitmapMatrixValue = states[viewId].bitmapMatrixValue ?: return null
        val bitmapMatrix = Matrix()
        bitmapMatrix.setValues(bitmapMatrixValue)
        return bitmapMatrix
    }

    /**
     * An out-of-range id gives null here, while the getters below index states directly and throw.
     */
    fun getShapeBitmap(viewId: Int): Bitmap? {
        if (viewId < 0 || viewId >= states.size) {
            return null
        }
        return states[viewId].bitmap
    }

    fun getShapeBitmapParameter(viewId: Int): ShapeStyleParcel? {
        return states[viewId].params
    }

    fun getShapeBitmapPath(viewId: Int): String? {
        return states[viewId].photo
    }

    fun getShapeMatrix(viewId: Int): Matrix? {
        val shapeMatrixValue = states[viewId].shapeMatrixValue ?: return null
        val shapeMatrix = Matrix()
        shapeMatrix.setValues(shapeMatrixValue)
        return shapeMatrix
    }

    fun init(context: Context) {
        loadBitmap(context)
    }


    fun loadBitmap(context: Context): Int {
        // A single photo is decoded by hand, with sampling and EXIF rotation, using size count 3.
        // Two or more photos go through BitmapLoader.loadScaled.
        if (states.size == 1) {
            val state = states[0]
            val w = 3
            val reqSize = CanvasViewi.maxImageSize(w)
            state.bitmap = run {
                val path = states[0].photo
                var b: Bitmap?
                try {
                    val f = File(path.toString())
                    val options = BitmapFactory.Options()
                    // This first pass reads only outWidth and outHeight without allocating pixels.
                    // The file is opened again for the real decode.
                    options.inJustDecodeBounds = true
                    FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }
                    val opts = BitmapFactory.Options()
                    opts.inMutable = true
                    val imageHeight = options.outHeight
                    val imageWidth = options.outWidth
                    var inSampleSize = 1
                    // Doubles inSampleSize until both halved sides fit. For example, with reqSize
                    // 1000 and a 4000x3000 image, the halves are 2000 and 1500. The loop gives 2,
                    // since 2000/2 is no longer above 1000, so decoding yields about 2000x1500.
                    if (imageHeight > reqSize || imageWidth > reqSize) {
                        val halfHeight = imageHeight / 2
                        val halfWidth = imageWidth / 2
                        while (
                            halfHeight / inSampleSize > reqSize
                            ||
                            halfWidth / inSampleSize > reqSize
                        ) {
                            inSampleSize *= 2
                        }
                    }
                    opts.inSampleSize = inSampleSize
                    // A null decode result makes the whole run block return null.
                    b = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, opts) }
                        ?: return@run null
                } catch (e: FileNotFoundException) {
                    return@run null
                }
                val exif = try {
                    ExifInterface(path!!)
                } catch (e: IOException) {
                    null
                }
                try {
                    val orientation = exif!!.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    val matrix = Matrix()
                    // Only the three pure rotations change the matrix. Other defined values, such
                    // as flips or normal, leave it as identity.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            matrix.postRotate(90f)
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            matrix.postRotate(180f)
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            matrix.postRotate(270f)
                        }
                    }
                    // For any defined orientation, the bitmap is redrawn through the matrix.
                    if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                        b = Bitmap.createBitmap(b!!, 0, 0, b.width, b.height, matrix, true)
                    }
                    // Ensures a mutable ARGB_8888 bitmap. The old one is recycled only when copy
                    // returned a different object.
                    if (!b!!.isMutable) {
                        val copy = b.copy(Bitmap.Config.ARGB_8888, true)
                        if (copy != b) {
                            b.recycle()
                        }
                        b = copy
                    }
                } catch (e: FileNotFoundException) {
                    return@run null
                }
                return@run b
            }
        } else {
            // -------- load all bitmap ----------
            val w = if (states.size >= 3) states.size else 3
            val reqSize = CanvasViewi.maxImageSize(w)
            // 缩略度优化
            for (i in 0 until states.size) {
                // Any Throwable leaves only this cell's bitmap null, and the loop goes on to the
                // rest.
                states[i].bitmap = try {
                    BitmapLoader.loadScaled(context, reqSize, states[i].photo.toString())
                } catch (e: Throwable) {
                    null
                }
            }
        }
        // Returns the number of states, not the number of bitmaps that loaded.
        return states.size
    }

    /**
     * After this, getShapeBitmap returns null for every cell until loadBitmap runs again.
     */
    fun release() {
        states.forEach {
            it.bitmap?.recycle()
            it.bitmap = null
        }
    }

    /**
     * 保存位图矩阵值
     */
    fun saveBitmapMatrixValue(viewId: Int, matrix: Matrix) {
        // An existing array is reused and filled in place. Otherwise a nine-float array is stored
        // first, so getValues always has all nine slots to write.
        val bitmapMatrixValue =
            states[viewId].bitmapMatrixValue ?: FloatArray(9).also {
                states[viewId].bitmapMatrixValue = it
            }
        matrix.getValues(bitmapMatrixValue)
    }

    /**
     * 保存形状矩阵值
     */
    fun saveShapeMatrixValue(viewId: Int, matrix: Matrix) {
        val shapeMatrixValue =
            states[viewId].shapeMatrixValue ?: FloatArray(9).also {
                states[viewId].shapeMatrixValue = it
            }
        matrix.getValues(shapeMatrixValue)
    }

    /**
     * An out-of-range viewId is ignored.
     */
    fun setShapeBitmap(viewId: Int, bitmap: Bitmap) {
        if (viewId < 0 || viewId >= states.size) {
            return
        }
        states[viewId].bitmap = bitmap
    }

    fun setShapeBitmapParameter(viewId: Int, params: ShapeStyleParcel) {
        states[viewId].params = params
    }

    /**
     * 交换状态（真正交换状态，不是zIndex）
     */
    fun swap(i1: Int, i2: Int) {
        // Moves whole state objects, including photo, params, matrices and bitmap, between two
        // viewIds. zIndexes is left alone, so each place in the drawing order now shows the other
        // cell's content.
        val s1 = states[i1]
        val s2 = states[i2]
        states[i1] = s2
        states[i2] = s1
    }

}
