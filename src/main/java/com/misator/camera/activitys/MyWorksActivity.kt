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
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import coroutine.AppDispatchers
import coroutine.CoroutineUtils
import d6.LazyFactory
import app.camera.util2.StringDecoder
import java.io.File

class MyWorksActivity : BaseActivity<ActivityMyWorksBinding>() {
    val adapterLazy = LazyFactory.create(MyWorksActionLambda(this, 2))
    val layoutManagerLazy = LazyFactory.create(MyWorksActionLambda(this, 0))

    val adapter: MediaGridAdapter
        get() {
            return adapterLazy.getValue()
        }

    override fun initViews() {

    }
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.c()
        immersionBar.l(R.color.md_theme_background)
        immersionBar.m()
        immersionBar.g(R.color.md_theme_background)
        immersionBar.h()
        immersionBar.e()
        binding.back.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        ActivityLauncher.getConfig().put(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val recycle = binding.recycle
        recycle.setLayoutManager(this.layoutManagerLazy.getValue() as GridLayoutManager)
        recycle.setItemAnimator(null)
        recycle.setAdapter(this.adapter)
    }

    override fun onClickListener(view: View) {
        if (view === binding.cancel) {
            this.adapter.setSelectionMode(false)
            binding.cancel.setVisibility(8)
            binding.ll.setVisibility(8)
        } else if (view === binding.delete) {
            CoroutineUtils.launch(lifecycleScope, AppDispatchers.io, DeleteWorksSuspend(this, null), 2)
        } else if (view === binding.back) {
            if (this.adapter.selectionMode) {
                this.adapter.setSelectionMode(false)
            } else {
                InterstitialAdManager.show(this, MyWorksActionLambda(this, 3))
            }
        } else if (view === binding.share) {
            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            val uris = ArrayList<Uri>()
            val iterator = this.adapter.selectedItems.iterator()

            while (iterator.hasNext()) {
                val item = iterator.next()
                val uri = FileProvider.d(this, File(item.path), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                uris.add(uri)
            }

            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uris)
            intent.addFlags(1)
            this.startActivity(Intent.createChooser(intent, null))
        }

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 4) {
            if (this.adapter.selectionMode) {
                this.adapter.setSelectionMode(false)
                return false
            } else {
                InterstitialAdManager.show(this, MyWorksActionLambda(this, 4))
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
        CoroutineUtils.launch(lifecycleScope, null, MyWorksLoader(this, null), 3)
    }

    companion object {
        // Runs once when the class is loaded; the decoded value is not kept
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
