/*
 * Routes one shared click handler to four behaviours chosen by type, and casts cls and param to
 * whatever that type expects. The four behaviours are opening the enhancer for a picked photo,
 * adding a photo to a collage, closing an edit screen together with its dialog, and applying a
 * chosen language. A wrong pairing of type and arguments fails with ClassCastException when the
 * click happens, not when the listener is built. The language branch stores the choice first, then
 * either moves on to the guide page or restarts from the splash screen.
 */
package app.click

import app.adapters.CollageAdapter
import app.adapters.PhotoPickerAdapter
import app.ads.KeyValueStore
import app.ads.NativeAdHolder
import app.ads.NativeAdObserver
import app.camera.util2.StringDecoder
import app.di.CameraNavigator
import app.model.PhotoModel
import com.misator.camera.R
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.ChoosePhotoActivity
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.CollageRefreshTask
import com.misator.camera.activitys.GuiDePageActivity
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.utils.EAdState
import com.hjq.language.MultiLanguages
import android.app.Dialog
import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Any type other than 1, 2 or 3 is treated as the language case, so cls must then be a
 * LanguagesActivity and param a nullable Boolean.
 */
class SwitchClickListener(@JvmField val cls: Any?, @JvmField val param: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val adapter = cls as PhotoPickerAdapter
                val photo = param as PhotoModel
                val callback = adapter.pickerHost
                // Without a picker host there is nothing to navigate from, so the click is ignored
                // and the list is not refreshed.
                if (callback != null) {
                    CameraNavigator.openImageEnhancer(callback.target as ChoosePhotoActivity, photo.path)
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val adapter = cls as CollageAdapter
                val photo = param as PhotoModel
                val activity: CollageActivity? = adapter.pendingActivity
                if (activity != null) {
                    val selection = activity.selectAdapter!!
                    // Keeps the selection within the limit: with maxLimit 9 and 9 photos already
                    // chosen, the add is skipped, but the adapter below is still refreshed.
                    if (selection.photos.size < activity.pickerOptions.maxLimit) {
                        activity.addItem(photo, CollageRefreshTask(activity, 1))
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> {
                val dialogRef = cls as Ref.ObjectRef<*>
                val activity = param as BitmapEditActivity
                (dialogRef.element as Dialog).dismiss()
                // The dialog held in the ref is dismissed first, so it is not left showing on an
                // activity that is finishing.
                activity.finish()
            }
            else -> {
                val activity = cls as LanguagesActivity
                val store = KeyValueStore.getInstance()
                val value = StringDecoder.h(byteArrayOf(), byteArrayOf())
                // The choice is persisted before either branch runs, so it is saved whether or not
                // the language switch below succeeds.
                store.put(activity.selectedLanguage.locale.language, value)
                // A null param counts as false and takes the clear-and-restart path.
                val restart = param as Boolean?
                if (restart != null && restart) {
                    MultiLanguages.setAppLanguage(activity, activity.selectedLanguage.locale)
                    activity.startActivity(Intent(activity, GuiDePageActivity::class.java))
                    activity.finish()
                } else {
                    MultiLanguages.clearAppLanguage(activity)
                    // If setAppLanguage returns false, nothing further happens and this activity
                    // stays open.
                    if (MultiLanguages.setAppLanguage(activity, activity.selectedLanguage.locale)) {
                        // The cached native ads for the camera and home screens are each marked
                        // closed before the restart, but only when an entry is present.
                        val cameraAd = NativeAdHolder.get("CameraActivity")
                        if (cameraAd != null) {
                            cameraAd.state = EAdState.CLOSE
                        }
                        val homeAd = NativeAdObserver.getCache("HomeActivity")
                        if (homeAd != null) {
                            homeAd.adState = EAdState.CLOSE
                        }
                        // Restart the app from the splash screen in a fresh task
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.flags = 268468224
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                        activity.finish()
                    }
                }
            }
        }
    }
}
