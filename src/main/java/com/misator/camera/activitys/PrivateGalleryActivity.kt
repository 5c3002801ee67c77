/*
 * Lists the files kept in the app's private "img" folder as a four-column grid, filtered by the
 * All, Photos and Videos tabs, and lets the user select items and unlock them. onResume refreshes
 * the tip banners and calls loadFiles, which rebuilds the ImageInfo list from the folder and
 * passes the filtered list to the adapter. Tab changes, closing the unlock popup and leaving
 * select mode all end by reloading through loadFiles or onResume. The adapter's selectMode and
 * selected set are the shared state that updateVisibility reads to swap the title controls for the
 * selection controls. The back button and the hardware back key both go through handleBack.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.PhotoAdapter
import app.ads.GridSpacingDecoration
import app.ads.InterstitialAdManager
import app.ads.KeyValueStore
import app.ads.NativeAdHolder
import app.camera.util2.CameraHelpers
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder
import app.di.CameraNavigator
import app.popup.setPopupCallbacks
import com.misator.camera.R
import popup.PopupBuilder
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityPrivateGalleryBinding
import com.misator.camera.models.ImageInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlin.math.abs

/** 加密相册：「全部 / 照片 / 视频」筛选与多选解锁。 */
class   PrivateGalleryActivity : BaseActivity<ActivityPrivateGalleryBinding>() {
    /**
     * Lazy, so filesDir is read only after the activity has a context; every listing and URI below
     * comes from this folder.
     */
    private val galleryDir by lazy {
        File(filesDir, "img")
    }


    val adapter: PhotoAdapter by lazy {
        // Built on first access by invoking the gallery factory, which receives this activity, and
        // casting the result; the cast throws if the factory returns anything other than a
        // PhotoAdapter.
        PrivateGalleryLambda(this, 2).invoke() as PhotoAdapter

    }

    override fun initViews() {

    }

    private val layoutManager by lazy {
        // The span of 4 must match the span given to GridSpacingDecoration in initData, or the
        // spacing is worked out for the wrong columns.
        GridLayoutManager(this, 4)
    }

    val onUnlockDismiss: () -> Unit = {}

    override fun initData() {
        // 沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarColor(R.color.black)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.black)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
        binding.tvSetting.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvPhotos.setOnClickListener(this)
        binding.tvVideos.setOnClickListener(this)
        binding.tips.setOnClickListener(this)
        binding.tips2.setOnClickListener(this)
        binding.tvImport.setOnClickListener(this)
        binding.tvImport2.setOnClickListener(this)
        binding.tvUnlock.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        // All three panels depend on the same stored flag: when it is true the list and empty-data
        // panels start visible and the empty-pass panel is hidden, and when it is false only the
        // empty-pass panel shows. loadFiles later narrows the first two by file count.
        binding.llList.visibility =
            if (KeyValueStore.getConfig().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) View.VISIBLE else View.GONE
        binding.llEmptyData.visibility =
            if (KeyValueStore.getConfig().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) View.VISIBLE else View.GONE
        binding.llEmptyPass.visibility =
            if (KeyValueStore.getConfig().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) View.GONE else View.VISIBLE

        binding.recyclerView.apply {
            this.layoutManager = this@PrivateGalleryActivity.layoutManager
            addItemDecoration(
                GridSpacingDecoration(
                    4,
                    ImageSaver.dpToPx(this@PrivateGalleryActivity, 16f).toInt(),
                    ImageSaver.dpToPx(this@PrivateGalleryActivity, 8f).toInt()
                )
            )
            // Assigns the lazy adapter here, which creates it for the first time if nothing has
            // used it yet.
            adapter = this@PrivateGalleryActivity.adapter
            addOnScrollListener(
                GalleryScrollListener(
                    this,
                    this@PrivateGalleryActivity,
                )
            )

        }
        // All starts selected, so the first loadFiles shows every file unfiltered.
        binding.tvAll.isSelected = true

        loadNativeAds()

    }

