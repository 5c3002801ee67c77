/*
 * Lists video entries from the shared video media store whose rows match a selection bound to
 * dirPath with "%" appended. It builds one ImageInfo per row, tagged 1, with a content URI under
 * the video collection. Column indexes are resolved once before iterating. A missing cursor yields
 * null instead of a list.
 */
package com.misator.camera

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.ads.dirPath
import app.camera.util2.StringDecoder
import com.misator.camera.models.ImageInfo
import java.io.File

class VideoScanner(private val context: Context) {
    /**
     * Returns null only when the resolver gives no cursor. An empty list means nothing matched.
     */
    suspend fun scan(): List<ImageInfo>? {
        val images: MutableList<ImageInfo> = ArrayList()
        // Find videos in dir
        val columns: Array<String?> = arrayOf()
        val selection = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // With dirPath "/a/b", the bound argument is "/a/b%".
        val selectionArgs: Array<String> = arrayOf(
            dirPath + "%",
        )
        val sortOrder = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val cursor: Cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            columns, selection, selectionArgs, sortOrder
        ) ?: return null

        // use closes the cursor once the block ends, even when a read throws.
        cursor.use {
            // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, and that
            // exception leaves scan uncaught.
            val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val nameColumn1 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val nameColumn2 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val nameColumn3 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val nameColumn4 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            while (cursor.moveToNext()) {
                val id = cursor.getLong(nameColumn)
                // Resolved per row with getColumnIndex, which yields -1 rather than throwing when
                // the column is absent.
                val imagePath =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                // Each row is expected to carry a path, since it goes straight into File without a
                // null check.
                val f = File(imagePath)
                val parent: String? = f.parent

                val imageUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                val name = cursor.getString(nameColumn1)
                val len = cursor.getLong(nameColumn2)
                val lastTime = cursor.getLong(nameColumn3)
                val dateAdded = cursor.getLong(nameColumn4)
                // Tag 1 marks a video, matching MediaFileScanner's tag for non-image rows.
                images.add(
                    ImageInfo(
                        name,
                        len,
                        lastTime,
                        dateAdded,
                        f.path,
                        1,
                        uri = imageUri.toString(),
                    ),
                )
            }
        }
        // Entries follow the cursor's order, set by sortOrder.
        return images
    }
}
