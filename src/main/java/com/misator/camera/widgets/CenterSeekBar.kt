/*
 * Draws a grey track, a white fill from zero (clamped into the range) to the current progress, and
 * a round thumb at that progress. Touch down and move map the finger's x, between the thumb-radius
 * insets, to a progress. update clamps it, stores it, redraws and tells the listener; it is called
 * with fromUser true from touch and false from setProgress. Changing min or max only redraws and
 * does not re-clamp the stored progress.
 */
package com.misator.camera.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * The Adjust and Filter strength bar: progress runs from min to max (Adjust: -50..50, Filter: 0..100) and
 * the filled part starts at zero (the centre when the range spans it), so a level shows as a push either way.
 */
class CenterSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: CenterSeekBar, progress: Int, fromUser: Boolean)
    }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = 3 * density }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 3 * density }
    private val thumbRadius = 9 * density
    private var listener: OnSeekBarChangeListener? = null
    private var minProgress = 0
    private var maxProgress = 100
    var progress = 0
        private set

    fun setMinProgress(min: Int) {
        minProgress = min
        invalidate()
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(progress: Int) = update(progress, false)

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun update(value: Int, fromUser: Boolean) {
        val clamped = value.coerceIn(minProgress, maxProgress)
        // A drag landing on the current value sends no repeat callback, but a programmatic set
        // always notifies, even when unchanged.
        if (clamped == progress && fromUser) return
        progress = clamped
        invalidate()
        listener?.onProgressChanged(this, clamped, fromUser)
    }

    private fun xOf(value: Int): Float {
        // A span of at least 1 avoids dividing by zero when min equals max. Example at density 1
        // with width 200 and range -50..50: value 0 gives 9 + 182 * 50 / 100 = 100, the centre.
        val span = (maxProgress - minProgress).coerceAtLeast(1)
        return thumbRadius + (width - 2 * thumbRadius) * (value - minProgress) / span
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).roundToInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, trackPaint)
        val x = xOf(progress)
        // Zero clamped into the range: for 0..100 the fill starts at the left end, for -50..50 at
        // the centre.
        canvas.drawLine(xOf(0.coerceIn(minProgress, maxProgress)), y, x, y, progressPaint)
        canvas.drawCircle(x, y, thumbRadius, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Example at density 1 with width 200 and range -50..50: x 100 gives 91 / 182 =
                // 0.5, then -50 + 50 = 0.
                val fraction = ((event.x - thumbRadius) / (width - 2 * thumbRadius)).coerceIn(0f, 1f)
                update(minProgress + (fraction * (maxProgress - minProgress)).roundToInt(), true)
            }
        }
        // Returns true for every event while enabled, including up and cancel, so the view keeps
        // receiving the rest of the gesture.
        return true
    }
}
