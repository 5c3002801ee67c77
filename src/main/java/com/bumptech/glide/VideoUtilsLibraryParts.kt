/*
 * Small static helpers: overflow and sign checks that throw with a formatted message, the
 * farthest-corner distance from a point in a rectangle, the video cache directory, a camera
 * capability test, a request-tag lookup and a Handler factory. The abstract text-transformation
 * members are left to subclasses, while all working members sit in the companion as statics and
 * share no state.
 */
package com.bumptech.glide

/*
 * Library internals that R8 merged into VideoUtils (appcompat AllCaps/SingleLine transformation, Guava-style
 * math checks, picker MediaType default, AndroidVideoCache dir, CameraX camera2 capability check, Net request tag,
 * HandlerCompat), moved here as they are. Out of the build: the served libraries hold them.
 */
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.q_2
import androidx.camera.core.InitializationException
import com.drake.net.a_2
import handlers.HandlerCompatApi28
import app.camera.capture.CacheLogger
import media.MediaTypeImage
import media.MediaTypeVideo
import nettag.RequestTag
import picker.MediaType
import app.camera.util2.StringDecoder
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.math.hypot
import okhttp3.Request

abstract class VideoUtilsLibraryParts {

    abstract fun isSingleLine(): Boolean
    abstract fun setSingleLine(z: Boolean)
    abstract fun setAllCaps(z: Boolean)
    abstract fun applyTransformationMethod(transformationMethod: TransformationMethod): TransformationMethod
    abstract fun applyInputFilters(filterArr2: Array<InputFilter?>): Array<InputFilter?>

    companion object {

        @JvmStatic
        fun createDefaultMediaType(): MediaType {
            val image = MediaTypeImage
            val video = MediaTypeVideo
            val builder = MediaType()
            // default value first, then the requested type
            builder.mediaType = video
            builder.mediaType = image
            return builder
        }

        // z is the caller's already-computed no-overflow result. For example,
        // checkNoOverflow(false, "checkedAdd", 5, 7) throws ArithmeticException with the message
        // overflow: checkedAdd(5, 7).
        @JvmStatic
        fun checkNoOverflow(z: Boolean, str: String, j: Long, j2: Long) {
            if (!z) {
                throw ArithmeticException("overflow: $str($j, $j2)")
            }
        }

        // Zero passes; only a negative value throws, with the name and the value in the message.
        @JvmStatic
        fun checkNonNegative(j: Long, str: String) {
            if (j < 0) {
                throw IllegalArgumentException("$str ($j) must be >= 0")
            }
        }
        // Returns the largest of the distances from point (f, f2) to the four corners of a
        // width×height rectangle at the origin; ties fall to a later comparison but still yield
        // the maximum. For example, point (0, 0) in a 3×4 rectangle gives 0, 3, 5 and 4, so the
        // result is 5.
        @JvmStatic
        fun maxCornerDistance(
            f: Float,
            f2: Float,
            width: Float,
            height: Float
        ): Float {
            val hypot = hypot((0f - f).toDouble(), (0f - f2).toDouble()).toFloat()
            val hypot2 = hypot((width - f).toDouble(), (0f - f2).toDouble()).toFloat()
            val hypot3 = hypot((width - f).toDouble(), (height - f2).toDouble()).toFloat()
            val hypot4 = hypot((0f - f).toDouble(), (height - f2).toDouble()).toFloat()
            return if (hypot > hypot2 && hypot > hypot3 && hypot > hypot4) hypot else if (hypot2 > hypot3 && hypot2 > hypot4) hypot2 else if (hypot3 > hypot4) hypot3 else hypot4
        }



        // Tries Android/data/<package>/cache on external storage only when storage is mounted and
        // the API level is 28 or lower. It then falls back to context.cacheDir, and after that to
        // a fixed /data/data/<package>/cache/ path. The result is always the video-cache child of
        // whichever parent was chosen, and that child is not created here.
        @JvmStatic
        fun getVideoCacheDir(context: Context): File {
            var parent: File? = null
            // A NullPointerException from the storage state query is treated as an empty state,
            // which counts as not mounted.
            val s = try {
                Environment.getExternalStorageState()
            } catch (th: NullPointerException) {
                ""
            }

            if ("mounted" == s && Build.VERSION.SDK_INT <= 28) {
                val file = File(
                    File(
                        Environment.getExternalStorageDirectory(),
                        "Android"
                    ), "data"
                )
                val file2 = File(File(file, context.packageName), "cache")
                if (file2.exists() || file2.mkdirs()) {
                    parent = file2
                } else {
                    TextUtils.isEmpty("Unable to create external cache directory")
                }
            }
            if (parent == null) {
                parent = context.cacheDir
            }
            if (parent == null) {
                val str =
                    "/data/data/" + context.packageName + "/cache/"
                val logWarning: String? = CacheLogger.logWarning("Can't define system cache directory! '", str, "%s' will be used.")
                if (logWarning != null) {
                    TextUtils.isEmpty(logWarning)
                }
                parent = File(str)
            }
            return File(parent, "video-cache")
        }

        @JvmStatic
        @Throws(InitializationException::class)
        fun hasCapability(q2Var: q_2, str: String): Boolean {
            // Under Robolectric the check passes without querying the camera.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            var obj: IntArray? = null
            // Camera access failures become InitializationException through
            // ConvertUtils.toCameraUnavailable; a missing capability array simply yields false.
            try {
                obj = q2Var
                    .b(str)
                    .a<IntArray>(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (e: CameraAccessExceptionCompat) {
                throw InitializationException(ConvertUtils.toCameraUnavailable(e))
            }

            if (obj != null) {
                val length = obj.size
                // Returns true as soon as the capability value 0 appears in the array.
                for (i in 0 until length) {
                    if (obj[i] == 0) {
                        return true
                    }
                }
            }
            return false
        }

        // Falls back to a_2.i when the request carries no RequestTag tag.
        @JvmStatic
        fun Request.requestTag(): RequestTag {
            return tag(RequestTag::class.java) ?: a_2.i
        }

        // API 28 and up uses HandlerCompatApi28.createAsync. Older versions call Handler's
        // (Looper, Callback, boolean) constructor by reflection with async set to true. They fall
        // back to a plain Handler(looper) when that constructor is absent, not accessible or not
        // instantiable.
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                HandlerCompatApi28.createAsync(looper)
            } else try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (unused3: IllegalAccessException) {
                Handler(looper)
            } catch (unused2: InstantiationException) {
                Handler(looper)
            } catch (unused: NoSuchMethodException) {
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure inside the reflected constructor is unwrapped: runtime exceptions and
                // errors are rethrown as they are, and anything checked is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
    }
}
