/*
 * Handles CameraActivity callbacks selected by kind. Kind 1 stores the received ZoomState on the
 * activity. Kinds 2 to 7, and every kind not matched, take a closing popup and either clear the
 * colour filter on one toolbar icon or hide a main-screen label and show the settings row again.
 * Every branch returns Unit.
 */
package app.camera.callback

import android.graphics.ColorFilter
import android.view.View
import app.camera.util2.StringDecoder
import app.di.CameraNavigator
import com.misator.camera.activitys.CameraActivity
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Lambda
import androidx.camera.core.ZoomState

/**
 * Callbacks of [CameraActivity], selected by [kind]: kind 0 fills the CameraHolder (in CameraActionLambdaLibraryParts),
 * kind 1 stores the bound camera, and the others restore the toolbar state when a popup closes.
 */
class CameraActionLambda(
  @JvmField val activity: CameraActivity,
  @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Any kind not listed falls to the timer branch, which still requires a BasePopupView argument.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      1 -> {
        // Replaces any zoom state stored earlier on the activity.
        activity.zoomState = p1 as ZoomState
        // The decoded values are not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return Unit
      }
      2 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        // Passing a null filter removes the tint from the flash icon.
        activity.binding.imgFlash.setColorFilter(null as ColorFilter?)
        return Unit
      }
      3 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        // Kinds 3 and 4 both hide their label and make llSetting visible again.
        activity.binding.tvMainFocusing.visibility = View.GONE
        activity.binding.llSetting.visibility = View.VISIBLE
        return Unit
      }
      4 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.binding.tvMainGrid.visibility = View.GONE
        activity.binding.llSetting.visibility = View.VISIBLE
        return Unit
      }
      5 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        // Kinds 5, 6 and 7 clear the tint on the more, ratio and resolution icons respectively.
        activity.binding.imgMore.setColorFilter(null as ColorFilter?)
        return Unit
      }
      6 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.binding.imgRatio.setColorFilter(null as ColorFilter?)
        return Unit
      }
      7 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.binding.imgResolution.setColorFilter(null as ColorFilter?)
        return Unit
      }
      else -> {
        // Default branch: clears the timer icon tint.
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.binding.imgTimer.setColorFilter(null as ColorFilter?)
        return Unit
      }
    }
  }
}
