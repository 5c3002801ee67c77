package app.camera.callback

import android.view.View
import androidx.core.view.ViewCompat
import app.camera.session.ImageSession
import app.camera.settings.CameraController
import com.misator.camera.activitys.MainActivityCallback
import errors.ErrorHandler
import w.CameraInfoHolder

// Library internals merged into ActivityCallbackLambda by R8: kind 0 (CameraX camera-info holder), 1 (fragment
// transition names), 2 and 3 (navigation back stack and fragment navigator), 10 (an error handler's no-op).
// Also kind 11, the Camera2 picture session's callback (its session classes are not in the first commit), and
// the else kind, MainActivity's (Camera2) generation of the ratio callback, which stands twice. Nothing creates
// these kinds; they name classes no served library publishes, so this file stays out of the build
// (build-excluded.txt). The app's kinds (4 to 9) stay in ActivityCallbackLambda.kt.
internal fun ActivityCallbackLambda.invokeLibraryPart(p1: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as Void?
        val holder: CameraInfoHolder = arg as CameraInfoHolder
        return holder.cameraInfo
      }
      1 -> {
        p1 as Map.Entry<*, *>
        val names: Collection<String?> = arg as Collection<String?>
        return names.contains(ViewCompat.getTransitionName(p1.value as View))
      }
      2 -> {
        p1 as String
        val navState = arg as androidx.navigation.z_2
        val names = navState.d
        val lazyEntries = (navState.h.value as Map<*, *>).values
        val flattened = ArrayList<String>()
        for (list in lazyEntries) {
          list as androidx.navigation.w_2
          flattened.addAll(list.b)
        }
        val combined = flattened + names
        val cached = navState.k.value as List<String>
        val result = cached + combined
        return !result.contains(p1)
      }
      3 -> {
        p1 as androidx.navigation.k_2
        val navigator: androidx.navigation.fragment.f_2 = arg as androidx.navigation.fragment.f_2
        return androidx.activity.h_2(navigator, p1, 2)
      }
      10 -> {
        p1 as Throwable
        arg as ErrorHandler
        return Unit
      }
      11 -> {
        val bytes = p1 as ByteArray?
        if (bytes != null && 1 < bytes.size) {
          val session = arg as ImageSession
          session.updateOrientation((session.controller as CameraController).sensor.readOrientation())
          val requestBuilder = session.requestBuilder
          requestBuilder?.onImageCaptured(bytes)
        }
        return Unit
      }
      else -> {
        p1 as String
        (arg as MainActivityCallback).invoke(p1)
        return Unit
      }
    }
}
