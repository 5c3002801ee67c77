/*
 * Runs the camera screen. Once the CameraX provider future completes, it binds a preview plus
 * either an ImageCapture in photo mode or a Recorder-backed VideoCapture in video mode, for the
 * chosen lens. Timer, flash and video resolution are read from the tags of their toolbar icons at
 * the moment they are needed, so a new choice counts only at the next capture or rebind that reads
 * it. A shutter press goes through an optional countdown and then captureOrRecord. From there it
 * reaches either onPhotoSaved, for the frame overlay and media scan, or a recording callback,
 * after which the thumbnail is reloaded.
 */
package com.misator.camera.activitys

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import app.camera.callback.CameraActionLambda
import app.camera.capture.CameraResultConsumer
import app.camera.edit.FilterController
import app.camera.holder.StoragePaths
import app.di.CameraNavigator
import app.dispatch4.CameraLayoutChangeListener
import app.dispatch4.DispatchRunnable
import app.popup.DialogConfig
import camera.LensFacing
import com.drake.interval.Interval
import com.lxj.xpopup.core.BasePopupView
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.base.BindClick
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.dialogs.AntiShakeDialog
import com.misator.camera.dialogs.FlashDialog
import com.misator.camera.dialogs.MoreDialog
import com.misator.camera.dialogs.RatioDialog
import com.misator.camera.dialogs.ResolutionDialog
import com.misator.camera.dialogs.ScoreDialog
import com.misator.camera.dialogs.TimerDialog
import com.misator.camera.models.ImageInfo
import kotlinx.coroutines.Job
import android.widget.Toast
import kotlinx.coroutines.launch
import popup.PopupCallback
import java.io.File
import java.util.concurrent.TimeUnit

