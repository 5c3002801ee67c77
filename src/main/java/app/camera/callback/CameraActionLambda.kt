package app.camera.callback

import android.graphics.ColorFilter
import android.view.View
import app.audio.callback.AdManagerProvider
import app.camera.holder.CameraHolder
import app.camera.util2.StringDecoder
import app.di.CameraNavigator
import com.misator.camera.activitys.CameraActivity
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Lambda
import w.CameraControl
import w.CameraInfoHolder

/**
 * Callbacks of [CameraActivity], selected by [kind]: kind 0 fills the [CameraHolder],
 * kind 1 stores the bound camera, and the others restore the toolbar state when a popup closes.
 */
class CameraActionLambda(
  @JvmField val activity: CameraActivity,
  @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        CameraHolder.cameraX = p1 as CameraInfoHolder
        CameraHolder.context = AdManagerProvider.applicationContext(activity)
        return CameraHolder
      }
      1 -> {
        activity.zoomState = p1 as CameraControl
        // The decoded values are not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return Unit
      }
      2 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().imgFlash.setColorFilter(null as ColorFilter?)
        return Unit
      }
      3 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().tvMainFocusing.visibility = View.GONE
        activity.getBinding().llSetting.visibility = View.VISIBLE
        return Unit
      }
      4 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().tvMainGrid.visibility = View.GONE
        activity.getBinding().llSetting.visibility = View.VISIBLE
        return Unit
      }
      5 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().imgMore.setColorFilter(null as ColorFilter?)
        return Unit
      }
      6 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().imgRatio.setColorFilter(null as ColorFilter?)
        return Unit
      }
      7 -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().imgResolution.setColorFilter(null as ColorFilter?)
        return Unit
      }
      else -> {
        p1 as BasePopupView
        val threadPool: CameraNavigator = CameraActivity.threadPool
        activity.getBinding().imgTimer.setColorFilter(null as ColorFilter?)
        return Unit
      }
    }
  }
}
