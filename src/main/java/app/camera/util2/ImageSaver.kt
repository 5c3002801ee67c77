/*
 * Collects static helpers, exposed to Java through @JvmStatic, for comparing paging Bundles,
 * suppressing layout, creating directories and files, converting dp to pixels and saving bitmaps.
 * saveBitmapToGallery builds a timestamped name and then splits by API level. Below Q it checks
 * storage permission in the manifest and at runtime, writes into public DCIM through saveBitmap
 * and requests a media scan. From Q it inserts a pending MediaStore row, streams the compressed
 * image into it and then clears the pending flag. suppressLayoutCompat keeps the mutable
 * suppressLayoutSupported flag across calls.
 */
package app.camera.util2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import app.ads.AppConfig
import app.ads.AppOpenAdManager
import app.reflect.types.KTypeUtils

import com.blankj.utilcode.constant.PermissionConstants
import androidx.core.content.PermissionChecker
import com.blankj.utilcode.util.Utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections

abstract class ImageSaver {

    companion object {

        /**
         * Checks whether two Bundles carry the same page and page size; a missing Bundle counts
         * as carrying neither.
         */
        @JvmStatic
        fun equalPagingArgs(a: Bundle?, b: Bundle?): Boolean {
            // Bundle does not override equals, so this is a reference check; it also covers both
            // being null, which is why b!! below cannot fail.
            if (a == b) {
                return true
            }

            // A missing page or page size reads as -1, so a null Bundle matches one lacking both
            // keys; null against a Bundle holding only EXTRA_PAGE 2 gives false.
            return if (a == null) {
                b!!.getInt(MediaBrowser.EXTRA_PAGE, -1) == -1
                        && b.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1
            } else if (b == null) {
                a.getInt(MediaBrowser.EXTRA_PAGE, -1) == -1
                        && a.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == -1
            } else {
                a.getInt(MediaBrowser.EXTRA_PAGE, -1) == b.getInt(MediaBrowser.EXTRA_PAGE, -1)
                        && a.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1) == b.getInt(
                    MediaBrowser.EXTRA_PAGE_SIZE, -1
                )
            }
        }

