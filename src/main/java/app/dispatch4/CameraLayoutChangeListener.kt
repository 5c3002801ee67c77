package app.dispatch4

import android.view.KeyEvent
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.P_2
import app.camera.util2.StringDecoder
import app.util.AppUtils
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.IconMapLoadCoroutine
import coroutines.AppDispatchers
import coroutines.CoroutineUtils

/**
 * OnLayoutChangeListener implementation. Two modes:
 * - comparisonType 0: the callback is a PreviewView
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
            0 -> {
                // Size changed — refresh the preview and query its view port
                val previewView: PreviewView = callback as PreviewView
                val width: Int = right - left
                val height: Int = bottom - top
                val oldWidth: Int = oldRight - oldLeft
                val oldHeight: Int = oldBottom - oldTop
                if (width != oldWidth || height != oldHeight) {
                    previewView.a()
                    AppUtils.checkMainThread()
                    previewView.getViewPort()
                }
            }
            else -> {
                // Start the load coroutine once both old and new sizes are non-zero
                val cameraActivity: CameraActivity = callback as CameraActivity
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (oldRight != 0 && oldBottom != 0 && right != 0 && bottom != 0) {
                    CoroutineUtils.launch(P_2.f(cameraActivity), AppDispatchers.dispatcher, IconMapLoadCoroutine(cameraActivity, right, bottom, null), 2)
                }
            }
        }
    }
}
