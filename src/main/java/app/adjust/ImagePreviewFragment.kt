/*
 * Shows one photo as a zoomable page, reading the ImageInfo that newInstance puts into its
 * arguments under KEY_INFO.
 */
package app.adjust

import android.os.Bundle
import android.view.View
import app.ui2.BaseBindingFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.misator.camera.databinding.FragmentImageBinding
import com.misator.camera.models.ImageInfo

/** A page of the media preview that shows one photo, zoomable. */
class ImagePreviewFragment : BaseBindingFragment<FragmentImageBinding>() {

    override fun initView(view: View) {
        val info = requireArguments().getSerializable(KEY_INFO) as ImageInfo
        // bigImageView is hidden and imageView is loaded from info.path as a URI. A fragment
        // created without the KEY_INFO argument fails in requireArguments or at the cast.
        binding.bigImageView.visibility = View.GONE
        binding.imageView.setImage(ImageSource.uri(info.path))
    }

    override fun initData() {}

    override fun onClickListener(view: View) {}

    companion object {
        /**
         * VideoPreviewFragment stores its ImageInfo under this same key.
         */
        const val KEY_INFO = "image_info"

        @JvmStatic
        fun newInstance(info: ImageInfo): ImagePreviewFragment =
            ImagePreviewFragment().apply { arguments = Bundle().apply { putSerializable(KEY_INFO, info) } }
    }
}
