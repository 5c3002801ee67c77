/*
 * Shows the outcome of an image enhancement. initData loads a source image and a result image from
 * two lazily resolved paths and shows them in a compare view, with the result also shown alone. It
 * then runs processAndSave in the background on the decoded result. The compare button drives
 * CompareImageToggler while pressed, and the toolbar buttons go back, save, share the result file
 * or open it in the bitmap editor. The bitmap field is the shared state: it is set only when the
 * result file exists, and processAndSave does nothing until then.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityImageEnhanceResultBinding
import com.misator.camera.dialogs.SaveTipsDialog
import com.misator.camera.models.ImageInfo
import java.io.File
import app.ads.ImageUtils
import app.ads.AppOpenAdManager
import app.ads.KeyValueStore
import app.di.ActivityLauncher
import app.popup.DialogConfig
import app.camera.util2.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageEnhanceResultActivity : BaseActivity<ActivityImageEnhanceResultBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * Encodes the activity's bitmap to JPEG bytes and hands them to ImageUtils.processAsync
         * with an ImageEnhanceSaveCallback carrying isCloseToSave. initData passes false for its
         * automatic run, and the save button passes true.
         */
        internal suspend fun processAndSave(activity: ImageEnhanceResultActivity, isCloseToSave: Boolean) {
            // Returns early when initData never assigned bitmap, which happens when the result
            // file is missing or either path is null or empty.
            if (!activity::bitmap.isInitialized) return
            val source = activity.bitmap
            val jpegBytes = ImageUtils.toJpegBytes(source)
            ImageUtils.processAsync(activity, jpegBytes, false, ImageEnhanceSaveCallback(activity, isCloseToSave), { _ -> })
        }
    }

    /**
     * Read by the edit button: when true the result opens in the editor directly, otherwise
     * SaveTipsDialog is shown first.
     */
    var isSaved = false
    /**
     * Assigned only in initData, from the result file. Because it is lateinit, read it only after
     * an isInitialized check, as processAndSave does.
     */
    lateinit var bitmap: Bitmap
    /**
     * Resolved once, on first read, from EnhanceResultDeferredAction kind 1; resultPath below uses
     * kind 0 the same way.
     */
    private val sourcePath: String? by lazy {
        EnhanceResultDeferredAction(this, 1).invoke() as String?
    }
    val resultPath: String? by lazy {
        EnhanceResultDeferredAction(this, 0).invoke() as String?
    }

    public override fun initViews() {}

    public override fun initData() {
        enableEdgeToEdge()
        val view = findViewById<View>(R.id.toolbar)
        // Pads the toolbar's top by the status-bar inset, because edge-to-edge drawing lets
        // content sit behind the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(0, statusBars.top, 0, 0)
            insets
        }
        binding.back.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.edit.setOnClickListener(this)
        // Held down: the before/after comparison; let go: the result alone.
        binding.btnCompare.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> CompareImageToggler(this, 1).run()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> CompareImageToggler(this, 0).run()
            }
            // Returning true consumes the gesture, so the view keeps receiving the ACTION_UP or
            // ACTION_CANCEL that restores the single image.
            true
        }
        val sourcePathStr = sourcePath
        // Both paths must be non-empty; otherwise nothing is loaded, counted or saved, and only
        // the enhance screen below is closed.
        if (sourcePathStr.isNullOrEmpty().not()) {
            val resultPathStr = resultPath
            if (resultPathStr.isNullOrEmpty().not()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val decodedSource = BitmapFactory.decodeFile(sourcePath)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val resultFile = File(resultPath!!)
                // If the result file is missing, bitmap stays unset and the image views stay
                // empty, yet the counter still rises and processAndSave returns at once.
                if (resultFile.exists()) {
                    bitmap = BitmapFactory.decodeFile(resultPath)
                    binding.imgCompare.setBitmaps(decodedSource, bitmap)
                    binding.image.setImageBitmap(bitmap)
                }
                // Reads a stored counter, 0 when absent, and writes it back plus one, so after
                // three results it holds 3.
                val count = KeyValueStore.getInstance().mmkv().decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                KeyValueStore.getInstance().put(count + 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Runs on the IO dispatcher, so JPEG encoding stays off the main thread.
                lifecycleScope.launch(Dispatchers.IO) { processAndSave(this@ImageEnhanceResultActivity, false) }
            }
        }
        // Close the enhance screen that is still open below this one.
        app.camera.holder.ActivityTracker.activities
            ?.firstOrNull { (it as Activity).javaClass == ImageEnhanceActivity::class.java }
            ?.let { it as Activity }
            ?.finish()
    }

    fun openImage(str: String?) {
        // A null path does nothing, and the screen stays open.
        if (str != null) {
            val f = File(str)
            // Describes the file by name, byte length, 0L, last-modified time and absolute path,
            // with tag 0, as the editor's input.
            val info = ImageInfo(f.name, f.length(), 0L, f.lastModified(), f.absolutePath)
            info.tag = 0
            ActivityLauncher.openBitmapEditor(this, info, false)
            finish()
        }
    }

    override fun onClickListener(view: View) {
        if (view == binding.back) {
            finish()
        } else if (view == binding.save) {
            lifecycleScope.launch(Dispatchers.IO) { processAndSave(this@ImageEnhanceResultActivity, true) }
        } else if (view == binding.share) {
            try {
                val str = resultPath
                // A null resultPath skips sharing silently; failures while building the URI or
                // intent are caught below.
                val file = if (str != null) File(str) else null
                if (file != null) {
                    // Stamps the current time into AppOpenAdManager.lastShownTime before the
                    // chooser takes the user out of the app.
                    AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                    val uri = FileProvider.getUriForFile(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), file)
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
                    intent.addFlags(1)
                    startActivity(Intent.createChooser(intent, null))
                }
            } catch (th: Throwable) {
                // Sharing failures are ignored.
            }
        } else if (view == binding.edit) {
            if (isSaved) {
                openImage(resultPath)
            } else {
                val config = DialogConfig()
                config.autoDismiss = true
                config.atView = null
                config.watchView = null
                config.hasShadowBg = false
                config.requestFocus = true
                config.autoOpenKeyboard = false
                config.offset = 0
                config.enableDrag = true
                config.darkTheme = false
                config.moveUpToKeyboard = true
                config.isDestroyOnDismiss = true
                // Back presses and outside touches do not close the dialog; it gets
                // EnhanceResultDeferredAction kinds 2 and 3 as its two actions.
                config.dismissOnBackPressed = false
                config.dismissOnTouchOutside = false
                SaveTipsDialog(this, EnhanceResultDeferredAction(this, 2), EnhanceResultDeferredAction(this, 3)).also { it.popupInfo = config }.show()
            }
        }
    }
}
