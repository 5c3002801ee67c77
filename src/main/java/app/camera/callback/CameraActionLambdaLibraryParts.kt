package app.camera.callback

import app.audio.callback.AdManagerProvider
import app.camera.holder.CameraHolder
import w.CameraInfoHolder

// The library-internal kind of CameraActionLambda (the CameraX camera-info holder), moved as it is.
internal fun CameraActionLambda.invokeLibraryPart(p1: Any?): Any? {
    when (kind) {
      0 -> {
        CameraHolder.cameraX = p1 as CameraInfoHolder
        CameraHolder.context = AdManagerProvider.applicationContext(activity)
        return CameraHolder
      }
    }
    return null
}