    private fun loadNativeAds() {
        NativeAdHolder.load("PrivateGalleryActivity")?.attachTo(
            activity = this,
            binding = binding,
            posId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    fun loadFiles() {

        // The empty and list panels are switched only when the flag is true. A missing or
        // unreadable folder (listFiles returns null) counts as zero files, which shows the empty
        // panel.
        if (KeyValueStore.getConfig()
                .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        ) {
            binding.llEmptyData.visibility =
                if ((galleryDir.listFiles()?.size ?: 0) == 0) View.VISIBLE else View.GONE
            binding.llList.visibility =
                if ((galleryDir.listFiles()?.size ?: 0) == 0) View.GONE else View.VISIBLE
        }
        // The same lastModified value fills two fields. The type is 0 for an image path and 1 for
        // anything else, and each file gets a FileProvider content URI under the app's authority.
        val files = galleryDir.listFiles()?.map { file: File ->
            ImageInfo(
                file.name,
                file.length(),
                file.lastModified(),
                file.lastModified(),
                file.absolutePath,
                if (CameraHelpers.isImageFile(file.path)) 0 else 1,
                uri = FileProvider.getUriForFile(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    file,
                ).toString()
            )

        }
        // If listFiles returned null, the adapter keeps its previous list.
        files?.let {
            var shownFiles: List<ImageInfo> = it
            if (!binding.tvAll.isSelected) {
                val filterFile: MutableList<ImageInfo>
                // When All is not selected, Photos selected keeps image files. Any other state
                // keeps video files, so a file that is neither type appears only under All.
                if (binding.tvPhotos.isSelected) {
                    filterFile = it.filter { file: ImageInfo -> CameraHelpers.isImageFile(file.path) }
                        .toMutableList()
                } else {
                    filterFile = it.filter { file: ImageInfo -> CameraHelpers.isVideoFile(file.path) }
                        .toMutableList()
                }
                shownFiles = filterFile
            }
            adapter.setImages(shownFiles.toMutableList())
        }

    }

    fun handleBack() {
        // In select mode, back only leaves select mode: it clears the selection, reports a count
        // of 0 to the size listener, reloads through onResume and restores the normal controls.
        // The activity stays open.
        if (adapter.selectMode) {
            adapter.selectMode = !adapter.selectMode
            adapter.notifyDataSetChanged()
            adapter.selected.clear()
            adapter.sizeListener.invoke(adapter.selected.size)
            adapter.notifyDataSetChanged()
            onResume()
            updateVisibility()
        } else {
            FirebaseAnalytics.getInstance(this)
                .logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply {
                    putString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                })
            // Seconds since the last interstitial. For example, 20,000 ms ago gives 20, which is
            // over 15, so the ad shows and finish runs from its callback. 10,000 ms gives 10, so
            // the activity finishes at once. abs also treats a lastShownTime in the future as
            // elapsed time.
            var time =
                (System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000
            if (abs(time) > 15) {
                InterstitialAdManager.show(this@PrivateGalleryActivity) {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    fun updateVisibility() {
        // Select mode hides the title, import, tips and type tabs and shows select-all, the count
        // and unlock. Leaving select mode reverses every one of these.
        binding.title.visibility = if (adapter.selectMode) View.GONE else View.VISIBLE
        binding.tvImport2.visibility = if (adapter.selectMode) View.GONE else View.VISIBLE
        binding.tips.visibility = if (adapter.selectMode) View.GONE else View.VISIBLE
        binding.tips2.visibility = if (adapter.selectMode) View.GONE else View.VISIBLE
        binding.groupType.visibility = if (adapter.selectMode) View.GONE else View.VISIBLE
        binding.selectAll.visibility = if (adapter.selectMode) View.VISIBLE else View.GONE
        binding.selectNum.visibility = if (adapter.selectMode) View.VISIBLE else View.GONE
        binding.tvUnlock.visibility = if (adapter.selectMode) View.VISIBLE else View.GONE
    }

    override fun onClickListener(v: View) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        v.toString()
        // Views are matched by identity against the binding's views. Any other view falls through
        // to the empty else branch.
        when (v) {
            binding.back -> {
                handleBack()
            }

            binding.tvSetting -> {
                CameraNavigator.openPassword(this)
                finish()
            }

            binding.tvAll, binding.tvPhotos, binding.tvVideos -> {
                runCatching {
                    // The highlight slides by the distance between the tapped tab and its current
                    // x over 500 ms. Selection and reloading wait for the animation to end, and
                    // runCatching swallows any exception thrown while starting it.
                    binding.backView.animate().translationXBy(v.x - binding.backView.x)
                        .setDuration(500)
                        .withEndAction {
                            // 动画结束后切换选中的分类并刷新列表
                            binding.tvAll.isSelected = v == binding.tvAll
                            binding.tvPhotos.isSelected = v == binding.tvPhotos
                            binding.tvVideos.isSelected = v == binding.tvVideos
                            loadFiles()
                        }.start()
                }
            }

            binding.tips, binding.tips2 -> {
                SecretActivity.launcher.openSecret(
                    this,
                    isSetSecurityIssues = true
                )

            }

            binding.tvImport2, binding.tvImport -> {
                startActivity(Intent(this, FileSelectAddPrivateActivity::class.java))
                finish()
            }

            binding.tvUnlock -> {
                // Nothing happens when no item is selected.
                if (adapter.selected.size == 0) return
                val builder = PopupBuilder(this)
                // The loading popup cannot be closed with back or an outside touch, so it stays
                // until the callback dismisses it.
                builder.config.dismissOnBackPressed = false
                builder.config.dismissOnTouchOutside = false
                builder.config.popupMode = 1
                // The block runs when the popup closes. It empties the selection, updates the
                // count and reloads the list so that unlocked files drop out.
                setPopupCallbacks(builder, PrivateGalleryCallback(this, 1), {
                    adapter.selected.clear()
                    adapter.sizeListener.invoke(adapter.selected.size)
                    adapter.notifyDataSetChanged()
                    onResume()
                    updateVisibility()
                })
                builder.asLoading(getString(R.string.operation), LoadingPopupView.Style.ProgressBar).show()

            }

            binding.selectAll -> {
                // Toggles the button's selected state and applies the new state to every item in
                // the adapter.
                binding.selectAll.isSelected = !binding.selectAll.isSelected
                adapter.selectAll(binding.selectAll.isSelected)
            }

            else -> Unit
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad stored under the same key that loadNativeAds used to load it.
        NativeAdHolder.destroy("PrivateGalleryActivity")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 监听返回键按下事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack() // 执行自定义返回逻辑
            return true // 事件已消费
        }
        return super.onKeyDown(keyCode, event) // 其他按键交给父类处理
    }

    override fun onResume() {
        super.onResume()
        // Each tip shows only when its stored string equals the expected value. If decodeString
        // returns null, a NullPointerException is thrown here, on every resume.
        binding.tips2.visibility =
            if ((KeyValueStore.getConfig().mmkv().decodeString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                View.VISIBLE else View.GONE
        binding.tips.visibility =
            if ((KeyValueStore.getConfig().mmkv().decodeString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
                View.VISIBLE else View.GONE
        // Reloads on every resume, so files added or unlocked in another screen appear when the
        // user returns.
        loadFiles()
    }


    /** Deletes the vault copy of a file that is back in the album, and drops it from the list. */
    fun delectFile(file: File, info: ImageInfo) = FileDeleteTask(file, this, info, 0).run()

    /** The same, once the album's copy has been scanned (called off the main thread). */
    fun checkToDelectFile(file: File, info: ImageInfo) = runOnUiThread(FileDeleteTask(file, this, info, 1))
}
