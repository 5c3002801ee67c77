/*
 * Shows a swipeable, full-screen preview of the media items passed in the launching Intent, and
 * runs the toolbar actions for the item on screen: back, close to gallery, share, edit, delete and
 * lock or restore. initData reads the list, start position and flags, builds the ViewPager2, and
 * keeps currentImage and the title in step with the selected page. Deleting and locking go through
 * DeleteTipsDialog or a loading popup, whose callbacks receive this activity, and
 * removeCurrentItem drops the shown page afterwards. Video playback is released before the
 * click-driven finishes and again in onDestroy.
 */
package com.misator.camera.activitys

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import app.progress.ActionLambda
import app.adapters.MediaPagerAdapter
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityMediaPreviewBinding
import com.misator.camera.dialogs.DeleteTipsDialog
import com.misator.camera.models.ImageInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.ads.NativeAdHolder
import app.di.ActivityLauncher
import app.di.CameraNavigator
import popup.PopupBuilder
import app.popup.DialogConfig
import app.ads.KeyValueStore
import app.popup.setPopupCallbacks
import app.reflect.types.KTypeUtils
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import java.io.File
import kotlin.math.abs

class MediaPreviewActivity : BaseActivity<ActivityMediaPreviewBinding>() {

    /**
     * Keys for the Intent extras read in initData; a caller must use these same values when it
     * builds the launching Intent.
     */
    companion object {
        val EXTRA_IMAGE_LIST = StringDecoder.h(byteArrayOf(), byteArrayOf())
        val EXTRA_POSITION = StringDecoder.h(byteArrayOf(), byteArrayOf())
        val EXTRA_LOCKED = StringDecoder.h(byteArrayOf(), byteArrayOf())
    }

    /**
     * Set in initData before any other use; it is an empty list when the extra is missing or not a
     * list.
     */
    lateinit var imageList: MutableList<ImageInfo>
    /**
     * True for items opened from the locked view: the lock button becomes restore, the close
     * button is hidden and delete removes the file directly.
     */
    var locked = false
    /**
     * Item on screen, refreshed 100 ms after each page change; it is null when the position is out
     * of range.
     */
    var currentImage: ImageInfo? = null
    /**
     * When true, back finishes at once, with no analytics event and no interstitial.
     */
    var fromExternal = false
    /**
     * Shared by the delete and lock buttons, so a click on either within the interval also blocks
     * the other.
     */
    var lastClickTime2 = 0L

    /**
     * Native ad holder keyed by the class's simple name; the same key is released in onDestroy,
     * and the holder may be null.
     */
    val logger = NativeAdHolder.obtain(MediaPreviewActivity::class.java.simpleName)

    /**
     * Handler passed to setPopupCallbacks for the loading popup in deleteWithProgress.
     */
    val taskScope = PopupCallbacks.popupDismissHandler

    override fun initViews() {
    }

