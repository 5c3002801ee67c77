package app.audio.callback

import android.os.Bundle
import app.adjust.CropFragment
import app.camera.util2.StringDecoder
import com.misator.camera.models.ImageInfo

// Builds the editor's crop panel with the arguments CropFragment reads: the image and whether the result goes back.
object AdManagerProvider {
    @JvmStatic
    fun createCropFragment(info: ImageInfo, returnResult: Boolean): CropFragment = CropFragment().apply {
        arguments = Bundle().apply {
            putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info)
            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), returnResult)
        }
    }
}
