/*
 * Reads every row returned by a MediaStore files query into ImageInfo entries. Each entry is
 * tagged 0 when its media type is image and 1 otherwise. Its content URI goes under the video or
 * image collection, chosen from the file path. runCatching wraps the whole query and loop, so an
 * exception yields whatever entries were added before it.
 */
package com.misator.camera

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import app.camera.util2.StringDecoder
import app.camera.util2.CameraHelpers
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.models.ImageInfo
import java.io.File

class MediaFileScanner(private val activity: FileSelectAddPrivateActivity) {
    suspend fun scan(): MutableList<ImageInfo> {
        val files: MutableList<ImageInfo> = mutableListOf()

        // getOrDefault returns the same files list that the loop fills. If the fifth row throws,
        // the first four entries are still returned.
        return runCatching {
            val columns: Array<String?> = arrayOf()
            val selection = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val selectionArgs: Array<String?> = arrayOf()
            val sortOrder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A null cursor returns the empty list from the lambda. scan never returns null,
            // unlike the directory scanners.
            val cursor: Cursor = activity.contentResolver
                .query(MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), byteArrayOf())), columns,
                    selection, selectionArgs, sortOrder) ?: return@runCatching files

            cursor.use {
                // A missing column throws here. runCatching catches it, and the result is an empty
                // list.
                val idIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val pathIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val sizeIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val mediaTypeIndex = cursor.getColumnIndexOrThrow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val filePath = cursor.getString(pathIndex)
                    val fileSize = cursor.getLong(sizeIndex)
                    val mediaType = cursor.getInt(mediaTypeIndex)

                    // 按文件路径区分图片/视频来构建 URI
                    val contentUri = if (CameraHelpers.isVideoFile(filePath!!)) {
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    } else {
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    }

                    // 构建 ImageInfo 对象
                    val imageInfo = ImageInfo(
                        displayName = File(filePath).name,
                        path = filePath,
                        tag = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) 0 else 1,
                        uri = contentUri.toString()
                    )

                    files.add(imageInfo)
                }
            }

            files
        }.getOrDefault(files)
    }

}
