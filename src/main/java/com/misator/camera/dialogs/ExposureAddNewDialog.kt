/*
 * Anchored popup with two modes for the exposure of a CameraX camera. In auto mode a seekbar sets
 * the exposure compensation index, and labels show the ends of the range in EV. Manual mode shows
 * a second set of views, the ISO and manual exposure numbers and seekbars. Range, index and step
 * are read from the camera's exposureState each time they are accessed. onCreate wires everything
 * up, and onClick swaps which set is visible.
 */
package com.misator.camera.dialogs

import app.ads.KeyValueStore
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.util.Rational
import android.view.View
import androidx.camera.core.Camera
import app.di.ActivityLauncher
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.DoglogExposureAddNewBinding
import com.lxj.xpopup.core.AttachPopupView
import java.text.DecimalFormat
import kotlin.math.max

class ExposureAddNewDialog(context: Context, private val cameraHolder: Camera?) :
    AttachPopupView(context),
    View.OnClickListener {
    private val binding by lazy {
        DoglogExposureAddNewBinding.bind(contentView)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.doglog_exposure_add_new
    }

    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    val camera: Camera?
        get() = cameraHolder

    /**
     * Recomputed on every read from the camera's current exposure state, and null when there is no
     * camera.
     */
    private val maxExposure: Int?
        get() = cameraHolder?.cameraInfo?.exposureState
            ?.exposureCompensationRange
            ?.upper

    private val minExposure: Int?
        get() = cameraHolder?.cameraInfo?.exposureState
            ?.exposureCompensationRange?.lower

    val exposureIndex: Int?
        get() {
            val state = cameraHolder?.cameraInfo
                ?.exposureState ?: return null
            return state.exposureCompensationIndex
        }

    /**
     * Gives 0 when compensation is unsupported and null without a camera; a step of 1/6 gives
     * about 0.1667.
     */
    val exposureStep: Float?
        get() {
            val state = cameraHolder?.cameraInfo
                ?.exposureState ?: return null
            val step = if (!state.isExposureCompensationSupported) {
                Rational.ZERO
            } else {
                state.exposureCompensationStep
            }
            return step?.toFloat()
        }

    private val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val format = DecimalFormat(
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    override fun onCreate() {
        defaultOffsetY = 60
        // Sets which views belong to group and which to group1, so onClick can show or hide each
        // set with one visibility change.
        binding.group.referencedIds =
            intArrayOf(binding.seekbar.id, binding.exposureMax.id, binding.exposureMin.id)
        binding.group1.referencedIds = intArrayOf(
            binding.tv1.id,
            binding.tv2.id,
            binding.isoNum.id,
            binding.manualExposureNum.id,
            binding.isoSeekbar.id,
            binding.manualExposureSeekbar.id
        )
        binding.tvAuto.isSelected = true
        binding.tvAuto.setOnClickListener(this)
        binding.tvManual.setOnClickListener(this)
        // The !! operators throw if cameraHolder or its range is missing, so a camera is required.
        // A range of -12..12 gives an offset of 24.
        val offset = maxExposure!! - minExposure!!
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val p = max(maxExposure!!,
            minExposure!!
        ).toFloat() / offset
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        exposureStep
        // Posted rather than called directly, so the progress is set on a later main-loop turn,
        // after onCreate returns.
        binding.seekbar.postDelayed({
            binding.seekbar.setProgress(p)
        }, 0)
        binding.seekbar
            .setOnProgressChangeListener { progress: Float, _: Boolean ->
                val key = key
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                KeyValueStore.getConfig().put(
                    false,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Map the seekbar fraction onto the compensation index range
                val lastExposureIndex = minExposure!! + (progress * offset).toInt()
                // With range -12..12, progress 0 gives -12, progress 1 gives 12 and progress 0.5
                // gives 0. toInt truncates toward zero, so 0.51 (12.24) still gives index 0.
                cameraHolder?.cameraControl?.setExposureCompensationIndex(lastExposureIndex)
            }
        // Each label is index times step, so -12 × 0.1667 ≈ -2.0. When compensation is unsupported
        // the step is 0, so both labels read 0.0.
        binding.exposureMin.text =
            "${minExposure!!.toFloat() * exposureStep!!}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.exposureMax.text =
            "${maxExposure!!.toFloat() * exposureStep!!}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onClick(view: View?) {
        // Any view other than tvAuto, not only tvManual, selects manual mode: group is hidden and
        // group1 is shown.
        binding.tvAuto.isSelected = view == binding.tvAuto
        binding.tvManual.isSelected = view == binding.tvManual
        binding.group.visibility = if (view == binding.tvAuto) View.VISIBLE else View.GONE
        binding.group1.visibility = if (view != binding.tvAuto) View.VISIBLE else View.GONE
    }

    override fun isShowUpToTarget(): Boolean {
        return true
    }
}
