/*
 * Each function returns a lambda rather than an object, so nothing is built until the lambda is
 * called. Every call builds a new Paint, ImageView or TextView, or reads the density, using the
 * captured Context. Sizes are converted from dp with ImageSaver.dpToPx, so they scale with screen
 * density.
 */
package app.ui3

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.camera.util2.ImageSaver

import com.misator.camera.R

object ViewFactory {

    fun hsStrokePaint(context: Context) = {
        Paint().apply {
            // A 4dp stroke in pixels, for example 8px at density 2.
            strokeWidth = ImageSaver.dpToPx(context, 4f)
            color = Color.WHITE
        }
    }

    /**
     * Calling it yields the display density scale, for example 2.0 where one dp equals two pixels.
     */
    fun slopFactor(context: Context) = {
        context.resources.displayMetrics.density
    }

    fun recentImageTarget(context: Context) = {
        ImageView(context).apply {
            // FIT_XY stretches the drawable to fill the view exactly and ignores its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    fun shutterLockTarget(context: Context) = {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    fun zoomBarIconTarget(context: Context) = {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    fun filterThumbTarget(context: Context) = {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    fun vazirmaticView(context: Context) = {
        TextView(context).apply {
            text = context.getString(R.string.vazirmatn)
            setBackgroundResource(R.drawable.rectangle_noty_blackk)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Padding is given in dp as left, top, right, bottom, with the bottom deeper than the
            // top.
            setPadding(
                ImageSaver.dpToPx(context, 10f).toInt(),
                ImageSaver.dpToPx(context, 11f).toInt(),
                ImageSaver.dpToPx(context, 10f).toInt(),
                ImageSaver.dpToPx(context, 16f).toInt()
            )
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            // Explicitly measure and layout the TextView
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measure(widthSpec, heightSpec)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
