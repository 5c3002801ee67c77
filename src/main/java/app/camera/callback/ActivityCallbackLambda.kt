/*
 * Dispatches single-argument callbacks by an integer kind, casting the captured arg and the call
 * argument to the types each kind expects. Kind 4 applies a chosen white-balance mode through the
 * popup's camera controller, and kinds 5 and 6 fill a caller's Bundle with extras. Kind 7 opens a
 * saved work in either the bitmap editor or the puzzle screen, building the puzzle extras by
 * running kind 6. Kind 8 shows a question string, and kind 9 applies a filter config in a filter
 * fragment. Handled kinds return Unit and any other kind returns null.
 */
package app.camera.callback

import android.content.Intent
import android.os.Bundle
import app.adapters.WhiteBalanceItem
import app.adapters.WorkItem
import app.adjust.FilterFragment
import app.camera.settings.CameraController
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.MyWorksActivity
import com.misator.camera.activitys.PuzzleActivity
import com.misator.camera.activitys.SecretActivity
import com.misator.camera.databinding.ActivitySecretBinding
import com.misator.camera.databinding.FragmentFilterBinding
import com.misator.camera.dialogs.WhiteBalancePopup
import com.misator.camera.models.CameraProperty
import com.misator.camera.models.ImageInfo
import java.io.File
import kotlin.jvm.internal.Lambda
import logging.AppLogger

/**
 * Single-argument callbacks shared by several screens; [kind] selects the behaviour
 * and [arg] holds the captured object.
 */
class ActivityCallbackLambda(
  @JvmField val kind: Int,
  @JvmField val arg: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * No kind checks its input first, so an argument of the wrong type for the chosen kind throws
   * ClassCastException at its cast.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      4 -> {
        p1 as WhiteBalanceItem
        val popup = arg as WhiteBalancePopup
        val cameraController = WhiteBalancePopup.getController(popup) as CameraController
        val wbMode = p1.mode
        val settings = cameraController.storage
        // With the settings disabled the mode is only logged; nothing is stored and control is not
        // called.
        if (!settings.enabled) {
          val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          AppLogger.callback?.log(msg)
        } else if ((settings.whiteBalanceModes.value as List<*>).contains(wbMode)) {
          // Reached only when the mode is in the supported whiteBalanceModes list: the mode name
          // is written to the config store with the decoded string before control is called for
          // WHITE_BALANCE.
          val store = ActivityLauncher.config
          val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
          store.put(wbMode.name, key)
          settings.control(CameraProperty.WHITE_BALANCE)
        } else {
          // An unsupported mode is logged with the mode appended, and nothing is stored or
          // applied.
          val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wbMode + "]"
          AppLogger.callback?.log(msg)
        }
        return Unit
      }
      5 -> {
        p1 as Bundle
        // The caller's Bundle is filled in place with the captured path list and a false flag.
        val paths: ArrayList<String> = arg as ArrayList<String>
        p1.putStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), paths)
        p1.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        return Unit
      }
      6 -> {
        p1 as Bundle
        val item: WorkItem = arg as WorkItem
        val workId = item.work.id
        // A work without an id adds no extras at all, not even the true flag.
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
        // Work type 2 goes to the bitmap editor with the file name, path and work id; every other
        // type goes to the puzzle screen.
        if (workType == 2) {
          val filePath = p1.path
          val file = File(filePath)
          val zero = BitmapEditActivity.ZERO
          val fileName = file.name
          // Throws if a type-2 work has no id, whereas kind 6 skips a null id.
          val workId = p1.work.id!!
          ActivityLauncher.openBitmapEditor(activity, ImageInfo(displayName = fileName, path = p1.path, tag = workId), true)
        } else {
          // Opens the puzzle screen with the work id as extras.
          val intent = Intent(activity, PuzzleActivity::class.java)
          val bundle = Bundle()
          // If the work id is null, kind 6 adds nothing and the puzzle screen starts with an empty
          // extras bundle.
          ActivityCallbackLambda(6, p1).invoke(bundle)
          intent.putExtras(bundle)
          activity.startActivity(intent)
          // Finishing the works screen after the launch removes it from the back stack.
          activity.finish()
        }
        return Unit
      }
      8 -> {
        p1 as String
        val question = SecretActivity.launcher
        val activity: SecretActivity = arg as SecretActivity
        val secretActivity = activity.binding as ActivitySecretBinding
        // Shows the passed string as the question text on the secret screen.
        secretActivity.tvQuestion.setText(p1)
        return Unit
      }
      9 -> {
        // p1 indexes the fragment's fileNames list, so an index outside that list throws.
        val index = (p1 as Number).toInt()
        val fragment: FilterFragment = arg as FilterFragment
        val binding = fragment.binding as FragmentFilterBinding
        // Choosing a new filter resets both the seekbar (50) and the filter intensity (0.5f) in
        // the same step.
        binding.seekbar.setProgress(50)
        val filterConfigs = fragment.fileNames as List<*>
        val filterPath = filterConfigs.get(index) as String
        binding.glsurfaceview.setFilterWithConfig(filterPath)
        binding.glsurfaceview.setFilterIntensity(0.5f)
        return Unit
      }
    }
    // Reached for any kind outside 4 to 9.
    return null
  }
}