/** The camera screen over CameraX: preview, photo (timer, burst, frame), video, lens, flash, ratio, resolution and the More menu. */
class CameraActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        @JvmField
        val threadPool: CameraNavigator = CameraNavigator(0)

        /**
         * switched false binds the photo set through bindAnalysisCamera, and true binds the video
         * set through bindPreviewAndCapture; both use the last previewSize.
         */
        @JvmStatic
        fun bindCamera(activity: CameraActivity) {
            val size = activity.previewSize
            if (!activity.switched) activity.bindAnalysisCamera(size) else activity.bindPreviewAndCapture(size)
        }

        @JvmStatic
        fun refreshPreview(activity: CameraActivity) {
            // A call made before the provider future has completed does nothing.
            if (activity.cameraProvider != null) bindCamera(activity)
        }
    }

    /** false: photo mode, true: video mode. */
    var switched = false
    /**
     * Built on first use by CameraLazyInitializer kind 0 and cast to FilterController.
     */
    val settings: FilterController by lazy { CameraLazyInitializer(this, 0).invoke() as FilterController }
    var popupView: BasePopupView? = null
    var cameraBundle: Camera? = null
    var zoomState: ZoomState? = null
    var cameraProvider: ProcessCameraProvider? = null
    var lensFacing = LensFacing.BACK
    /** The number of the photo within a burst. */
    var displayMode = 1
    /**
     * Set before a timer countdown starts, and onShutter ignores presses while it is true.
     * isCountdownRunning reads and writes this same flag.
     */
    var busy = false
    var isCountdownRunning: Boolean
        get() = busy
        set(value) { busy = value }
    var lastPhotoUri: Uri? = null
    var imageInfoList: MutableList<ImageInfo> = ArrayList()
    var recordTimerJob: Job? = null
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * onDestroy removes this from mainHandler, so a queued run does not reach a destroyed
     * activity.
     */
    val pendingTask: Runnable = CameraActivityTask(this, 3)
    var newbieGuide: BasePopupView? = null

    /**
     * Keeps the size of the last bind, so lens and mode switches rebind at the same size; it
     * starts at 1440×1080.
     */
    private var previewSize = Size(1440, 1080)
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    private var scoreShown = false

    /**
     * The provider listener runs on the main executor, and the thumbnail load starts at once
     * without waiting for the camera.
     */
    override fun initData() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener(DispatchRunnable(this, future, 23), ContextCompat.getMainExecutor(this))
        lifecycleScope.launch { CameraPhotoLoader(this@CameraActivity).load() }
    }

    override fun initViews() {
        binding.previewView.addOnLayoutChangeListener(CameraLayoutChangeListener(this, 1))
        binding.imgSetting.setOnClickListener(CameraClickListener(this, 0))
        binding.request.setOnClickListener(CameraClickListener(this, 1))
        binding.filter.setOnClickListener(CameraClickListener(this, 2))
        // The permission button shows only while CAMERA is not granted.
        binding.request.visibility =
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) View.GONE else View.VISIBLE
        settings.binding.imgFilter.isSelected = false
    }

    @BindClick([R.id.img_back, R.id.camera_shutter, R.id.switch_lens, R.id.switch_state, R.id.img_flash, R.id.img_ratio,
        R.id.img_resolution, R.id.img_timer, R.id.img_more, R.id.img_stabilization, R.id.photo_view_button, R.id.video_stop])
    override fun onClickListener(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
            R.id.camera_shutter -> onShutter()
            R.id.video_stop -> captureOrRecord()
            // Lens and mode switches rebind straight away, so the new lens or use-case set takes
            // over the preview.
            R.id.switch_lens -> {
                lensFacing = if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
                bindCamera(this)
            }
            R.id.switch_state -> {
                switched = !switched
                bindCamera(this)
            }
            R.id.photo_view_button -> CameraLazyInitializer(this, 2).invoke()
            // Each popup gets its own CameraActivityListener kind for its choices and a dismiss
            // kind for CameraActionLambda. The ratio popup offers 1080×1080, 1440×1080 and
            // 1920×1080.
            R.id.img_flash -> showPopup(FlashDialog(this).apply { setOnClick(CameraActivityListener(this@CameraActivity, 4)) }, binding.imgFlash, 2)
            R.id.img_timer -> showPopup(TimerDialog(this).apply { setOnClick(CameraActivityListener(this@CameraActivity, 3)) }, binding.imgTimer, 8)
            R.id.img_resolution -> showPopup(ResolutionDialog(this).apply { setOnClick(CameraActivityListener(this@CameraActivity, 2)) }, binding.imgResolution, 7)
            R.id.img_ratio -> showPopup(RatioDialog(this, arrayOf(Size(1080, 1080), Size(1440, 1080), Size(1920, 1080))).apply { setOnClick(CameraActivityListener(this@CameraActivity, 1)) }, binding.imgRatio, 6)
            R.id.img_stabilization -> showPopup(AntiShakeDialog(this).apply { setOnClick(CameraActivityListener(this@CameraActivity, 5)) }, binding.imgStabilization, 5)
            R.id.img_more -> showPopup(MoreDialog(this, switched).apply { setOnClick(CameraActivityListener(this@CameraActivity, 6)) }, binding.imgMore, 5)
        }
    }

    /** Shows one of the toolbar popups under its icon; on dismiss [CameraActionLambda] of [dismissKind] restores the toolbar. */
    private fun showPopup(popup: BasePopupView, anchor: View, dismissKind: Int) {
        // Dismissing the previous popup first keeps only one on screen. The new popup is stored
        // after show() so the next click can close it.
        popupView?.dismiss()
        anchor.setColorFilterIfImage()
        popup.popupInfo = DialogConfig().apply {
            atView = binding.llFunction
            hasShadowBg = false
            lifecycle = this@CameraActivity.lifecycle
            popupCallback = dismissCallback(dismissKind)
        }
        popup.show()
        popupView = popup
    }

    /** A popup callback that runs [CameraActionLambda] of [kind] when the popup is dismissed. */
    fun dismissCallback(kind: Int): PopupCallback = object : PopupCallback {
        override fun onShow(popup: BasePopupView) {}
        override fun onDismiss(popup: BasePopupView) {
            CameraActionLambda(this@CameraActivity, kind).invoke(popup)
        }
    }

    private fun View.setColorFilterIfImage() {
        (this as? android.widget.ImageView)?.setColorFilter(getColor(R.color.white))
    }

    /**
     * The timer length comes from the icon tag; for example, ic_five_second gives 5, which
     * Interval uses as its count, running the subscribe callback each second and the finish
     * callback at the end. No matching tag, or a recording in progress, skips the countdown, so a
     * press meant to stop a recording acts at once.
     */
    private fun onShutter() {
        if (busy) return
        val seconds = when (binding.imgTimer.tag) {
            R.drawable.ic_three_seconds -> 3L
            R.drawable.ic_five_second -> 5L
            R.drawable.ic_nine_second -> 9L
            else -> 0L
        }
        if (seconds == 0L || recording != null) {
            captureOrRecord()
        } else {
            busy = true
            Interval(0L, 1L, TimeUnit.SECONDS, seconds)
                .subscribe(CameraTimerCallback(this, 0))
                .finish(CameraTimerCallback(this, 1))
                .start()
        }
    }

    fun bindAnalysisCamera(size: Size) {
        bind(size, false)
    }

    fun bindPreviewAndCapture(size: Size) {
        bind(size, true)
    }

    private fun bind(size: Size, video: Boolean) {
        // With no provider yet, the bind is skipped and previewSize stays unchanged.
        val provider = cameraProvider ?: return
        previewSize = size
        val selector = if (lensFacing == LensFacing.FRONT) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        val preview = Preview.Builder().setTargetResolution(size).build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        // Everything is unbound first, so afterwards only this preview and this capture are bound
        // to the lifecycle.
        provider.unbindAll()
        try {
            cameraBundle = if (video) {
                // Video quality follows the resolution icon: rs_720p gives HD, rs_4k gives UHD,
                // and anything else gives FHD.
                val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(when (binding.imgResolution.tag) {
                    R.drawable.rs_720p -> Quality.HD
                    R.drawable.rs_4k -> Quality.UHD
                    else -> Quality.FHD
                })).build()
                videoCapture = VideoCapture.withOutput(recorder)
                // Only one capture exists at a time. Nulling the other makes captureOrRecord and
                // applyFlashMode skip the mode that is not bound.
                imageCapture = null
                provider.bindToLifecycle(this, selector, preview, videoCapture!!)
            } else {
                imageCapture = ImageCapture.Builder().setTargetResolution(size).build()
                videoCapture = null
                provider.bindToLifecycle(this, selector, preview, imageCapture!!)
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.please_turn_on_the_camera_again), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val camera = cameraBundle!!
        // zoomState holds the value at bind time, and later changes arrive through the observer.
        // Pinch and other gestures on the preview drive this camera's control.
        zoomState = camera.cameraInfo.zoomState.value
        camera.cameraInfo.zoomState.observe(this) { CameraActionLambda(this, 1).invoke(it) }
        binding.previewView.setOnTouchListener(
            TouchGestureListener(
                ScaleGestureDetector(this, CameraZoomListener(camera.cameraInfo, this, camera.cameraControl)),
                GestureDetectorCompat(this, CameraGestureListener(this, camera.cameraControl, 0))
            )
        )
        // Flash is applied after imageCapture is rebuilt, because a new ImageCapture does not
        // carry over the previous flash mode.
        applyFlashMode()
    }

    /**
     * Applies the change by rebinding the current mode at the current size.
     */
    fun applyStabilization() {
        refreshPreview(this)
    }

    fun applyFlashMode() {
        // In video mode imageCapture is null and this does nothing. Any tag other than the two
        // flash icons means off.
        imageCapture?.flashMode = when (binding.imgFlash.tag) {
            R.drawable.icon_open_flash -> ImageCapture.FLASH_MODE_ON
            R.drawable.icon_auto_flash -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
    }

    fun animateView(view: AppCompatTextView) {
        // Fades the view in from fully transparent over 300 ms, with MenuAnimationListener kind 0
        // receiving the animation events.
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300L)
        animator.addListener(MenuAnimationListener(this, view, 0))
        animator.start()
    }

    /** Takes a photo in photo mode; in video mode starts, or stops, the recording. */
    fun captureOrRecord() {
        // A press while recording stops it, cancels the elapsed-time job and brings back the
        // toolbar groups.
        if (switched) {
            val current = recording
            if (current != null) {
                current.stop()
                recording = null
                recordTimerJob?.cancel()
                binding.videoStop.visibility = View.GONE
                binding.videoTime.visibility = View.GONE
                binding.group1.visibility = View.VISIBLE
                binding.group.visibility = View.VISIBLE
                return
            }
            val capture = videoCapture ?: return
            val file = newFile(".mp4")
            var pending = capture.output.prepareRecording(this, FileOutputOptions.Builder(file).build())
            // Audio is added only when RECORD_AUDIO is granted; without it the recording still
            // runs, without sound.
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                pending = pending.withAudioEnabled()
            }
            // Recording events arrive on the main thread at CameraResultConsumer kind 4, together
            // with the output file.
            recording = pending.start(ContextCompat.getMainExecutor(this)) { CameraResultConsumer(this, file, 4).accept(it) }
            return
        }
        // A photo request before any photo-mode bind returns without taking anything.
        val capture = imageCapture ?: return
        val file = newFile(".jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onPhotoSaved(file)
                }

                // A failed capture only shows a toast.
                override fun onError(exception: ImageCaptureException) {
                    Toast.makeText(this@CameraActivity, getString(R.string.please_turn_on_the_camera_again), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Names the file by the current time in milliseconds under StoragePaths.mainDir, creating the
     * directory if it is missing.
     */
    private fun newFile(suffix: String): File {
        val dir = File(StoragePaths.mainDir)
        dir.mkdirs()
        return File(dir, System.currentTimeMillis().toString() + suffix)
    }

    /** A saved photo: the frame is composed into it when one is on, then it is scanned (burst goes on from the scan). */
    private fun onPhotoSaved(file: File) {
        val frame = binding.filterImg.getResId()
        // The frame is composed only when the frame switch is on, filterImg has a resource and
        // both bitmaps decode; otherwise the plain photo is scanned.
        if (settings.frameChecked && frame != 0) {
            val source = BitmapFactory.decodeFile(file.absolutePath)
            val overlay = BitmapFactory.decodeResource(resources, frame)
            if (source != null && overlay != null) {
                // composeImage takes over from here, so this path does not scan the plain file.
                lifecycleScope.launch { composeImage(source, this@CameraActivity, overlay, this@CameraActivity) }
                return
            }
        }
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null, MediaScanListener(this, 1))
    }

    /** After a photo or video is saved: the thumbnail shows it. */
    fun processPendingRecording() {
        lifecycleScope.launch { CameraPhotoLoader(this@CameraActivity).load() }
    }

    fun showScoreDialogIfDue() {
        // The rating dialog shows at most once per activity instance, and never while the activity
        // is finishing.
        if (scoreShown || isFinishing) return
        scoreShown = true
        ScoreDialog(this).show()
    }

    override fun onDestroy() {
        // Stops any ongoing recording so it does not outlive the activity.
        mainHandler.removeCallbacks(pendingTask)
        recording?.stop()
        super.onDestroy()
    }
}
