/*
 * Draws a resource bitmap stretched to fill the view and reports a rectangle for it to a listener
 * on every frame. setResource loads the bitmap and stores the tag and position that onDraw uses to
 * pick the rectangle: a stored one from TransparentAreas.areaMap when both are set and the tag has
 * a non-empty list, otherwise the opaque bounds ImageUtils finds in the scaled bitmap. The
 * rectangle's edges are copied into recrList and handed to the listener. Any exception in onDraw
 * is swallowed, so a failed frame ends without an error.
 */
package com.misator.camera.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import callbacks.OnTransparentAreaListener

import app.camera.util2.StringDecoder

import app.ads.ImageUtils

import unnamed.TransparentAreas

class ImageSurfaceView : View {
    private var transparentArea: Rect? = null
    private var paint: Paint? = null
    private var bitmap: Bitmap? = null
    private var resId = 0
    /**
     * Holds left, top, right and bottom of the last rectangle in that order; the same list object
     * is cleared and refilled on each draw, so a listener that keeps it sees later values.
     */
    private var recrList: MutableList<Int> = ArrayList()
    private var onTransparentAreaListener: OnTransparentAreaListener? = null
    private var position = 0

    /**
     * -1 means no tag, which makes onDraw skip the stored-area lookup.
     */
    private var tag = -0x1

    constructor(context: Context) : super(context) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        isFocusable = true
        paint = Paint()
        paint!!.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        isFocusable = true
        paint = Paint()
        paint!!.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        isFocusable = true
        paint = Paint()
        paint!!.isAntiAlias = true
    }

    fun setResource(resId: Int, tag: Int, position: Int) {
        this.resId = resId
        this.position = position
        this.tag = tag
        // Resource id 0 clears the bitmap, after which onDraw draws nothing and reports no area.
        bitmap = if (resId == 0) {
            null
        } else {
            BitmapFactory.decodeResource(resources, resId);
        }

        paint = Paint()
        paint!!.isAntiAlias = true
        invalidate();
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        try {
            var scaledBitmap = bitmap;
            // Each axis scales on its own, so the bitmap fills the view even when aspect ratios
            // differ: a 540x1200 bitmap in a 1080x1920 view scales by 2.0 across and 1.6 down.
            val scaleWidth = width.toFloat() / scaledBitmap!!.width
            val scaleHeight = height.toFloat() / scaledBitmap.height
            scaledBitmap = ImageUtils.scaleBitmap(bitmap!!, scaleWidth, scaleHeight)
            // use the stored area for this tag and position, otherwise measure it from the bitmap
            transparentArea = if (
                tag != -0x1
                && TransparentAreas.areaMap[tag] != null
                && TransparentAreas.areaMap[tag]!!.isNotEmpty()
                && position != -1
            ) {
                val list = TransparentAreas.areaMap[tag]!!
                // A position past the end of the list throws here and the catch below swallows it,
                // so that frame draws nothing.
                list[position]
            } else {
                ImageUtils.findOpaqueBounds(scaledBitmap)
            }

            // getMatrix is this view's own transform, the identity unless the view is rotated,
            // scaled or translated through its transform properties.
            canvas.drawBitmap(scaledBitmap!!, getMatrix(), paint)
            if (null != transparentArea) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                transparentArea!!.left
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                transparentArea!!.top
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                transparentArea!!.right
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                transparentArea!!.bottom
                recrList.clear()
                recrList.add(transparentArea!!.left)
                recrList.add(transparentArea!!.top)
                recrList.add(transparentArea!!.right)
                recrList.add(transparentArea!!.bottom)
                if (onTransparentAreaListener != null) {
                    onTransparentAreaListener!!.onTransparentArea(recrList)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } catch (e: Exception) {
        }
    }

    fun getOnTransparentAreaListener(): OnTransparentAreaListener? {
        return onTransparentAreaListener
    }

    fun setOnTransparentAreaListener(onTransparentAreaListener: OnTransparentAreaListener?) {
        this.onTransparentAreaListener = onTransparentAreaListener
    }

    fun getResId(): Int {
        return resId
    }

    fun setResId(resId: Int) {
        // Stores the id only; the bitmap is loaded only by setResource.
        this.resId = resId
    }

    fun getRecrList(): List<Int> {
        return recrList
    }

    fun setRecrList(recrList: MutableList<Int>) {
        // The given list becomes the one onDraw clears and refills.
        this.recrList = recrList
    }

    fun getTagId(): Int {
        return tag
    }

    fun setTag(tag: Int) {
        // Sets only the integer used for the area lookup, kept apart from View's object tag; it
        // takes effect at the next draw.
        this.tag = tag
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }


}
