/*
 * Draws a vertical range selector over a long image: dark masks above topLineY and below
 * bottomLineY, and in BINDER_MODE or SELECT_MODE a frame between them, with half-disc handles only
 * in BINDER_MODE. ACTION_DOWN picks the grabbed handle, ACTION_MOVE feeds the offset finger
 * position to setTopLineY or setBottomLineY, and release clears the grab. The setters clamp the
 * lines to 0..scopeHeight, so scopeHeight has to be set first. They report the top line through
 * updateLongBarEnd and the bottom line through updateLongBarStart.
 */
package com.tool.editor.wiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tool.R
import drawing.LongBarListener
import app.util2.AppHelper

/**
 * 自定义长按头尾的seekbar
 */
class StitchLongImageSeekBar : View {
    private var topLineY = 0
    private var bottomLineY = 0

    private var lineHeight = 0
        get() {
            if (field == 0) {
                field = AppHelper.dpToPx(1) + 1
            }
            return field
        }
    /**
     * Smallest gap between the lines, 30 dp, resolved on first read; zero means not yet computed.
     */
    private var minBitmapHeight = 0
        get() {
            if (field == 0) {
                field = AppHelper.dpToPx(30)
            }
            return field
        }

    /**
     * Grabbed handle of the current gesture: 0 none, 1 top line, 2 bottom line.
     */
    var state = 0

    //代表此总高度
    var scopeHeight = 0
    private var sliderStrokePaint: Paint? = null
    private var selectPaint: Paint? = null
    private var sliderPaint: Paint? = null
    private val maskColor = -0x4e000000
    private var maskPaint: Paint? = null
    private var startRectMask: RectF? = null
    private var endRectMask: RectF? = null

    /**
     * Invalidating before the assignment works because invalidate only schedules a later onDraw,
     * which already sees the new mode.
     */
    var displayMode = DEFAULT_MODE
        set(mode) {
            invalidate()
            field = mode
        }

