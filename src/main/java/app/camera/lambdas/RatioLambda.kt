/*
 * Builds ratio data for a RatioDialog, chosen by kind, with with(dialog) supplying popupImplView,
 * sizes and context. Kind 0 binds the layout. Kind 1 turns sizes into a map from each simplified
 * ratio to a display label and a size. Any other kind sorts the entries of
 * RatioDialog.pairMapOf(dialog) by label text into 4:3, 1:1 and 16:9 size lists. Each return
 * leaves invoke directly from inside the when.
 */
package app.camera.lambdas

import android.util.Size
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.DialogRatioBinding
import com.misator.camera.dialogs.RatioDialog

class RatioLambda(private val dialog: RatioDialog, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        with(dialog) {
            return when (kind) {
                0 -> {
                    return DialogRatioBinding.bind(popupImplView)
                }

                1 -> {
                    // The map keeps insertion order and is keyed by getSimplifiedRatio. When two
                    // sizes share a key, the later size replaces the value, but the key keeps its
                    // first position.
                    val ratiosWithSimpleLabel = LinkedHashMap<String, Pair<String, Size>>()
                    // Null or empty sizes skip the loop and yield an empty map.
                    sizes?.takeIf { it.isNotEmpty() }?.forEach { size ->
                        if (CameraHelpers.formatAspectRatio(camera.switchmaps.ImageSize(size.width, size.height)).contains(context.getString(R.string.common_4_3))
                            || CameraHelpers.formatAspectRatio(camera.switchmaps.ImageSize(size.width, size.height)).contains(context.getString(R.string.common_1_1))
                            || CameraHelpers.formatAspectRatio(camera.switchmaps.ImageSize(size.width, size.height)).contains(context.getString(R.string.common_16_9))
                        ) {
                            // Keep as is
                            ratiosWithSimpleLabel[CameraHelpers.getSimplifiedRatio(camera.switchmaps.ImageSize(size.width, size.height))] = Pair(CameraHelpers.formatAspectRatio(camera.switchmaps.ImageSize(size.width, size.height)), size)
                        } else {
                            // Calculate simplified ratio label
                            var ratioLabel = context.getString(R.string.default_camera_ratio_label)
                            // Sizes outside the three named ratios get the default label, then a
                            // comma, then their formatAspectRatio text.
                            val simplifiedRatio = CameraHelpers.formatAspectRatio(camera.switchmaps.ImageSize(size.width, size.height))
                            ratioLabel += "," + simplifiedRatio

                            // Create the map entry with the original ratio label as the key
                            ratiosWithSimpleLabel[CameraHelpers.getSimplifiedRatio(camera.switchmaps.ImageSize(size.width, size.height))] =
                                Pair(ratioLabel + StringDecoder.decode(byteArrayOf(), byteArrayOf()), size)
                        }
                    }

                    return ratiosWithSimpleLabel
                }
                else -> {
                    // Each entry value is read as label text in first and a Size in second.
                    val ratiosWithSimpleLabel = RatioDialog.pairMapOf(dialog)
                    val simplified_11_ratio = mutableListOf<Size>()
                    val simplified_43_ratio = mutableListOf<Size>()
                    val simplified_169_ratio = mutableListOf<Size>()

                    // check simplified ration from ration list
                    for ((_,value) in ratiosWithSimpleLabel) {
                        // The else-if chain checks 4:3 first, so a label containing several ratio
                        // strings lands in one list only. Labels containing none of them are
                        // dropped.
                        if (value.first.contains(context.getString(R.string.common_4_3))) simplified_43_ratio.add(value.second)
                        else if (value.first.contains(context.getString(R.string.common_1_1))) simplified_11_ratio.add(value.second)
                        else if (value.first.contains(context.getString(R.string.common_16_9))) simplified_169_ratio.add(value.second)
                    }
                    // Create a map where keys are the simplified ratios and values are lists of corresponding sizes
                    val simplifiedRatiosMap = mapOf(
                        context.getString(R.string.common_4_3) to simplified_43_ratio,
                        context.getString(R.string.common_1_1) to simplified_11_ratio,
                        context.getString(R.string.common_16_9) to simplified_169_ratio
                    )
                    // The map holds one entry per ratio string, in 4:3, 1:1, 16:9 order. A list
                    // stays empty when no label matched it.
                    return simplifiedRatiosMap
                }
            }
        }
    }
}
