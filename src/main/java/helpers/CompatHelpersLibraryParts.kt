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
import compat.PermissionChecker
import app.camera.util.MediaRouteDescriptor
import res.AppLogger
import state.SharedState
import app.camera.util2.StringDecoder
import androidx.core.view.inputmethod.g_2
import com.misator.camera.utils.EAdState
import com.google.common.reflect.L_2
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

// Library internals that R8 merged into CompatHelpers (Material resource lookups, media router routes),
// moved here as they are; this file stays out of the build.
object CompatHelpersLibraryParts {
    @JvmField
    var sharedState: SharedState? = null

    @JvmField
    var sharedList: ArrayList<Any?>? = null
/**
 * Reads a ColorStateList from a TypedArray, supporting resource IDs.
 */
@JvmStatic
fun getColorStateList(
    context: Context,
    attributes: TypedArray,
    index: Int
): ColorStateList? {
    // 1. Prefer loading the referenced resource
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val stateList = PermissionChecker.getColorStateList(context, resourceId)
            if (stateList != null) {
                return stateList
            }
        }
    }

    // 2. Default: returns value from the array's attribute
    return attributes.getColorStateList(index)
}

/**
 * Reads a ColorStateList from a wrapped TypedArray, supporting resource IDs.
 */
@JvmStatic
fun getWrappedColorStateList(
    context: Context,
    wrapper: g_2,
    index: Int
): ColorStateList? {
    val array = wrapper.e_2 as TypedArray
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            // Try to obtain ColorStateList directly from resources
            val stateList = PermissionChecker.getColorStateList(context, resourceId)
            if (stateList != null) {
                return stateList
            }
        }
    }

    // Fall back to the wrapper's own lookup
    return wrapper.k(index)
}

/**
 * Reads a dimension pixel size, resolving theme attribute references if present.
 */
@JvmStatic
fun getDimensionPixelSize(
    context: Context,
    attributes: TypedArray,
    index: Int,
    defValue: Int
): Int {
    // 1. Obtain the raw value to check its type
    val value = TypedValue()
    if (attributes.getValue(index, value)) {
        // 2. If the value is ?attr/..., resolve it manually
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            // Resolve the attribute ?attr/... in the context theme
            val themeYield = context.theme.obtainStyledAttributes(
                intArrayOf(value.data) // the attribute ID
            )
            // Read the resolved size
            val resolvedSize = themeYield.getDimensionPixelSize(0, defValue) // 0 is index of the attr in the temp array
            themeYield.recycle()
            return resolvedSize
        }
    }

    // 3. Fallback to standard behavior otherwise
    return attributes.getDimensionPixelSize(index, defValue)
}
/**
 * Loads a drawable from resources, or falls back to raw value if resource ID is invalid.
 * Uses AppLogger to resolve the resource.
 */
@JvmStatic
fun getDrawable(
    context: Context,
    attributes: TypedArray,
    index: Int
): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = AppLogger.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

@JvmStatic
fun getRouteIds(routes: List<MediaRoute2Info?>?): ArrayList<String> {
    if (routes == null) {
        return ArrayList()
    }
    val ids = ArrayList<String>()
    for (route in routes) {
        if (route == null) {
            continue
        }
        ids.add(route.id)
    }
    return ids
}

@JvmStatic
fun toMediaRouteDescriptor(routeInfo: MediaRoute2Info?): MediaRouteDescriptor? {
    if (routeInfo == null) {
        return null
    }

    val obfuscatedId = routeInfo.id
    val builder = L_2(obfuscatedId, routeInfo.name.toString())

    val connectionState = routeInfo.connectionState
    val obfuscatedBundle =
        builder.d as Bundle

    obfuscatedBundle.putInt("connectionState", connectionState)
    obfuscatedBundle.putInt("volumeHandling", routeInfo.volumeHandling)
    obfuscatedBundle.putInt("volumeMax", routeInfo.volumeMax)
    obfuscatedBundle.putInt("volume", routeInfo.volume)

    val routeExtras = routeInfo.extras
    if (routeExtras == null) {
        obfuscatedBundle.putBundle("extras", null)
    } else {
        // Store a copy of the route's extras
        obfuscatedBundle.putBundle("extras", Bundle(routeExtras))
    }

    obfuscatedBundle.putBoolean("enabled", true)

    obfuscatedBundle.putBoolean("canDisconnect", false)

    // The route description is stored as the status
    val description = routeInfo.description
    if (description != null) {
        obfuscatedBundle.putString("status", description.toString())
    }

    val iconUri = routeInfo.iconUri
    if (iconUri != null) {
        obfuscatedBundle.putString("iconUri", iconUri.toString())
    }

    // Only routes carrying all media router keys produce a descriptor
    val infoExtras = routeInfo.extras
    if (infoExtras != null &&
        infoExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS") &&
        infoExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE") &&
        infoExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")
    ) {
        val baseExtras =
            infoExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS")
        if (baseExtras == null) {
            obfuscatedBundle.putBundle("extras", null)
        } else {
            // Store a copy of the nested extras
            obfuscatedBundle.putBundle("extras", Bundle(baseExtras))
        }

        val obfuscatedDeviceType = "androidx.mediarouter.media.KEY_DEVICE_TYPE"
        val deviceType = infoExtras.getInt(obfuscatedDeviceType, 0)
        obfuscatedBundle.putInt("deviceType", deviceType)

        val obfuscatedPlaybackType = "androidx.mediarouter.media.KEY_PLAYBACK_TYPE"
        val playbackType = infoExtras.getInt(obfuscatedPlaybackType, 1)
        obfuscatedBundle.putInt("playbackType", playbackType)

        val obfuscatedFilters = "androidx.mediarouter.media.KEY_CONTROL_FILTERS"
        val parcelableArrayList = infoExtras.getParcelableArrayList<Parcelable>(obfuscatedFilters)
        if (parcelableArrayList != null) {
            builder.g(parcelableArrayList)
        }
        return builder.m()
    }
    return null
}
}
