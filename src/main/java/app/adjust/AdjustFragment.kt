/*
 * Hosts an image-adjustment screen. It loads the image path passed in the arguments and decodes a
 * preview bitmap. It then hands this fragment to the GL surface view and the seek bar as tagged
 * callbacks. Each of the four tool rows highlights itself and resets the shared seek bar to that
 * tool's preset default. Save asks the surface view for the result bitmap, and close posts a
 * fragment result naming this class. initView must run before any click, since it wires every
 * listener.
 */
package app.adjust

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.camera.util2.BitmapUtils
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import app.reflect.types.KTypeUtils
import app.ui2.BaseBindingFragment
import app.shared.TaggedWrapper
import androidx.fragment.app.setFragmentResult
import androidx.exifinterface.media.ExifInterface as ImageSource
import com.misator.camera.R
import com.misator.camera.databinding.FragmentAdjustBinding
import com.misator.camera.models.ImageInfo
import java.io.File

class AdjustFragment : BaseBindingFragment<FragmentAdjustBinding>() {
    val resultKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Sampled decode of the image; if it stays null after decoding, the activity is finished.
     */
    var previewBitmap: Bitmap? = null
    /**
     * EXIF reader for the same path; it is set to null instead of throwing when construction
     * fails, so later use must allow a missing source.
     */
    var imageSource: ImageSource? = null
    /**
     * Position of the highlighted row inside llAdjust, written only by highlightSelected.
     */
    var selectedIndex = 0
    var lastIndex = 0

    /**
     * Each Triple is (default, min, max), read by index 0..3 in onClickListener. Every default
     * sits at the midpoint of its range, so toProgress maps each one to 0.
     */
    val presets = arrayOf(
        Triple(0f, -1f, 1f),   // 亮度 [-1,1]
        Triple(1f, 0.5f, 1.5f),// 对比度 [0.5,1.5]
        Triple(1f, 0f, 2f),    // 饱和度 [0,2]
        Triple(0f, -2f, 2f)    // 曝光 [-2,2]
    )

    companion object {
        // Maps a value in [min, max] onto the seek bar range -50..50
        @JvmStatic
        fun toProgress(min: Float, max: Float, value: Float): Int {
            // half is half the range width: for contrast, |1.5 - (1.5 + 0.5) / 2| = 0.5.
            val half = Math.abs(max - (max + min) / 2.0).toFloat()
            // Shifts value to start at min, scales half a range to 50 steps, then recentres.
            // Contrast default 1 gives (1 - 0.5) * 50 / 0.5 - 50 = 0, max 1.5 gives 50 and min 0.5
            // gives -50.
            return ((value - min) * 50.0 / half - 50.0).toInt()
        }
    }

