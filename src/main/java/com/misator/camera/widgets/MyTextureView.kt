/*
 * Sizes a camera preview TextureView from a width-to-height value saved in KeyValueStore, and
 * clips it to the outline from a RoundOutlineProvider. The constructor reads the saved value once
 * into aspectRatio. onMeasure then sets the measured height to the measured width times that
 * value. A CameraConfig passed to setParameters feeds getAspectRatio, which onMeasure uses while
 * fitting a preview size into the padded space.
 */
package com.misator.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.misator.camera.R
import app.camera.holder.CameraConfig
import app.ads.KeyValueStore
import app.ui3.RoundOutlineProvider
import app.camera.util2.StringDecoder

class MyTextureView : TextureView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())


        // Default of 1.0 makes the view square unless a usable saved ratio replaces it below.
        aspectRatio = 1.0f

        // load prefs
        val ratio = KeyValueStore.read(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.aspect_ratio_def))

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        KeyValueStore.read(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.getString(R.string.aspect_ratio_def))

        val sizes = context.getString(R.string.aspect_ratio_auto)

        // A saved value equal to the auto string keeps the square default.
        if (ratio != sizes) {
            val whstring = ratio.split(*arrayOf<String>())
            // Part 0 is read as width and part 1 as height; a non-numeric part makes toInt throw
            // NumberFormatException, and fewer than two parts throws IndexOutOfBoundsException.
            val height = whstring[1].toInt()
            val width = whstring[0].toInt()

            // Guards against a zero or infinite ratio; width 4 and height 3 store 1.333, so a 1080
            // px wide view measures 1440 px tall.
            if (height != 0 && width != 0) {
                val ratio = 1f * width / height
                aspectRatio = ratio
                requestLayout()
            }
        }

        outlineProvider = RoundOutlineProvider()
        clipToOutline = true
    }

    var preview: CameraConfig? = null

    /**
     * Returns width divided by height of the size chosen by CameraConfig.selectPreviewSize,
     * calling it again on each use, or 0.0 when no config has been set.
     */
    fun getAspectRatio(): Double {
        val manager = preview

        manager?.let {
            val size = it.selectPreviewSize()
            return size.width.toDouble() / size.height
        }

        return 0.0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val hPadding = paddingLeft + paddingRight
        val vPadding = paddingTop + paddingBottom
        val maxWidth: Int
        val maxHeight: Int

        maxWidth = width - hPadding
        maxHeight = height - vPadding

        val isLandscape = maxWidth > maxHeight

        // Fit the preview's aspect ratio, working on the longer side as the height
        var previewHeight = if (isLandscape) maxWidth else maxHeight
        var previewWidth = if (isLandscape) maxHeight else maxWidth

        if (previewHeight > previewWidth * getAspectRatio()) {
            previewHeight = (previewWidth * getAspectRatio()).toInt()
        } else {
            previewWidth = (previewHeight / getAspectRatio()).toInt()
        }

        if (isLandscape) {
            val swap = previewHeight
            previewHeight = previewWidth
            previewWidth = swap
        }

        // Measure the TextureView

        previewHeight = previewHeight + vPadding
        previewWidth = previewWidth + hPadding

        val childWidthMeasureSpec: Int = MeasureSpec.makeMeasureSpec(previewWidth, MeasureSpec.EXACTLY)
        val childHeightMeasureSpec: Int = MeasureSpec.makeMeasureSpec(previewHeight, MeasureSpec.EXACTLY)

        // The measured size follows the saved aspect ratio, not the fitted preview size
        previewWidth = MeasureSpec.getSize(widthMeasureSpec)
        previewHeight = (previewWidth * aspectRatio).toInt()

        setMeasuredDimension(previewWidth, previewHeight)
    }

    /**
     * A null argument is ignored, so the config set earlier stays in use.
     */
    fun setParameters(parameters: CameraConfig?) {
        if (parameters != null) {
            preview = parameters
        }
    }

    private var aspectRatio = 0f
}
