/*
 * Top-level helpers: main-thread checks and dispatch, cursor column lookup, image header sniffing,
 * reflective Glide module and navigator-name lookup, a circular reveal animator, and keyframe
 * loaders. Both runOnMainThread and checkMainThread depend on isMainThread, which compares the
 * current thread with the main looper's thread. Each keyframe loader calls
 * KeyframeParser.parseKeyframes with its own factory, scale and flag, then wraps the list in a
 * KeyframeResult tagged with a distinct integer: 0 float, 1 merged, 2 int, 3 color. The only
 * shared state is the navigator-name cache held in V_2.b.
 */
package app.util

import androidx.navigation.Navigator
import androidx.navigation.V_2
import app.camera.util2.Checks
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import helpers.CompatHelpers
import animatable.KeyframeResult
import animatable.SingleKeyframeResult
import content.FloatValues
import parser.KeyframeParser
import parser.ParserFactory
import reveal.CircularRevealWidget
import reveal.RevealEvaluator
import reveal.RevealInfo
import reveal.RevealProperty
import reader.PathReader
import reader.ValueReader
import ui.animation.AnimationContext
import utils.DensityUtils
import holder.ValueHolder
import keyframe.KeyframePair
import coroutine.CoroutineUtils
import coroutine.Failure
import scope.Continuation2
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewAnimationUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Fails through CompatHelpers.checkState with the given message whenever the caller is not on the
 * main looper's thread.
 */
fun checkMainThread() {
    CompatHelpers.checkState(
        "Not in application's main thread",
        isMainThread()
    )
}

/**
 * Only 0..255 passes, because any higher bit, or the sign bits of a negative number, survive the
 * shift. For example, 255 passes and converts to the byte -1, 256 fails, and -1 fails because -1
 * shr 8 is still -1.
 */
fun toByte(l: Long): Byte {
    Checks.checkArgumentWithMessage(l, "out of range: %s", l shr 8 == 0L)
    return l.toByte()
}

/**
 *  Creates an animator set that animates the view's reveal info together with a native circular reveal.
 */
fun createRevealAnimator(
    view: CircularRevealWidget,
    centerX: Float,
    centerY: Float,
    endRadius: Float
): AnimatorSet {
    // Drives the widget's own reveal state toward the end circle; nothing runs until the returned
    // set is started.
    val revealAnimator =
        ObjectAnimator.ofObject(
            view,
            RevealProperty.PROPERTY,
            RevealEvaluator.EVALUATOR,
            RevealInfo(centerX, centerY, endRadius)
        )

    // The current reveal info is a precondition, because its radius becomes the start radius of
    // the native reveal.
    val revealInfo =
        view.revealInfo
            ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
    val radius1 = revealInfo.radius

    // Native circular reveal from the current radius to the end radius.
    val revealCircle =
        ViewAnimationUtils.createCircularReveal(
            view as View,
            centerX.toInt(),
            centerY.toInt(),
            radius1,
            endRadius
        )

    val animatorSet = AnimatorSet()
    // Starts the custom reveal-state animation and the native clip animation at the same moment.
    animatorSet.playTogether(revealAnimator, revealCircle)
    return animatorSet
}

/**
 * Tries the plain name first, then the backtick-quoted name. On API 25 and below it also accepts
 * table-prefixed columns. If nothing matches, it throws instead of returning -1.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index >= 0) return index

    index = c.getColumnIndex("`$name`")
    if (index >= 0) return index

    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        // Fall back to columns reported with a table prefix, optionally backtick-quoted
        var i = 0
        val columnNames = c.columnNames
        val suffix = ".$name"
        val suffixWithBackTick = ".$name`"
        for (columnName in columnNames) {
            // Needs at least one prefix character plus the dot. For example, for name "id", "u.id"
            // matches ".id", and "`u.id`" matches ".id`" because it starts with a backtick.
            if (columnName.length >= name.length + 2) {
                if (columnName.endsWith(suffix) ||
                    (columnName[0] == '`' && columnName.endsWith(suffixWithBackTick))
                ) {
                    return i
                }
            }
            // The index counts every column, including skipped ones, so it lines up with the
            // cursor's own column positions.
            i++
        }
    }

    // Lists the available columns for diagnosis, and falls back to "unknown" if the column names
    // themselves cannot be read.
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: " +
                try {
                    c.columnNames.joinToString()
                } catch (e: Exception) {
                    "unknown"
                }
    )
}


/**
 * Returns 1 for GIF, 2 for WebP with the VP8X animation flag, 3 for other WebP, and 0 for anything
 * else, including an unreadable file.
 */
