/*
 * Builds work records and file paths for stored photos, and writes bitmaps as JPEG with the
 * gallery album as fallback. Paths live under the app files directory, in storage/photos or
 * storage/photoTemporary, and that directory is created on first use. createWork takes its
 * thumbnail path from getPhotoThumbnail, stores the entity through CompatHelpers.sink and copies
 * the returned row id back onto it. A view helper searches each direct child's subtree for an id.
 */
package media.util

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import app.collage.blur.CollageStorage
import com.tool.editor.data.entity.WorkEntity
import helpers.CompatHelpers
import java.io.File
import java.sql.Date

abstract class PhotoUtils {

    companion object {

        @JvmStatic
        fun createWork(width: Int, height: Int, fileName: String?, id: Int?): WorkEntity? {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val date = Date(currentTimeMillis)
                val thumbnail = getPhotoThumbnail(fileName)
                val entity = WorkEntity(
                    id, "Default Name", 2, width, height, thumbnail, "", "unknown", "unknown",
                    "unknown", 1, date, date
                )
                val rowId: Long? = CompatHelpers.sink?.save(entity)
                // When sink is null the save is skipped, rowId is null and the entity's id becomes
                // null even if an id was passed in; a row id beyond Int range is truncated by
                // toInt.
                entity.id = rowId?.toInt()
                return entity
            } catch (e: Throwable) {
                return null
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findChildViewById(view: View?, id: Int): T? {
            // The view itself is never matched, only its children, and a non-ViewGroup yields
            // null.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            // Children are tried in order and the first hit wins; with children A and B both
            // holding the id, A's match is returned.
            for (i in 0 until childCount) {
                val child: View? = view.getChildAt(i).findViewById<View>(id)
                if (child != null) {
                    return child as T
                }
            }
            return null
        }

        /** The typed form of findChildViewById that the view bindings call. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findChildView(view: View?, id: Int): T? = findChildViewById<T>(view, id)

        @JvmStatic
        fun getTemporaryPhotoPath(): String {
            val photoDir = File(
                (CollageStorage.contextRef.context as Context).getFilesDir().absolutePath,
                "storage/photoTemporary"
            )
            if (!photoDir.exists()) {
                photoDir.mkdirs()
            }
            // Only a path is returned and no file is created; two calls in the same millisecond
            // give the same name.
            return File(photoDir, "photo_" + System.currentTimeMillis() + ".jpg").path
        }

        @JvmStatic
        fun getPhotoThumbnail(fileName: String?): String {
            val photoDir = File(
                (CollageStorage.contextRef.context as Context).getFilesDir().absolutePath,
                "storage/photos"
            )
            if (!photoDir.exists()) {
                photoDir.mkdirs()
            }
            // A null name becomes a timestamp name, so millis 123 gives photo_123.jpg.
            val finalFileName = if (fileName != null) fileName
            else "photo_" + System.currentTimeMillis() + ".jpg"

            val photoFile = File(photoDir, finalFileName)
            return photoFile.path
        }

        @JvmStatic
        fun saveBitmap(path: String, bitmap: Bitmap?) {
            if (bitmap == null) return
            if (path == null) {
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                return
            }
            val saved = ImageUtils.save(
                bitmap,
                FileUtils.getFileByPath(path),
                Bitmap.CompressFormat.JPEG
            )
            if (saved) {
                val file = File(path)
            } else {
                // If writing to the given file fails, the bitmap is saved to the album instead.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            }
        }

        @JvmStatic
        fun updateEntityBitmap(entity: WorkEntity, bitmap: Bitmap?) {
            // State is reset and the record saved before any bitmap is written, so a null bitmap
            // still updates the record.
            entity.state = 0
            CompatHelpers.sink?.save(entity)
            if (bitmap != null) {
                val path = entity.path
                if (path == null) {
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                } else {
                    val saved = ImageUtils.save(
                        bitmap,
                        FileUtils.getFileByPath(path),
                        Bitmap.CompressFormat.JPEG
                    )
                    if (saved) {
                        val file = File(path)
                    } else {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                    }
                }
            }

        }

    }
}
