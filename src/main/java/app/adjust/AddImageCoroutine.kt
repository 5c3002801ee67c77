/*
 * Adds a newly saved image to the editing activity behind the fragment's listener, then closes the
 * edit panel. With no listener, nothing changes.
 */
package app.adjust

import app.camera.util2.StringDecoder
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.BitmapLoadTask

class AddImageCoroutine(
    val fragment: FilterFragment,
    val path: String
) {
    fun addImage() {
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        StringDecoder.h(byteArrayOf(), byteArrayOf())

        fragment.listener?.also {
            StringDecoder.h(byteArrayOf(), byteArrayOf())
            (it.target as BitmapEditActivity).apply {
                imagePaths.add(path)
                imageInfo = imageInfo?.copy(path = path)
                // Points at the appended path; for example, two paths before the add gives index 2
                // after it.
                currentIndex = imagePaths.lastIndex
                runOnUiThread(BitmapLoadTask(this, path, 1))
            }
        }
        fragment.listener?.hideEditPanel()
    }
}
