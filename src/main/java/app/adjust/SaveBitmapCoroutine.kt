/*
 * Writes a bitmap to a temporary path, then switches to the main thread to add that path to the
 * editor.
 */
package app.adjust

import android.graphics.Bitmap
import media.util.PhotoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapCoroutine(
    val bitmap: Bitmap,
    val fragment: FilterFragment
) {
    suspend fun save() {
        val s = PhotoUtils.getTemporaryPhotoPath()
        PhotoUtils.saveBitmap(s, bitmap)
        withContext(Dispatchers.Main) {
            AddImageCoroutine(fragment, s).addImage()
        }
    }
}
