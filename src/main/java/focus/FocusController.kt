package focus

import android.hardware.camera2.CameraCharacteristics
import app.camera.settings.VideoOptionsSupplier
import com.misator.camera.models.VideoQuality

/**
 * The open camera's video settings (Camera2): its id for the camcorder profiles, its characteristics, the video
 * quality chosen (UNKNOWN: none) and those its profiles support, and its video stabilization modes.
 */
class FocusController(val qualityId: String) {
    lateinit var characteristics: CameraCharacteristics
    var selectedQuality: VideoQuality = VideoQuality.UNKNOWN

    @Suppress("UNCHECKED_CAST")
    val supportedQualities: Lazy<List<VideoQuality>> = lazy(VideoOptionsSupplier(1, this)) as Lazy<List<VideoQuality>>

    @Suppress("UNCHECKED_CAST")
    val lazyList: Lazy<List<Int>> = lazy(VideoOptionsSupplier(2, this)) as Lazy<List<Int>>
}
