/*
 * Shows the user's saved works in a grid and lets them cancel selection, delete, share or leave.
 * initData styles the system bars, routes four buttons to this activity's click handler and
 * attaches the lazily built layout manager and adapter to the RecyclerView, while onResume reloads
 * the items on every return. The adapter's selection mode is the shared state: back, cancel and
 * the Back key first leave selection mode, and only when it is already off does leaving go through
 * the interstitial ad. Share turns the selected items into content URIs and sends them to a
 * chooser.
 */
package com.misator.camera.activitys

import app.adapters.MediaGridAdapter
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityMyWorksBinding
import com.gyf.immersionbar.ImmersionBar
import app.di.ActivityLauncher
import app.ads.KeyValueStore
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import d6.LazyFactory
import app.camera.util2.StringDecoder
import java.io.File

class MyWorksActivity : BaseActivity<ActivityMyWorksBinding>() {
    /**
     * Built on first access; the getter casts the value to MediaGridAdapter, so any other type
     * throws ClassCastException.
     */
    val adapterLazy = LazyFactory.create(MyWorksActionLambda(this, 2))
    val layoutManagerLazy = LazyFactory.create(MyWorksActionLambda(this, 0))

    val adapter: MediaGridAdapter
        get() {
            return adapterLazy.value as MediaGridAdapter
        }

    override fun initViews() {

    }
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarColor(R.color.md_theme_background)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.md_theme_background)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
        binding.back.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        // Writes 0 into the key-value config under a decoded key every time the data is set up.
        KeyValueStore.getConfig().put(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val recycle = binding.recycle
        recycle.setLayoutManager(this.layoutManagerLazy.value as GridLayoutManager)
        // With no item animator, adapter changes redraw at once without animation.
        recycle.setItemAnimator(null)
        recycle.setAdapter(this.adapter)
    }

    override fun onClickListener(view: View) {
        if (view === binding.cancel) {
            this.adapter.setSelectionMode(false)
            // 8 is View.GONE; the cancel button and the ll bar are hidden together when selection
            // ends.
            binding.cancel.setVisibility(8)
            binding.ll.setVisibility(8)
        } else if (view === binding.delete) {
            // Deletion runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if
            // the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { deleteWorksSuspend(this@MyWorksActivity) }
        } else if (view === binding.back) {
            if (this.adapter.selectionMode) {
                this.adapter.setSelectionMode(false)
            } else {
                // The activity leaves only from the ad manager's callback, which runs the action
                // chosen by code 3.
                InterstitialAdManager.show(this) { MyWorksActionLambda(this, 3)() }
            }
        } else if (view === binding.share) {
            // Records the current time as the app-open ad's last shown time before the share
            // chooser opens.
            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            val uris = ArrayList<Uri>()
            val iterator = this.adapter.selectedItems.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()
                // Builds a content URI for each selected file through FileProvider; a path outside
                // the provider's configured roots throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), File(item.path))
                uris.add(uri)
            }

            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uris)
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // shared URIs.
            intent.addFlags(1)
            this.startActivity(Intent.createChooser(intent, null))
        }

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK; any other key goes to the default handling.
        if (keyCode == 4) {
            if (this.adapter.selectionMode) {
                this.adapter.setSelectionMode(false)
                // Leaving selection mode reports the key-up as not consumed, while the ad path
                // reports it as consumed.
                return false
            } else {
                InterstitialAdManager.show(this) { MyWorksActionLambda(this, 4)() }
                return true
            }
        } else {
            return super.onKeyUp(keyCode, event)
        }
    }
// This function is called when the activity is resumed
    override fun onResume() {
        super.onResume() // Call the default behavior of onResume in the superclass
        // Start a coroutine on the lifecycle scope
        lifecycleScope.launch { MyWorksLoader(this@MyWorksActivity).load(this) }
    }

    companion object {
        /**
         * A static field shared by all instances; it starts null here.
         */
        @JvmField
        var cache: ActivityLauncher? = null

        // Runs once when the class is loaded; the decoded value is not kept
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
