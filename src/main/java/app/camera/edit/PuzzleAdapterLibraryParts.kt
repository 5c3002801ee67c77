/*
 * Standalone static helpers with no shared state; each works only from its arguments. Only
 * resolveInterpolator calls others here, isFunctionCall and parseControlPoint, to read an easing
 * attribute.
 */
package app.camera.edit

import android.animation.TimeInterpolator
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.savedstate.R as SavedStateR
import app.camera.util.resolveThemeAttribute
import app.camera.util2.SvgPathParser
import app.enums.EnumEntriesList
import app.primitive.MathUtil
import app.viewstate.ViewStateSet
import picker.MediaTypeImage
import picker.MediaTypeVideo
import picker.PickerInput
import java.util.regex.Pattern

// The companion object R8 merged into PuzzleAdapter, moved here as it was: library members (Guava double merge,
// PhotoView zoom checks, CameraX camera2 lens lookup, enum entries, OkHttp/Guava ASCII case helpers, Material motion
// easing, media picker MIME type, MediaStore URI check, SavedState view tag). Nothing in the app calls them. Out of the
// build: they name classes no served library publishes (camera2 internal compat, picker.*, app.primitive.MathUtil).
object PuzzleAdapterLibraryParts {

        /**
         * NaN in first yields second, two different non-NaN values yield NaN, and otherwise first
         * is returned. For example, (NaN, 2.0) gives 2.0, (1.0, 2.0) gives NaN and (1.0, NaN)
         * gives 1.0.
         */
        @JvmStatic
        fun mergeDouble(first: Double, second: Double): Double {
            if (MathUtil.isNaN(first)) {
                return second
            }
            return if (!MathUtil.isNaN(second) && first != second) Double.NaN else first
        }

        /**
         * Levels must rise strictly, so equal neighbours also throw: (1, 1, 3) fails the first
         * check.
         */
        @JvmStatic
        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        /**
         * An id is picked only when both "0" and "1" are listed. Asked for facing 1, it returns
         * "1" if camera "0" faces 1; asked for 0, it returns "0" if camera "1" faces 0. Every
         * other case, including a null lensFacing, gives null.
         */
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findSkippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<*>): String? {
            var s: String? = null
            if (lensFacing == null) {
                return null
            }
            if (cameraIds.contains("0") && cameraIds.contains("1")) {
                if (lensFacing == 1) {
                    // The !! throws if the characteristics carry no LENS_FACING value.
                    if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                        s = "1"
                    }
                } else if (lensFacing == 0
                    && cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0) {
                    s = "0"
                }
            }
            return s
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>): EnumEntriesList {
            return EnumEntriesList(entries)
        }

        /**
         * ASCII letters are compared without case and every other char exactly; strings of unequal
         * length fail before any char is read.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) {
                return true
            }
            if (length != second.length) {
                return false
            }
            for (i in 0 until length) {
                val charAt = first[i]
                val charAt1 = second[i]
                if (charAt != charAt1) {
                    // offset from 'a' after lowering; only letters fall below 26
                    val offset = ((charAt.code or 0x20) - 97).toChar()
                    // Two unequal chars match only when both lower to the same letter offset below
                    // 26. 'Q' and 'q' both give 16, while '[' and '{' both give 26 and are
                    // rejected. For a digit, the offset goes negative, wraps to a large char and
                    // is rejected too.
                    if (offset >= '\u001a' || offset != ((charAt1.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * toFloat throws NumberFormatException on text that is not a number, but surrounding
         * spaces are accepted. A value outside 0..1 throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val parseFloat = values[index].toFloat()
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + parseFloat)
            }
            return parseFloat
        }

        @JvmStatic
        fun getMimeType(input: PickerInput): String? {
            val s: String?
            if (input is MediaTypeImage) {
                s = "image/*"
            } else {
                if (input !is MediaTypeVideo) {
                    throw NoWhenBranchMatchedException()
                }
                s = null
            }
            return s
        }

        /**
         * True for text of the form name(...), for example "path(M0 0)" with name "path"; the ")"
         * only has to be the last char.
         */
        @JvmStatic
        fun isFunctionCall(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * Only content URIs whose authority is "media" count; null gives false.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Type 16 is TypedValue.TYPE_INT_DEC, so only a decimal integer attribute gives its data.
         * Other types and a null lookup give defaultValue.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = resolveThemeAttribute(context, attr)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        @JvmStatic
        fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                // Type 3 is TypedValue.TYPE_STRING; a resolved attribute of any other type throws
                // instead of falling back.
                if (value.type != 3) {
                    throw IllegalArgumentException("Motion easing theme attribute must be a string")
                }
                val text: CharSequence? = value.string
                val s = text.toString()
                if (isFunctionCall(s, "cubic-bezier")) {
                    // substring(13, ...) strips the 13 chars of "cubic-bezier(" and the final ")".
                    // For example, "cubic-bezier(0.4,0,0.2,1)" splits into the four points 0.4, 0,
                    // 0.2 and 1.
                    val points = Pattern.compile(",").split(s.substring(13, s.length - 1))
                    if (points.size != 4) {
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + points.size)
                    }
                    return PathInterpolatorCompat.create(
                        parseControlPoint(points, 0),
                        parseControlPoint(points, 1),
                        parseControlPoint(points, 2),
                        parseControlPoint(points, 3)
                    )
                }
                if (!isFunctionCall(s, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $s")
                }
                // substring(5, ...) strips "path(" and the final ")", leaving the path data for
                // SvgPathParser.
                return PathInterpolatorCompat.create(SvgPathParser.createPath(s.substring(5, s.length - 1)))
            }
            // Only an attribute the theme does not resolve falls back to defaultInterpolator.
            return defaultInterpolator
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: ViewStateSet?) {
            // The owner is stored under the SavedState library's view tree tag id; passing null
            // clears it.
            view.setTag(SavedStateR.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Returns value itself when it has no 'A'..'Z'. At the first such char it copies once and
         * flips bit 0x20 on that and every later uppercase letter, so "abC1D" becomes "abc1d".
         */
        @JvmStatic
        fun toLowerAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        /**
         * Mirror of toLowerAscii for 'a'..'z', so "xY" becomes "XY". ASCII case pairs differ only
         * in bit 0x20, so xor 0x20 swaps the case.
         */
        @JvmStatic
        fun toUpperAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }
}
