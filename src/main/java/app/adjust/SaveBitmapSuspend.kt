/*
 * Saves an adjusted bitmap to a temporary photo path. It then reports two fragment results to the
 * parent fragment manager: first the saved path, then the AdjustFragment class name. Nothing runs
 * unless the fragment is added and not detached.
 */
package app.adjust

import android.graphics.Bitmap
import android.os.Bundle
import app.camera.util2.StringDecoder
import media.util.PhotoUtils
import kotlinx.coroutines.CoroutineScope

class SaveBitmapSuspend(
    private val f: AdjustFragment, private val b: Bitmap
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When this check fails, nothing is saved and no result is posted.
        if (f.isAdded && !f.isDetached) {
            val path = PhotoUtils.getTemporaryPhotoPath()
            // path!! throws if no temporary path is returned. Save errors are not caught; only the
            // result posting below is wrapped.
            PhotoUtils.saveBitmap(path!!, b)
            runCatching {
                f.parentFragmentManager.setFragmentResult(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            path
                        )
                    })
                // The class-name result is posted after the path result.
                f.parentFragmentManager.setFragmentResult(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            AdjustFragment::class.java.name
                        )
                    })

            }
        }
    }
}
