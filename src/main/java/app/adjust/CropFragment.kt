/*
 * Lets the user crop, rotate and flip an image whose path arrives in the fragment arguments, then
 * hands the crop back to the caller or saves it. initView wires every control to onClickListener,
 * loads the bitmap and its ExifInterface data, and registers this fragment as the crop listener.
 * The save button starts an asynchronous crop whose outcome arrives in onCropImageComplete. There
 * an argument flag chooses between posting JPEG bytes as a fragment result and running
 * SaveResultSuspend on the IO dispatcher. highlightRatio keeps exactly one ratio label tinted as
 * selected.
 */
package app.adjust

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import app.ads.ImageUtils
import app.camera.util2.BitmapUtils
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.fragment.app.setFragmentResult
import androidx.exifinterface.media.ExifInterface as ImageSource
import app.reflect.types.KTypeUtils.showToast
import com.canhub.cropper.CropImageView.CropResult
import app.ui2.BaseBindingFragment
import com.misator.camera.R
import com.misator.camera.databinding.FragmentCropBinding
import com.misator.camera.models.ImageInfo
import com.canhub.cropper.CropImageView
import com.gyf.immersionbar.ImmersionBar
import java.io.File

class CropFragment: BaseBindingFragment<FragmentCropBinding>(),
    CropImageView.OnCropImageCompleteListener{

    /**
     * Decoded source image; null until initView loads it, and stays null if decoding fails.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Orientation data for the file; null when the ExifInterface cannot be built, which makes the
     * view show the bitmap unrotated.
     */
    var imageSource: ImageSource? = null
    /**
     * Last successful crop result, set by onCropImageComplete before the fragment is checked for
     * being attached.
     */
    var croppedBitmap: Bitmap? = null

    override fun initView(view: View) {
        ImmersionBar.with(requireActivity())
            .reset()
            .statusBarColor(R.color.color_transparent)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_transparent)
            .autoDarkModeEnable(true)
            .init()
        binding.tv11.setOnClickListener(this)
        binding.tv34.setOnClickListener(this)
        binding.tv43.setOnClickListener(this)
        binding.tv45.setOnClickListener(this)
        binding.tv54.setOnClickListener(this)
        binding.tvCustom.setOnClickListener(this)
        binding.imgLeftRotate.setOnClickListener(this)
        binding.imgRightRotate.setOnClickListener(this)
        binding.imgVerticalReverse.setOnClickListener(this)
        binding.imgHorizontalReverse.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.close.setOnClickListener(this)

        // The argument must be present and be an ImageInfo, otherwise the cast throws before any
        // check runs.
        val imageInfo = arguments?.getSerializable(
            StringDecoder.decode(byteArrayOf(),byteArrayOf())) as ImageInfo
        if (!File(imageInfo.path).exists()) {
            showToast(requireActivity(), getString(R.string.edit_file_does_not_exist))
            requireActivity().finish()
        } else {
            // Metadata read failures are swallowed, so a file without readable EXIF still opens.
            kotlin.runCatching {
                imageSource = ImageSource(imageInfo.path!!)
            }.onFailure {
                imageSource = null
            }
            sourceBitmap = BitmapUtils.decodeSampledBitmap(imageInfo.path)

            // A null decode result ends the activity rather than showing an empty crop view.
            if (sourceBitmap == null) {
                showToast(requireActivity(), getString(R.string.edit_image_load_failed))
                requireActivity().finish()
            } else {
                val bitmapClipping = binding.bitmapClipping
                imageSource?.let { source ->
                    // Apply the orientation stored in the image source before showing it
                    bitmapClipping.setImageBitmap(sourceBitmap, source)
                }?:
                bitmapClipping.setImageBitmap(sourceBitmap)
                bitmapClipping.guidelines = CropImageView.Guidelines.OFF
            }
        }
        // Registered on every path, including those that have already called finish on the
        // activity.
        binding.bitmapClipping.setOnCropImageCompleteListener(this)
        // The free-form option is marked as selected at start, since no fixed ratio has been set
        // yet.
        highlightRatio(binding.tvCustom)
    }


    override fun initData() {

    }

    override fun onClickListener(v: View) {
        when (v) {
            binding.tv11, binding.tv34, binding.tv43, binding.tv45, binding.tv54 -> {
                // Each ratio label's tag holds two integers joined by the decoded separator; the
                // first becomes the X ratio and the second the Y ratio, so any other tag format
                // throws here.
                val ar = v.tag.toString().split(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                var ratioX = ar[0].toInt()
                var ratioY = ar[1].toInt()
                binding.bitmapClipping.setAspectRatio(ratioX, ratioY)
                highlightRatio(v)
            }
            binding.tvCustom -> {
                // Unfixes the aspect ratio that an earlier ratio choice may have fixed, so the
                // crop frame can be resized freely again.
                binding.bitmapClipping.setFixedAspectRatio(false)
                highlightRatio(v)
            }
            binding.imgLeftRotate -> binding.bitmapClipping.rotateImage(-90)
            binding.imgRightRotate -> binding.bitmapClipping.rotateImage(90)
            binding.imgVerticalReverse ->{
                binding.bitmapClipping.flipImageVertically()
            }
            binding.imgHorizontalReverse ->{
                binding.bitmapClipping.flipImageHorizontally()
            }
            binding.save -> {
                // JPEG at quality 90 with zero requested width and height and no output URI; the
                // bitmap is delivered to onCropImageComplete, not returned here.
                binding.bitmapClipping.croppedImageAsync(
                    Bitmap.CompressFormat.JPEG,
                    90, 0, 0,
                    CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                    null
                )
            }
            binding.close ->{
                // setFragmentResult needs an attached fragment, so a close after detaching is
                // ignored.
                if (isAdded)
                    setFragmentResult(
                        StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                        Bundle().apply {
                            putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                                CropFragment::class.java.name)
                        })
            }
        }
    }

    /**
     * Walks every child of ratioGroup, so each child must be a TextView or the cast throws.
     */
    fun highlightRatio(view: View) {

        for (i in 0 until binding.ratioGroup.childCount){
            val textView = binding.ratioGroup.getChildAt(i) as TextView
            if (view.id == textView.id) {
                // Tints the compound drawables and text of the matching label teal_200.
                val drawableList =  textView.compoundDrawablesRelative
                for (drawable in drawableList){
                    drawable?.also {
                        DrawableCompat.setTint(it,requireActivity().getColor(R.color.teal_200))
                        DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
                    }
                }
                // The tinted drawables are set back onto the view so the change takes effect.
                textView.setCompoundDrawablesRelative(
                    drawableList[0],
                    drawableList[1],
                    drawableList[2],
                    drawableList[3]
                )
                textView.setTextColor(requireActivity().getColor(R.color.teal_200))
            } else {
                // Every other label gets bg_normal drawables and white text, which clears any
                // earlier selection.
                val drawableList =  textView.compoundDrawablesRelative
                for (drawable in drawableList){
                    drawable?.also {
                        DrawableCompat.setTint(it,requireActivity().getColor(R.color.bg_normal))
                        DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
                    }
                }
                textView.setCompoundDrawablesRelative(
                    drawableList[0],
                    drawableList[1],
                    drawableList[2],
                    drawableList[3]
                )
                textView.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Returns silently on a crop error or a null bitmap, leaving the screen open for another
     * attempt.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropResult) {
        result.error?.let { return }
        croppedBitmap = result.bitmap ?: return
        if (!isAdded)
            return

        // When the decoded boolean argument is true, the crop goes back to the caller as two
        // results: first the JPEG bytes, or an empty array if conversion yields nothing, then the
        // class name, in that order.
        if (arguments?.getBoolean(
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                false
            ) == true) {
            setFragmentResult(
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                Bundle().apply {
                    putByteArray(
                        StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                        croppedBitmap?.let { ImageUtils.toJpegBytes(it) } ?: ByteArray(0)
                    )
                }
            )
            setFragmentResult(
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                        CropFragment::class.java.name)
                }
            )
        } else
            lifecycleScope.launch(Dispatchers.IO) { SaveResultSuspend(this@CropFragment)() }
    }
}
