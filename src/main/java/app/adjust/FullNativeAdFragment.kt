/*
 * Shows a native ad in this page when its ad state reports LOADED, handing the ad and binding to
 * NativeAdLoader; otherwise the layout stays as inflated. The next button is wired to a
 * CollageClickDispatcher with code 7, and the ad cache entry is released when the view is
 * destroyed.
 */
package app.adjust

import helpers.CompatHelpers.releaseAdCacheEntry
import android.view.View
import app.adapters.CollageClickDispatcher
import app.ads.NativeAdLoader
import app.camera.util2.StringDecoder
import app.ui2.BaseBindingFragment
import d6.LazyFactory
import com.misator.camera.databinding.FragmentFullNativeAdBinding
import com.misator.camera.utils.EAdState

class FullNativeAdFragment : BaseBindingFragment<FragmentFullNativeAdBinding>() {

    override fun initView(view: View) {
        // Nothing is bound when the state is missing or anything other than LOADED.
        if (adState.value?.state == EAdState.LOADED) {
            adState.value?.nativeAd?.let { nativeAd ->
                adState.value?.let {
                    NativeAdLoader.bindNativeAd(nativeAd, binding)
                }
            }
        }

    }


    private val adState = LazyFactory.lazy(AdStateInitializers.primaryCacheEntry)

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAdCacheEntry(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData() {
        binding.nextButton.setOnClickListener(CollageClickDispatcher(7, this))
    }

    override fun onClickListener(view: View) {
    }
}
