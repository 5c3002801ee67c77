package app.adjust

import android.os.Bundle
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import F6.PhotoUtils

class SaveResultSuspend(private val fragment: CropFragment) {
    suspend operator fun invoke() {
        val s = PhotoUtils.createTempPhotoPath()
        PhotoUtils.saveBitmap(
            s!!,
            fragment.croppedBitmap
        )
        CameraHelpers.setFragmentResultCompat(
            fragment,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)
            }
        )
        CameraHelpers.setFragmentResultCompat(
            fragment,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CropFragment::class.java.name)
            }
        )
    }
}
