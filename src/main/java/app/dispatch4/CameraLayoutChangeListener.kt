package app.dispatch4

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.loadIconMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * OnLayoutChangeListener implementation. Two modes:
 * - comparisonType 0: the callback is a PreviewView (CameraX's own, in CameraLayoutChangeListenerLibraryParts)
 * - any other comparisonType: the callback is a CameraActivity
 */
class CameraLayoutChangeListener(
    val callback: KeyEvent.Callback,
    val comparisonType: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        when (comparisonType) {
            else -> {
                // Start the load coroutine once both old and new sizes are non-zero
                val cameraActivity: CameraActivity = callback as CameraActivity
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (oldRight != 0 && oldBottom != 0 && right != 0 && bottom != 0) {
                    cameraActivity.lifecycleScope.launch(Dispatchers.IO) { loadIconMap(cameraActivity, right, bottom) }
                }
            }
        }
    }
}
