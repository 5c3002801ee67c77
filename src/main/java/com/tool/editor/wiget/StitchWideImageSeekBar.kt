/*
 * Horizontal counterpart of the long-image bar: it masks the image left of startX and right of
 * endX, frames the range between them, and in BINDER_MODE adds draggable half-disc handles.
 * ACTION_DOWN picks the handle (state 1 start, 2 end), and ACTION_MOVE routes the offset finger x
 * to setStartX or setEndX. Those setters clamp to 0..scopeWidth, keeping minBitmapWidth between
 * the edges where room allows. endX is reported through updateWideBarStart and startX through
 * updateWideBarEnd.
 */
package com.tool.editor.wiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util2.AppHelper
import com.tool.R
import drawing.WideBarListener

class StitchWideImageSeekBar : View {
    private var startX = 0
    private var endX = 0
    var state = 0

    //代表此总宽度
    var scopeWidth = 0
    var linePaint: Paint? = null
    var selectPaint: Paint? = null
    var sliderPaint: Paint? = null
    var maskColor = -0x4e000000
    var maskPaint: Paint? = null
    var startRectMask: RectF? = null
    var endRectMask: RectF? = null

    var displayMode = DEFAULT_MODE
        set(mode) {
            invalidate()
            field = mode
        }

    /**
     * Vertical inset of masks and frame. verticalMask fills it with 10 dp on first read, and since
     * onDraw calls drawMask before building its frame, the frame sees the resolved value on the
     * first draw.
     */
    var maskMargin = 0
    private val verticalMask: Int
        get() {
            if (maskMargin == 0) maskMargin = AppHelper.dpToPx(10)
            return maskMargin
        }

    /**
     * 30 dp, recomputed on every read rather than cached.
     */
    private val minBitmapWidth: Int
        get() = AppHelper.dpToPx(30)

    var listener: WideBarListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Moves the end edge to the given x. The minimum-width push runs before the scopeWidth cap, so
     * near the right edge the cap wins and the range can be narrower than minBitmapWidth.
     */
    private fun setEndX(start: Int) {
        endX = start
        if (endX < startX + minBitmapWidth) endX = startX + minBitmapWidth
        if (endX >= scopeWidth) endX = scopeWidth
        listener?.run {
            this.updateWideBarStart(this@StitchWideImageSeekBar, endX)
        }
    }

    /**
     * Pulls startX left to keep minBitmapWidth before endX, then floors it at 0, which wins when
     * endX is smaller than minBitmapWidth.
     */
    private fun setStartX(start: Int) {
        startX = start
        if (startX >= endX - minBitmapWidth) {
            startX = endX - minBitmapWidth
        }
        if (startX < 0) startX = 0
        listener?.updateWideBarEnd(this, startX)
    }

    /**
     * Top and bottom come from height once, when the rectangles are built; left and right follow
     * startX and endX on each call. So start true masks 0..startX and false masks endX..width.
     */
    fun drawMask(canvas: Canvas, start: Boolean) {
        if (maskPaint == null) {
            maskPaint = Paint()
            maskPaint!!.style = Paint.Style.FILL
            maskPaint!!.color = maskColor
        }
        if (startRectMask == null) {
            startRectMask = RectF()
            startRectMask!!.top = verticalMask.toFloat()
            startRectMask!!.bottom = (height - verticalMask).toFloat()
        }
        startRectMask?.let {
            it.left = 0f
            it.right = startX.toFloat()
        }
        if (endRectMask == null) {
            endRectMask = RectF()
            endRectMask!!.top = verticalMask.toFloat()
            endRectMask!!.bottom = (height - verticalMask).toFloat()
        }
        endRectMask?.let {
            it.left = endX.toFloat()
            it.right = width.toFloat()
        }
        if (start) {
            canvas.drawRect(startRectMask!!, maskPaint!!)
        } else {
            canvas.drawRect(endRectMask!!, maskPaint!!)
        }
    }

    /**
     * Clamps in order: start floored at 0, end capped at scopeWidth, start pulled to
     * minBitmapWidth before end, then floored again. For example, end 60 with a 90 px minimum
     * leaves start at 0 and a 60 px range.
     */
    fun setRange(start: Int, end: Int) {
        startX = start
        endX = end
        if (startX < 0) startX = 0
        if (endX >= scopeWidth) endX = scopeWidth
        if (startX >= endX - minBitmapWidth) startX = endX - minBitmapWidth
        if (startX < 0) startX = 0
        // No redraw is posted here.
        listener?.run {
            updateWideBarEnd(this@StitchWideImageSeekBar, startX)
            updateWideBarStart(this@StitchWideImageSeekBar, endX)
        }
    }


