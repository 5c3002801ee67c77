/*
 * Small image helpers on one shared object. They find the box around a bitmap's fully transparent
 * pixels, resize a bitmap by scale factors through a Matrix, and copy a fixed set of EXIF tags
 * between two ExifInterface instances while optionally stamping the current date. They also encode
 * a bitmap to JPEG in memory and move a save onto the IO dispatcher. The only state is the
 * jpegQuality setting, fixed when the object is first initialized, and the public buffer field.
 * copyExifAttributes expects both ExifInterface objects already opened and persists its own result
 * through saveAttributes, so callers need no separate save step.
 */
package app.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import app.camera.util2.StringDecoder
import com.misator.camera.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtils {

    /**
     * Read from KeyValueStore once, during object initialization, with 90 as the fallback. Because
     * it is a val, later changes to the stored value are not seen for the life of the loaded
     * class. It is passed straight to Bitmap.compress, which takes a quality from 0 to 100.
     */
    @JvmField
    val jpegQuality: Int = KeyValueStore.getValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 90)

    /**
     * Returns the smallest Rect covering every pixel whose alpha is exactly 0, or null when there
     * is none, including for a bitmap with zero width or height. It calls getPixel once per pixel,
     * so a 1000×1000 bitmap means a million calls.
     */
    @JvmStatic
    fun findOpaqueBounds(bitmap: Bitmap): Rect? {
        // -1 marks "nothing found yet". All four bounds are set together on the first match, so
        // they are either all -1 or all valid.
        var minX = -1
        var minY = -1
        var maxX = -1
        var maxY = -1
        // The outer loop runs over columns and the inner loop over rows. The result does not
        // depend on this order, since only minima and maxima are kept.
        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                val pixel = bitmap.getPixel(x, y)
                // Only alpha is compared, so any pixel with alpha from 1 to 255 is ignored
                // whatever its colour.
                if (Color.alpha(pixel) == 0) {
                    if (minX == -1 || x < minX) minX = x
                    if (minY == -1 || y < minY) minY = y
                    if (maxX == -1 || x > maxX) maxX = x
                    if (maxY == -1 || y > maxY) maxY = y
                }
            }
        }
        // right and bottom are the column and row of the last matching pixel itself, not one past
        // it. For example, matches only at (3,5) and (7,9) give Rect(3, 5, 7, 9).
        return if (minX !=-1 && minY != -1 && maxX != -1 && maxY != -1) Rect(minX, minY, maxX, maxY) else null
    }

    /**
     * desiredWidth and desiredHeight act as scale factors, not target sizes: they go into
     * postScale as sx and sy. A 200×100 bitmap with 0.5 and 2.0 comes back at about 100×200.
     */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, desiredWidth: Float, desiredHeight: Float): Bitmap {
        val scaling = Matrix()
        // postScale on a fresh identity Matrix makes this a pure scale, with no rotation or
        // translation.
        scaling.postScale(desiredWidth, desiredHeight)
        // The whole source area is transformed, and filter=true asks for filtered sampling, which
        // smooths the result at some cost in speed. When the matrix is the identity over the full
        // area, Android may return the source instance itself, so callers should not recycle the
        // source without checking.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            scaling,
            true
        )
    }

    /**
     * Copies 62 tag values from ei into outputExif, writing each only when ei has it, so tags
     * missing from the source keep whatever the output already held. The tag read into exifValue1
     * is governed by the date-stamp setting rather than copied plainly. context serves only to
     * read string resources. saveAttributes at the end persists the changes and can throw
     * IOException when the output cannot be written.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyExifAttributes(context: Context, ei: ExifInterface, outputExif: ExifInterface) {
        // All reads happen before any write. So even if the same ExifInterface is passed as both
        // ei and outputExif, the values copied are those that stood at the start.
        val exifValue0 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue1 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue2 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue3 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue4 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue5 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue6 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue7 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue8 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue9 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue10 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue11 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue12 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue13 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val exifValue14 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue15 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue16 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue17 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue18 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue19 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue20 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue21 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue22 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue23 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue24 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue25 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue26 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue27 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue28 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue29 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue30 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue31 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue32 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue33 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue34 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue35 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue36 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue37 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue38 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue39 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue40 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue41 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue42 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue43 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue44 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue45 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue46 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue47 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue48 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue49 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue50 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue51 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue52 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue53 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue54 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue55 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue56 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue57 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue58 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue59 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue60 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val exifValue61 =
            ei.getAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Each value is written under the key decoded on its own write line. Reads and writes are
        // paired only by the index in the variable name, so adding a tag means adding both a read
        // and a matching write with the same key.
        if (exifValue0 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue0)

        // Date stamp option stored in the key-value store
        val stamping3 = KeyValueStore.getValue(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context.getString(R.string.preference_stamp_dateformat_default)
        )

        // Stamping runs only when the source has the exifValue1 tag and the stored setting is not
        // the "none" option. Otherwise nothing derived from exifValue1 is written.
        if (exifValue1 != null && stamping3 != context.getString(
                R.string.preference_stamp_dateformat_none
            )
        ) {
            // The stamp uses the time of this call, not any time stored in the image, so copying
            // the same EXIF twice can give different dates.
            val date = System.currentTimeMillis()
            // Matches the setting against three format option strings, each built with the
            // device's default Locale. Any other value leaves format null.
            val format: DateFormat? = when (stamping3) {
                context.getString(R.string.preference_stamp_dateformat_yyyymmdd) -> SimpleDateFormat(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Locale.getDefault()
                )
                context.getString(R.string.preference_stamp_dateformat_ddmmyyyy) -> SimpleDateFormat(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Locale.getDefault()
                )
                context.getString(R.string.preference_stamp_dateformat_mmddyyyy) -> SimpleDateFormat(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Locale.getDefault()
                )
                else -> null
            }
            // Null when no format matched, and that null is then passed on to setAttribute
            // unchanged.
            val formattedDate = format?.format(Date(date))
            // Runs whenever this branch is entered, even when formattedDate is null.
            outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), formattedDate)
            // For the default option, the original exifValue1 is also written, under the key
            // decoded below, after the stamped value above.
            if (stamping3 == context.getString(
                    R.string.preference_stamp_dateformat_default
                )
            ) {
                outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue1)
            }
        }
        // From here on, values 2 through 61 are copied one to one, each skipped when null.
        if (exifValue2 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue2)
        if (exifValue3 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue3)
        if (exifValue4 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue4)
        if (exifValue5 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue5)
        if (exifValue6 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue6)
        if (exifValue7 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue7)
        if (exifValue8 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue8)
        if (exifValue9 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue9)
        if (exifValue10 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue10)
        if (exifValue11 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue11)
        if (exifValue12 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue12)
        if (exifValue13 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue13)
        if (exifValue14 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue14)
        if (exifValue15 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue15)
        if (exifValue16 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue16)
        if (exifValue17 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue17)
        if (exifValue18 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue18)
        if (exifValue19 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue19)
        if (exifValue20 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue20)
        if (exifValue21 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue21)
        if (exifValue22 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue22)
        if (exifValue23 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue23)
        if (exifValue24 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue24)
        if (exifValue25 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue25)
        if (exifValue26 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue26)
        if (exifValue27 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue27)
        if (exifValue28 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue28)
        if (exifValue29 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue29)
        if (exifValue30 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue30)
        if (exifValue31 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue31)
        if (exifValue32 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue32)
        if (exifValue33 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue33)
        if (exifValue34 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue34)
        if (exifValue35 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue35)
        if (exifValue36 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue36)
        if (exifValue37 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue37)
        if (exifValue38 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue38)
        if (exifValue39 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue39)
        if (exifValue40 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue40)
        if (exifValue41 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue41)
        if (exifValue42 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue42)
        if (exifValue43 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue43)
        if (exifValue44 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue44)
        if (exifValue45 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue45)
        if (exifValue46 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue46)
        if (exifValue47 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue47)
        if (exifValue48 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue48)
        if (exifValue49 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue49)
        if (exifValue50 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue50)
        if (exifValue51 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue51)
        if (exifValue52 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue52)
        if (exifValue53 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue53)
        if (exifValue54 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue54)
        if (exifValue55 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue55)
        if (exifValue56 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue56)
        if (exifValue57 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue57)
        if (exifValue58 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue58)
        if (exifValue59 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue59)
        if (exifValue60 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue60)
        if (exifValue61 != null) outputExif.setAttribute(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exifValue61)
        // Nothing set above reaches storage until this call. It rewrites the data behind
        // outputExif and propagates any IOException to the caller.
        outputExif.saveAttributes()
    }

    /**
     * Encodes the whole bitmap as JPEG at jpegQuality into an in-memory stream and returns the
     * bytes. A large photo therefore briefly needs memory for both the bitmap and its encoded
     * copy.
     */
    @JvmStatic
    fun toJpegBytes(bitmap: Bitmap) = ByteArrayOutputStream().let { stream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream)
        // toByteArray returns a newly allocated copy of the stream's contents. The stream is not
        // closed, which for ByteArrayOutputStream has no effect.
        stream.toByteArray()
    }

    @JvmField
    var buffer: ByteArray? = null

    /**
     * Suspends the caller while imageSaveCoroutine runs on Dispatchers.IO, then resumes on the
     * caller's own dispatcher. Results come back only through the callbacks, not a return value.
     * onSaveCompleted receives a File built from the path that imageSaveCoroutine reports, plus
     * its Uri, which may be null.
     */
    suspend fun processAsync(
        context: Context,
        bytes: ByteArray,
        applyEXIF: Boolean,
        onSaveCompleted: (File, Uri?) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        // Keeps whatever imageSaveCoroutine does off the calling thread, which may be the main
        // thread. If the calling coroutine is cancelled, withContext throws CancellationException
        // instead of returning normally.
        withContext(Dispatchers.IO) {
            // The argument order differs from processAsync's own parameters: context comes third,
            // and onFailure comes before the success callback. The trailing this@ImageUtils passes
            // this object itself, not the coroutine scope that plain this would mean inside
            // withContext.
            imageSaveCoroutine(bytes, applyEXIF, context, onFailure, { path, uri -> onSaveCompleted(File(path), uri) }, this@ImageUtils)
        }
    }
}
