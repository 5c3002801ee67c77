/*
 * Shows two bitmaps in the same bounds and reveals the second one only beyond a movable divider,
 * so the pair can be compared side by side or top to bottom. Two image views get this view's
 * measure and bounds and are drawn by hand in onDraw: B in full, then A clipped to the area past
 * the divider, then the divider line, a handle icon and, until the first drag, a label. The
 * divider position is the shared ratio field, which drags update and onDraw reads through
 * getLineValue.
 */
package com.misator.camera.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.camera.util2.StringDecoder

class ComparisonImageView2 : View {
    /**
     * 0 puts the divider at an x position and 1 at a y position; change it through
     * setComparisonOrientation so the view is redrawn.
     */
    var orientation = 0
    private val mImageViewA: ImageView by lazy { ImageView(context) }
    private val mImageViewB: ImageView by lazy { ImageView(context) }
    private val textView: TextView by lazy { TextView(context) }

    val drawable: Drawable? = context.getDrawable(com.misator.camera.R.drawable.touch_y)
    /**
     * As an ARGB color int, -1 is 0xFFFFFFFF, so the divider paint is opaque white.
     */
    val unsetValue = -0x1
    val lineWidth = 7f
    /**
     * Pixel size of the square handle icon, and also half the width of the band around the divider
     * where a touch-down is accepted.
     */
    val handleSize = 100
    /**
     * Divider position as a fraction of the width (orientation 0) or height, kept in 0..1 by the
     * drag handler.
     */
    var ratio = 0.5f

    val colors = intArrayOf(0x33FFFFFF, 0xFFFFFFFF.toInt(), 0x33FFFFFF)
    val positions = floatArrayOf(0f, 0.5f, 1.0f)

    private var touchStart = 0f
    private var dragged = false

    private val mLinePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = unsetValue
            strokeWidth = lineWidth
        }
    }

    /**
     * Converts ratio into a pixel offset, truncating toward zero: width 1000 and ratio 0.3337 give
     * 333.
     */
    private fun getLineValue(): Int {
        val dimen = if (orientation == 0) {
            width.toFloat()
        } else {
            height.toFloat()
        }
        return (dimen * ratio).toInt()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        isFocusable = true
        isClickable = true
        contentDescription = ""
    }

    fun setImage(view: ImageView, b: Bitmap?) {
        // Throws IllegalArgumentException when the bitmap is null, so setBitmaps needs both
        // bitmaps present.
        requireNotNull(b) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        view.setImageBitmap(b)
    }

    fun setBitmaps(
        a: Bitmap?,
        b: Bitmap?
    ) {
        // The first argument goes to B, drawn in full beneath, and the second to A, shown only
        // past the divider; with orientation 0, a is seen left of the line and b right of it.
        setImage(mImageViewB, a)
        setImage(mImageViewA, b)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 0) {
            mImageViewB.draw(canvas)
            canvas.save()
            // Only the area from the divider to the right edge stays drawable, so A covers B
            // there: width 1000 and ratio 0.5 clip to x 500..1000.
            canvas.clipRect(getLineValue(), 0, width, height)
        } else if (orientation == 1) {
            mImageViewB.draw(canvas)
            canvas.save()
            canvas.clipRect(0, getLineValue(), width, height)
        }
        mImageViewA.draw(canvas)
        // Undoes the clip so the line, handle and label can draw across the whole view.
        canvas.restore();

        canvas.save();
        if (orientation == 0) {
            canvas.drawLine(
                getLineValue().toFloat(),
                0f,
                getLineValue().toFloat(),
                height.toFloat(),
                mLinePaint
            )
        } else {
            canvas.drawLine(
                0f,
                getLineValue().toFloat(),
                width.toFloat(),
                getLineValue().toFloat(),
                mLinePaint
            )
        }
        canvas.restore();

        // handle icon centered on the divider, near the bottom edge
        canvas.save();
        canvas.translate(
            (getLineValue() - handleSize / 2).toFloat(),
            height - handleSize * 2f
        )
        // The icon is drawn at the translated origin, so fixed bounds from 0 give it a 100 by 100
        // square whose top sits 200 px above the bottom edge.
        drawable?.setBounds(0, 0, handleSize, handleSize)
        drawable?.draw(canvas)
        canvas.restore();

        // The first move sets dragged and nothing in this class clears it, so the label disappears
        // for good once the divider has been dragged.
        if (!dragged) {
            canvas.save();
            // Centers the label on the divider, 20 px above the top of the handle.
            canvas.translate(
                (getLineValue() - textView.width / 2).toFloat(),
                height - (handleSize * 2 + textView.height + 20f)
            )
            textView.draw(canvas)
            canvas.restore();
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The image views are not children of this view, so they get its bounds here by hand and
        // draw at its size.
        mImageViewA.layout(left, top, right, bottom)
        mImageViewB.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mImageViewA.measure(widthMeasureSpec, heightMeasureSpec)
        mImageViewB.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStart = if (orientation == 0) event.x else event.y
                    // Returning false makes the view get no further events from this gesture, so
                    // drags start only within 100 px of the line: with the line at 500, a press at
                    // 450 is taken and one at 620 is not.
                    val lineValue = getLineValue();
                    // only accept the gesture when it starts near the divider line
                    return if (orientation == 0) lineValue - handleSize < touchStart && touchStart < lineValue + handleSize else lineValue - handleSize < touchStart && touchStart < lineValue + handleSize
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragged) {
                        dragged = true
                    }

                    val current = if (orientation == 0) event.x else event.y
                    val offset = current - touchStart
                    val predictiveValue = getLineValue() + offset;
                    ratio = (if (orientation == 0) predictiveValue / width else predictiveValue / height)
                        .coerceIn(0.0f, 1.0f)
                    // Resetting the reference keeps the next move relative to this one, so no
                    // offset is applied twice.
                    touchStart = current;
                    invalidate()
                    return true
                }
            }
        }
        // Up, cancel and other actions go to View's default handling.
        return super.onTouchEvent(event)
    }

    fun setComparisonOrientation(value: Int) {
        if (orientation != value) {
            orientation = value;
            invalidate();
        }
    }
}
