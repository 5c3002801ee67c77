/*
 * Stateless helpers for file creation and path parsing, Android view visibility and toasts,
 * URI-to-file resolution, and mapping an index to a small value; no method depends on another or
 * on call order.
 */
package app.reflect.types

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.misator.camera.base.BaseActivity
import app.camera.util2.StringDecoder
import java.io.File
import java.io.IOException
import com.blankj.utilcode.util.UriUtils

object KTypeUtils {

    fun createFileIfMissing(file: File?): Boolean {
        // Null gives false, and an existing path counts only if it is a regular file, so an
        // existing directory also gives false.
        return if (file == null) false
        else if (file.exists()) file.isFile
        else file.parentFile.let {
            it != null && (if (it.exists()) it.isDirectory else it.mkdirs())
        } && try {
            file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    fun toFileOrNull(path: String?): File? {
        return when {
            // Whitespace-only paths such as "  " map to null instead of a File.
            path == null || path.all { Character.isWhitespace(it) } -> null
            else -> File(path)
        }
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun logActivityMessage(activity: BaseActivity<*>, message: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /** Hands the uri to Blankj UriUtils (the merged copy of it is in KTypeUtilsLibraryParts). */
    fun resolveUriToFile(uri: Uri): File? = UriUtils.uri2File(uri)

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows [view] when [visible] is true, otherwise hides it.
     */
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Returns index + 1 for indexes 0 through 5 (index 3 gives 4); any other index, like 6 or -1,
     * falls back to 1.
     */
    fun findIndexValue(index: Int): Int {
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (value in values) {
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }
}
