/*
 * Draws a composition guide over a camera preview, picking one of several patterns from a value in
 * KeyValueStore each time onDraw runs. The patterns are a spiral of clipped quarter arcs, diagonal
 * crosses, centre lines, quarter lines with a crosshair, corner-to-diagonal lines, and two sets of
 * proportional lines. The init block reads a stored ratio into aspectScale, and onMeasure turns it
 * into the view's height. All patterns draw with one shared Paint, so colour and stroke width
 * carry over from whichever pattern ran before.
 */
package com.misator.camera.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import app.camera.holder.CameraConfig
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import com.misator.camera.R

@SuppressLint("ViewConstructor")
class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Height-to-width multiplier used by onMeasure; it stays 1 (a square view) unless init parses
     * a non-zero ratio.
     */
    var aspectScale: Float = 1f

    private val paint by lazy { Paint() }
    /**
     * Display density, used to convert dp lengths to pixels.
     */
    private val scale by lazy { context.resources.displayMetrics.density }
    /**
     * Stroke width of one dp in pixels; it is applied only inside drawSpiral.
     */
    private val stroke_width by lazy { scale }
    /**
     * Reused for every rectangle and oval so drawing allocates no RectF.
     */
    private val draw_rect by lazy { RectF() }
    /**
     * When either of these is null, onMeasure falls back to the default View measurement; stats
     * also supplies aspectRatio.
     */
    var textureView: TextureView? = null
    var stats: CameraConfig? = null

    init {
        val gridLinesValue: String = KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string._4_3)
        )
        // A stored value equal to R.string.full leaves aspectScale at 1.
        if(gridLinesValue != context.getString(R.string.full)) {
            // The first part is parsed as the width and the second as the height; a value with
            // fewer than two parts or non-numeric parts throws here during construction.
            var spl = gridLinesValue.split(*arrayOf<String>())
            //ratio
            val h = spl[1].toInt()
            val w = spl[0].toInt()
            if (h != 0 && w != 0){
                // For example, parts 4 and 3 give 4/3 ≈ 1.333.
                aspectScale =    w.toFloat()/h.toFloat()
                requestLayout()
            }
        }
    }

    /**
     * Tiles the canvas with rectangles whose sides follow the ratios 34:21, 21:13, 13:8 and so on,
     * inward in a clockwise turn. In each rectangle it draws an oval twice as large, clipped so
     * that only one quarter arc shows.
     */
    private fun drawSpiral(canvas: Canvas){
        var rangeA = 34

        // Matched by the restore at the end, so the orientation transform below does not leak into
        // later drawing.
        canvas.save()

        // A stored value chooses a 180° rotation, a horizontal mirror or a vertical mirror about
        // the centre; any other value leaves the spiral unflipped.
        when(KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )->canvas.rotate(180f,canvas.width * 0.5f,canvas.height *0.5f)
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )->canvas.scale(-1f,1f,canvas.width * 0.5f,canvas.height *0.5f)
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )->canvas.scale(1f,-1f,canvas.width * 0.5f,canvas.height *0.5f)
        }

        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke_width

        var canvasWidth = canvas.width
        var canvasHeight = canvas.height

        var rangeB = 21
        var left = 0
        // With a 1080-wide canvas, divW = 1080·21/34 = 667, so the first rectangle spans x 0..667
        // at full height.
        var divW = (canvasWidth.toDouble()*rangeB/rangeA).toInt()
        var top = 0
        var right = left + divW

        // Each pass shrinks the ratios from 34/21 down through 5/3, then 2/1 and finally 1/0, so
        // rangeB is 0 after the second pass and a third pass would divide by it.
        val moves = 2
        repeat(moves){
            canvas.save()
            draw_rect.set(left.toFloat(),top.toFloat(), right.toFloat(), (top + canvasHeight).toFloat())
            canvas.clipRect(draw_rect)
            canvas.drawRect(draw_rect,paint)
            // The oval is twice the clip rectangle in both directions, anchored at its top-left,
            // so only its upper-left quarter arc is visible.
            draw_rect.set(left.toFloat(),top.toFloat(), (left + 2 * divW).toFloat(), (top + 2 * canvasHeight).toFloat())
            canvas.drawOval(draw_rect,paint)
            canvas.restore()

            val lastRangeA = rangeA - rangeB

            canvasWidth -= divW
            // For a 1080×1440 canvas, lastRangeA = 13 and divH = 1440·13/21 = 891, giving the
            // top-right rectangle x 667..1080, y 0..891.
            var divH = (canvasHeight * lastRangeA.toDouble()/rangeB).toInt()

            canvas.save()
            draw_rect.set(right.toFloat(),top.toFloat(), (right + canvasWidth).toFloat(), (top + divH).toFloat())
            canvas.clipRect(draw_rect)
            canvas.drawRect(draw_rect,paint)
            // Extends the oval left of the clip rectangle so the visible quarter is its
            // upper-right arc.
            draw_rect.set((right- canvasWidth).toFloat(),top.toFloat(),(right + canvasWidth).toFloat(), (top + 2 * divH).toFloat())
            canvas.drawOval(draw_rect,paint)
            canvas.restore()

            rangeB -= lastRangeA
            canvasHeight -= divH
            top += divH
            // Continuing the 1080×1440 trace: rangeB = 8, canvasHeight = 549, top = 891, divW =
            // 413·8/13 = 254.
            divW = (canvasWidth * rangeB.toDouble()/lastRangeA).toInt()

            canvasWidth -= divW
            right += canvasWidth
            canvas.save()
            draw_rect.set(right.toFloat(),top.toFloat(),(right + divW).toFloat(), (top + canvasHeight).toFloat())
            canvas.clipRect(draw_rect)
            canvas.drawRect(draw_rect,paint)
            // Extends the oval up and left so the lower-right quarter shows, continuing the curve
            // from the previous arc.
            draw_rect.set((right - divW).toFloat(),(top - canvasHeight).toFloat(),(right + divW).toFloat(), (top + canvasHeight).toFloat())
            canvas.drawOval(draw_rect,paint)
            canvas.restore()

            // Trace: rangeA = 5, left = 667, divH = 549·5/8 = 343, so this rectangle spans y
            // 1097..1440.
            rangeA = lastRangeA - rangeB
            left = right - canvasWidth
            divH = (canvasHeight * rangeA.toDouble()/rangeB).toInt()

            canvasHeight -= divH
            top += canvasHeight
            canvas.save()
            draw_rect.set(left.toFloat(),top.toFloat(), (left + canvasWidth).toFloat(), (top + divH).toFloat())
            canvas.clipRect(draw_rect)
            canvas.drawRect(draw_rect,paint)
            draw_rect.set(left.toFloat(), (top - divH).toFloat(), (left + 2 * canvasWidth).toFloat(), (top + divH).toFloat())
            canvas.drawOval(draw_rect,paint)
            canvas.restore()

            // Resets top and right to seed the next pass at the next-smaller ratio (5/3 after the
            // first pass).
            rangeB -= rangeA
            top -= canvasHeight
            divW = (canvasWidth.toDouble()*rangeB/rangeA).toInt()
            right = left + divW
        }
        canvas.restore()
        // Puts the shared paint back to fill style once the spiral has been stroked.
        paint.style = Paint.Style.FILL
    }

    /**
     * Each branch compares the stored value against decoded constants. The first four constants
     * share the spiral, and a value that matches none draws nothing.
     */
    override fun onDraw(canvas: Canvas) {
        when(KeyValueStore.getInstance().get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )-> drawSpiral(canvas)
            // An X across the left height-by-height square, repeated in the right-aligned square
            // when the canvas is wider than tall. For 1920×1080, mirror = 840, so the second X
            // spans x 840..1919.
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )->{
                paint.color = Color.WHITE
                canvas.drawLine(0f,0f,canvas.height-1f, canvas.height -1f,paint)
                canvas.drawLine(canvas.height - 1f,0f,0f, canvas.height -1f,paint)

                val mirror = canvas.width - canvas.height
                if(mirror > 0) {
                    canvas.drawLine(
                        mirror.toFloat(), 0f, canvas.height + mirror - 1f,
                        canvas.height - 1f, paint
                    )
                    canvas.drawLine(
                        canvas.height + mirror - 1f, 0f, mirror.toFloat(),
                        canvas.height - 1f, paint
                    )
                }
            }
            // Uses whatever colour the shared paint last had.
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )-> {
                canvas.drawLine(
                    canvas.width / 2f, 0f, canvas.width / 2f,
                    canvas.height - 1f, paint
                )
                canvas.drawLine(
                    0f, canvas.height / 2f, canvas.width - 1f,
                    canvas.height / 2f, paint
                )
            }
            // Grey lines at quarter widths and at half height, then a white crosshair at the
            // centre.
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )-> {
                paint.color = Color.GRAY
                canvas.drawLine(canvas.width / 4f, 0f, canvas.width / 4f,
                    canvas.height - 1f, paint
                )
                canvas.drawLine(
                    canvas.width / 2f, 0f, canvas.width / 2f,
                    canvas.height - 1f, paint
                )
                canvas.drawLine(
                    canvas.width * 3f / 4f, 0f, canvas.width * 3f / 4f, canvas.height - 1f, paint
                )
                canvas.drawLine(
                    0f, canvas.height / 2f, canvas.width - 1f, canvas.height / 2f, paint
                )
                paint.color = Color.WHITE

                // Half-length of the crosshair arms in pixels, rounded; at density 3 it is 60.
                val length = (20 * scale + 0.5f).toInt()

                canvas.drawLine(
                    canvas.width / 2f, canvas.height / 2f - length, canvas.width / 2f,
                    canvas.height / 2f + length, paint
                )
                canvas.drawLine(
                    canvas.width / 2f - length, canvas.height / 2f, canvas.width / 2f + length,
                    canvas.height / 2f, paint
                )
            }
            // Two values share this branch.
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )->{
                paint.color = Color.WHITE
            // The angle is measured so that cos gives the height's share of the diagonal. y·sin
            // and y·cos then locate the foot of the perpendicular from a corner to the diagonal.
            // For 1080×1440: cos = 0.8, sin = 0.6, y = 1152, so xOverlap ≈ 691 and yOverlap ≈ 922,
            // and (691, 518) lies on the anti-diagonal.
            val angle = Math.atan2(canvas.width.toDouble(), canvas.height.toDouble())
            val y = canvas.height * Math.cos(angle)
            val xOverlap = (y * Math.sin(angle)).toFloat()
            val yOverlap = (y * Math.cos(angle)).toFloat()
                // A further stored value picks which diagonal is drawn. The other two lines run
                // from the remaining corners to their perpendicular feet on it.
                when(KeyValueStore.getInstance().get(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()
                    )->{
                        canvas.drawLine(0f, canvas.height -1f,canvas.width -1f,0f, paint)

                        canvas.drawLine(0f,0f, xOverlap, canvas.height -yOverlap, paint)

                        canvas.drawLine(canvas.width-1f - xOverlap,yOverlap-1f, canvas.width -1f,canvas.height -1f, paint)
                    }
                    else->{
                        canvas.drawLine(0f, 0f, canvas.width -1f, canvas.height -1f, paint)

                        canvas.drawLine(canvas.width -1f,0f, canvas.width - 1f - xOverlap, canvas.height -yOverlap, paint)

                        canvas.drawLine(xOverlap,yOverlap-1f, 0f,canvas.height -1f, paint)
                    }
                }
            }
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )-> {
                // Lines at width/2.618 and width·1.618/2.618, and the same for height. For width
                // 1080 they fall at about 412.5 and 667.5. The colour is carried over from the
                // previous draw.
                canvas.drawLine(
                    canvas.width / 2.618f,
                    0f,
                    canvas.width / 2.618f,
                    canvas.height - 1f,
                    paint
                )
                canvas.drawLine(
                    canvas.width * 1.618f / 2.618f,
                    0f,
                    canvas.width * 1.618f / 2.618f,
                    canvas.height - 1f,
                    paint
                )
                canvas.drawLine(
                    0f,
                    canvas.height / 2.618f,
                    canvas.width - 1f,
                    canvas.height / 2.618f,
                    paint
                )
                canvas.drawLine(
                    0f,
                    canvas.height * 1.618f / 2.618f,
                    canvas.width - 1f,
                    canvas.height * 1.618f / 2.618f,
                    paint
                )
            }
            // White lines at one third and two thirds of each dimension.
            StringDecoder.decode(byteArrayOf(),byteArrayOf()
            )-> {
                paint.color = Color.WHITE
                canvas.drawLine(canvas.width / 3f, 0f, canvas.width / 3f, canvas.height-1f, paint)
                canvas.drawLine(canvas.width * 2f /3f, 0f, canvas.width * 2f /3f, canvas.height-1f, paint)

                canvas.drawLine(0f,canvas.height /3f, canvas.width -1f, canvas.height /3f, paint)
                canvas.drawLine(0f,canvas.height *2f /3f, canvas.width -1f, canvas.height *2f /3f, paint)
            }
        }
    }

    /**
     * With both textureView and stats set, the final size is the spec width by that width times
     * aspectScale. For example, 1080 × 1.333 gives 1440.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (textureView == null || stats == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthPadding = paddingLeft + paddingRight
        val heightPadding = paddingTop + paddingBottom

        val possibleWidth = widthSize - widthPadding
        val possibleHeight = heightSize - heightPadding

        // True in landscape-shaped space. Width and height are swapped before fitting and swapped
        // back afterwards.
        val isTooRound = possibleWidth > possibleHeight

        var width = if (isTooRound) possibleWidth else possibleHeight
        var height = if (isTooRound) possibleHeight else possibleWidth
        if (width.toDouble() > aspectRatio * height.toDouble()){
            width = (aspectRatio * height.toDouble()).toInt()
        }else {
            height = (width / aspectRatio).toInt()
        }
        if (isTooRound) {
            val temp = height
            height = width
            width = temp
        }

        var finalHeight = width + heightPadding
        var finalWidth = height + widthPadding
        val widthSpecFinal = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY)
        val heightSpecFinal = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)
        val widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthMeasureSize, (widthMeasureSize * aspectScale).toInt())

    }

    /**
     * The width-to-height ratio of the preview size chosen by stats; reading it throws when stats
     * is null.
     */
    val aspectRatio : Double
        get() = stats?.let { it.selectPreviewSize() }!!
            .let { it.width.toDouble() / it.height }

    /**
     * Exposes the view itself.
     */
    val view: CanvasView
        get() = this
}