fun getImageType(file: File): Int {
    var type = 0
    var fis: FileInputStream? = null
    try {
        fis = FileInputStream(file)
        val header = ByteArray(21)
        // A short or empty file makes read return fewer bytes or -1, so each branch checks
        // bytesRead before it indexes the header. With -1, the type stays 0.
        val bytesRead = fis.read(header)

        if (bytesRead >= 3 && header[0].toInt() == 'G'.code && header[1].toInt() == 'I'.code && header[2].toInt() == 'F'.code) {
            type = 1
        } else if (bytesRead >= 12 && header[0].toInt() == 'R'.code && header[1].toInt() == 'I'.code && header[2].toInt() == 'F'.code && header[3].toInt() == 'F'.code && header[8].toInt() == 'W'.code && header[9].toInt() == 'E'.code && header[10].toInt() == 'B'.code && header[11].toInt() == 'P'.code) {
            // RIFF/WEBP container; 2 when the VP8X header has its animation flag set
            type = if (bytesRead >= 17 && header[12].toInt() == 'V'.code && header[13].toInt() == 'P'.code && header[14].toInt() == '8'.code && header[15].toInt() == 'X'.code && (header[20].toInt() and 2) != 0) 2 else 3
        }
    } catch (e: IOException) {

    } finally {
        // Closing is attempted whether or not reading failed, and any close error is ignored, so
        // an IOException never escapes.
        try {
            fis?.close()
        } catch (e: IOException) {
        }
    }
    return type
}

/**
 * Memoizes the result by writing it back into V_2.b under the class, so reflection runs only on
 * the first lookup.
 */
fun getNavigatorName(navigatorClass: Class<*>): String {
    val cache = V_2.b
    var name: String? = cache[navigatorClass]
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
        // An annotation with an empty value counts as missing and leads to the exception below.
        name = if (
            annotation != null &&
            (annotation.value.length > 0)
        ) annotation.value else null

        if (name == null) throw IllegalArgumentException(
            "No @Navigator.Name annotation found for " + navigatorClass.simpleName
        )

        cache[navigatorClass] = name
    }

    return name
}

/**
 * Double.getExponent returns MAX_EXPONENT + 1 for NaN and the infinities, so only those fail.
 * Subnormals and zero count as finite.
 */
fun isFiniteDouble(value: Double): Boolean =
    java.lang.Double.getExponent(value) <= java.lang.Double.MAX_EXPONENT

fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread == Thread.currentThread()
}

/**
 * Float keyframes are parsed with no scaling, and the result is tagged 0.
 */
fun loadFloatValues(reader: ValueReader, composition: AnimationContext): KeyframeResult {
    return KeyframeResult(
        0,
        KeyframeParser.parseKeyframes(
            reader,
            composition,
            1f,
            ParserFactory.FLOAT,
            false
        )
    )
}

/**
 * Path values are multiplied by screen density only when scaleByDensity is true; otherwise the
 * scale is 1.
 */
fun loadPathValues(
    parser: PathReader,
    composition: AnimationContext,
    scaleByDensity: Boolean
): SingleKeyframeResult {
    return SingleKeyframeResult(
        KeyframeParser.parseKeyframes(
            parser,
            composition,
            if (scaleByDensity) DensityUtils.getDensity() else 1f,
            ParserFactory.PATH,
            false
        )
    )
}

/**
 * Parses keyframes with a holder set to modeId. For each pair whose two values arrays differ in
 * length, it resamples both onto their merged, sorted and de-duplicated times. The result is
 * tagged 1.
 */
