/*
 * Guide page that, when its ad state reports LOADED, fills a separately inflated
 * NativeAdFiveBinding from the NativeAd, hides the shimmer placeholder and puts the ad view into
 * the adCover frame. For any other state it stops and hides the shimmer instead. Either way the
 * next button goes to a CollageClickDispatcher with code 11, and onDestroyView releases the ad
 * cache entry.
 */
package app.adjust

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.adapters.CollageClickDispatcher
import helpers.CompatHelpers.releaseAdCacheEntry
import app.camera.util2.StringDecoder
import app.ui2.BaseBindingFragment
import d6.LazyFactory
import com.misator.camera.R
import com.misator.camera.databinding.FragmentGuiDePagerTwoBinding
import com.misator.camera.databinding.NativeAdFiveBinding
import com.misator.camera.utils.EAdState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class GuidePagerTwoFragment : BaseBindingFragment<FragmentGuiDePagerTwoBinding>() {

    private val adState = LazyFactory.lazy(AdStateInitializers.adState)

    override fun initView(view: View) {
        if (adState.value?.state == EAdState.LOADED) {
            // Inflated with no parent; it is attached to the page only at the end of loadAd.
            val nativeAdviewBinding: NativeAdFiveBinding =
                NativeAdFiveBinding.inflate(LayoutInflater.from(requireActivity()))
            // If the state is LOADED but nativeAd is null, nothing is bound and the shimmer keeps
            // running, since only the else branch and loadAd hide it.
            adState.value?.nativeAd?.let { nativeAd ->
                adState.value?.let {
                    loadAd(nativeAdviewBinding, nativeAd)
                }
            }

        } else {
            binding.sl.stopShimmer()
            binding.sl.visibility = View.GONE
        }

        binding.nextButton.setOnClickListener(CollageClickDispatcher(11, this) )

    }




    private fun loadAd(
        nativeAdviewBinding: NativeAdFiveBinding,
        nativeAd: NativeAd
    ) {
        System.currentTimeMillis()
        // hide the loading placeholder of the page
        val sl: ShimmerFrameLayout = binding.root.findViewById(R.id.sl)
        sl.stopShimmer()
        sl.visibility = View.GONE
        // Registering these views lets the NativeAdView treat taps on them as ad clicks.
        val adView: NativeAdView = nativeAdviewBinding.root
        adView.headlineView = nativeAdviewBinding.adTitlePl
        adView.bodyView = nativeAdviewBinding.adIntroduc
        adView.iconView = nativeAdviewBinding.adAppIcon
        adView.callToActionView = nativeAdviewBinding.adButton
        // Each optional asset is shown when present and set to GONE when null, so a missing field
        // takes no space.
        nativeAd.icon?.let {
            nativeAdviewBinding.adAppIcon.setImageDrawable(it.drawable)
            nativeAdviewBinding.adAppIcon.visibility = View.VISIBLE
        } ?: run {
            nativeAdviewBinding.adAppIcon.visibility = View.GONE
        }
        nativeAd.headline?.let {
            nativeAdviewBinding.adTitlePl.text = it
            nativeAdviewBinding.adTitlePl.visibility = View.VISIBLE
        } ?: run {
            nativeAdviewBinding.adTitlePl.visibility = View.GONE
        }
        nativeAd.body?.let {
            nativeAdviewBinding.adIntroduc.text = it
            nativeAdviewBinding.adIntroduc.visibility = View.VISIBLE
        } ?: run {
            nativeAdviewBinding.adIntroduc.visibility = View.GONE
        }
        // The button uses INVISIBLE instead, so it keeps its space in the layout even without a
        // call to action.
        if (nativeAd.callToAction == null) {
            nativeAdviewBinding.adButton.visibility = View.INVISIBLE
        } else {
            nativeAdviewBinding.adButton.visibility = View.VISIBLE
            nativeAdviewBinding.adButton.text = nativeAd.callToAction
        }
        // Bound after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
        val imvAdCover: FrameLayout = binding.root.findViewById(R.id.adCover)
        // Clearing first leaves only one ad view in the frame if loadAd runs again.
        imvAdCover.removeAllViews()
        imvAdCover.addView(adView)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        releaseAdCacheEntry(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData() {

    }

    override fun onClickListener(view: View) {
    }
}
