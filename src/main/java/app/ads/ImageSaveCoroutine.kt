/*
 * Saves image bytes as a JPEG in a newly created dated file, then asks the media scanner to index
 * it and hands the result to GalleryExportListener. When EXIF is requested and a config flag is
 * on, the bitmap goes through a temp file in the cache directory so that EXIF attributes from
 * ImageUtils.buffer can be copied onto it. That temp file is shared with the listener through a
 * Ref, which lets the listener copy it into the scanned entry and then delete it. Any exception
 * goes to onError instead of propagating.
 */
package app.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

internal suspend fun imageSaveCoroutine(
    imageBytes: ByteArray?,
    applyExif: Boolean,
    context: Context,
    onError: (Exception) -> Unit,
    onComplete: (String, Uri) -> Unit,
    exifHelper: ImageUtils
) {
    try {
        // If createDatedFile gives null, or the input bytes are null, the routine ends quietly and
        // neither callback is invoked.
        val outputFileUri = createDatedFile() ?: return
        val rawBytes = imageBytes ?: return
        val tempFileRef = Ref.ObjectRef<File?>()
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.size)
        if (applyExif && ActivityLauncher.config.get<Boolean>(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
        ) {
            applyExifEnabled(context, bitmap, outputFileUri, tempFileRef)
        } else {
            FileOutputStream(outputFileUri).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(outputFileUri.getAbsolutePath()),
            null,
            GalleryExportListener(
                callback = onComplete,
                imageUtils = exifHelper,
                copyToGallery = applyExif,
                context = context,
                tempFileRef = tempFileRef
            )
        )
    } catch (ex: Exception) {
        onError.invoke(ex)
    }
}

// Re-encodes through a temp file so the stored EXIF data can be copied onto it
private fun applyExifEnabled(
    context: Context,
    bitmap: Bitmap,
    outputFileUri: File,
    ref: Ref.ObjectRef<File?>
) {

    // The temp file is stored in the shared ref, so the scan listener can later reach the same
    // file.
    ref.element = File.createTempFile(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), context.cacheDir
    )
    val stream = FileOutputStream(ref.element!!)
    bitmap.compress(Bitmap.CompressFormat.JPEG, ImageUtils.jpegQuality, stream)
    stream.close()
    // The EXIF source is a stream over ImageUtils.buffer, and the target is the temp file just
    // written.
    val targetExif = ExifInterface(ref.element!!.absolutePath)
    ImageUtils.copyExifAttributes(
        context,
        ExifInterface(
            ByteArrayInputStream(
                ImageUtils.buffer
            )
        ),
        targetExif
    )
    // The output file is re-encoded from the temp file's pixels at quality 100. The temp file
    // itself stays in place for the listener.
    val updatedBitmap = BitmapFactory.decodeFile(ref.element!!.absolutePath)
    FileOutputStream(outputFileUri).use {
        updatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
    }
}
