/*
 * Runs a swipeable onboarding pager whose page list is fixed when the activity is constructed.
 * Three guide pages are always present, with a full-screen native ad page after the first and a
 * native ad page after the second, each added only if its loader already reports LOADED, giving
 * three to five pages. Other code can move the pager by emitting a page index on the shared flow,
 * which initViews collects in the activity's lifecycle scope. Back on key-up ends the whole
 * process.
 */
package com.misator.camera.activitys

import android.os.Process
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityGuiDeBinding
import com.misator.camera.utils.EAdState
import app.ads.NativeAdLoader
import com.gyf.immersionbar.ImmersionBar
import app.adjust.FullNativeAdFragment
import app.adjust.GuidePagerOneFragment
import app.adjust.GuidePagerThreeFragment
import app.adjust.GuidePagerTwoFragment
import app.adjust.NativeAdFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GuiDePageActivity : BaseActivity<ActivityGuiDeBinding>() {

    /**
     * Has no replay or buffer, so an index emitted while no collector is active is dropped.
     */
    val event = MutableSharedFlow<Int>()

    @JvmField
    val pages = arrayListOf<Fragment>().also {
        val fullNativeAd = lazy { ProviderFactory.firstLanguageSupplier() as NativeAdLoader? }
        val nativeAd = lazy { ProviderFactory.secondLanguageSupplier() as NativeAdLoader? }
        it.add(GuidePagerOneFragment())
        // Ad state is checked only once, here; an ad that finishes loading later does not add a
        // page.
        if (fullNativeAd.value?.state == EAdState.LOADED) {
            it.add(FullNativeAdFragment())
        }
        it.add(GuidePagerTwoFragment())
        if (nativeAd.value?.state == EAdState.LOADED) {
            it.add(NativeAdFragment())
        }
        it.add(GuidePagerThreeFragment())
    }

    override fun initData() {}

    override fun initViews() {
        ImmersionBar.with(this).apply {
            transparentStatusBar(); statusBarColor(R.color.c242424);statusBarDarkFont(true);navigationBarColor(R.color.c242424);navigationBarDarkIcon(true);init()
        }

        binding.viewPager.apply{
            // With at most five pages, this limit keeps every page alive instead of recreating
            // pages on swipe.
            offscreenPageLimit = 5
            adapter = GuidePagerAdapter(this@GuiDePageActivity)
        }
        lifecycleScope.launch {
            event.collect { binding.viewPager.currentItem = it }
        }
    }

    override fun onClickListener(v: View) {

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Kills the app's process instead of finishing only the activity.
            Process.killProcess(Process.myPid())
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