        /**
         * Below Q the method may be missing; after the first failure it is no longer tried.
         */
        @JvmStatic
        fun suppressLayoutCompat(viewGroup: ViewGroup, isSuppressed: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(isSuppressed)
            } else if (suppressLayoutSupported) {
                try {
                    viewGroup.suppressLayout(isSuppressed)
                } catch (e: NoSuchMethodError) {
                    // Nothing here sets the flag back to true, so one failure disables the call
                    // for the rest of the process, and the error is swallowed so the caller sees
                    // none.
                    suppressLayoutSupported = false
                }
            }
        }

        /** Flag indicating whether suppressLayout is available.  */
        @JvmField
        var suppressLayoutSupported = true

        /**
         * Returns quietly when the directory already exists or mkdirs creates it along with any
         * missing parents; an existing non-directory or a failed mkdirs throws IOException
         * instead.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun ensureDirectory(directory: File) {
            if (directory.exists()) {
                if (!directory.isDirectory) {
                    throw IOException("File $directory is not directory!")
                }
            } else if (!directory.mkdirs()) {
                throw IOException("Directory ${directory.absolutePath} can't be created")
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Float {
            // The result keeps a 0.5 offset, so density 2.0 and 10dp return 20.5 rather than 20;
            // truncating the result to Int then gives the rounded pixel count.
            return dpValue * context.resources.displayMetrics.density + 0.5f
        }

        @JvmStatic
        fun getRegistry(): AppOpenAdManager {
            // Hands back whatever AppConfig.appOpenAdManager holds at call time; nothing is cached
            // here.
            return AppConfig.appOpenAdManager
        }

        @JvmStatic
        fun saveBitmap(bitmap: Bitmap?, file: File?, format: Bitmap.CompressFormat): Boolean {
            // A null, zero-sized or recycled bitmap cannot be compressed, so false is returned
            // before the file system is touched.
            if (bitmap == null || bitmap.width == 0 || bitmap.height == 0 || bitmap.isRecycled) {
                return false
            }

            // Replace any existing file and create missing parent directories
            var result = if (file != null && (!file.exists() || file.delete())) {
                val parentFile = file.parentFile
                if (parentFile != null && (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            if (!result) return false

            var os: BufferedOutputStream? = null
            try {
                // file!! cannot fail here because result was true only for a non-null file.
                os = BufferedOutputStream(FileOutputStream(file!!))
                // Quality 100 is the highest setting; lossless formats such as PNG ignore it, and
                // the compress outcome becomes the return value.
                result = bitmap.compress(format, 100, os)
                return result
            } catch (e: IOException) {
                return false
            } finally {
                try {
                    // Closing the buffered stream flushes it and closes the FileOutputStream
                    // beneath; a close error is swallowed so it does not replace the returned
                    // value.
                    os?.close()
                } catch (e: IOException) {
                    // do nothing
                }
            }
        }


        @JvmStatic
        fun saveBitmapToGallery(bitmap: Bitmap, format: Bitmap.CompressFormat): File? {
            // With prefix empty, dirName always becomes the app's package name, so images land in
            // a DCIM folder named after the package.
            val prefix = ""
            val dirName = run {
                if (TextUtils.isEmpty(prefix)) {
                    return@run Utils.getApp().packageName
                } else {
                    return@run prefix
                }
            }
            // JPEG maps to the extension JPG and other formats use their enum name, so a PNG saved
            // at 1000 ms would be named 1000_100.PNG.
            val extension = if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
            val fileName = "${System.currentTimeMillis()}_100.$extension"

            // Below Q, writing to public storage needs WRITE_EXTERNAL_STORAGE both declared in the
            // manifest and granted at runtime; from Q the MediaStore branch is used instead.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
                val declaredPermissions = ArrayList<String>()
                val undeclaredPermissions = ArrayList<String>()
                val packageName = Utils.getApp().packageName
                val packageManager = Utils.getApp().packageManager
                // If the package cannot be found or declares no permissions, the list is empty,
                // which leaves the permission marked undeclared.
                val manifestPermissions: List<String> = try {
                    val requestedPermissions = packageManager
                        .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                    if (requestedPermissions == null) Collections.emptyList() else Arrays.asList(*requestedPermissions)
                } catch (e: PackageManager.NameNotFoundException) {
                    Collections.emptyList()
                }
                // A permission group name stands for all permissions of that group
                val candidates: Array<String> = when (permission) {
                    "LOCATION" -> PermissionConstants.getPermissions(PermissionConstants.LOCATION)
                    "SENSORS" -> PermissionConstants.getPermissions(PermissionConstants.SENSORS)
                    "STORAGE" -> PermissionConstants.getPermissions(PermissionConstants.STORAGE)
                    "SMS" -> PermissionConstants.getPermissions(PermissionConstants.SMS)
                    "PHONE" -> PermissionConstants.getPermissions(PermissionConstants.PHONE)
                    "ACTIVITY_RECOGNITION" -> PermissionConstants.getPermissions(PermissionConstants.ACTIVITY_RECOGNITION)
                    "CONTACTS" -> PermissionConstants.getPermissions(PermissionConstants.CONTACTS)
                    "CALENDAR" -> PermissionConstants.getPermissions(PermissionConstants.CALENDAR)
                    "MICROPHONE" -> PermissionConstants.getPermissions(PermissionConstants.MICROPHONE)
                    "CAMERA" -> PermissionConstants.getPermissions(PermissionConstants.CAMERA)
                    else -> arrayOf(permission)
                }
                // declared turns true when any candidate appears in the manifest, and every match
                // is collected so each can be checked at runtime below.
                var declared = false
                for (candidate in candidates) {
                    if (manifestPermissions.contains(candidate)) {
                        declaredPermissions.add(candidate)
                        declared = true
                    }
                }
                if (!declared) {
                    undeclaredPermissions.add(permission)
                }
                // An undeclared permission skips this whole block, and the method falls through to
                // return null.
                if (undeclaredPermissions.isEmpty()) {
                    for (candidate in declaredPermissions) {
                        // One declared permission that is not granted makes the method return
                        // null; no permission request is made.
                        if (PermissionChecker.checkSelfPermission(Utils.getApp(), candidate)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            return null
                        }
                    }
                    // The target is DCIM/dirName/fileName; saveBitmap creates the dirName folder
                    // if it is missing.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        dirName + "/" + fileName
                    )
                    if (!saveBitmap(bitmap, file, format)) {
                        return null
                    }
                    if (file.exists()) {
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val uri = Uri.parse("file://" + file.absolutePath)
                        intent.data = uri
                        Utils.getApp().sendBroadcast(intent)
                    }
                    return file
                }
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                val contentUri: Uri
                // The external image collection is used when external storage is mounted,
                // otherwise the internal one.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI
                }
                values.put(

                    MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName
                )
                // IS_PENDING 1 hides the row from other apps while its bytes are written; it is
                // reset to 0 only after compress returns, through the update below.
                values.put(MediaStore.Images.Media.IS_PENDING, 1)
                val uri: Uri? =
                    Utils.getApp().contentResolver.insert(contentUri, values)
                if (uri != null) {
                    var stream: OutputStream? = null
                    try {
                        stream = Utils.getApp().contentResolver.openOutputStream(uri)
                        bitmap.compress(format, 100, stream!!)
                        values.clear()
                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                        Utils.getApp().contentResolver.update(uri, values, null, null)
                        // The caller receives whatever KTypeUtils.resolveUriToFile derives from
                        // the new content URI, not a path built in this method.
                        return KTypeUtils.resolveUriToFile(uri)
                    } catch (e: Exception) {
                        // Any exception while opening, writing or updating deletes the inserted
                        // row so no pending entry stays behind, and the method then returns null.
                        Utils.getApp().contentResolver.delete(uri, null, null)
                    } finally {
                        try {
                            stream?.close()
                        } catch (e: IOException) {
                            // do nothing
                        }
                    }
                }
            }
            // Reached when the pre-Q permission checks fail, when the MediaStore insert returns
            // null, or after a failed write on Q and above.
            return null
        }
    }

    /**
     * These abstract members have no body in this class, and none of the companion functions call
     * them; a concrete subclass must supply each one.
     */
    abstract fun findMethod(clazz: Class<*>, returnType: Field?): Method

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    abstract fun getFieldNames(clazz: Class<*>): Array<String>

    abstract fun isHiddenClass(clazz: Class<*>): Boolean

    abstract fun isSupported(): Boolean

    abstract fun setLayoutMode(layoutMode: Int)

    abstract fun findViewById(id: Int): View

    abstract fun setTypefaceStyle(typeface: Typeface, enableBold: Boolean)
}
