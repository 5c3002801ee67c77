/*
 * Helpers for a Camera2 capture pipeline and its UI. applyCaptureSettings copies focus, effect,
 * antibanding, white balance, zoom crop, stabilization and flash settings from a CameraController
 * into a CaptureRequest.Builder, and it uses getSensorCropRegion for zoom. Orientation and
 * preview-scale helpers turn display rotation and sensor orientation into degrees and fit factors.
 * Below API 29 the tracing helpers cache reflected Trace members in the top-level vars at the end,
 * and dpToPx caches the screen density there too.
 */
package app.camera.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Build
import android.os.Trace
import android.util.TypedValue
import android.view.TextureView
import androidx.camera.core.impl.O_2
import app.ads.KeyValueStore
import app.audio.callback.AudioRecordCallback
import app.audio.callback.HandlerExecutor
import app.camera.holder.CameraConfig
import app.camera.holder.CameraSettings
import app.camera.settings.CameraController
import app.camera.util2.StringDecoder
import app.dispatch.Cancelable
import futures.ListenableFutures
import futures.TimeoutFuture
import concurrent.CancelableFuture
import com.misator.camera.models.Facing
import com.misator.camera.models.FlashMode
import com.misator.camera.models.FocusMode
import com.misator.camera.models.PreviewScale
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import tracing.TraceCompat

/**
 * Kotlin returns null here for local and anonymous classes, which have no qualified name.
 */
fun KClass<*>.qualifiedNameOf(): String? {
    return qualifiedName
}

fun applyCaptureSettings(builder: CaptureRequest.Builder?, controller: CameraController?) {
    if (builder == null || controller == null) return

    // Each block writes a key only when the controller's current value is in the matching
    // supported-values list, so an unsupported mode leaves the builder's existing value alone.
    val focus = controller.focusControl
    if (focus.lazyWhiteBalance.value.contains(focus.focusMode)) {
        when (focus.focusMode) {
            FocusMode.INFINITY -> builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0f)
            FocusMode.NOISEREDUCTION -> builder.set(CaptureRequest.NOISE_REDUCTION_MODE, 2)
            FocusMode.EDOF,
            FocusMode.MACRO,
            FocusMode.CONTINUOUS_VIDEO,
            FocusMode.CONTINUOUS_PICTURE -> builder.set(CaptureRequest.CONTROL_AF_MODE, focus.focusMode.toCamera2())
            FocusMode.FIXED -> builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1)
            // Manual focus turns autofocus off and reads a stored focus distance from
            // KeyValueStore, which falls back to 0.0f.
            FocusMode.MANUAL -> {
                builder.set(CaptureRequest.CONTROL_AF_MODE, 0)
                builder.set(
                    CaptureRequest.LENS_FOCUS_DISTANCE,
                    KeyValueStore.instance.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0f)
                )
            }
            FocusMode.AUTO -> {
                builder.set(CaptureRequest.CONTROL_AF_MODE, 4)
                // AUTO needs characteristics with an active array size; if either is missing,
                // NullPointerException is thrown.
                val characteristics = controller.characteristics!!
                val rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
                val halfWidth = rect.width() / 2
                val halfHeight = rect.height() / 2
                // Builds a 600 by 600 region centred on the sensor, so a 4000x3000 array puts its
                // corner at (1700, 1200); on arrays narrower than 600 the corner is clamped to 0.
                val regions = MeteringRectangle(
                    max(halfWidth - 300, 0),
                    max(halfHeight - 300, 0),
                    600, 600, 999
                )
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(regions))
            }
            else -> {}
        }
    }

    if (controller.storage.zoomState.value.contains(controller.colorEffectMode)) {
        builder.set(CaptureRequest.CONTROL_EFFECT_MODE, controller.colorEffectMode.toCamera2())
    }

    if (controller.storage.antibandingModes.value.contains(controller.antibandingMode)) {
        builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, controller.antibandingMode.toCamera2())
    }

    val storage = controller.storage
    if (storage.whiteBalanceModes.value.contains(storage.whiteBalanceMode)) {
        builder.set(CaptureRequest.CONTROL_AWB_MODE, storage.whiteBalanceMode.toCamera2())
    }

    // Zoom above 100 percent sets the crop, or leaves it untouched if getSensorCropRegion returns
    // null; 100 or less clears it, so an earlier zoom does not linger on a reused builder.
    if (controller.videoStabilizer.zoomPercent > 100) {
        getSensorCropRegion(controller)?.let {
            builder.set(CaptureRequest.SCALER_CROP_REGION, it)
        }
    } else {
        builder.set(CaptureRequest.SCALER_CROP_REGION, null)
    }

    if (controller.isAutoExposureLocked) {
        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, if (controller.isAutoExposureLocked) 1 else 0)
    }

    if (focus.lazyAutoFocus.value.contains(controller.flashMode)) {
        if (controller.flashMode == FlashMode.TORCH) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, 1)
            builder.set(CaptureRequest.FLASH_MODE, FlashMode.TORCH.toCamera2())
        } else if (controller.flashMode == FlashMode.AUTO) {
            builder.set(CaptureRequest.FLASH_MODE, 0)
            builder.set(CaptureRequest.CONTROL_AE_MODE, 2)
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, controller.flashMode.toCamera2())
            builder.set(CaptureRequest.FLASH_MODE, 0)
        }
    }
}

