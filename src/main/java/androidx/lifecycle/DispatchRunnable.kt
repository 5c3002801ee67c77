/*
 * Lets one Runnable class carry many small UI follow-up actions, chosen by an integer kind paired
 * with an untyped target. run() casts target to the type that kind expects, so callers must pair
 * them correctly: a mismatch throws ClassCastException, and an unlisted kind does nothing. The two
 * image-picker branches (9 and 12) follow the same sequence. They drop the selected images,
 * refresh the adapter and log an analytics event. They then either show an interstitial ad or go
 * straight to the result screen, depending on how long ago the last ad was shown.
 */
package androidx.lifecycle

import app.ads.InterstitialAdManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.camera.edit.FilterController
import app.camera.edit.ImagesProvider
import app.camera.edit.PuzzleAdapter
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleState
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import com.misator.camera.FileSelectFactory
import com.misator.camera.FileSelectFragment
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.activitys.FileSelectAddPrivateLambda
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.dialogs.FailedDialog
import com.misator.camera.widgets.MyRatingStar
import kotlin.math.abs

/**
 * Runs one of several unrelated actions on [target], selected by [kind].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    /**
     * Fixes kind to 16, whose branch simply invokes the supplied lambda.
     */
    constructor(runnable: () -> Unit) : this(16, runnable)

    override fun run() {
        when (kind) {
            4 -> {
                val controller = target as FilterController
                val previewView = controller.binding.previewView
                // -1 is MATCH_PARENT for both width and height, and rule 13 is CENTER_IN_PARENT,
                // so the preview fills its parent and is centered before the camera preview is
                // refreshed.
                val params = RelativeLayout.LayoutParams(-1, -1)
                params.addRule(13)
                previewView.setLayoutParams(params)
                val context = controller.context
                CameraActivity.refreshPreview(context as CameraActivity)
            }
            5 -> {
                val state = target as PuzzleState
                // The adapter returned from binding the two providers (indices 0 and 1) is stored
                // on the state, so the state holds the instance now attached to the list before
                // the full refresh.
                val adapter = state.binding.rvLongImage.attachImages(ImagesProvider(state, 0), ImagesProvider(state, 1))
                state.adapter = adapter
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val data = target as PuzzleData
                val adapter = data.binding.rvWideImage.attachAdapter(PuzzleAdapter(data, 0), PuzzleAdapter(data, 1))
                data.adapter = adapter
                adapter.notifyDataSetChanged()
            }
            // Delegates to the retry callback held by the dialog.
            8 -> {
                (target as FailedDialog).retry.invoke()
            }
            9 -> {
                val fragment = target as FileSelectFragment
                val adapter = fragment.getAdapter()
                val images = adapter.images
                val selected = adapter.selectedImages
                // Selected items must be removed from the list before the selection is cleared;
                // clearing first would remove nothing. The callback then reports a count of 0.
                images.removeAll(selected)
                selected.clear()
                adapter.onSelectionChanged.invoke(selected.size)
                adapter.notifyDataSetChanged()
                fragment.resetSelectAll()
                FirebaseAnalytics.getInstance(fragment.requireActivity()).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) })
                // Elapsed time is converted to whole seconds by integer division. For example,
                // 20000 ms gives 20, which is over 15, so the ad is shown and the fragment flow
                // continues afterwards; 15999 ms gives 15, so the result screen opens directly.
                if (abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15) {
                    val activity = fragment.requireActivity()
                    InterstitialAdManager.show(activity) { FileSelectFactory(fragment, 2)() }
                } else {
                    ActivityLauncher.openResultScreen(fragment.requireActivity(), true)
                }
            }
            11 -> {
                val binding = (target as BitmapEditActivity).binding
                // Hides the tool panel and deselects every tool tab, returning the editor to its
                // idle state.
                binding.framelayout.visibility = View.GONE
                binding.tvFilter.isSelected = false
                binding.tvAdjust.isSelected = false
                binding.tvCrop.isSelected = false
            }
            12 -> {
                val activity = (target as FileSelectAddPrivateActivity)
                val adapter = activity.adapter
                val images = adapter.images
                val selected = adapter.selectedImages
                images.removeAll(selected)
                selected.clear()
                adapter.onSelectionChanged.invoke(selected.size)
                adapter.notifyDataSetChanged()
                val binding = activity.binding
                // Flips the toggle only when it is selected, so it always ends up unselected.
                if (binding.selectAll.isSelected) {
                    binding.selectAll.isSelected = !binding.selectAll.isSelected
                }
                FirebaseAnalytics.getInstance(activity).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) })
                if (abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15) {
                    InterstitialAdManager.show(activity) { FileSelectAddPrivateLambda(activity, 1)() }
                } else {
                    // Unlike the fragment branch, this passes false and also closes the picker
                    // activity.
                    ActivityLauncher.openResultScreen(activity, false)
                    activity.finish()
                }
            }
            14 -> {
                val binding = (target as LanguagesActivity).binding
                // INVISIBLE keeps the progress bar's layout space, so the Next button appears
                // without shifting other views.
                binding.pbLoading.setVisibility(View.INVISIBLE)
                binding.tvNext.setVisibility(View.VISIBLE)
            }
            16 -> {
                (target as () -> Unit).invoke()
            }
            // Resets the rating widget to zero.
            19 -> {
                (target as MyRatingStar).updateRating(0)
            }
        }
    }
}
