/*
 * A View that keeps two lazily built Paints but adds no drawing, touch handling or sizing of its
 * own: onDraw and onMeasure defer to View, and every touch is declined.
 */
package com.misator.camera.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.camera.util2.StringDecoder
import app.ui3.PaintFactory
import app.ui3.ViewFactory
import d6.LazyFactory
import d6.LazyValue

class BitmapClippingView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    /**
     * Built on the first read of linePaintValue, not at construction.
     */
    private val linePaint: LazyValue<Paint> = LazyFactory.create(ViewFactory(context, 0))
    private val bitmapPaint: LazyValue<Paint> = LazyFactory.create(PaintFactory.INSTANCE)
    var scaleStep = 0f
    private val linePaintValue: Paint
        get() = linePaint.value
    private val bitmapPaintValue: Paint
        get() = bitmapPaint.value

    init {
        // Each decode result is discarded, so only the calls themselves run, once per instance.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means this view gets no further events of that gesture.
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both sizes are read and dropped, so the measured size is whatever super.onMeasure set.
        View.MeasureSpec.getSize(widthMeasureSpec)
        View.MeasureSpec.getSize(heightMeasureSpec)
    }
}
