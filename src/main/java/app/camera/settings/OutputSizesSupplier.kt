/*
 * Supplies, as a Function0, the camera's output sizes converted to ImageSize: JPEG sizes when type
 * is 0 and SurfaceTexture preview sizes otherwise. On older Android versions it filters out large
 * sizes.
 */
package app.camera.settings

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import camera.switchmaps.ImageSize
import com.bumptech.glide.ConvertUtils
import preview.CaptureQueue

internal class OutputSizesSupplier(
    private val type: Int,
    private val owner: CaptureQueue,
) : Function0<List<ImageSize>> {
    override fun invoke(): List<ImageSize> {
        val characteristics = owner.characteristics
        val configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = when (type) {
            0 -> {
                configMap?.getOutputSizes(ImageFormat.JPEG)
            }

            else -> {
                configMap?.getOutputSizes(SurfaceTexture::class.java)
            }
        }
        var mapped = sizes?.map { ConvertUtils.fromSize(it) }
        // On Android 10 and below, a size is kept if either side is at most 1080: 1920x1080 stays,
        // while 4000x3000 is dropped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            mapped = mapped?.filter {
                it.width <= 1080 || it.height <= 1080
            }
        }
        // A missing stream configuration map yields an empty mutable list rather than null.
        return mapped?.toList()?.toMutableList() ?: mutableListOf()
    }

}
