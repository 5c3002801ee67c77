/*
 * Hosts an image editing screen. initData styles the system bars, reads an ImageInfo and a
 * from-video flag from the intent, loads the image into the preview with Glide and wires the
 * buttons to onClickListener. Tapping crop, adjust or filter marks that tab selected and swaps a
 * new panel fragment into the frame layout. Those selected flags are the shared state that
 * currentFragment and handleBack read. Back, from the button or the hardware key, logs an
 * analytics event and then either shows a bottom exit dialog or, while a panel is open, posts that
 * panel's class name as a fragment result. Save bumps a stored counter unless an intent flag is
 * set, then saves on an IO coroutine.
 */
package com.misator.camera.activitys

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.shared.TaggedWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityBitmapEditBinding
import com.misator.camera.databinding.DialogBackTipsBinding
import com.misator.camera.models.ImageInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ads.KeyValueStore
import app.ads.NativeAdHolder
import app.adjust.AdjustFragment
import app.adjust.CropFragment
import app.adjust.FilterFragment
import app.audio.callback.AdManagerProvider
import org.wysaid.nativePort.CGENativeLibrary
import app.camera.util2.StringDecoder
import kotlin.reflect.KClass

/**
 * Handles image editing functionality including crop, adjust, filter
 */
class BitmapEditActivity : BaseActivity<ActivityBitmapEditBinding>() {

    /**
     * Image being edited; set from the intent extras and replaced with a path-updated copy when
     * paging through imagePaths.
     */
    @JvmField
    var imageInfo: ImageInfo? = null
    /**
     * Most recently created crop panel; currentFragment returns it while the crop tab is selected.
     */
    @JvmField
    var cropFragment: CropFragment? = null
    @JvmField
    var adjustFragment: AdjustFragment? = null
    @JvmField
    var filterFragment: FilterFragment? = null
    /**
     * Index into imagePaths of the shown image; the paging checks keep it within 0 to
     * imagePaths.size - 1.
     */
    @JvmField
    var currentIndex = 0
    /**
     * Paths the edit buttons page through; initData adds only the intent image's path.
     */
    @JvmField
    val imagePaths = mutableListOf<String>()
    /**
     * Fetched under the same key that onDestroy removes, and registered as a lifecycle observer in
     * initData.
     */
    @JvmField
    val screenTracker: NativeAdHolder? = NativeAdHolder.get("BitmapEditActivity")

    /** The open editor panel, if any. */
    val currentFragment: Fragment?
        get() = when {
            // The checks run in this order, so if several tabs are selected the crop panel wins,
            // then adjust.
            binding.tvCrop.isSelected -> cropFragment
            binding.tvAdjust.isSelected -> adjustFragment
            binding.tvFilter.isSelected -> filterFragment
            else -> null
        }


    companion object {
        const val ZERO = 0
    }

    /**
     * Built once per activity and handed to CGENativeLibrary in initData.
     */
    @JvmField
    val loadImageCallback = BitmapEditLoadCallback(this)

    override fun initViews() {
    }

    /**
     * The only ordering need here is that imageInfo is read from the extras before the Glide load
     * uses it.
     */
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.statusBarColor(R.color.primary)
        immersionBar.fitsSystemWindows(true)
        immersionBar.navigationBarColor(R.color.primary)
        immersionBar.autoDarkModeEnable(true)
        // init applies the settings chained above; the calls before it only configure the builder.
        immersionBar.init()
        screenTracker?.let { lifecycle.addObserver(it) }

