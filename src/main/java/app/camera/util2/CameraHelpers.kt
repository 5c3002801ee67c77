/*
 * Collects static helpers for a camera app: reducing image dimensions to ratio and megapixel
 * labels, parsing size text, sorting paths by extension, and mapping between content URIs and
 * files. Everything lives in the companion object, so callers use it without an instance. The only
 * mutable state is a cached controller reference shared by all callers. The URI helpers query the
 * platform content resolver and return null when there is no cursor, no row or no usable column.
 */
package app.camera.util2

import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size


import com.misator.camera.CameraController
import com.misator.camera.activitys.MediaPreviewActivity
import com.tool.editor.model.CollageTemplate
import com.tool.editor.model.ShapePoint

import camera.switchmaps.ImageSize
import com.misator.camera.models.VideoQuality

import java.io.File



abstract class CameraHelpers() {

    companion object {
        /**
         * Holds at most one shared controller reference; it starts null and nothing in this class
         * assigns it.
         */
        @JvmField
        var cachedCamera: CameraController? = null


        @JvmStatic
        fun formatAspectRatio(size: ImageSize): String {
            val width = size.width
            val height = size.height
            // Both sides are divided by their common divisor, so 4000×3000 has divisor 1000 and
            // reduces to 4:3.
            val gcd = greatestCommonDivisor(width, height)
            val ratioW = width / gcd
            val ratioH = height / gcd
            val megapixels = formatMegapixels(width, height)
            return "$ratioW:$ratioH,$megapixels" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * 计算两个数的最大公约数
         */
        private fun greatestCommonDivisor(a: Int, b: Int): Int {
            // Uses Euclid's remainder recursion. For 1920 and 1080 the pairs go (1080,840),
            // (840,240), (240,120), (120,0), giving 120, which turns the size into 16:9.
            return if (b == 0) a else greatestCommonDivisor(b, a % b)
        }

        @JvmStatic
        fun formatMegapixels(width: Int, height: Int): String {
            // Divides the pixel count by one million, so 4000×3000 gives 12.0 before formatting.
            val megapixels = (width * height).toDouble() / 1000000
            return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), megapixels)
        }

        /**
         * 获取简化比例（如 "16:9"）
         */
        @JvmStatic
        fun getSimplifiedRatio(size: ImageSize): String {
            val gcd = greatestCommonDivisor(size.width, size.height)
            val ratioW = size.width / gcd
            val ratioH = size.height / gcd
            return "$ratioW:$ratioH"
        }

        @JvmStatic
        fun getQualityName(quality: VideoQuality): String {
            // Uses the enum constant's declared name, lowercased, so the label follows the
            // constant names exactly.
            return quality.name.lowercase()
        }

        /**
         * Parses a size string into a Size object.
         */
        @JvmStatic
        fun parseSize(sizeString: String): Size {
            // The trimmed input must match the pattern, since the non-null assertion throws
            // otherwise. The first two capture groups become width and height.
            val match = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex().find(sizeString.trim())!!
            val (width, height) = match.destructured
            return Size(width.toInt(), height.toInt())
        }

        /**
         * 获取文件路径
         */
        @JvmStatic
        fun getFileFromUri(
                uri: Uri,
                selection: String?,
                selectionArgs: Array<String?>?
        ): File? {
            // 1. 处理解码不了的文件
            if ("com.google.android.apps.photos.content" == uri.authority && !TextUtils.isEmpty(uri.lastPathSegment)) {
                // Google Play Photos 图像
                return File(uri.lastPathSegment!!)
            } else if ("com.tencent.mtt.fileprovider" == uri.authority && !TextUtils.isEmpty(uri.path)) {
                // QQ 的私有文件路径
                val path = uri.path
                // Drops the first ten characters of the URI path and resolves the remainder
                // against the external storage root, so the path needs at least ten characters.
                return File(
                        Environment.getExternalStorageDirectory(),
                        path!!.substring(10, path.length)
                )
            } else if ("com.huawei.hidisk.fileprovider" == uri.authority && !TextUtils.isEmpty(uri.path)) {
                // 华为的私有文件路径
                val path = uri.path!!.replace("/root", "")
                // Removes every "/root" occurrence and treats what is left as a file path.
                return File(path)
            }

            // 2. 处理可以解码的文件 ContentResolver
            val cursor: Cursor? = com.blankj.utilcode.util.Utils.getApp().contentResolver.query(
                    uri, arrayOf(MediaStore.Files.FileColumns.DATA), selection, selectionArgs, null
            )

            // A null cursor means the provider could not be queried, so no file can be resolved.
            if (cursor == null) {
                return null
            }

            try {
                if (!cursor.moveToFirst()) {
                    return null
                }

                // getColumnIndex gives -1 when the projection column is absent, and that case
                // falls through to null.
                val columnIndex: Int =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                if (columnIndex > -1) {
                    return File(cursor.getString(columnIndex))
                }
                return null
            } catch (e: Exception) {
                return null
            } finally {
                // Runs on every exit, including the early returns, so the cursor is always closed.
                cursor.close()
            }
        }

        @JvmStatic
        fun getMediaUri(context: MediaPreviewActivity, filePath: String): Uri? {
            // Picks the collection by file extension. The image check runs first, so a path
            // matching both lists is treated as an image.
            val uri = when {
                isImageFile(filePath) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                isVideoFile(filePath) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val selectionArgs = arrayOf(filePath)

            // 使用 contentResolver 查询，确保资源会自动释放；任何异常都返回 null
            return try {
                // The elvis return exits the whole function with null when the query yields no
                // cursor.
                val cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)
                    ?: return null
                // use closes the cursor on every path. return@use null makes the block's value
                // null when there is no row.
                cursor.use {
                    // 检查是否有数据
                    if (!cursor.moveToFirst()) return@use null
                    // 构造 Uri
                    val columnName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Appends the first row's integer id to the chosen collection URI, so id 42
                    // yields that collection URI followed by /42.
                    Uri.withAppendedPath(uri, cursor.getInt(cursor.getColumnIndex(columnName)).toString())
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Compares the path's suffix case-insensitively and returns true at the first extension
         * that matches.
         */
        @JvmStatic
        fun isImageFile(filePath: String): Boolean {
            val imageExtensions = arrayOf<String>()
            for (i in 0 until 11) {
                if (filePath.endsWith(imageExtensions[i], ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isVideoFile(filePath: String): Boolean {
            val videoExtensions = arrayOf<String>()
            for (i in 0 until 8) {
                if (filePath.endsWith(videoExtensions[i], ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

    }

}
