/*
 * Routes a picker's string result to the screen held in target, chosen by mode; for mode 20 the
 * picked value becomes the free collage's blurred background.
 */
package results

import androidx.activity.result.ActivityResultCallback
import com.misator.camera.activitys.PuzzleActivity

/** The result callbacks of the screens' pickers; [mode] 20: the free collage's background photo. */
class Wrapper(private val mode: Int, private val target: Any) : ActivityResultCallback<String?> {
    override fun onActivityResult(result: String?) {
        when (mode) {
            20 -> {
                val activity = target as PuzzleActivity
                // Cleared before the early returns, so the import button resets even with no
                // collage view or a cancelled pick (null result).
                activity.binding.puzzleFreestyleController.tvImport.isSelected = false
                val collageView = activity.collageView ?: return
                if (result == null) return
                collageView.backgroundConfig.setBackgroundModeBlur(result, null, false, 0)
                collageView.postInvalidate()
            }
        }
    }
}