        /**
         * Extract intent data
         */
        val bundle = intent.extras
        // Without extras imageInfo stays null, so no image loads and the panel buttons later only
        // set their selected flag.
        bundle?.let {
            imageInfo = it.getSerializable(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) as ImageInfo?
            val fromVideo =
                it.getBoolean(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), false
                )
            // Images that come from video hide the crop tab, so the crop panel cannot be opened
            // for them.
            binding.tvCrop.visibility =
                if (fromVideo) View.GONE else View.VISIBLE
        }

        imageInfo?.let { info ->
            /**
             * Load image using Glide, limited to 800x800
             */
            Glide.with(this).load(info.path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().override(800, 800))
                .into(binding.img)
            // Seeds the paging list; with just this one path, both paging buttons return early.
            imagePaths.add(info.path)
        }

        /**
         * Set click listeners
         */
        binding.tvCrop.setOnClickListener(this)
        binding.tvAdjust.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.tvFilter.setOnClickListener(this)
        binding.editBack.setOnClickListener(this)
        binding.editGo.setOnClickListener(this)

        /**
         * Set load callback
         */
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, Any())

        /**
         * Set fragment result listeners
         */
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), this, FragmentResultHandler(this, 0)
        )
        // Each key gets its own handler, told apart by the index 0 or 1; because they are tied to
        // this activity's lifecycle, they are dropped when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), this, FragmentResultHandler(this, 1)
        )
    }

    /**
     * Reads the mode flag from the intent; when it is false a stored counter is bumped first, then
     * the save runs off the main thread.
     */
    fun saveImage() {
        val mode = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        if (!mode) {
            /**
             * Read the stored count and store it increased by one
             */
            val store = KeyValueStore.kv()
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultValue: Int = 0
            val valueClass: KClass<*> = Int::class
            // valueClass is fixed to Int::class, so the Int branch is the one taken, reading the
            // stored int with a default of 0; for example, a stored 4 is written back as 5 below.
            val count: Int = when (valueClass) {
                String::class -> (store.get<String?>(key, defaultValue as String)
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Int
                Int::class -> store.get(key, 0)
                Boolean::class -> store.get(key, defaultValue as Boolean) as Int
                Long::class -> store.get(key, defaultValue as Long) as Int
                Float::class -> store.get(key, defaultValue as Float) as Int
                Double::class -> store.get(key, defaultValue as Double) as Int
                else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            KeyValueStore.kv().putInt(count + 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Save image processing with coroutine
         */
        lifecycleScope.launch(Dispatchers.IO) { saveBitmapToStorage(this@BitmapEditActivity, mode) }
    }

    /**
     * With no tab selected the user is asked whether to leave; otherwise the back press becomes a
     * fragment result naming the open panel, and the screen stays open.
     */
    fun handleBack() {
        if (!binding.tvCrop.isSelected && !binding.tvAdjust.isSelected && !binding.tvFilter.isSelected) {
            /**
             * Show exit confirmation dialog
             */
            val dialog = Dialog(this, R.style.dialog2)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_back_tips, null)
            // This local binding shadows the activity's binding and refers only to the dialog's
            // views.
            val binding = DialogBackTipsBinding.bind(view)

            binding.exit.setOnClickListener {
                dialog.dismiss()
                // finishAffinity closes this activity together with those below it in the task
                // that share its affinity.
                finishAffinity()
            }

            binding.title.setOnClickListener {
                finish()
            }

            binding.cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(true)

            // Window attributes are changed only when the dialog has a window; they make it span
            // the screen width and sit at the bottom.
            var lp: WindowManager.LayoutParams? = null
            val window = dialog.getWindow()
            if (window != null) {
                lp = window.getAttributes()
            }
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = android.view.Gravity.BOTTOM
            window?.attributes = lp
            dialog.show()
        } else {
            /**
             * Send the class name of the opened editor fragment as a fragment result
             */
            val fragmentClass = when {
                // Mirrors currentFragment's order: crop, then adjust, and filter otherwise.
                binding.tvCrop.isSelected -> CropFragment::class.java
                binding.tvAdjust.isSelected -> AdjustFragment::class.java
                else -> FilterFragment::class.java
            }

            val fragmentName = fragmentClass.name
            val requestKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val nameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // If no listener for requestKey is active yet, FragmentManager holds this result until
            // one registers.
            supportFragmentManager.setFragmentResult(requestKey, bundleOf(Pair(nameKey, fragmentName)))
        }
    }

    override fun onClickListener(view: View) {
        when {
            // Views are compared by identity, so only the exact bound views trigger a branch.
            view === binding.back -> {
                /**
                 * Firebase analytics
                 */
                FirebaseAnalytics.getInstance(this)
                    .logEvent(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), Bundle().apply {
                        putString(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    })
                handleBack()
            }

            view === binding.tvFilter -> {
                /**
                 * Show filter fragment
                 */
                binding.tvFilter.isSelected = true
                // The frame becomes visible even when imageInfo is null and no panel is added.
                binding.framelayout.visibility = View.VISIBLE
                imageInfo?.let { info ->
                    filterFragment = FilterFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), info
                            )
                        }
                        // Of the three panels, only the filter panel is given a listener here.
                        listener = TaggedWrapper(21, this@BitmapEditActivity)
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    // replace removes whatever panel the frame held, but the other tabs' selected
                    // flags are left as they were.
                    transaction.replace(binding.framelayout.id, filterFragment!!, null)
                    transaction.commit()
                }
            }

            view === binding.tvAdjust -> {
                /**
                 * Show adjust fragment
                 */
                binding.tvAdjust.isSelected = true
                binding.framelayout.visibility = View.VISIBLE
                imageInfo?.let { info ->
                    adjustFragment = AdjustFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), info
                            )
                        }
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(binding.framelayout.id, adjustFragment!!, null)
                    transaction.commit()
                }
            }

            view === binding.tvCrop -> {
                /**
                 * Show crop fragment
                 */
                binding.tvCrop.isSelected = true
                binding.framelayout.visibility = View.VISIBLE
                imageInfo?.let { info ->
                    cropFragment = AdManagerProvider.createCropFragment(info, false)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(binding.framelayout.id, cropFragment!!, null)
                    transaction.commit()
                }
            }

            view === binding.editGo -> {
                /**
                 * Navigate to next image
                 */
                if (currentIndex + 1 > imagePaths.size - 1) return
                currentIndex++
                val path = imagePaths[currentIndex]
                // Only the path changes; the other ImageInfo fields carry over to panels opened
                // afterwards.
                imageInfo = imageInfo?.copy(path = path)
                Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.img)
            }

            view === binding.editBack -> {
                /**
                 * Navigate to previous image
                 */
                if (currentIndex == 0 || currentIndex - 1 < 0) return
                currentIndex--
                val path = imagePaths[currentIndex]
                imageInfo = imageInfo?.copy(path = path)
                Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.img)
            }

            view === binding.save -> {
                /**
                 * Save image
                 */
                saveImage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same key as the screenTracker initializer, so a later get under that key does
        // not return this screen's holder.
        NativeAdHolder.remove("BitmapEditActivity")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, passing this screen's binding.
        screenTracker?.let { it.show(this, binding, StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    }


    /**
     * The back key is handled on key up and consumed by returning true, so the default back
     * behaviour never finishes the activity. The same logging and handleBack path as the back
     * button runs instead.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**
             * Firebase analytics
             */
            FirebaseAnalytics.getInstance(this)
                .logEvent(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), Bundle().apply {
                    putString(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                })
            handleBack()
            return true
        }
        // Every other key keeps the default handling.
        return super.onKeyUp(keyCode, event)
    }
}
