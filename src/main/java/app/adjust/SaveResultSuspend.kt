/*
 * Writes CropFragment's croppedBitmap to a temporary photo path. It then posts two results on the
 * fragment's parent fragment manager: the path, followed by the CropFragment class name.
 */
package app.adjust

import android.os.Bundle
import app.camera.util2.StringDecoder
import media.util.PhotoUtils

class SaveResultSuspend(private val fragment: CropFragment) {
    suspend operator fun invoke() {
        // There is no attachment check or runCatching here, so a null path, a failed save or a
        // failed result post throws to the caller.
        val s = PhotoUtils.getTemporaryPhotoPath()
        PhotoUtils.saveBitmap(
            s!!,
            fragment.croppedBitmap
        )
        fragment.parentFragmentManager.setFragmentResult(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
            }
        )
        fragment.parentFragmentManager.setFragmentResult(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CropFragment::class.java.name)
            }
        )
    }
}
