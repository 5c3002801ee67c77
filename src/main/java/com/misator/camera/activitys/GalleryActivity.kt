/*
 * Shows the device's pictures or videos in a grid and can switch into a multi-select mode hosted
 * in a fragment. The two tab views choose which list the view model loads, onResume starts the
 * load, and each observed result is passed to GalleryLambda. The selectMode flag drives
 * showFragment, which toggles the header views and either adds a fresh FileSelectFragment or hides
 * the current one. The on-screen back button and the hardware back key share one path that leaves
 * select mode first and only then exits. A native ad holder keyed by the class's simple name is
 * obtained at construction and released in onDestroy.
 */
package com.misator.camera.activitys

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.misator.camera.CameraViewModel
import com.misator.camera.FileSelectFragment
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityGalleryBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import kotlin.math.abs
import app.adapters.ContentAdapter
import app.ads.GridSpacingDecoration
import app.ads.InterstitialAdManager
import app.ads.KeyValueStore
import app.di.CameraNavigator
import app.camera.util2.StringDecoder as EglContextHolder
import app.camera.util2.ImageSaver
import app.ads.NativeAdHolder as NativeAdRegistry
import androidx.core.content.ContextCompat

class GalleryActivity : BaseActivity<ActivityGalleryBinding>() {

    var selectMode = false

    var adapter: ContentAdapter? = null

    private val viewModel: CameraViewModel by viewModels()

    private val layoutManager by lazy { GridLayoutManager(this, 5) }

    /**
     * Looked up by the class's simple name, the same key that onDestroy passes to release; the
     * holder may be null, so each use goes through a safe call.
     */
    private val managerNative = NativeAdRegistry.obtain(GalleryActivity::class.java.simpleName)

    /**
     * Set only when select mode is entered and kept afterwards, so leaving select mode can hide it
     * and the select-all handler can reach it.
     */
    private var fileFragment: FileSelectFragment? = null

    init {
        EglContextHolder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun initData() {}

    override fun initViews() {

        ImmersionBar.with(this).apply { transparentStatusBar();statusBarColor(R.color.cF3F3F3);statusBarDarkFont(true);navigationBarColor(R.color.cF3F3F3);navigationBarDarkIcon(true);init() }

        binding.llVideo.setOnClickListener(this)
        binding.llPicture.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.imgPrivateGallery.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)

        // The pictures tab starts selected, so the first load in onResume fetches pictures rather
        // than videos.
        binding.llPicture.isSelected = true
        binding.recyclerView.visibility = View.VISIBLE
        binding.imgDefault.visibility = View.GONE
        binding.tvFileEmpty.visibility = View.GONE

        adapter = ContentAdapter(this, GalleryLambda(this, 0))
        binding.recyclerView.apply {
            layoutManager = this@GalleryActivity.layoutManager
            addItemDecoration(
                GridSpacingDecoration(
                    4,
                    ImageSaver.dpToPx(this@GalleryActivity, 16f).toInt(),
                    ImageSaver.dpToPx(this@GalleryActivity, 8f).toInt()
                )
            )
            adapter = this@GalleryActivity.adapter
            addOnScrollListener(GalleryScrollListener(this,this@GalleryActivity))
        }
        // Registered as a lifecycle observer so the ad holder receives this activity's lifecycle
        // events.
        managerNative?.let { lifecycle.addObserver(it) }

        // Runs with selectMode still false, so this only sets the normal header and commits an
        // empty transaction.
        showFragment(null)

        managerNative?.show(this, binding, EglContextHolder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * args is an optional extra handed to the fragment under a second key; null leaves it out of
     * the bundle.
     */
    fun showFragment(args: Int?) {
        binding.apply {
            appCompatTextView.visibility = if (selectMode) View.GONE else View.VISIBLE
            imgPrivateGallery.visibility = if (selectMode) View.GONE else View.VISIBLE
            title.visibility = if (selectMode) View.VISIBLE else View.GONE
            selectAll.visibility = if (selectMode) View.VISIBLE else View.GONE
            fragment.visibility = if (selectMode) View.VISIBLE else View.GONE
            // The title is reset to a count of 1 on every call; the fragment's listener later
            // overwrites it with the real count.
            title.text = getString(R.string.str_select_title, 1)
        }

        supportFragmentManager.beginTransaction().let {
            if (selectMode) {
                // A new fragment is created on every entry into select mode, and it replaces the
                // reference to any earlier one.
                fileFragment = FileSelectFragment()
                fileFragment!!.deleteListener = object : FileSelectFragment.DeleteListener {
                    override fun onSelectedCountChanged(arrayListSize: Int) {
                        binding.apply {
                            title.text = getString(R.string.str_select_title, arrayListSize)
                            // Select-all shows as checked only when the selected count equals the
                            // total: 4 of 4 gives true and 3 of 4 gives false. An empty list with
                            // 0 selected also counts as all selected.
                            selectAll.isSelected =
                                arrayListSize == fileFragment!!.getAdapter().images.size
                        }
                    }
                }
                val bundle = Bundle()
                // Tells the fragment which tab was active, so that it lists the same media type.
                bundle.putBoolean(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), binding.llPicture.isSelected)
                if (args != null) bundle.putInt(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), args)
                fileFragment?.arguments = bundle
                it.add(R.id.fragment, fileFragment!!)
                it.commit()
            } else {
                // The fragment is hidden, not removed, and the reference stays set.
                fileFragment?.let { fragment -> it.hide(fragment) }
                // onResume is called directly so that the current tab's list loads again after
                // select mode ends.
                it.commit();this.onResume()
            }
        }
    }

