/*
 * Draws a row of evenly spaced rounded bars as a seek control, painting the bar at the current
 * position in a second colour with a small triangular marker above it. Horizontal drags update a
 * clamped thumb x, notify the ProgressListener and rebuild both paths. setProgress instead stores
 * an explicit fraction, which rebuildPaths prefers over the thumb until the view has a width.
 * onSizeChanged derives bar size from the view size, and onDraw only fills the two cached paths.
 * Every geometry or position change must therefore pass through rebuildPaths before invalidating.
 */
package com.misator.camera.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.misator.camera.R
import app.ui3.ProgressListener
import app.camera.util2.StringDecoder

/*
 * create seek stripe with progress callback
 */
class SeekStripeView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        stripeColor = context.getColor(R.color.gray_light_socials)
        selectedColor = context.getColor(R.color.progress_bg_dialog)
        // Placeholder only; onSizeChanged recomputes the width from the view width.
        stripeWidth = 10
        stripeGap = 12
        stripeTop = 10
        stripeCount = 33
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = stripeColor
        stripePath = Path()
        selectedPath = Path()
    }

    private fun rebuildPaths() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var progress = this.progress
        if (progress == 0f) {
            // Float division, so a zero width gives NaN or Infinity instead of throwing;
            // NaN.toInt() is 0, and Infinity.toInt() matches no bar.
            progress = thumbX / width
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Fraction 0.5 with 33 bars gives 16.5, truncated to bar 16; a fraction of 1.0 gives 33,
        // which no index reaches, so no bar is highlighted.
        val selectedStripeIndex = (1f * stripeCount * progress).toInt()

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())


        val selectedPath = selectedPath
        val stripePath = stripePath

        selectedPath.reset()
        stripePath.reset()

        var sTop: Float
        var sBottom: Float
        var sLeft: Float
        var sRight: Float

        for (i in 0 until stripeCount) {
            sTop = stripeTop.toFloat()
            sBottom = stripeHeight.toFloat()
            // Each bar starts at i times (bar width plus gap); in a 1000 px view the width is 18,
            // so bar 2 starts at 60 and the row ends at 978.
            sLeft = (i * stripeGap + i * stripeWidth).toFloat()
            sRight = (sLeft + stripeWidth)

            val stripeRect = RectF(sLeft, sTop, sRight, sBottom)

            if (i == selectedStripeIndex) {
                // Drawing selected stripe
                selectedPath.addRoundRect(stripeRect, 5f, 5f, Path.Direction.CCW)
                // Adds a triangle from the bar's top corners at y 0 down to its centre at
                // stripeTop; close() below adds its third edge.
                selectedPath.moveTo(sLeft, 0f)
                selectedPath.lineTo(sRight, 0f)
                selectedPath.lineTo((sRight - (stripeWidth.toFloat()) / 2), sTop)
            } else {
                // Drawing regular stripe
                stripePath.addRoundRect(stripeRect, 5f, 5f, Path.Direction.CCW)
            }
        }

        
        // An explicit progress is used up once the view has a width, so later rebuilds follow
        // thumbX.
        if (width > 0) this.progress = 0f

        stripePath.close()
        selectedPath.close()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While disabled, returning false leaves the event to other handlers; when enabled, every
        // event is consumed, but only ACTION_MOVE changes state.
        if (!isEnabled) {
            return false
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            var x = event.x

            // Clamps x to the range 0 to width minus 5, which keeps the thumb fraction below 1.
            if (x >= this.width) {
                x = (this.width - 5).toFloat()
            }
            if (x < 0) {
                x = 0f
            }

            val currentValue = thumbX


            // The listener call, rebuild and redraw happen only when the position actually
            // changes.
            if (x != currentValue) {
                progressListener?.onProgressChanged(currentValue / width, true)
                
                thumbX = x

                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                rebuildPaths()
                postInvalidate()
            }
        }
        return true
    }


    fun setOnProgressChangeListener(listener: ProgressListener) {
        progressListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val stripePaint = paint

        // draw regular paths
        stripePaint.color = stripeColor
        canvas.drawPath(stripePath, stripePaint)

        // draw selected path on top
        stripePaint.color = selectedColor
        canvas.drawPath(selectedPath, stripePaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val w2 = w - paddingLeft - paddingRight
        val h2 = h + paddingTop

        stripeHeight = h2 + paddingBottom
        // For w 1000: (1000 - 32 * 12) / 33 = 18 by integer division, which leaves 22 px unused at
        // the right.
        stripeWidth = (w - (stripeCount - 1) * stripeGap) / stripeCount

        rebuildPaths()
    }

    /**
     * Expects a fraction of the width from 0 to 1, where 0 means use the thumb position;
     * postInvalidate allows calls from off the UI thread.
     */
    fun setProgress(progress: Float) {
        this.progress = progress

        rebuildPaths()
        postInvalidate()

    }

    // variables
    private var progressListener: ProgressListener? = null
    private val stripePath: Path
    private val selectedPath: Path
    private val stripeCount: Int
    private var stripeHeight = 0
    private var stripeWidth: Int
    private val stripeGap: Int
    private val stripeTop: Int
    private val stripeColor: Int
    private val paint: Paint
    private var progress = 0f
    private var thumbX = 0f
    private val selectedColor: Int
}
