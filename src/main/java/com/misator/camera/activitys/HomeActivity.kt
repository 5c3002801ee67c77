/*
 * The home screen: each tile's click opens another screen, the photo picker or the camera, some
 * only after an interstitial ad callback or a permission check. Picking an image takes one of two
 * paths: the system photo picker on Android Q and later, or an ACTION_PICK intent on older
 * releases whose answer returns through onActivityResult. Both paths turn the URI into a file path
 * and open the bitmap editor with an ImageInfo. A NativeAdObserver cached under the class's simple
 * name is bound to the lifecycle, given the binding in onResume to load a native ad behind a
 * shimmer placeholder, and dropped from the cache in onDestroy.
 */
package com.misator.camera.activitys

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.KeyValueStore
import app.ads.getFileNameFromUri
import app.ads.NativeAdHolder
import app.ads.NativeAdObserver
import app.camera.lambdas.ActivityDialog
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.di.CameraNavigator
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityHomeBinding
import com.misator.camera.databinding.DialogFinishAppBinding
import com.misator.camera.models.ImageInfo
import com.misator.camera.utils.EAdState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    companion object {
        /**
         * A count read in onResume equal to this hides the work-count badge.
         */
        const val INITIAL_VALUE = 0 // Giá trị mặc định
    }

    /**
     * The same value is used for the permission request, the ACTION_PICK launch and the match in
     * onActivityResult, so all three stay in step.
     */
    private val requestCode = 1
    var dialog: ActivityDialog? = null
    var selectedIndex = 0
    /**
     * Looked up once when the activity is constructed; when getCache returns null, initData adds
     * no observer and onResume starts no ad load.
     */
    private val nativeAdObserver: NativeAdObserver? =
        NativeAdObserver.getCache(HomeActivity::class.java.simpleName)
    private val firstIds = arrayOf(
        R.drawable.amanda, R.drawable.mick, R.drawable.tony
    )

    private val secondIds = arrayOf(
        R.drawable.doi_js, R.drawable.ra_js, R.drawable.victo
    )
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cycles selectedIndex through 0, 1 and 2, so from 2 it becomes (2 + 1) % 3 = 0; it runs once
     * per post and does not repost itself.
     */
    private val initRunnable = Runnable {
        selectedIndex = (selectedIndex + 1) % 3
    }

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity is started. A null result (picker closed) or a null or empty path opens
     * nothing.
     */
    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            PickVisualMedia()
        ) { result ->
            result?.let {
                val filePath = getFileNameFromUri(this, it)
                if (!filePath.isNullOrEmpty()) {
                    val file = File(filePath)
                    // ImageInfo gets the file name, its size in bytes, 0, its last-modified time
                    // and its absolute path.
                    ActivityLauncher.openBitmapEditor(
                        this,
                        ImageInfo(
                            file.name,
                            file.length(),
                            0,
                            file.lastModified(),
                            file.absolutePath
                        ),
                        false
                    )
                }
            }
        }


    /**
     * Picks the branch by comparing the clicked view against the binding's views; a view that
     * matches no branch does nothing.
     */
    override fun onClickListener(v: View) {
        when (v) {
            binding.clVault -> {
                val config = ActivityLauncher.config
                val key =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultValue = false
                // The stored boolean counts as false when the key is absent, and its negation is
                // what openPassword receives.
                val value =
                    config.get(key, defaultValue)
                CameraNavigator.openPassword(
                    (this@HomeActivity), !value
                )
            }

            binding.clCollage -> {
                startActivity(
                    Intent(
                        this@HomeActivity,
                        CollageActivity::class.java
                    )
                )
            }

            binding.imgSetting -> {
                startActivity(
                    Intent(this@HomeActivity, NewSettingActivity::class.java)
                )
            }

            binding.clMyWorks -> {
                // MyWorksActivity starts only from the callback handed to
                // InterstitialAdManager.show.
                InterstitialAdManager.show(this) {
                    startActivity(
                        Intent(this@HomeActivity, MyWorksActivity::class.java)
                    )
                }
            }

            binding.clGallery -> {
                // From Q up, Gallery opens at once. The else-if branch only runs below Q, where
                // SDK_INT is always at most 31, so the permission check runs every time there. The
                // check asks for permission only when neither permission is granted; if either one
                // is granted, the gallery opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startActivity(
                        Intent(this@HomeActivity, GalleryActivity::class.java)
                    )
                } else if (Build.VERSION.SDK_INT <= 31) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            this,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf<String>(), requestCode
                        )
                    } else {
                        startActivity(
                            Intent(this@HomeActivity, GalleryActivity::class.java)
                        )
                    }
                }
            }

            binding.clEditor -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    photoPickerLauncher.launch(
                        PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                    )
                } else {
                    val permissions = arrayOf<String>()
                    // When every permission is granted, ACTION_PICK is started under requestCode
                    // and the picked image comes back in onActivityResult; otherwise nothing
                    // opens.
                    XXPermissions.with(this).permission(*Arrays.copyOf(permissions, 2))
                        .request { _, allGranted ->
                            if (allGranted) {
                                startActivityForResult(
                                    Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    ),
                                    requestCode
                                )
                            }
                        }
                }
            }

            binding.imgCamera -> {
                CameraNavigator.openCamera(this@HomeActivity)
            }

            binding.btnTryIt -> startActivity(Intent(this@HomeActivity,ChoosePhotoActivity::class.java))
        }
    }

    override fun initViews() {}

    /**
     * Styles the status and navigation bars, attaches the ad observer and wires up the click
     * listeners. initRunnable is posted twice, once from the coroutine and once directly, and both
     * runs happen on the main looper, so selectedIndex goes from 0 to 1 and then to 2.
     */
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.transparent)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()

        nativeAdObserver?.let { lifecycle.addObserver(it) }
        lifecycleScope.launch {
            handler.post(initRunnable)
        }
        val config = ActivityLauncher.config
        config.put(
            1,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        handler.post(initRunnable)

        binding.comparisonImageView.startAnimation()
        binding.clVault.setOnClickListener(this)
        binding.clGallery.setOnClickListener(this)
        binding.clEditor.setOnClickListener(this)
        binding.clMyWorks.setOnClickListener(this)
        binding.clCollage.setOnClickListener(this)
        binding.imgCamera.setOnClickListener(this)
        binding.clMyWorks.setOnClickListener(this)
        binding.imgSetting.setOnClickListener(this)
        binding.btnTryIt.setOnClickListener(this)
        // After 400 ms the shimmer placeholder sl is hidden and stopped and the content rl is
        // shown, whatever the ad's state. If this timer fires after onResume has shown sl for an
        // ad request, it hides sl again.
        binding.root
            .postDelayed({
                binding.sl.setVisibility(View.GONE)
                binding.sl.stopShimmer()
                binding.rl.setVisibility(View.VISIBLE)
            }, 400)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful ACTION_PICK result that carries data is handled; any other request
        // code, a cancel or a null intent falls through.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            val selectedImageUri = data.data
            getFileNameFromUri(this, selectedImageUri!!)
            val filePath = getFileNameFromUri(this, selectedImageUri)
            if (filePath != null && filePath.isNotEmpty()) {
                val file = File(filePath)
                var imageInfo = ImageInfo(
                    file.name,
                    file.length(),
                    0,
                    file.lastModified(),
                    file.absolutePath
                )
                // Only paths that CameraHelpers.isImageFile accepts reach the editor, with tag set
                // to 0 first.
                if (CameraHelpers.isImageFile(filePath)) {
                    imageInfo.tag = 0
                    ActivityLauncher.openBitmapEditor(this, imageInfo, false)
                }
            }
        }
    }

    /**
     * Removes this screen's entry from NativeAdObserver.cache under the key used at construction,
     * cancels a pending initRunnable and dismisses any open dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        val adCache = NativeAdObserver.cache
        adCache.remove(
            HomeActivity::class.java.simpleName
        )
        handler.removeCallbacks(initRunnable)
        if (dialog != null) {
            dialog!!.dismiss()
        }
        dialog = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes the key, so back never closes the
        // screen directly; only tvExit calls finish. Every press builds and shows a new dialog.
        if (keyCode == 4) {
            val holder = NativeAdHolder.getCache(HomeActivity::class.java.simpleName)
            val exitDialog = Dialog(
                this@HomeActivity,
                R.style.CustomAlertDialog
            )
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_finish_app, null)
            val dialogBinding = DialogFinishAppBinding.bind(view)
            dialogBinding.tvExit.setOnClickListener { finish() }
            dialogBinding.cancel.setOnClickListener { exitDialog.dismiss() }
            exitDialog.setContentView(view)
            exitDialog.setCanceledOnTouchOutside(true)
            // The window is set to full width and wrap-content height, pinned to the bottom; if
            // the window is null, the layout change is skipped.
            val dialogWindow: Window? = exitDialog.window
            val params: WindowManager.LayoutParams? = dialogWindow?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.BOTTOM
            dialogWindow?.attributes = params
            exitDialog.show()
            exitDialog.setOnDismissListener { }
            // Loads a native ad into the dialog's binding; no ad load happens when no holder is
            // cached under this class name.
            holder?.loadNativeAd(
                this,
                dialogBinding,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return true
        }
        return super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * A new native ad request starts only when the observer's state is neither LOADED nor
     * REQUESTING, so resuming again during a load does not start a second request.
     */
    override fun onResume() {
        super.onResume()
        val observer: NativeAdObserver? = nativeAdObserver
        if (observer != null) {
            val homeActivity: HomeActivity = this
            val homeBinding: ActivityHomeBinding = binding
            val adUnitId: String =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // homeActivity is handed over on every resume, even when no load starts.
            observer.homeActivity = homeActivity
            if (observer.adState != EAdState.LOADED && observer.adState != EAdState.REQUESTING) {
                observer.binding = homeBinding
                // The state is set to REQUESTING before the request is built, so the guard above
                // already blocks a repeat while the load is in progress.
                observer.adState = EAdState.REQUESTING
                homeBinding.root.findViewById<View>(R.id.sl).setVisibility(View.VISIBLE)
                homeBinding.root.findViewById<ShimmerFrameLayout>(R.id.sl).startShimmer()
                observer.isLoaded = false
                val builder = AdLoader.Builder(
                    homeActivity, adUnitId
                )
                // A loaded ad goes to observer.onNativeAdLoaded; this code shows no shimmer
                // handling for the success path.
                builder.forNativeAd { nativeAd ->
                    observer.onNativeAdLoaded(
                        nativeAd
                    )
                }
                val adLoader =
                    builder.withAdListener(object : AdListener() {
                        // On failure, the shimmer is hidden and stopped, the content is shown and
                        // isLoaded is cleared; adState is not changed here.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            homeBinding.sl.setVisibility(View.GONE)
                            homeBinding.sl.stopShimmer()
                            homeBinding.rl.setVisibility(View.VISIBLE)
                            observer.isLoaded = false
                        }

                    }).build()
                adLoader.loadAd(
                    AdRequest.Builder().build()
                )
            }
        }

        val config = ActivityLauncher.config
        val key =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val defaultValue: kotlin.Int = 0
        // The count falls back to 0 when absent. A count of 0 hides workNum; a count of 3 shows it
        // with the text "3".
        val count: kotlin.Int = config.get(key, defaultValue)
        if (count == INITIAL_VALUE) {
            binding.workNum.setVisibility(View.GONE)
        } else {
            binding.workNum.text = count.toString()
            binding.workNum.visibility = View.VISIBLE
            binding.workNum.context
        }
    }
}
