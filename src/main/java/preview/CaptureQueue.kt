package preview

import android.hardware.camera2.CameraCharacteristics
import app.camera.settings.OutputSizesSupplier
import app.camera.util2.CameraHelpers
import camera.switchmaps.ImageSize
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.PreviewScale

/**
 * The open camera's preview sizes (Camera2): the sizes its preview output supports, the size set and how the
 * preview is scaled; [onChange] is told when the set size changes.
 */
class CaptureQueue(val onChange: (CameraProperty) -> Unit) {
    lateinit var characteristics: CameraCharacteristics
    var previewSize: ImageSize = ImageSize.EMPTY
    var previewScale: PreviewScale = PreviewScale.AUTO_FIT
    val availableSizes: Lazy<List<ImageSize>> = lazy(OutputSizesSupplier(1, this))

    /** The largest supported size of the ratio set last, else the largest supported size. */
    fun chooseSize(): ImageSize {
        val sizes = availableSizes.value
        return sizes.filter { CameraHelpers.getSimplifiedRatio(it) == ratio }.maxByOrNull { it.width * it.height }
            ?: sizes.maxByOrNull { it.width * it.height } ?: ImageSize.EMPTY
    }

    companion object {
        private var ratio = ""

        /** The aspect ratio ("W:H") the preview size is chosen by. */
        fun setRatio(value: String) {
            ratio = value
        }
    }
}