fun loadMergedKeyframes(
    reader: ValueReader,
    composition: AnimationContext,
    modeId: Int
): KeyframeResult {
    val type = ValueHolder()
    type.value = modeId

    val result = KeyframeParser.parseKeyframes(
        reader,
        composition,
        1f,
        type,
        false
    )

    // Pairs with a null side, or with equally sized arrays, are written back unchanged.
    for (i in result.indices) {
        var pair = result[i]
        val start = pair.first
        val end = pair.second

        if (start != null && end != null) {
            if (start.values.size != end.values.size) {
                val startSize = start.values.size
                val endSize = end.values.size
                val times = FloatArray(startSize + endSize)
                System.arraycopy(start.values, 0, times, 0, startSize)
                System.arraycopy(end.values, 0, times, startSize, endSize)
                times.sort()

                // Compacts the sorted array in place. Starting lastValue at NaN keeps the first
                // element, because NaN equals nothing. For example, [0, 0, 0.5, 1, 1] becomes [0,
                // 0.5, 1].
                var uniqueIndex = 0
                var lastValue = Float.NaN
                for (j in times.indices) {
                    val currentValue = times[j]
                    if (currentValue != lastValue) {
                        times[uniqueIndex] = currentValue
                        uniqueIndex++
                        lastValue = times[j]
                    }
                }

                val uniqueTimes = times.copyOfRange(0, uniqueIndex)
                pair = KeyframePair(start.resample(uniqueTimes), end.resample(uniqueTimes))
            }
        }
        result[i] = pair
    }

    return KeyframeResult(1, result)
}

/**
 * Int keyframes are read through a PathReader with scale 1, and the result is tagged 2.
 */
fun loadIntValues(reader: PathReader, composition: AnimationContext): KeyframeResult {
    return KeyframeResult(
        2,
        KeyframeParser.parseKeyframes(
            reader,
            composition,
            1f,
            ParserFactory.INT,
            false
        )
    )
}

/**
 * Loads the class by name and creates it with its no-argument constructor. Every reflective
 * failure becomes a RuntimeException, and an instance of the wrong type is rejected.
 */
fun instantiateGlideModule(className: String): OkHttpGlideModule {
    val clazz = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    val module = try {
        clazz.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwGlideModuleError(clazz, e)
    } catch (e: IllegalAccessException) {
        throwGlideModuleError(clazz, e)
    } catch (e: NoSuchMethodException) {
        throwGlideModuleError(clazz, e)
    } catch (e: InvocationTargetException) {
        throwGlideModuleError(clazz, e)
    }
    if (module !is OkHttpGlideModule) {
        throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
    return module
}

/**
 * Its Nothing return type lets the catch branches above serve as expressions in the try that
 * assigns module.
 */
fun throwGlideModuleError(
    clazz: Class<*>,
    e: ReflectiveOperationException
): Nothing {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
}

/**
 * Color keyframes are density-scaled, passed true as the last flag, and tagged 3.
 */
fun loadColorValues(reader: ValueReader, composition: AnimationContext): KeyframeResult {
    return KeyframeResult(
        3,
        KeyframeParser.parseKeyframes(
            reader,
            composition,
            DensityUtils.getDensity(),
            ParserFactory.COLOR,
            true
        )
    )
}

/**
 * Runs inline when already on the main thread. Otherwise the runnable is queued and runs later,
 * after this call has returned.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isMainThread()) {
        runnable.run()
        return
    }

    // post returns false when the message cannot be queued, and that case fails the check below.
    val mainThreadPosted = Handler(Looper.getMainLooper()).post(runnable)

    CompatHelpers.checkState("Unable to post to main thread", mainThreadPosted)
}

/**
 * Calls block with the receiver and this as its continuation. A suspension marker from the block,
 * or a completion that is still waiting for children, is returned as COROUTINE_SUSPENDED. Any
 * other result is completed through makeCompletingOnce, then either rethrown as a Failure or
 * unboxed.
 */
fun Continuation2.runCoroutineUninterceptedOrReturn(
    receiver: Continuation2,
    block: (Continuation2, Continuation2) -> Any?
): Any? =
    try {
        block
            .invoke(
                receiver,
                this
            )
    } catch (e: Throwable) {
        // Converting the throwable into a Failure lets it go through makeCompletingOnce like a
        // normal result before it is rethrown.
        Failure(e, false)
    }.let { result ->
        if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
            val processedResult = makeCompletingOnce(result)
            if (processedResult !== CoroutineUtils.COMPLETING_WAITING_CHILDREN) {
                if (processedResult is Failure)
                    throw processedResult.exception
                else
                    CoroutineUtils.unboxState(processedResult)
            } else
                CoroutineSingletons.COROUTINE_SUSPENDED
        } else
            CoroutineSingletons.COROUTINE_SUSPENDED
    }
