/*
 * Static helpers that rasterize a drawable resource into a bitmap, convert dp to pixels, and wrap
 * a nullable epoch-millisecond Long as a java.sql.Date.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import java.sql.Date

class AppHelper {

    companion object {
        // 使用volatile关键字保其可见性
        @Volatile
        @JvmField
        var instance: AppHelper? = null
        @JvmStatic
        fun renderDrawable(context: Context, resId: Int): Bitmap {
            // The !! throws a NullPointerException when getDrawable returns null for the resource.
            val drawable: Drawable = context.getDrawable(resId)!!
            // The bitmap takes the drawable's intrinsic size. Drawables without one report -1, and
            // createBitmap rejects sizes that are not positive.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // This uses the system display metrics, not the context's. toInt truncates, so 3 dp at
            // density 2.625 gives 7.875 and becomes 7.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), Resources.getSystem().displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun toDate(date: Long?): Date? {
            // A null input returns null, and any non-null millisecond value is wrapped unchanged.
            date ?: return null
            return Date(date)
        }
    }

}