    override fun onClickListener(v: View) {
        if (v == binding.llPicture || v == binding.llVideo) {
            // Exactly one tab is marked selected; onResume and the permission callback read this
            // flag to decide which list to reload.
            binding.llPicture.isSelected = v == binding.llPicture
            binding.llVideo.isSelected = v == binding.llVideo

            //根据不同视频/图片列表
            if (v == binding.llPicture) viewModel.loadPictures(this) else viewModel.loadVideos(this)

        } else if (v == binding.imgPrivateGallery) {
            // Reads the current private flag from the store, defaulting to false, and the
            // navigator receives its inverse.
            val isPrivate: Boolean = KeyValueStore.getInstance().read(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), false)
            CameraNavigator.openPassword(this, !isPrivate)
        } else if (v == binding.back) {
            // Back first leaves select mode; only a press in normal mode exits.
            if (selectMode) {
                selectMode = false
                showFragment(null)
            } else {
                exitWithPrompt()
            }

        } else if (v == binding.selectAll) {
            // The checkbox is toggled first, then the new state goes to the fragment and its
            // adapter, and then the count listener fires so the title and checkbox follow the
            // adapter's selected count.
            binding.selectAll.isSelected = !binding.selectAll.isSelected
            if (fileFragment != null) {
                fileFragment!!.allSelected = binding.selectAll.isSelected
                fileFragment!!.getAdapter().selectAll(binding.selectAll.isSelected)
                fileFragment!!.deleteListener?.onSelectedCountChanged(fileFragment!!.getAdapter().selectedImages.size)
            }
        }
    }

    override fun onDestroy() {

        adapter = null
        super.onDestroy()
        // Uses the same key as obtain, so this screen's registry entry is freed.
        NativeAdRegistry.release(GalleryActivity::class.java.simpleName)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here and routed through the back button handler, so the key and the
        // on-screen button behave the same way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickListener(binding.back)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // On API 29 and lower, when both permissions are missing, a request is made and the list
        // loads in its callback whatever the result, because both callback arguments are ignored.
        // The method returns here, before the observer below is attached.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,EglContextHolder.decode(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,EglContextHolder.decode(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED){
            XXPermissions.with(this).permission(*arrayOf(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), EglContextHolder.decode(byteArrayOf(), byteArrayOf()))).request { _, _ ->
                if (binding.llPicture.isSelected) viewModel.loadPictures(this) else viewModel.loadVideos(this) }
            return
        }
        if (binding.llPicture.isSelected) viewModel.loadPictures(this) else viewModel.loadVideos(this)
        // Each call registers an observer owned by this activity; every result is copied into a
        // new ArrayList before it is handed on.
        viewModel.cameras.observe(this) { //根据不同视频/图片列表
            ArrayList(it).let { list ->
                if (list.isNotEmpty()) {
                    GalleryLambda(this, 1).invoke(list)
                } else {
                    GalleryLambda(this, 1).invoke(list)
                    // An empty result also reveals the placeholder image and the empty-state text.
                    binding.imgDefault.visibility = View.VISIBLE
                    binding.tvFileEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun exitWithPrompt() {

        // An analytics event is logged on every exit before the code decides whether to show an
        // ad.
        FirebaseAnalytics.getInstance(this).apply {
            logEvent(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), Bundle().apply {
                putString(EglContextHolder.decode(byteArrayOf(), byteArrayOf()), EglContextHolder.decode(byteArrayOf(), byteArrayOf()))
            })
        }

        // Elapsed time is counted in whole seconds since the last interstitial. At 20,000 ms, 20 >
        // 15, so an ad is shown and finish runs from its callback. At 15,000 ms, 15 is not above
        // 15, so the activity finishes at once. abs makes a last-shown time in the future count by
        // its distance too.
        if (abs((System.currentTimeMillis() - InterstitialAdManager.lastShownTime) / 1000) > 15) {
            InterstitialAdManager.show(this) {
                    finish()
            }
        } else finish()
    }

}
