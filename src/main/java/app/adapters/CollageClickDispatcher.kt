/*
 * Acts as one click listener whose action is chosen by the integer kind given at construction. The
 * target is cast to whatever type that kind expects, so a mismatched kind/target pair throws
 * ClassCastException on click. The actions cover launching the collage camera picker, dismissing
 * dialogs, saving an image, finishing activities, the camera permission flow, and starting page
 * coroutines or an interstitial for ad and guide fragments. Several branches wrap their work in
 * runCatching, so failures there are silently dropped.
 */
package app.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.adjust.ActionLambda
import app.adjust.EmitIntegerCoroutine
import app.adjust.FullNativeAdFragment
import app.adjust.GuidePagerOneFragment
import app.adjust.GuidePagerThreeFragment
import app.adjust.GuidePagerTwoFragment
import app.adjust.NativeAdFragment
import app.adjust.PageFourEmitter
import app.adjust.PageOneEmitter
import app.adjust.PageThreeEmitter
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.log.LogManager
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.dialogs.EditNameDialog
import com.misator.camera.dialogs.LoadingDialog
import kotlinx.coroutines.launch

// kind 决定 target 的类型以及点击后执行的动作
class CollageClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The picker only opens when host is non-null and fewer than maxLimit photos are
            // selected; for example, with maxLimit 9 and 9 photos selected, nothing happens.
            0 -> {
                val adapter = target as CollageAdapter
                val host = adapter.host
                if (host != null) {
                    val activity = adapter.localCtx
                    val selection = activity.selectAdapter!!
                    // 是否已经是最大照片张数
                    if (selection.photos.size < activity.pickerOptions.maxLimit) {
                        runCatching {
                            // lastShownTime is set to the current time just before the picker
                            // launches.
                            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                            // 点击相机按钮
                            (activity.pickLauncher?.launcher as ActivityResultLauncher<Any?>?)?.launch(null)
                        }
                    }
                }
            }

            1 -> {
                val dialog = target as EditNameDialog
                dialog.dismissWith(androidx.lifecycle.DispatchRunnable(7, dialog))
            }

            2 -> (target as LoadingDialog).dismiss()
            3 -> (target as BitmapEditActivity).saveImage()
            4 -> {
                val activity = target as HomeActivity
                // The activity's simple class name is reported to LogManager before the activity
                // finishes.
                val simpleName = activity.javaClass.simpleName
                LogManager.onActivityFinishing(simpleName)
                activity.finish()
            }

            5 -> (target as LanguagesActivity).finish()
            6 -> requestPermission()
            7 -> {
                val fragment = target as FullNativeAdFragment
                runCatching {
                    // The coroutine runs in the activity's lifecycleScope; requireActivity throws
                    // if the fragment is detached, and runCatching swallows that.
                    fragment.requireActivity().lifecycleScope.launch { EmitIntegerCoroutine(fragment).emitTwo() }
                }
            }

            8 -> {
                val fragment = target as NativeAdFragment
                runCatching {
                    // This scope follows the fragment's view lifecycle, and reading
                    // viewLifecycleOwner without a view throws, which runCatching catches.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { PageFourEmitter(fragment).emitPage() }
                }
            }

            9 -> {
                val fragment = target as GuidePagerOneFragment
                runCatching {
                    fragment.requireActivity().lifecycleScope.launch { PageOneEmitter(fragment).emitPage() }
                }
            }

            10 -> {
                val fragment = target as GuidePagerThreeFragment
                // There is no runCatching here, so a detached fragment makes requireActivity
                // throw; ActionLambda(1, fragment) is passed as the callback to the interstitial
                // show call.
                InterstitialAdManager.show(fragment.requireActivity()) { ActionLambda(1, fragment)() }
            }

            else -> {
                // The default branch takes every kind outside 0 to 10, including negative values.
                val fragment = target as GuidePagerTwoFragment
                runCatching {
                    fragment.requireActivity().lifecycleScope.launch { PageThreeEmitter(fragment).emitPage() }
                }
            }
        }
    }

    /**
     * Decides between requesting the permission and opening the app's settings page, based on a
     * flag kept in KeyValueStore.
     */
    private fun requestPermission() {
        val configuration = (target as CameraActivity)
        val store = KeyValueStore.getInstance()
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The read uses a default of 0, so a missing key leads to the request branch.
        val value = store.get(key, 0)
        if (value.toInt() == 1) {
            // 已申请过权限，跳转到设置中手动开启
            Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).also {
                // The settings Intent's data is a Uri built from this activity's package name.
                it.data = Uri.fromParts(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    configuration.packageName,
                    null
                )
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                configuration.startActivity(it)
            }
        } else {
            // The flag is saved before the request is made, so every later tap takes the settings
            // path whatever the user answered.
            KeyValueStore.getInstance().save(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // 进行权限申请
            ActivityCompat.requestPermissions(
                configuration,
                arrayOf(),
                1
            )
        }
    }
}
