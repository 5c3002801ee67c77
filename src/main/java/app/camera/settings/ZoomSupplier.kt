/*
 * Computes ZoomController's lazy zoom values: type 0 tells whether zooming is possible, and any
 * other type gives the maximum digital zoom as a percentage.
 */
package app.camera.settings

import android.hardware.camera2.CameraCharacteristics

internal class ZoomSupplier(
    private val type: Int,
    private val owner: ZoomController,
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return (owner.maxZoomPercent != 100)
            }

            else -> {
                val zoomMax =
                    owner.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f

                // A missing value falls back to 1f, which gives 100 and makes zoomed false; a 3.5x
                // maximum gives 350.
                return (zoomMax * 100).toInt()
            }
        }
    }

}
