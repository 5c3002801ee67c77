/*
 * Returns one of five string-array resources, picked by an index and read through the host's
 * context on every call.
 */
package app.camera.lambdas

import com.misator.camera.R

/**
 * Loads one of the settings string arrays, chosen by [index].
 */
internal class StringArrayLoader(private val host: CameraSettingsPopups, private val index: Int) : () -> Array<String> {
    /**
     * Indexes 0 to 3 each pick a fixed array; any other value, negatives included, falls to the
     * last one.
     */
    override fun invoke(): Array<String> = when (index) {
        0 -> host.context.resources.getStringArray(R.array.verify_photo_level)
        1 -> host.context.resources.getStringArray(R.array.verify_photo_algorithm)
        2 -> host.context.resources.getStringArray(R.array.verify_video_standards)
        3 -> host.context.resources.getStringArray(R.array.gp_frame)
        else -> host.context.resources.getStringArray(R.array.gs_frame)
    }
}
