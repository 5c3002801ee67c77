/*
 * Plays one video as a page of the preview, taking its ImageInfo from the arguments under
 * ImagePreviewFragment's key. Playback follows the fragment's lifecycle: onResume resumes a paused
 * player or starts it through startPlayLogic, onPause pauses it, and onDestroyView releases it.
 * Taps reach touchSurfaceUp because the fragment registers itself as the player's touch listener.
 */
package app.adjust

import android.os.Bundle
import android.view.View
import app.ui2.BaseBindingFragment
import callbacks.OnVideoTouchListener
import com.misator.camera.databinding.FragmentVideoTwoBinding
import com.misator.camera.models.ImageInfo
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/** A page of the media preview that plays one video; a tap on the surface pauses or resumes it. */
class VideoPreviewFragment : BaseBindingFragment<FragmentVideoTwoBinding>(), OnVideoTouchListener {

    override fun initView(view: View) {
        val info = requireArguments().getSerializable(ImagePreviewFragment.KEY_INFO) as ImageInfo
        binding.image.visibility = View.GONE
        binding.videoPlayer.setOnTouchListener(this)
        // The player gets its path and displayName here, before onResume starts playback.
        binding.videoPlayer.setUp(info.path, true, info.displayName)
    }

    override fun initData() {}

    override fun onClickListener(view: View) {}

    override fun touchSurfaceUp(state: Int) {
        // Only the playing state pauses. Every other state, paused included, leads to
        // onVideoResume.
        if (state == GSYVideoView.CURRENT_STATE_PLAYING) binding.videoPlayer.onVideoPause()
        else binding.videoPlayer.onVideoResume()
    }

    override fun onResume() {
        super.onResume()
        // A paused player resumes. Any other state goes through startPlayLogic.
        if (binding.videoPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) binding.videoPlayer.onVideoResume()
        else binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroyView() {
        // release runs before super.onDestroyView, while binding still refers to this view.
        binding.videoPlayer.release()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(info: ImageInfo): VideoPreviewFragment =
            VideoPreviewFragment().apply { arguments = Bundle().apply { putSerializable(ImagePreviewFragment.KEY_INFO, info) } }
    }
}
