/*
 * Holds a collage background choice as plain settings (mode, indices, image path, blur, color)
 * plus runtime-only bitmaps, a drawable and a paint built from them. init must run first, because
 * it creates patternPaint, which the color and pattern setters write to. It then replays the
 * stored mode through the matching setter. Each setter records its inputs and the mode so that
 * equals and hashCode, which only look at the constructor settings, reflect the choice. release
 * frees the bitmaps when the config is no longer drawn.
 */
package com.tool.editor.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import imaging.blur
import serialization.ExcludedField

import java.io.File

@Keep
data class CollageBackgroundConfig(
    /**
     * 背景填充模式：-1 无，0 颜色，1 图片（可模糊），2 渐变，3 图案
     */
    var mode: Int = -1,

    /**
     * 渐变配置
     */
    var gradientIndex: Int = -1,


    /**
     * 背景图片配置
     */
    var imagePath: String? = null,
    var isBlur: Boolean = false,

    /**
     * 图案配置
     */
    var patternGroup: Int = -1,
    var patternIndex: Int = -1,

    /**
     * 颜色配置
     */
    var color: Int = Color.WHITE,

    /**
     * 模糊度
     */
    var blurValue: Int = 14
) {

    /**
     * The bitmap actually drawn in image mode: either a blurred result or a mutable copy of
     * backgroundOriginBitmap, so it can be recycled on its own.
     */
    @ExcludedField
    var backgroundBitmap: Bitmap? = null

    /**
     * 背景图原图
     */
    @ExcludedField
    var backgroundOriginBitmap: Bitmap? = null

    /**
     * 图案模式下的填充图案
     */
    @ExcludedField
    var backgroundPatternBitmap: Bitmap? = null

    /**
     * 渐变模式下的渐变背景
     */
    @ExcludedField
    var gradientDrawable: Drawable? = null

    /**
     * 画笔
     */
    @ExcludedField
    lateinit var patternPaint: Paint

    /**
     * 背景图的裁剪区域
     */
    @ExcludedField
    var blurRect = Rect()


    /**
     * For mode 1, imagePath must be non-null or the !! throws. Any value outside 0..3 resets mode
     * to -1.
     */
    fun init(context: Context) {
        patternPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        when (mode) {
            0 -> setBackgroundModeColor(color)

            // Passing null for the bitmap makes the setter decode imagePath from disk, unless the
            // same path is already loaded.
            1 -> setBackgroundModeBlur(imagePath!!, null, isBlur, blurValue)

            2 -> setBackgroundModeGradient(context, gradientIndex)

            3 -> setBackgroundModePattern(context, patternGroup, patternIndex)

            else -> setBackgroundModeNone()
        }
    }


    private fun setBackgroundModeNone() {
        mode = -1
    }


    fun setBackgroundModeColor(color: Int) {
        mode = 0
        this.color = color
        patternPaint.shader = null
        patternPaint.color = color
    }

    /**
     * @param newPath 图片路径
     */
    fun setBackgroundModeBlur(newPath: String, originBitmap: Bitmap?, isBlur: Boolean, blurValue: Int) {
        mode = 1
        // A decoded original is reused while the path is unchanged. A new path recycles it first
        // so the old pixels are released before the new decode.
        if (backgroundOriginBitmap != null && newPath != imagePath) {
            backgroundOriginBitmap!!.recycle()
            backgroundOriginBitmap = null
        }
        if (backgroundOriginBitmap == null) {
            imagePath = newPath
            // The supplied originBitmap is used only when no original is held. A null from
            // decodeFile leaves backgroundBitmap null and skips the rect update.
            backgroundOriginBitmap = originBitmap ?: BitmapFactory.decodeFile(newPath)
        }
        backgroundBitmap = if (isBlur) {
            backgroundOriginBitmap?.blur(blurValue)
        } else {
            backgroundOriginBitmap?.let { it.copy(it.config, true) }
        }
        backgroundBitmap?.run {
            setBlurRect(width.toFloat(), height.toFloat())
        }
    }

    /**
     * @param index 渐变下标
     */
    fun setBackgroundModeGradient(context: Context, index: Int) {
        gradientIndex = index
        val gradient = ArrayList<GradientConfig>()
        // Builds 65 paths, frame_color_1 to frame_color_65, so index 0 maps to frame_color_1. An
        // index outside 0..64 throws before mode changes.
        for (i in 1 until 66) {
            gradient.add(GradientConfig("background/color/frame_color_$i.webp"))
        }
        val path = gradient[gradientIndex].path
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeFile(
                context.filesDir.absolutePath + File.separator + path
            )
        } catch (e: Exception) {
            // ignore
        }
        // If decoding failed, the drawable wraps a null bitmap rather than the old drawable being
        // kept.
        gradientDrawable = BitmapDrawable(bitmap)
        mode = 2
    }

    /**
     * 根据[group]和[index]加载[backgroundPatternBitmap]，并作为画笔的平铺着色器
     *
     * @param group 图案分组
     * @param index 图案分组内下标
     */
    fun setBackgroundModePattern(context: Context, group: Int, index: Int) {
        mode = 3
        patternGroup = group
        patternIndex = index
        var patterns = arrayOf<String>()
        // Builds 142 paths, pattern_1 to pattern_142. Chunking by 12 gives 12 groups, and the last
        // group holds only 10.
        for (i in 1 until 143) {
            patterns += "background/pattern/pattern_$i.webp"
        }
        // 每 12 个图案为一组
        val dataList = patterns.toList().chunked(12).toTypedArray().map { it.toTypedArray() }.toTypedArray()
        // For example, group 2, index 3 resolves to pattern_28 (2*12+3+1). The group and index are
        // stored before this lookup, so they change even if it throws.
        val path = dataList[patternGroup][patternIndex]
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeFile(
                context.filesDir.absolutePath + File.separator + path
            )
        } catch (e: Exception) {
            // ignore
        }
        backgroundPatternBitmap = bitmap
        // REPEAT on both axes tiles the pattern across whatever area is filled with patternPaint.
        patternPaint.shader =
            BitmapShader(backgroundPatternBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
    }

    /**
     * Computes a centered crop rect inside the bitmap. For example, 200x100 gives aspectRatio 2,
     * and 2*200=400 is not below 100, so newHeight=100 and newWidth=100/2=50. That yields x=75,
     * y=0 and the rect (75,0,125,100).
     */
    private fun setBlurRect(width: Float, height: Float) {
        val aspectRatio = width / height
        var newWidth: Float
        var newHeight: Float
        if (aspectRatio * width / 1 < height) {
            newWidth = width.toInt().toFloat()
            newHeight = aspectRatio * width / 1
        } else {
            newHeight = height.toInt().toFloat()
            newWidth = 1 * height / aspectRatio
        }
        val x = ((width - newWidth) / 2).toInt()
        val y = ((height - newHeight) / 2).toInt()
        blurRect.set(x, y, (x + newWidth).toInt(), (y + newHeight).toInt())
    }

    /**
     * Frees the bitmaps this config owns and nulls them, so a later setter or init decodes fresh
     * ones.
     */
    fun release() {
        if (backgroundBitmap != null) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
        }
        if (backgroundPatternBitmap != null) {
            backgroundPatternBitmap!!.recycle()
            backgroundPatternBitmap = null
        }
        if (backgroundOriginBitmap != null) {
            backgroundOriginBitmap!!.recycle()
            backgroundOriginBitmap = null
        }
    }

    /**
     * 调整图片背景的模糊效果
     * @param isBlur 是否模糊
     * @param blurValue 模糊度
     */
    fun adjustBackgroundModeBlur(isBlur: Boolean, blurValue: Int) {
        // Works only on an original that is already loaded and alive. Otherwise nothing changes,
        // not even mode.
        if (backgroundOriginBitmap == null || backgroundOriginBitmap!!.isRecycled) {
            return
        }
        mode = 1
        // The previous display bitmap is recycled before it is replaced, because it is always a
        // separate copy and not the original.
        if (backgroundBitmap != null && !backgroundBitmap!!.isRecycled) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
        }
        backgroundBitmap = if (isBlur) {
            backgroundOriginBitmap!!.blur(blurValue)
        } else {
            backgroundOriginBitmap!!.copy(backgroundOriginBitmap!!.config, true)
        }
        backgroundBitmap?.run {
            setBlurRect(width.toFloat(), height.toFloat())
        }

    }

    /**
     * Mixes only the eight constructor settings with the 31 multiplier, matching equals. Runtime
     * bitmaps, paint and rect never affect hashing or equality.
     */
    override fun hashCode(): Int {
        var result = mode
        result = 31 * result + gradientIndex
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + (if (isBlur) 1 else 0)
        result = 31 * result + patternGroup
        result = 31 * result + patternIndex
        result = 31 * result + color
        result = 31 * result + blurValue
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollageBackgroundConfig) return false

        if (mode != other.mode) return false
        if (gradientIndex != other.gradientIndex) return false
        if (imagePath != other.imagePath) return false
        if (isBlur != other.isBlur) return false
        if (patternGroup != other.patternGroup) return false
        if (patternIndex != other.patternIndex) return false
        if (color != other.color) return false
        if (blurValue != other.blurValue) return false

        return true
    }


}
