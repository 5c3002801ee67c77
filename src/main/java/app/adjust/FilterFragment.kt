/*
 * Hosts a filter editor that loads the image named in its arguments onto a GL surface view and
 * offers a strength seekbar and a horizontal list of filter previews. Loading fails fast: the
 * activity finishes if the file is missing or cannot be decoded. Save asks the surface for its
 * rendered bitmap through a tagged callback. Close asks the listener to hide the edit panel.
 */
package app.adjust

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BitmapPreviewAdapter
import app.camera.callback.ActivityCallbackLambda
import androidx.exifinterface.media.ExifInterface as ImageSource
import app.shared.TaggedWrapper
import app.reflect.types.KTypeUtils.showToast
import app.ui2.BaseBindingFragment
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.databinding.FragmentFilterBinding
import com.misator.camera.models.ImageInfo

class FilterFragment : BaseBindingFragment<FragmentFilterBinding>() {
    val logTag: String = StringDecoder.h(byteArrayOf(), byteArrayOf())
    var filterList: List<Bitmap> =
        emptyList()
    /**
     * Computed only on first access, from the files directory of the host activity.
     */
    val fileNames by lazy(ActionLambda(0, this))
    val adapter = BitmapPreviewAdapter(ActivityCallbackLambda(9, this))
    var listener: TaggedWrapper? = null
    var bitmap: Bitmap? = null
    var imageLoader: ImageSource? = null

    override fun initData() {
    }

    override fun initView(view: View) {
        com.gyf.immersionbar.ImmersionBar.with(requireActivity()).apply {
            reset()
            statusBarColor(R.color.black)
            fitsSystemWindows(true)
            navigationBarColor(R.color.black)
            autoDarkModeEnable(true)
            init()
        }

        binding.save.setOnClickListener(this)
        binding.close.setOnClickListener(this)

        val argument = arguments?.getSerializable(StringDecoder.h(byteArrayOf(), byteArrayOf()))
        // The argument must be an ImageInfo; if it is missing, this cast throws.
        val imgs = argument as ImageInfo

        binding.glsurfaceview.apply {
            val path = imgs.path
            if (!java.io.File(path).exists()) {
                showToast(requireActivity(), getString(R.string.the_picture_or_video_does_not_exist))
                requireActivity().finish()
            } else {
                // Reading metadata is optional: any failure leaves imageLoader null instead of
                // stopping the load.
                val loaderResult = runCatching { ImageSource(path) }
                imageLoader = loaderResult.getOrElse { null }
                bitmap = BitmapUtils.decodeSampledBitmap(path)
                if (bitmap == null) {
                    showToast(requireActivity(), getString(R.string.the_current_picture_is_wrong_please_reselect_the_picture))
                    requireActivity().finish()
                } else {
                    // The surface callback is registered only after bitmap holds a decoded image.
                    setSurfaceCreatedCallback(TaggedWrapper(13, this@FilterFragment))
                }
            }
        }

        // The rest of initView still runs after finish(). The seekbar starts halfway through a 0
        // to 100 range.
        binding.seekbar.apply {
            setMaxProgress(100)
            setMinProgress(0)
            setProgress(50)
        }

        binding.seekbar.setOnSeekBarChangeListener(TaggedWrapper(25, this))

        binding.recycle.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FilterFragment.adapter
        }
    }

    override fun onClickListener(view: View) {
        if (view == binding.save) {
            val glsurfaceview = binding.glsurfaceview
            val callback = TaggedWrapper(16, this)
            // The result is delivered to the callback, not returned here.
            glsurfaceview.getResultBitmap(callback)
        } else if (view == binding.close) {
            listener?.hideEditPanel()
        }
    }
}
