/*
 * Runs one of several deferred UI actions, chosen by the integer kind given at construction, on an
 * untyped target and argument that each branch casts to the types it expects. Branches cover
 * collage overlap layout, a flash dialog click, leaving the bitmap editor through an optional
 * interstitial ad, camera provider setup, the camera's preview thumbnail and the private gallery's
 * type tabs. A kind with no branch does nothing, and a wrong target or argument type fails with a
 * cast exception when run.
 */
package app.dispatch4

import app.ads.InterstitialAdManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.DispatchAction
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.misator.camera.R
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.WorkPathBundleWriter
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.databinding.ActivityPrivateGalleryBinding
import com.misator.camera.dialogs.FlashDialog
import com.tool.editor.data.entity.WorkEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.common.util.concurrent.ListenableFuture
import app.camera.util2.StringDecoder
import app.collage.drawing.LongImageViewHolder
import app.collage.drawing.WideImageViewHolder
import java.util.Objects

/**
 * Runnable that performs one of several deferred actions on [target] and [argument], selected by [kind].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Casts are unchecked, so the caller must pair each kind with matching target and argument
     * types.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun run() {
        when (kind) {
            // The overlap view's bottom margin becomes minus half the content height and the
            // spacer is half that height, so with a height of 400 the margin is -200 and the
            // spacer 200. The content view must already be laid out, or its height reads 0.
            2 -> {
                val holder = argument as LongImageViewHolder
                val height = holder.contentView!!.height
                val params = holder.overlapView!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = -height / 2
                holder.overlapView!!.layoutParams = params
                val spacerParams = holder.spacerView!!.layoutParams
                spacerParams.height = height / 2
                holder.spacerView!!.layoutParams = spacerParams
            }
            // This is the horizontal twin of kind 2: a width of 300 gives a right margin of -150
            // and a spacer width of 150, and integer division drops odd remainders.
            3 -> {
                val holder = argument as WideImageViewHolder
                val width = holder.contentView!!.width
                val params = holder.overlapView!!.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = -width / 2
                holder.overlapView!!.layoutParams = params
                val spacerParams = holder.spacerView!!.layoutParams
                spacerParams.width = width / 2
                holder.spacerView!!.layoutParams = spacerParams
            }
            18 -> {
                FlashDialog.handleClick(target as View?, argument as FlashDialog?)
            }
            22 -> {
                val bitmapEditActivity: BitmapEditActivity = target as BitmapEditActivity
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val workEntity: WorkEntity = argument as WorkEntity
                workEntity.path
                // Only go through the ad flow when the last one was shown more than 15 seconds ago.
                if (Math.abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15L) {
                    // The ad manager runs DispatchAction kind 2 with the same activity and work
                    // entity.
                    InterstitialAdManager.show(bitmapEditActivity, DispatchAction(bitmapEditActivity, workEntity, 2))
                } else {
                    // With no ad, SaveResultActivity opens straight away with the work entity
                    // written into its extras, and the editor finishes so it is not left on the
                    // back stack.
                    val intent = Intent(bitmapEditActivity, SaveResultActivity::class.java)
                    val bundle = Bundle()
                    WorkPathBundleWriter(workEntity, 1).invoke(bundle)
                    intent.putExtras(bundle)
                    bitmapEditActivity.startActivity(intent)
                    bitmapEditActivity.finish()
                }
            }
            23 -> {
                val cameraActivity: CameraActivity = target as CameraActivity
                val providerFuture = argument as ListenableFuture<*>
                // The return statements inside this inline lambda leave run() entirely, so only a
                // thrown exception reaches the toast below.
                val outcome = runCatching {
                    val cameraProvider = providerFuture.get() as ProcessCameraProvider?
                    cameraActivity.cameraProvider = cameraProvider
                    if (cameraProvider != null) {
                        // If either the back or the front camera is missing, every use case is
                        // unbound and binding is skipped, with no message to the user.
                        if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                            cameraProvider.unbindAll()
                            return
                        }
                        if (!cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                            cameraProvider.unbindAll()
                            return
                        }
                        CameraActivity.bindCamera(cameraActivity)
                    } else {
                        null
                    }
                }
                // Any failure, including one from get() or from binding, shows a toast asking the
                // user to turn the camera on again and closes the camera screen.
                if (outcome.exceptionOrNull() != null) {
                    val message = cameraActivity.getString(R.string.please_turn_on_the_camera_again)
                    Toast.makeText(cameraActivity, message, Toast.LENGTH_SHORT).show()
                    cameraActivity.finish()
                }
            }
            24 -> {
                // The thumbnail button gets its outlined circle background and 4 px padding before
                // the image loads, so the border shows around the circular crop.
                val mainActivity: CameraActivity = target as CameraActivity
                (mainActivity.binding as ActivityMainBinding).photoViewButton
                    .setBackgroundDrawable(mainActivity.getDrawable(R.drawable.ic_outer_circle))
                (mainActivity.binding as ActivityMainBinding).photoViewButton.setPadding(4, 4, 4, 4)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(argument)
                // The Glide load is skipped once the activity is finishing, but the background and
                // padding above are still applied.
                if (!mainActivity.isFinishing) {
                    Glide.with(mainActivity).`as`(Drawable::class.java).load(argument)
                        .apply(RequestOptions.circleCropTransform())
                        .into((mainActivity.binding as ActivityMainBinding).photoViewButton)
                }
            }
            25 -> {
                val privateGalleryActivity: PrivateGalleryActivity = target as PrivateGalleryActivity
                val view: View = argument as View
                val childCount: Int =
                    (privateGalleryActivity.binding as ActivityPrivateGalleryBinding).groupType.childCount
                // Only TextView children whose id equals the tapped view's id are selected, so one
                // type tab ends up highlighted, and other child types keep their state.
                for (i in 0 until childCount) {
                    val childAt: View? =
                        (privateGalleryActivity.binding as ActivityPrivateGalleryBinding).groupType.getChildAt(i)
                    if (childAt != null && childAt is TextView) {
                        childAt.isSelected = childAt.id == view.id
                    }
                }
                // Files are reloaded after the selection is set.
                privateGalleryActivity.loadFiles()
            }
        }
    }
}
