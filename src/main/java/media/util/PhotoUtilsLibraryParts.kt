// Library internals that R8 merged into PhotoUtils (proxies, array helpers, navigation lookup, Glide
// header parsers, coroutine start-up, GL texture matrices). No app code calls them; they name classes
// that no served library publishes, so this file stays out of the build (build-excluded.txt).
package media.util

import android.content.Context
import android.graphics.Bitmap
import android.opengl.Matrix
import android.view.View
import android.view.ViewGroup
import androidx.navigation.t_2
import buffer.FocusResultCallback
import app.camera.util2.ImageSaver
import app.collage.blur.CollageStorage
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.measurement.internal.zzab
import com.tool.editor.data.entity.WorkEntity
import helpers.CompatHelpers
import completion.CompletionContinuation
import coroutines.CancellableResume
import files.FilePaths
import parser.HeaderParser
import pool.BytePool
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.sql.Date
import kotlin.collections.i_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Holds no state of its own. Every member lives in the companion, so callers use it statically.
 */
abstract class PhotoUtilsLibraryParts {

    companion object {

        @JvmField
        var analytics: zzab? = null

        /**
         * Returns null when no handler is given. Otherwise it builds a dynamic proxy that
         * implements only clazz, loaded through PhotoUtils' class loader, and casts it to clazz.
         * Proxy.newProxyInstance accepts interfaces only, so clazz must be one.
         */
        @JvmStatic
        fun newProxy(
            clazz: Class<*>,
            handler: InvocationHandler?
        ): Any? {
            if (handler != null) {
                val proxy: Any = Proxy.newProxyInstance(
                    PhotoUtils::class.java.getClassLoader(),
                    arrayOf<Class<*>?>(clazz), handler
                )
                return clazz.cast(proxy)
            }
            return null
        }

        /**
         * Compares count elements starting at startIndex with other, element by element using
         * equals. A size mismatch returns false at once. Indexes past the array's end throw.
         */
        @JvmStatic
        fun Array<Any?>.rangeEquals(startIndex: Int, count: Int, other: List<*>): Boolean {
            if (count != other.size) {
                return false
            }
            for (i in 0 until count) {
                if (this[startIndex + i] != other[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun Array<Any?>.rangeToString(startIndex: Int, count: Int, c: i_2?): String {
            // The starting capacity is only a size guess for the builder. It does not limit the
            // output.
            val sb = StringBuilder(count * 3 + 2)
            sb.append("[")
            for (i in 0 until count) {
                if (i > 0) {
                    sb.append(", ")
                }
                val e = this[startIndex + i]
                // Compares by identity, so an array holding the object c prints a placeholder
                // instead of recursing into it.
                if (e === c) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(e)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        /**
         * endIndex is exclusive, so for example (2, 5) nulls slots 2, 3 and 4, dropping their
         * references.
         */
        @JvmStatic
        fun Array<Any?>.clearRange(startIndex: Int, endIndex: Int) {
            for (i in startIndex until endIndex) {
                this[i] = null
            }
        }

        @JvmStatic
        fun findNavController(view: View): t_2 {
            // Walks up the view hierarchy and takes the first controller found.
            val navController = generateSequence(view, androidx.navigation.b_2.u)
                .mapNotNull(androidx.navigation.b_2.v)
                .firstOrNull() as t_2?
            if (navController == null) {
                // Reached when no view from the starting view upward yields a controller.
                throw IllegalStateException("View $view does not have a NavController set")
            }
            return navController
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<HeaderParser>,
            `is`: InputStream?,
            byteArrayPool: BytePool?
        ): Int {
            // A null stream gives -1, the same value as "no parser found an orientation".
            if (`is` == null) {
                return -1
            }
            var `is`: InputStream = `is`
            // Every parser reset()s the stream afterwards, which needs mark support. Streams
            // without it are wrapped first.
            if (!`is`.markSupported()) {
                `is` = FocusResultCallback(`is`, byteArrayPool)
            }
            // Marks the current position with a read limit, so each parser may read up to that
            // many bytes and still reset back to the start.
            `is`.mark(5242880)
            var result = -1
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i]
                try {
                    result = parser.getOrientation(`is`, byteArrayPool)
                } finally {
                    // The reset runs even when a parser throws. The exception still propagates, so
                    // later parsers are not tried.
                    `is`.reset()
                }
                // The first parser returning something other than -1 wins. The parsers' order in
                // the list sets their priority.
                if (result != -1) {
                    break
                }
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromStream(
            parsers: ArrayList<HeaderParser>,
            `is`: InputStream?,
            byteArrayPool: BytePool?
        ): ImageType? {
            // A null stream is reported as UNKNOWN rather than throwing.
            if (`is` == null) {
                return ImageType.UNKNOWN
            }
            var `is`: InputStream = `is`
            if (!`is`.markSupported()) {
                `is` = FocusResultCallback(`is`, byteArrayPool)
            }
            `is`.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i]
                var type: ImageType? = null
                try {
                    type = parser.getTypeFromStream(`is`)
                } finally {
                    `is`.reset()
                }
                // Stops at the first parser that recognises the type. Otherwise it falls through
                // to UNKNOWN after trying all of them.
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: ArrayList<HeaderParser>,
            byteBuffer: ByteBuffer?
        ): ImageType? {
            if (byteBuffer == null) {
                return ImageType.UNKNOWN
            }
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i]
                var type: ImageType? = null
                try {
                    type = parser.getTypeFromBuffer(
                        byteBuffer
                    )
                } finally {
                    (byteBuffer as Buffer).position(0)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        fun <R, T> launchCoroutine(
            receiver: suspend R.() -> T,
            arg: R,
            completionCallback: Continuation<T>
        ) {
            try {
                // Builds the coroutine without a dispatcher, wraps it in the continuation's
                // interceptor, then starts it by resuming with Unit.
                val coroutine = receiver.createCoroutineUnintercepted(arg, completionCallback).intercepted()
                CancellableResume.resumeCancellableWith(coroutine, Result.success(Unit), null)
            } catch (th: Throwable) {
                // A failure while starting is delivered to the completion callback and also
                // rethrown to the caller.
                completionCallback.resumeWith(Result.failure(th))
                throw th
            }
        }

        @JvmStatic
        fun runCoroutineSafely(
            completionCallback: Continuation<Unit>,
            context: CompletionContinuation
        ) {
            try {
                // Starts an existing continuation through its interceptor. A failure is reported
                // to context, not to the continuation, and then rethrown.
                val coroutine = completionCallback.intercepted()
                CancellableResume.resumeCancellableWith(coroutine, Result.success(Unit), null)
            } catch (th: Throwable) {
                context.resumeWith(Result.failure(th))
                throw th
            }
        }

        @JvmStatic
        fun hashLong(v: Long): Int {
            // Folds the high 32 bits into the low 32. For example, 0x1_0000_0002 becomes
            // 0x1_0000_0003, and toInt keeps 3.
            return (v xor (v ushr 32)).toInt()
        }

        @JvmStatic
        fun bytesToLong(
            b1: Byte,
            b2: Byte,
            b3: Byte,
            b4: Byte,
            b5: Byte,
            b6: Byte,
            b7: Byte,
            b8: Byte
        ): Long {
            // Big-endian: b1 is the most significant byte. `and 0xFF` stops a negative byte from
            // sign-extending; without it, byte -1 would set every higher bit. For example, b1=0x01
            // with all others 0 gives 1 shl 56.
            return (b2.toLong() and 0xFF) shl 48 or
                    ((b1.toLong() and 0xFF) shl 56) or
                    ((b3.toLong() and 0xFF) shl 40) or
                    ((b4.toLong() and 0xFF) shl 32) or
                    ((b5.toLong() and 0xFF) shl 24) or
                    ((b6.toLong() and 0xFF) shl 16) or
                    ((b7.toLong() and 0xFF) shl 8) or
                    (b8.toLong() and 0xFF)
        }

        @JvmStatic
        fun rotateTexture(matrix: FloatArray, rotation: Float) {
            // Texture coordinates span 0 to 1. Shifting to the centre, rotating about z and
            // shifting back rotates around (0.5, 0.5) rather than the corner.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
            Matrix.rotateM(matrix, 0, rotation, 0.0f, 0.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun flipTexture(matrix: FloatArray) {
            // Mirrors about y = 0.5, so y maps to 1 - y. For example, y = 0 becomes 1, and x is
            // unchanged.
            Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
            Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
        }
    }
}
