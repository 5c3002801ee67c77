package com.misator.camera.widgets

import android.animation.ValueAnimator
import ui.animation.AnimatorUpdateDispatcher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.adjust.ActionLambda
import app.camera.util2.StringDecoder
import app.ranges.RangeUtils
import app.ui3.ViewFactory
import d6.LazyFactory
import d6.LazyValue

/**
 * A custom view displaying two images, where a line can be dragged to
 * compare them. The line can be horizontal or vertical.
 */
class ComparisonImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    n: Int = 0
) :
    View(context, attributeSet, n) {
    var animator: ValueAnimator? = null

    /**
     * ImageViews used for showing bitmaps
     */
    private val mImageViewA: LazyValue<ImageView> = LazyFactory.create { ImageView(context) }
    private val mImageViewB: LazyValue<ImageView> = LazyFactory.create { ImageView(context) }

    val mInvalidValue = -1

    val mStrokeWidth = 7.0f

    /**
     * Touch distance around the line within which a drag can start
     */
    private val mTolerance = 45

    /**
     * Current comparison orientation: 0 splits along the x axis, 1 along the y axis
     */
    private var orientation = 0

    /**
     * When dragging, keep track of the last point touched
     */
    private var lastTouch = 0f

    /**
     * Percentage from 0.0f to 1.0f in each axis to position for the line view
     */
    var position = 0.5f

    /**
     * Colors used for the line view
     */
    val colors = intArrayOf(0x00ffffff, -0x1, 0x00ffffff)

    /**
     * Positions to complete the gradient
     */
    val positions = floatArrayOf(0.0f, 0.5f, 1.0f)

    /**
     * Image view B, drawn in full beneath A
     */
    private val mImageViewBValue: ImageView
        get() = mImageViewB.value

    /**
     * Image view A, drawn over B and clipped at the line
     */
    private val mImageViewAValue: ImageView
        get() = mImageViewA.value

    /**
     * Paint for line drawing between bitmap A and B
     */
    private val mLinePaint: LazyValue<Paint> = LazyFactory.create { ActionLambda(6, this).invoke() as Paint }
    private val mLinePaintValue: Paint
        get() = mLinePaint.value
    private val lineValue: Int
        get() = ((if (orientation == 0) width else height).toFloat() * position).toInt()

    /**
     * Sets the orientation for the view
     *
     * @param orientation
     */
    /** Sweeps the comparison line across the two images and back to the middle (HomeActivity's demo). */
    fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f, 0.5f).apply {
            duration = 3000
            addUpdateListener(AnimatorUpdateDispatcher(3, this@ComparisonImageView))
            start()
        }
    }

    fun setComparisonOrientation(orientation: Int) {
        if (this.orientation != orientation) {
            this.orientation = orientation
            invalidate()
        }
    }

    /**
     * Sets the bitmaps shown on either side of the line
     *
     * @param bitmapB
     * @param bitmapA
     */
    fun setBitmaps(bitmapB: Bitmap?, bitmapA: Bitmap?) {
        setImageBitmapChecked(mImageViewBValue, bitmapB)
        setImageBitmapChecked(mImageViewAValue, bitmapA)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (orientation) {
            0 -> {
                mImageViewBValue.draw(canvas)
                canvas.save()
                canvas.clipRect(
                    lineValue,
                    0, width, height
                )
            }

            1 -> {
                mImageViewBValue.draw(canvas)
                canvas.save()
                canvas.clipRect(
                    0, lineValue,
                    width, height
                )
            }
        }
        mImageViewAValue.draw(canvas)
        canvas.restore()
        canvas.save()
        if (orientation == 0) {
            canvas.drawLine(
                lineValue.toFloat(),
                0f,
                lineValue.toFloat(),
                height.toFloat(),
                mLinePaintValue
            )
        } else {
            canvas.drawLine(
                0f,
                lineValue.toFloat(),
                width.toFloat(),
                lineValue.toFloat(),
                mLinePaintValue
            )
        }
        canvas.restore()
        canvas.save()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mImageViewAValue.layout(left, top, right, bottom)
        mImageViewBValue.layout(left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mImageViewAValue.measure(widthMeasureSpec, heightMeasureSpec)
        mImageViewBValue.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch = if (orientation == 0) event.x else event.y
                val lineValue = lineValue
                if (orientation == 0) {
                    return lastTouch > lineValue - mTolerance && lastTouch < lineValue + mTolerance
                }
                return lastTouch > lineValue - mTolerance && lastTouch < lineValue + mTolerance
            }

            MotionEvent.ACTION_MOVE -> {
                val coordinate = if (orientation == 0) event.x else event.y
                val diff = coordinate - lastTouch
                val currentOffset = lineValue
                position = RangeUtils.clampFloat(
                    (currentOffset.toFloat() + diff) / (if (orientation == 0) width.toFloat() else height.toFloat()),
                    0.0f,
                    1.0f
                )
                lastTouch = coordinate
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                return false
            }

            else -> return super.onTouchEvent(event)
        }
    }

    companion object {
        const val DEFAULT_ORIENTATION = 0

        /**
         * Sets bitmap and performs a validity check to ensure rendering will work.
         *
         * @param view   the view to accept the bitmap
         * @param bitmap the bitmap to set in the view
         */
        @JvmStatic
        fun setImageBitmapChecked(view: ImageView, bitmap: Bitmap?) {
            if (bitmap == null) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            view.setImageBitmap(bitmap)
        }
    }

    init {
        isFocusable = true
        isClickable = true
        contentDescription = ""
    }
}
