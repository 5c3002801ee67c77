package app.camera.callback

import androidx.camera.view.PreviewView
import app.camera.holder.CameraHolder
import functions.ValueMapper

/**
 * Mapping callback shared by two call sites: kind 0 forwards the value to a
 * [CameraActionLambda] and returns the resulting [CameraHolder]. Any other kind
 * marks the preview stream as streaming.
 */
class SwitchingConsumer(@JvmField val kind: Int, @JvmField val target: Any?) : ValueMapper {
  override fun apply(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val lambda: CameraActionLambda = target as CameraActionLambda
        return lambda.invokeLibraryPart(p1) as CameraHolder
      }
      else -> {
        p1 as Void?
        val controller = target as androidx.camera.view.a_2
        controller.b(PreviewView.StreamState.STREAMING)
      }
    }
    return null as Any?
  }
}
