package app.adjust

import android.graphics.Bitmap
import android.os.Bundle
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import F6.PhotoUtils
import w6.CoroutineScope

class SaveBitmapSuspend(
    private val f: AdjustFragment, private val b: Bitmap
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (f.isAdded && !f.isDetached) {
            val path = PhotoUtils.createTempPhotoPath()
            PhotoUtils.saveBitmap(path!!, b)
            runCatching {
                CameraHelpers.setFragmentResultCompat(
                    f,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            path
                        )
                    })
                CameraHelpers.setFragmentResultCompat(
                    f,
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
