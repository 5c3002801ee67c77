package app.camera.callback

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.adapters.WhiteBalanceItem
import app.adapters.WorkItem
import app.adjust.FilterFragment
import app.camera.session.ImageSession
import app.camera.settings.CameraController
import app.camera.util2.StringDecoder
import app.di.Companions
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.MainActivityCallback
import com.misator.camera.activitys.MyWorksActivity
import com.misator.camera.activitys.PuzzleActivity
import com.misator.camera.activitys.SecretActivity
import com.misator.camera.databinding.ActivitySecretBinding
import com.misator.camera.databinding.FragmentFilterBinding
import com.misator.camera.dialogs.WhiteBalancePopup
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.ImageInfo
import errors.ErrorHandler
import java.io.File
import kotlin.jvm.internal.Lambda
import w.AppLogger
import w.CameraInfoHolder

/**
 * Single-argument callbacks shared by several screens; [kind] selects the behaviour
 * and [arg] holds the captured object.
 */
class ActivityCallbackLambda(
  @JvmField val kind: Int,
  @JvmField val arg: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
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
      4 -> {
        p1 as WhiteBalanceItem
        val popup = arg as WhiteBalancePopup
        val cameraController = WhiteBalancePopup.getController(popup) as CameraController
        val wbMode = p1.mode
        val settings = cameraController.storage
        if (!settings.enabled) {
          val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          AppLogger.listener?.onStatus(msg)
        } else if ((settings.whiteBalanceModes.value as List<*>).contains(wbMode)) {
          val store = Companions.keyValueStore()
          val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          store.put(wbMode.name, key)
          settings.control(CameraProperty.WHITE_BALANCE)
        } else {
          val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wbMode + "]"
          AppLogger.listener?.onStatus(msg)
        }
        return Unit
      }
      5 -> {
        p1 as Bundle
        val paths: ArrayList<String> = arg as ArrayList<String>
        p1.putStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), paths)
        p1.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        return Unit
      }
      6 -> {
        p1 as Bundle
        val item: WorkItem = arg as WorkItem
        val workId = item.work.id
        if (workId != null) {
          p1.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), workId)
          p1.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        }
        return Unit
      }
      7 -> {
        p1 as WorkItem
        val workType = p1.work.workType
        val activity: MyWorksActivity = arg as MyWorksActivity
        if (workType == 2) {
          val filePath = p1.path
          val file = File(filePath)
          val zero = BitmapEditActivity.ZERO
          val fileName = file.name
          val workId = p1.work.id!!
          Companions.openBitmapEditor(activity, ImageInfo(name = fileName, path = p1.path, id = workId), true)
        } else {
          // Opens the puzzle screen with the work id as extras.
          val intent = Intent(activity, PuzzleActivity::class.java)
          val bundle = Bundle()
          ActivityCallbackLambda(6, p1).invoke(bundle)
          intent.putExtras(bundle)
          activity.startActivity(intent)
          activity.finish()
        }
        return Unit
      }
      8 -> {
        p1 as String
        val question = SecretActivity.launcher
        val activity: SecretActivity = arg as SecretActivity
        val secretActivity = activity.getBinding() as ActivitySecretBinding
        secretActivity.tvQuestion.setText(p1)
        return Unit
      }
      9 -> {
        val index = (p1 as Number).toInt()
        val fragment: FilterFragment = arg as FilterFragment
        val binding = fragment.getBinding() as FragmentFilterBinding
        binding.seekbar.setProgress(50)
        val filterConfigs = fragment.GL_COLOR_MATRIX.value as List<*>
        val filterPath = filterConfigs.get(index) as String
        binding.glsurfaceview.setFilterWithConfig(filterPath)
        binding.glsurfaceview.setFilterIntensity(0.5f)
        return Unit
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
}
