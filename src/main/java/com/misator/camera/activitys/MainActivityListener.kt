/*
 * Handles clicks, icon choices and the stabilization toggle for MainActivity. The grid and
 * focusing labels play their entrance animation. The More label opens an exposure dialog, but only
 * when CameraHelpers holds a cached camera with a non-null config, and only after closing any
 * popup held in currentPopup. setIconResource picks the icon by kind, numbered differently from
 * CameraActivityListener. Stabilization changes here only tint the icon.
 */
package com.misator.camera.activitys

import android.view.View
import com.misator.camera.R
import com.misator.camera.dialogs.ExposureAddNewDialog
import com.bumptech.glide.c_2
import com.lxj.xpopup.enums.PopupAnimation
import listeners.FlashIconListener
import listeners.IconListener
import app.camera.lambdas.MoreClickListener
import listeners.StabilizationListener
import listeners.ViewClickListener
import app.popup.DialogConfig
import app.camera.util2.CameraHelpers

class MainActivityListener(
    val activity: MainActivity,
    val kind: Int,
) : ViewClickListener, MoreClickListener, IconListener,
    FlashIconListener, StabilizationListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvMainGrid -> {
                activity.run {
                    playEntranceAnimation(binding.tvMainGrid)
                }
            }

            R.id.tvMainFocusing -> {
                activity.run {
                    playEntranceAnimation(binding.tvMainFocusing)
                }
            }

            R.id.tvMainMore -> {
                activity.run {
                    // The camera comes from shared helper state, not the activity; a null camera
                    // or config skips the branch without any feedback.
                    val currentCamera = CameraHelpers.cachedCamera
                    if (currentCamera != null) {
                        val config = currentCamera.config
                        if (config != null) {
                            // close the popup that is still showing
                            currentPopup?.apply { if (m()) b() }
                            val builder = DialogConfig().apply {
                                autoDismiss = true
                                moveUpToKeyboard = true
                                enableDrag = false
                                mountView = binding.cameraShutter
                                enterAnimation = PopupAnimation.TranslateFromBottom
                                outsideTouchable = false
                                dismissOnTouchOutside = false
                                dismissOnBackPressed = false
                                touchExtend = 0
                                supportWindowLeak = true
                                showNavigationBar = true
                                showStatusBar = false
                                waitForKeyboard = true
                                // Two thirds of c_2.j(), truncated by toInt.
                                maxHeight = (c_2.j() * 0.6666666666666666).toInt()
                                lifecycle = this@run.lifecycle
                            }
                            // Passes null for the camera bundle, whereas CameraActivityListener
                            // passes the activity's own bundle.
                            val dialog = ExposureAddNewDialog(this, null)
                            dialog.popupInfo = builder
                            dialog.show()
                            // Kept so the next More click can close it first.
                            currentPopup = dialog
                        }
                    }
                }
            }
        }
    }

    override fun setIconResource(iconRes: Int) {
        // Kind 1 is resolution, 2 is flash, and any other value is the timer; only the drawable
        // changes, with no tag and no camera update.
        if (kind == 1) {
            activity.binding.imgResolution.setImageResource(iconRes)
        } else if (kind == 2) {
            activity.binding.imgFlash.setImageResource(iconRes)
        } else {
            activity.binding.imgTimer.setImageResource(iconRes)
        }
    }

    /**
     * Purely visual; nothing here applies stabilization to the camera.
     */
    override fun onStabilizationChanged(active: Boolean) {
        activity.run {
            // tint the icon while stabilization is on
            if (active) binding.imgStabilization.setColorFilter(
                getColor(R.color.colorPrimary)
            ) else binding.imgStabilization.setColorFilter(null)
        }
    }
}