fun randomRangeMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
}

/**
 * Returns a centred crop for the zoom percent, or null without characteristics or array size. For
 * example, 4000x3000 at 200 percent gives ratio 2.0 and a 2000x1500 crop, so the result is
 * Rect(1000, 750, 3000, 2250); right and bottom are capped at width-1 and height-1.
 */
fun getSensorCropRegion(controller: CameraController): Rect? {
    val characteristics = controller.characteristics ?: return null
    val rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return null
    val ratio = controller.videoStabilizer.zoomPercent / 100.0f
    val cropWidth = (rect.width() / ratio).toInt()
    val cropHeight = (rect.height() / ratio).toInt()
    val left = (rect.width() - cropWidth) / 2
    val top = (rect.height() - cropHeight) / 2
    return Rect(
        max(0, left),
        max(0, top),
        min(left + cropWidth, rect.width() - 1),
        min(top + cropHeight, rect.height() - 1)
    )
}

/**
 * Maps rotation index 0 to 3 onto quarter-turn degrees; any other value gives 0.
 */
fun getScreenRotationDegrees(activity: Activity): Int {
    val rotation = activity.windowManager.defaultDisplay.rotation
    return when (rotation) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> 0
    }
}

/**
 * Yields 0 to 359 and is mirrored for the front camera; it returns 0 when sensor orientation is
 * unknown. With the front camera, sensor 270 and screen 90 give 0; with the back camera, sensor 90
 * and screen 270 give (90 - 270 + 360) % 360 = 180.
 */
fun getCameraOrientation(activity: Activity, settings: CameraSettings): Int {
    val screenRotation = getScreenRotationDegrees(activity)
    val sensorOrientation = settings.sensorOrientation ?: return 0
    return if (settings.facing == Facing.FRONT) {
        (360 - (sensorOrientation + screenRotation) % 360) % 360
    } else {
        (sensorOrientation - screenRotation + 360) % 360
    }
}

fun computePreviewScale(activity: Activity, textureView: TextureView, config: CameraConfig): Triple<Float, Float, Float> {
    // config must be a CameraController, or this cast throws ClassCastException.
    val controller = config as CameraController
    val previewSize = controller.previewControl.selectPreviewSize()

    // At 90 or 270 degrees the preview's sides are compared crosswise with the view, so a
    // 1080x1920 view and a 1920x1080 preview give scaleX = scaleY = 1.
    val isSwapped = (getCameraOrientation(activity, config) % 180) != 0
    val viewWidth = textureView.width
    val viewHeight = textureView.height

    val scaleX = (if (isSwapped) viewWidth.toFloat() else viewWidth.toFloat()) / (if (isSwapped) previewSize.height else previewSize.width)
    val scaleY = (if (isSwapped) viewHeight.toFloat() else viewHeight.toFloat()) / (if (isSwapped) previewSize.width else previewSize.height)

    val scaleFactor = when (controller.previewControl.previewScale) {
        // Fit modes take the smaller scale so the whole preview stays inside the view.
        PreviewScale.AUTO_FIT, PreviewScale.MANUAL_FIT -> minOf(scaleX, scaleY)
        PreviewScale.MANUAL -> 1.0f
    }

    return Triple(scaleX, scaleY, scaleFactor)
}