    /**
     * true selects BINDER_MODE, false DEFAULT_MODE; SELECT_MODE needs displayMode set directly.
     */
    fun setHasSlider(isBinder: Boolean) {
        displayMode = if (isBinder) 1 else 0
    }

    fun setOnSeekBarChangeListener(listener: WideBarListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        when (displayMode) {
            BINDER_MODE -> {
                drawMask(canvas, true)
                drawMask(canvas, false)
                if (linePaint == null) {
                    linePaint = Paint()
                    linePaint?.apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        color = context.resources.getColor(R.color.base_color_gray)
                        strokeWidth = 15f
                    }
                }
                //slider外框
                val mSlider = RectF(
                    startX.toFloat(),
                    maskMargin.toFloat(),
                    endX.toFloat(),
                    (height - maskMargin).toFloat()
                )
                //画线
                canvas.drawRect(mSlider, linePaint!!)

                //绘制头尾
                //头
                if (sliderPaint == null) {
                    sliderPaint = Paint()
                    sliderPaint?.apply {
                        isAntiAlias = true
                        style = Paint.Style.FILL
                        color = context.resources.getColor(R.color.base_color_gray)
                    }
                }
                val middleY = height / 2f
                val startZoneX = startX.toFloat()
                val endZoneX = endX.toFloat()

                var radius = 25
                var mS = RectF(
                    startZoneX - radius, middleY - radius,
                    startZoneX + radius, middleY + radius
                )
                // From 270 degrees, a clockwise 180 sweep covers the right half, so the start
                // handle bulges right into the range. The end arc from 90 covers the left half and
                // bulges left.
                canvas.drawArc(mS, 270f, 180f, false, sliderPaint!!)

                //尾
                radius = 25
                mS = RectF(
                    endZoneX - radius, middleY - radius,
                    endZoneX + radius, middleY + radius
                )
                canvas.drawArc(mS, 90f, 180f, false, sliderPaint!!)

            }
            SELECT_MODE -> {
                drawMask(canvas, true)
                drawMask(canvas, false)
                if (selectPaint == null) {
                    selectPaint = Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        color = context.resources.getColor(R.color.base_color_gray)
                        strokeWidth = 10f
                    }
                }
                //代表此区域
                val mZone = RectF(
                    startX.toFloat(),
                    maskMargin.toFloat(),
                    endX.toFloat(),
                    (height - maskMargin).toFloat()
                )
                canvas.drawRect(mZone, selectPaint!!)
            }
        }
    }

    /**
     * Resets the end edge to the full new width without the scopeWidth clamp.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        endX = w
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            // After a handle drag only a redraw follows; a release with no handle grabbed asks the
            // listener to validate the bar.
            MotionEvent.ACTION_UP -> {
                if (state != 0) {
                    listener!!
                    postInvalidate()
                } else {
                    listener!!.validateWideBar(this)
                    postInvalidate()
                }
                state = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                if (listener != null && state != 0) {
                    postInvalidate()
                } else {
                    listener!!.validateWideBar(this)
                    postInvalidate()
                }
                state = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // The start edge goes 24 px left of the finger and the end edge 24 px right, e.g.
                // x 500 asks for 476 or 524 before clamping.
                val touchX = (x - 24f).toInt()
                when (state) {
                    1 -> {
                        setStartX(touchX)
                        postInvalidate()
                    }
                    2 -> {
                        setEndX((x + 24f).toInt())
                        postInvalidate()
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val touchX = x.toInt()
                state = 0
                if (displayMode == BINDER_MODE) {
                    // Bands run from 96 px before to 48 px after endX and from 48 px before to 96
                    // px after startX. Where they overlap, a touch in the left half prefers the
                    // end handle and one in the right half prefers the start handle. With startX
                    // 300, endX 380 and width 1080, a touch at 340 is in both bands and picks
                    // state 2.
                    if (touchX < width / 2) {
                        if (touchX > endX - 24 * 4 && touchX < endX + 24 * 2) state = 2
                        else if (touchX > startX - 24 * 2 && touchX < startX + 24 * 4) state = 1
                    } else {
                        if (touchX > startX - 24 * 2 && touchX < startX + 24 * 4) state = 1
                        else if (touchX > endX - 24 * 4 && touchX < endX + 24 * 2) state = 2
                    }
                }
                // Returning true even with no handle keeps the gesture here, so the later
                // ACTION_UP reaches the validate branch.
                if (state == 0) return true
                parent.requestDisallowInterceptTouchEvent(true)
                if (listener != null) {
                    postInvalidate()
                }
            }
        }

        return true
    }


    companion object {
        /**
         * 显示滑竿的模式
         */
        const val BINDER_MODE = 1

        /**
         * 显示选择
         */
        const val SELECT_MODE = 2

        /**
         * 默认模式
         */
        const val DEFAULT_MODE = 0
    }
}
