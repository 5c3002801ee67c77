package app.dispatch4

import androidx.camera.view.PreviewView
import app.util.AppUtils

// The library-internal kind of CameraLayoutChangeListener (CameraX PreviewView's own layout listener), moved as it is.
internal fun CameraLayoutChangeListener.previewViewLayoutChange(left: Int, top: Int, right: Int, bottom: Int,
    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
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
        }
}