    private var maskMargin = 0
        get() {
            if (field == 0) {
                field = AppHelper.dpToPx(10)
            }
            return field
        }
    var listener: LongBarListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        context.resources
        AppHelper.renderDrawable(context, R.drawable.ic_holder_top)
        AppHelper.renderDrawable(context, R.drawable.ic_holder_bottom)
    }

    private fun setBottomLineY(bb: Int) {
        bottomLineY = bb
        // The minimum-gap push runs before the scopeHeight cap, so the cap wins: with topLineY
        // 980, a 90 px minimum and scopeHeight 1000, a request of 990 becomes 1070 and then 1000,
        // leaving a 20 px gap.
        if (bottomLineY < topLineY + minBitmapHeight) bottomLineY = topLineY + minBitmapHeight
        if (bottomLineY >= scopeHeight) bottomLineY = scopeHeight
        listener?.updateLongBarStart(this, bottomLineY)
    }

    /**
     * Fills the area above the top line when start is true, else the area below the bottom line.
     * Left and right come from width only when the rectangles are first built, while top and
     * bottom follow the lines on every call.
     */
    fun drawMask(canvas: Canvas, start: Boolean) {
        if (maskPaint == null) {
            maskPaint = Paint()
            maskPaint!!.style = Paint.Style.FILL
            maskPaint!!.color = maskColor
        }
        if (startRectMask == null) {
            startRectMask = RectF()
            startRectMask!!.left = maskMargin.toFloat()
            startRectMask!!.right = (width - maskMargin).toFloat()
        }
        startRectMask!!.top = 0f
        startRectMask!!.bottom = topLineY.toFloat()
        if (endRectMask == null) {
            endRectMask = RectF()
            endRectMask!!.left = maskMargin.toFloat()
            endRectMask!!.right = (width - maskMargin).toFloat()
        }
        endRectMask!!.top = bottomLineY.toFloat()
        endRectMask!!.bottom = height.toFloat()
        if (start) {
            canvas.drawRect(startRectMask!!, maskPaint!!)
        } else {
            canvas.drawRect(endRectMask!!, maskPaint!!)
        }
    }

    fun setLinePositions(top: Int, bottom: Int) {
        topLineY = top
        bottomLineY = bottom
        if (topLineY < 0) topLineY = 0
        if (bottomLineY >= scopeHeight) bottomLineY = scopeHeight
        if (topLineY >= bottomLineY - minBitmapHeight) topLineY = bottomLineY - minBitmapHeight
        // Second floor at 0, for when bottom sits closer to 0 than minBitmapHeight: top 50, bottom
        // 80 and a 90 px minimum give -10, then 0, so the gap is only 80.
        if (topLineY < 0) topLineY = 0
        // Inside run, this is the listener, hence the qualified this; the redraw also sits inside
        // the block, so it only happens when a listener is set.
        listener?.run {
            updateLongBarEnd(this@StitchLongImageSeekBar, topLineY)
            updateLongBarStart(this@StitchLongImageSeekBar, bottomLineY)
            postInvalidate()
        }
    }

    /**
     * SELECT_MODE is only reachable by setting displayMode directly.
     */
    fun setHasSlider(isBinder: Boolean) {
        displayMode = if (isBinder) 1 else 0
    }

    fun setOnSeekBarChangeListener(listener: LongBarListener?) {
        this.listener = listener
    }

    fun setTopLineY(top: Int) {
        topLineY = top
        if (topLineY >= bottomLineY - minBitmapHeight) topLineY = bottomLineY - minBitmapHeight
        if (topLineY < 0) topLineY = 0
        listener?.updateLongBarEnd(this, topLineY)
    }

    override fun onDraw(canvas: Canvas) {
        when (displayMode) {
            BINDER_MODE -> {
                drawMask(canvas, true)
                drawMask(canvas, false)
                if (sliderStrokePaint == null) {
                    sliderStrokePaint = Paint()
                    sliderStrokePaint?.apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        color = context.resources.getColor(R.color.base_color_gray)
                        strokeWidth = 15f
                    }

                }
                //slider外框
                val mSlider = RectF(
                    maskMargin.toFloat(),
                    topLineY.toFloat(),
                    (width - maskMargin).toFloat(),
                    bottomLineY.toFloat()
                )
                //画线
                canvas.drawRect(mSlider, sliderStrokePaint!!)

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
                val centerX = (width / 2).toFloat()
                val startZoneY = topLineY.toFloat()
                val endZoneY = bottomLineY.toFloat()

                var radius = 25f
                var mS = RectF(
                    centerX - radius,
                    startZoneY - radius,
                    centerX + radius,
                    startZoneY + radius
                )
                // Sweeping 180 degrees clockwise from 0 covers the lower half of the circle, so
                // the top handle hangs down into the range. The bottom arc starts at 180, covers
                // the upper half and bulges up.
                canvas.drawArc(mS, 360f, 180f, false, sliderPaint!!)

                //尾
                radius = 25f
                mS = RectF(centerX - radius, endZoneY - radius, centerX + radius, endZoneY + radius)
                canvas.drawArc(mS, 180f, 180f, false, sliderPaint!!)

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
                    maskMargin.toFloat(),
                    topLineY.toFloat(),
                    (width - maskMargin).toFloat(),
                    bottomLineY.toFloat()
                )
                canvas.drawRect(mZone, selectPaint!!)
            }
        }
    }

    /**
     * Resets the bottom line to the full new height without the scopeHeight clamp.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        bottomLineY = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // After a handle drag only a redraw follows; a release with no handle grabbed asks
                // the listener to validate the bar.
                if (listener != null && state != 0) {
                    postInvalidate()
                } else {
                    listener!!.validateLongBar(this)
                    postInvalidate()
                }
                state = 0
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> when (state) {
                1 -> {
                    setTopLineY((y - 24f).toInt())
                    postInvalidate()
                }
                2 -> {
                    setBottomLineY((y + 24f).toInt())
                    postInvalidate()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val touchY = y.toInt()
                state = 0
                if (displayMode == BINDER_MODE) {
                    // Bands run from 96 px above to 48 px below the bottom line and from 48 px
                    // above to 96 px below the top line. Where they overlap, a touch in the upper
                    // half prefers the bottom line and one in the lower half prefers the top line.
                    // With top 200, bottom 260 and height 1000, a touch at 230 lies in both bands
                    // and picks state 2.
                    if (touchY < height / 2) {
                        if (touchY > bottomLineY - 24 * 4 && touchY < bottomLineY + 24 * 2) state =
                            2
                        else if (touchY > topLineY - 24 * 2 && touchY < topLineY + 24 * 4) state = 1
                    } else {
                        if (touchY > topLineY - 24 * 2 && touchY < topLineY + 24 * 4) state = 1
                        else if (touchY > bottomLineY - 24 * 4 && touchY < bottomLineY + 24 * 2) state =
                            2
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