    override fun initView(view: View) {
        // Resets the status and navigation bars, paints them black and makes them fit system
        // windows; init then applies these settings.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(requireActivity())
        immersionBar.reset()
        immersionBar.statusBarColor(R.color.black)
        immersionBar.fitsSystemWindows(true)
        immersionBar.navigationBarColor(R.color.black)
        immersionBar.autoDarkModeEnable(true)
        immersionBar.init()

        // All six controls route to onClickListener, which tells them apart by view identity.
        binding.llBringhtnees.setOnClickListener(this)
        binding.llConstrast.setOnClickListener(this)
        binding.llExposure.setOnClickListener(this)
        binding.llSaturation.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.close.setOnClickListener(this)

        // The cast requires the arguments to carry an ImageInfo under the decoded key; a missing
        // entry makes the cast throw.
        val imageInfo = arguments?.getSerializable(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as ImageInfo

        val imageGLSurfaceView = binding.glsurfaceview
        // finish() does not return from initView, so the highlight and seek bar setup below still
        // run on the failure paths.
        if (!File(imageInfo.path).exists()) {
            KTypeUtils.showToast(requireActivity(), getString(R.string.invalid_image_path))
            requireActivity().finish()
        } else {
            // Failing to open the metadata is not fatal; only a failed bitmap decode ends the
            // screen.
            runCatching {
                imageSource = ImageSource(imageInfo.path)
            }.onFailure {
                imageSource = null
            }

            previewBitmap = BitmapUtils.decodeSampledBitmap(imageInfo.path)
            if (previewBitmap == null) {
                KTypeUtils.showToast(requireActivity(), getString(R.string.tip_open_image_failed))
                requireActivity().finish()
            } else {
                // The surface view gets this fragment as its callback only once a preview bitmap
                // exists.
                imageGLSurfaceView.setSurfaceCreatedCallback(
                    TaggedWrapper(
                        12,
                        this
                    )
                )
            }
        }
        // Brightness starts selected, which matches the seek bar's initial progress of 0.
        highlightSelected(binding.llBringhtnees)

        binding.seekbar.let {
            // The -50..50 range is the one toProgress maps onto, and 0 is every preset's default.
            it.setMaxProgress(50)
            it.setMinProgress(-50)
            it.setProgress(0)
            it.setOnSeekBarChangeListener(
                TaggedWrapper(27, this)
            )
        }


    }

    @SuppressLint("NewApi")
    override fun onClickListener(view: View) {
        when (view) {
            // Picking a tool does not restore an earlier slider position: the seek bar jumps to
            // that tool's preset default.
            binding.llBringhtnees, binding.llConstrast, binding.llExposure, binding.llSaturation -> {
                highlightSelected(view)
                binding.seekbar.let {
                    when (view) {
                        binding.llExposure -> {
                            val (lvl, min, max) = presets[3]
                            it.setProgress(toProgress(min, max, lvl))
                        }

                        binding.llConstrast -> {
                            val (lvl, min, max) = presets[1]
                            it.setProgress(toProgress(min, max, lvl))
                        }

                        binding.llSaturation -> {
                            val (lvl, min, max) = presets[2]
                            it.setProgress(toProgress(min, max, lvl))
                        }

                        binding.llBringhtnees -> {
                            val (lvl, min, max) = presets[0]
                            it.setProgress(toProgress(min, max, lvl))
                        }
                    }
                }
            }

            binding.save -> {
                // No bitmap is returned here; the surface view is given this fragment, wrapped
                // with a tag, as the callback for the request.
                binding.glsurfaceview.let {
                    it.getResultBitmap(
                            TaggedWrapper(15, this)
                    )
                }
            }

            binding.close -> {
                // Posting a result needs an attached fragment, and runCatching swallows any
                // failure from setFragmentResult, so close does not throw.
                if (isAdded && !isDetached) {
                    runCatching {
                        setFragmentResult(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            Bundle().apply {
                                // The value is this class's name, which identifies the sender of
                                // the result.
                                putString(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    AdjustFragment::class.java.name
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * Assumes every child of llAdjust is a LinearLayout, since the cast throws otherwise; rows are
     * matched to v by id.
     */
    fun highlightSelected(v: View) {
        val childCount = binding.llAdjust.childCount
        for (i in 0 until childCount) {
            val child = binding.llAdjust.getChildAt(i) as LinearLayout
            val linearChildCount = child.childCount
            // Only the row whose id matches is marked selected. If no row matches, all rows are
            // deselected and selectedIndex keeps its old value.
            child.isSelected = child.id == v.id
            if (child.id == v.id) {
                selectedIndex = i
                for (j in 0 until linearChildCount) {
                    val v1 = child.getChildAt(j)
                    if (v1 is ImageView) {
                        // Tints every ImageView in the chosen row.
                        v1.setColorFilter(requireActivity().getColor(R.color.dis333))
                    }
                }
            } else {
                for (j in 0 until linearChildCount) {
                    val v1 = child.getChildAt(j)
                    if (v1 is ImageView) {
                        // Clearing the filter on every other row means only one row is tinted at a
                        // time.
                        v1.colorFilter = null
                    }
                }
            }
        }
    }

    override fun initData() {

    }
}