    override fun initData() {
        ImmersionBar.with(this).titleBarMarginTop(binding.toolbar).init()
        // The safe cast turns a missing or wrong-typed extra into an empty list, which the check
        // below then finishes on; element types are not checked.
        intent.getSerializableExtra(EXTRA_IMAGE_LIST).let { raw ->
            @Suppress("UNCHECKED_CAST")
            imageList = (raw as? MutableList<ImageInfo>) ?: mutableListOf()
        }
        locked = intent.getBooleanExtra(EXTRA_LOCKED, false)
        fromExternal =
            intent.getBooleanExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), false)
        val pos = intent.getIntExtra(EXTRA_POSITION, 0)

        // getOrNull means an out-of-range start position leaves currentImage null and the title
        // unset.
        currentImage = imageList.getOrNull(pos)

        // Finishing before the pager is built means no adapter is ever created for an empty list.
        if (imageList.isEmpty()) {
            finish()
            return
        }

        binding.viewPager.apply {
            // -1 is ViewPager2's default limit, which leaves keeping neighbouring pages to
            // RecyclerView's own caching.
            offscreenPageLimit = -1
            setPageTransformer(androidx.viewpager2.widget.MarginPageTransformer(15))
            adapter = MediaPagerAdapter(this@MediaPreviewActivity, imageList)
            // The callback is registered after this jump, so the start page is not reported to it
            // and its title is set below.
            setCurrentItem(pos, false)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Names over 18 characters show only the first 18 plus a fixed suffix; a
                    // 25-character name loses its last 7 characters.
                    binding.viewPager.postDelayed({
                        currentImage = imageList.getOrNull(position)
                        currentImage?.let { info ->
                            binding.tvTitle.text = if (info.displayName.length > 18) info.displayName.substring(0,18) + StringDecoder.h(byteArrayOf(), byteArrayOf()) else info.displayName
                        }
                    }, 100)
                }
            })
        }

        currentImage?.let {
            if (it.displayName.length > 18) {
                val displayName =  it.displayName.substring(0,18) + StringDecoder.h(byteArrayOf(), byteArrayOf())
                binding.tvTitle.text =displayName
            }else{
                binding.tvTitle.text = it.displayName
            }
        }
        if (locked) {
            binding.tvLock.text = getString(R.string.restore)
            binding.imgClose.visibility = View.GONE
        }

        // Debounce intervals in milliseconds, read back by the click handlers with a cast to Long,
        // so the tag must stay a Long.
        binding.tvDelete.setTag(R.id.click_interval, 500L)
        binding.tvLock.setTag(R.id.click_interval, 500L)
        // Each click lands in onClickListener, which picks the branch by comparing the view with
        // the bound views.
        binding.back.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvMore.setOnClickListener(this)
        binding.tvLock.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
    }

    /**
     * isSlected is false from the delete button and true from the lock button when it reads
     * unlock; DeleteConfirmCallback gets the flag and the dialog.
     */
    fun showDeleteTipsDialog(isSlected: Boolean) {
        val tipsDialog = DeleteTipsDialog(this, isSlected)
        tipsDialog.setOnConfirmListener(DeleteConfirmCallback(this, isSlected, tipsDialog))
        tipsDialog.popupInfo = DialogConfig().apply {
            dismissOnTouchOutside = true
            hasShadowBg = true
            hasStatusBar = true
            customView = null
            customPos = null
            hasBlurBg = false
            isTouchable = true
            isDestroyOnDismiss = false
            animationType = 0
            isDarkTheme = false
            isDragDismiss = true
            isCenter = false
            isAlignTop = false
        }
        tipsDialog.show()
    }

    /**
     * Shows a loading popup with a progress bar that outside touches cannot dismiss;
     * PreviewActionLambda carries the flag and this activity.
     */
    fun deleteWithProgress(isSlected: Boolean) {
        PopupBuilder(this).apply {
            config.dismissOnTouchOutside = false
            config.hasShadowBg = false
            config.animationType = 1

            setPopupCallbacks(this, PreviewActionLambda(isSlected, this@MediaPreviewActivity), taskScope)
        }.asLoading(getString(R.string.please_wait), LoadingPopupView.Style.ProgressBar).show()
    }


    /**
     * The bounds check uses imageList's size, while the removal goes through the adapter's images
     * list.
     */
    fun removeCurrentItem() {
        val pos = binding.viewPager.currentItem
        if (pos < 0 || pos >= imageList.size) return
        val adapter = binding.viewPager.adapter as? MediaPagerAdapter ?: return
        adapter.images.removeAt(pos)
        adapter.notifyItemRemoved(pos)
        // Setting the adapter again makes the pager rebind its pages after the removal.
        binding.viewPager.adapter = adapter
        if  (imageList.isEmpty()) {
            GSYVideoManager.releaseAllVideos()
            finish()
        } else if (pos != 0) {
            binding.viewPager.setCurrentItem(pos, false)
        }
    }


    @SuppressLint("NewApi")
    override fun onClickListener(view: View) {
        when (view) {
            binding.back -> {
                if (fromExternal) {
                    GSYVideoManager.releaseAllVideos()
                    finish()
                }else{
                    FirebaseAnalytics.getInstance(this)
                        .logEvent(StringDecoder.h(byteArrayOf(), byteArrayOf()), Bundle().apply { putString(StringDecoder.h(byteArrayOf(), byteArrayOf()), StringDecoder.h(byteArrayOf(), byteArrayOf())) })
                    // Whole seconds since the last interstitial: at 10 s back finishes at once; at
                    // 20 s the ad is shown, and the ActionLambda with kind 25 runs after it.
                    if (abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15) {
                        InterstitialAdManager.show(
                            this,
                            { ActionLambda(kind = 25, target = this).invoke() }
                        )
                    }else {
                        GSYVideoManager.releaseAllVideos()
                        finish()
                    }
                }
            }
            // Opens GalleryActivity and finishes this screen, whatever the back-navigation state.
            binding.imgClose ->{
                startActivity(Intent(this@MediaPreviewActivity, GalleryActivity::class.java))
                GSYVideoManager.releaseAllVideos()
                finish()
            }


            binding.tvDelete ->{
                val now = System.currentTimeMillis()
                // With the 500 ms tag, a second click 300 ms after the first is ignored; one at
                // 600 ms goes through.
                if (now - lastClickTime2 > view.getTag(R.id.click_interval) as Long) {
                    lastClickTime2 = now
                    if (locked) {
                        currentImage?.let {
                            val file = File(it.path)
                            // File.delete only runs when the file exists, and a scan is requested
                            // only after it succeeds, so the media index drops the path.
                            if (file.exists() && file.delete()) {
                                MediaScannerConnection.scanFile(this, arrayOf(it.path), null,
                                    MediaScanListener2(this, 0)
                                )
                            }
                        }
                    }else{
                        // The selected state is set true here and false in the lock branch before
                        // either dialog is shown.
                        binding.tvDelete.setSelected(true)
                        showDeleteTipsDialog(false)
                    }
                }

            }


            // runCatching drops any failure, for example FileProvider rejecting a path outside its
            // configured roots, so sharing then does nothing.
            binding.tvShare -> runCatching{
                currentImage?.let {
                // Stamps the app-open ad time with now before leaving for the chooser.
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
                val uri= FileProvider.getUriForFile(this,StringDecoder.h(byteArrayOf(), byteArrayOf()),File(it.path))
                val shareIntent = Intent(StringDecoder.h(byteArrayOf(), byteArrayOf()))
                // Tag 0 picks one MIME type and any other tag picks the second.
                shareIntent.type = if (it.tag == 0) StringDecoder.h(byteArrayOf(), byteArrayOf())
                else StringDecoder.h(byteArrayOf(), byteArrayOf())
                shareIntent.putExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), uri)
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                shareIntent.addFlags(1)
                // 创建分享的 Intent
                startActivity(Intent.createChooser(shareIntent, null))
                }

            }.onFailure {

            }


            binding.tvEdit -> {
                if (currentImage != null) {
                    // Tag 0 opens the in-app bitmap editor; other items need API 29 or higher and
                    // an external app, and otherwise a toast is shown.
                    if (currentImage!!.tag == 0) {
                        ActivityLauncher.openBitmapEditor(this,currentImage!!,false)
                    }else {
                        if ( Build.VERSION.SDK_INT >28) {
                            runCatching {
                                val uri =CameraHelpers.getMediaUri(this,currentImage!!.path)
                                val intent = Intent(StringDecoder.h(byteArrayOf(), byteArrayOf())).apply {
                                    setDataAndType(uri,StringDecoder.h(byteArrayOf(), byteArrayOf()))
                                    putExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), true)
                                    putExtra(StringDecoder.h(byteArrayOf(), byteArrayOf()), true)
                                }
                                startActivity(intent)
                            }.onFailure {
                                val tipMsg = getString(R.string.no_editor_found)
                                KTypeUtils.showToast(this, tipMsg)
                            }
                        }else{
                            val tipMsg = getString(R.string.no_editor_found)
                            KTypeUtils.showToast(this, tipMsg)
                        }
                    }
                }
            }


            binding.tvLock -> {
                val now = System.currentTimeMillis()
                if (now - lastClickTime2 > view.getTag(R.id.click_interval) as Long) {
                    lastClickTime2 = now
                    // Proceed only when the stored flag is set
                    if (!ActivityLauncher.config.getBoolean(StringDecoder.h(byteArrayOf(), byteArrayOf()), false)
                        ) {
                        CameraNavigator.openPassword(this@MediaPreviewActivity, true)
                        return
                    }
                    binding.tvDelete.setSelected(false)
                    // When the button reads unlock, confirmation is asked first; any other text
                    // starts the progress popup at once.
                    if (binding.tvLock.text == getString(R.string.unlock)) {
                        currentImage?.let {
                            showDeleteTipsDialog(true)
                        }
                    } else {
                        deleteWithProgress(true)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        // Playback is released before super.onDestroy, and the ad holder is released after it.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
        NativeAdHolder.release(MediaPreviewActivity::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Requests a native ad into this binding on every resume, not only the first.
        logger?.loadNativeAd(this,binding,StringDecoder.h(byteArrayOf(), byteArrayOf()))

    }
}