/**
 * Below API 29, the tag and isTagEnabled are reflected once and cached. An exception thrown inside
 * isTagEnabled is rethrown unwrapped, or wrapped if it is checked; any other reflection failure
 * gives false.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return TraceCompat.isEnabled()
    }
    return try {
        if (isTagEnabledMethod == null) {
            traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
    } catch (e: Exception) {
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) throw cause
            throw RuntimeException(cause)
        }
        false
    }
}

/**
 * Below API 29, traceCounter is reflected once and passed traceTag; only isTraceEnabled loads
 * traceTag, so it stays 0 until then. Other reflection failures are dropped.
 */
fun traceCounter(value: Int, name: String) {
    if (Build.VERSION.SDK_INT >= 29) {
        TraceCompat.traceCounter(value, truncateTraceName(name))
    } else {
        val truncatedName = truncateTraceName(name)
        try {
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace::class.java.getMethod(
                    "traceCounter",
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
                )
            }
            traceCounterMethod!!.invoke(null, traceTag, truncatedName, value)
        } catch (e: Exception) {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                throw RuntimeException(cause)
            }
        }
    }
}

fun truncateTraceName(name: String): String {
    if (name.length <= 127) return name
    return name.substring(0, 127)
}

/**
 * The density from the first context is cached, with 0 meaning not loaded yet. The result is
 * truncated, so 10.5 dp at density 2.625 gives 27.
 */
fun dpToPx(context: Context, dp: Float): Int {
    if (density == 0f) {
        density = context.resources.displayMetrics.density
    }
    return (dp * density).toInt()
}

fun combineCaptureFutures(
    futures: List<*>,
    callback: AudioRecordCallback,
    executor: HandlerExecutor
): CancelableFuture<*> {
    // Each element must be an O_2, or the cast throws ClassCastException; the values from c() are
    // wrapped, combined and put under a timeout.
    val jobs = futures.map { listenerFuture ->
        ListenableFutures.wrap((listenerFuture as O_2).c())
    }
    val combined = ListenableFutures.combine(jobs)
    // The combined future is given a 5000 ms limit
    val timeoutFuture = TimeoutFuture(combined, executor, 5000L, 1)
    return com.bumptech.glide.e.i(timeoutFuture).let { inter ->
        com.bumptech.glide.e.i(Cancelable(inter, callback, futures))
    }
}

fun interleave(str1: String, str2: String): String {
    // str1 must be as long as str2 or one longer, so "ace" and "bd" give "abcde".
    require(str1.length - str2.length in 0..1) { "Invalid input received" }
    val sb = StringBuilder(str1.length + str2.length)
    for (i in str1.indices) {
        sb.append(str1[i])
        if (str2.length > i) {
            sb.append(str2[i])
        }
    }
    return sb.toString()
}

fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attrRes, typedValue, true)) typedValue else null
}

/**
 * Throws IllegalArgumentException naming the element and attribute when the theme, with references
 * followed, lacks the attribute.
 */
fun resolveThemeValue(context: Context, attrRes: Int, elementName: String): Int {
    return resolveThemeAttribute(context, attrRes)?.data
        ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                elementName,
                context.resources.getResourceName(attrRes)
            )
        )
}

/**
 * Density cached by dpToPx; 0 until first use.
 */
var density = 0f
var traceTag = 0L
/**
 * Reflected Trace methods, looked up on first need and then reused.
 */
var isTagEnabledMethod: Method? = null
var traceCounterMethod: Method? = null
