/*
 * Static helpers that check arguments and state by throwing exceptions, expose one shared
 * ConfigHolder under two property names, read the first camera's JPEG output sizes, look up
 * Android permission, font-scale and style attributes, and convert drawables to bitmaps. Native ad
 * cache entries are kept in the map NativeAdLoader.cache, keyed by placement id.
 * getOrCreateAdCacheEntry creates an entry with state NONE when the key is missing.
 * releaseAdCacheEntry destroys that entry's native ad and removes the key.
 */
package helpers

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaRoute2Info
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.TypedValue
import app.ads.NativeAdLoader
import androidx.core.content.PermissionChecker
import dao.ConfigHolder
import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

object CompatHelpers {
    /** The works DAO: App sets it as dao; PhotoUtils and the savers read it as sink. */
    @JvmField
    var dao: ConfigHolder? = null

    /**
     * Has no backing field of its own: reading or writing sink reads or writes dao, so both names
     * always see the same holder.
     */
    var sink: ConfigHolder?
        get() = dao
        set(value) { dao = value }

    @JvmStatic
    fun checkArgumentWithMessage(message: String?, condition: Boolean) {
        if (!condition) {
            // A null message becomes the text "null" through Kotlin's nullable toString.
            throw IllegalArgumentException(message.toString())
        }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Both bounds are inclusive: with lower 0 and upper 10, a value of 10 passes, 11 throws the
     * too-high message and -1 throws the first message.
     */
    @JvmStatic
    fun checkRange(value: Int, lower: Int, upper: Int, name: String?) {
        if (value < lower) {
            throw IllegalArgumentException(
                String.format(
                    Locale.US,
                    "%s is out of range of [%d, %d",
                    name, lower, upper
                )
            )
        }
        if (value > upper) {
            throw IllegalArgumentException(
                String.format(
                    Locale.US,
                    "%s is out of range of [%d, %d] (too high)",
                    name, lower, upper
                )
            )
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            // As with the argument checks, a null message turns into the text "null", while
            // checkState below passes its message unchanged and may leave it null.
            throw NullPointerException(message.toString())
        }
    }

    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

/**
 * Returns the JPEG output sizes of the first camera, or null if it has no stream configuration map.
 */
@JvmStatic
fun getCameraOutputSizes(context: Context): Array<Size>? {
        val cameraManager = context
            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as CameraManager

        // Only the first id in the list is used, and any further cameras are ignored.
        val cameraIds = cameraManager.cameraIdList

        // Get camera characteristics; throws NoSuchElementException when there is no camera
        val characteristics = cameraManager.getCameraCharacteristics(
            cameraIds.first()
        )

        // The configuration map may be null, and the safe call then makes the method return null
        // instead of an array.
        val streamConfigurationMap = characteristics
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

        // Get output sizes
        return streamConfigurationMap?.getOutputSizes(ImageFormat.JPEG)
    }

/**
 * On a cache miss, a loader with state NONE is stored under the key and then read back from the
 * map. The returned value is therefore whatever the map holds for that key after the store.
 */
@JvmStatic
fun getOrCreateAdCacheEntry(placementId: String): NativeAdLoader? {
    val nativeAdsCacheMap = NativeAdLoader.cache

    val adStateCacheMap = nativeAdsCacheMap

    // Check existence
    var entry = adStateCacheMap[placementId] as NativeAdLoader?
    if (entry == null) {
        // Add new entry
        val loader = NativeAdLoader()
        loader.state =
            EAdState.NONE

        adStateCacheMap[placementId] = loader // Store back

        // Results are discarded
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(adStateCacheMap[placementId])

        entry = adStateCacheMap[placementId] as NativeAdLoader?
    }

    return entry
}

@JvmStatic
fun hasPermission(context: Context): Boolean {
    // Returns true only for PERMISSION_GRANTED; any denied result, including a denial by app-op,
    // gives false.
    return PermissionChecker.checkSelfPermission(
        context,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ) == PackageManager.PERMISSION_GRANTED
}

@JvmStatic
fun isLargeFontScale(context: Context): Boolean {
    // The threshold is inclusive: a scale of 1.3 counts as large, while 1.15 does not.
    return context.resources.configuration.fontScale >= 1.3f
}

@JvmStatic
fun releaseAdCacheEntry(placementId: String) {
    // Results are discarded
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val adStateCacheMap = NativeAdLoader.cache
    Objects.toString(adStateCacheMap[placementId])
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val entry =
        adStateCacheMap[placementId] as NativeAdLoader?

    // Destroy the cached native ad, if any
    if (entry != null && entry.nativeAd != null) {
        entry.nativeAd!!.destroy()
    }

    // Remove the key.
    NativeAdLoader.cache.remove(placementId)
}

@JvmStatic
fun getThemeResourceId(context: Context, attr: Int): Int {
    val attrs = intArrayOf(attr)

    // The attribute is resolved against the Animation_Activity style resource, and index 0 holds
    // the single requested attribute.
    val typedArray =
        context.obtainStyledAttributes(android.R.style.Animation_Activity, attrs)

    // When the attribute has no resource, -1 is returned. The value must be read before recycle,
    // because a recycled TypedArray can no longer be used.
    val resourceId = typedArray.getResourceId(0, -1)

    typedArray.recycle()

    return resourceId
}


        /**
 * Converts a Drawable to a Bitmap, optionally resizing it.
 */
@JvmStatic
fun drawableToBitmap(
    drawable: Drawable,
    width: Int,
    height: Int = drawable.intrinsicHeight
): Bitmap {
    // When the sizes match, the drawable's own bitmap object is returned. Otherwise a filtered,
    // scaled bitmap is made; for example, a 100x100 bitmap requested at 50x50 yields a new 50x50
    // bitmap.
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }

        if (width != drawable.bitmap.width || height != drawable.bitmap.height) {
            return Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
        }
        return drawable.bitmap
    } else {
        // Convert Drawable to Bitmap
        val bounds = drawable.bounds

        // Save original bounds
        val left = bounds.left
        // The bounds are saved because setBounds changes the drawable itself, and restoring them
        // afterwards keeps its layout for other users.
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom

        // Create new bitmap
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Set bounds to new size
        drawable.setBounds(0, 0, width, height)

        // Draw on canvas
        drawable.draw(Canvas(createBitmap))

        // Restore original bounds
        drawable.setBounds(left, top, right, bottom)

        return createBitmap
    }
}

}
