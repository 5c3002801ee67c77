package com.misator.camera.activitys

import app.ads.ActivityNameRegistry
import app.ads.AppOpenAdManager
import app.ads.LanguagesAdHolder
import app.ads.NativeAdHolder
import app.ads.NativeAdObserver
import android.view.View
import bindings.PermissionBinding
import com.misator.camera.databinding.ActivityLanguagesBinding
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.formats.zzi
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.zzbfy
import com.google.android.gms.internal.ads.zzdwf
import app.camera.util2.StringDecoder

/**
 * Ad listener shared by several screens and ad formats; [kind] selects how each event is handled.
 */
class AdEventForwarder(
    @JvmField val target: Any?,
    @JvmField val listener: Any?,
    @JvmField val kind: Int,
) :
    AdListener(), zzi, zzg, zzf {

    constructor(adapter: AbstractAdViewAdapter, mediationListener: MediationNativeListener) :
        this(adapter, mediationListener, 3)

    constructor(reporter: zzdwf, name: String) : this(name, reporter, 4)

    // region AdListener methods.
    override fun onAdClicked() {
        when (kind) {
            0 -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            }
            1 -> {
                AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            }
            2 -> {

            }
            3 -> {
                (listener as MediationNativeListener).onAdClicked(target as AbstractAdViewAdapter)
            }
            5 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as NativeAdObserver).isShown = true
            }
            6 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                (target as LanguagesAdHolder).adClicked = true

            }
            7 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as NativeAdHolder).loading = true
            }
            8 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (target as ActivityNameRegistry).adClicked = true
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {
                (listener as MediationNativeListener).onAdClosed(target as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                val binding = (target as CollageActivity).binding
                binding.adViewContainer.visibility = View.GONE

            }
            1 -> {
                val binding = (target as ImageEnhanceActivity).binding
                binding.adViewContainer.visibility = View.GONE

            }
            2 -> {
                val binding = (target as PuzzleActivity).binding
                binding.adViewContainer.visibility = View.GONE
            }
            3 -> {
                (listener as MediationNativeListener).onAdFailedToLoad(target as AbstractAdViewAdapter, loadAdError)
            }
            4 -> {
                val message = zzdwf.d(loadAdError)
                (listener as zzdwf).e(message, target as String)
            }
            5 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as NativeAdObserver).onAdLoadFailed(listener as PermissionBinding)
            }
            6 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as LanguagesAdHolder).onAdLoadFailed(listener as ActivityLanguagesBinding)
            }
            7 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as NativeAdHolder).onAdLoadFailed(listener as PermissionBinding)
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                loadAdError.toString()
                (target as ActivityNameRegistry).onAdLoadFailed(listener as PermissionBinding)
            }
        }
    }


    override fun onAdOpened() {
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {
                (listener as MediationNativeListener).onAdOpened(target as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdOpened()
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {
                (listener as MediationNativeListener).onAdImpression(target as AbstractAdViewAdapter)
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val binding = (target as CollageActivity).binding
                binding.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            1 -> {
                val binding = (target as ImageEnhanceActivity).binding

                binding.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            2 -> {
                val binding = (target as PuzzleActivity).binding
                binding.adViewContainer.visibility = View.VISIBLE
                com.mxxtech.hdcamera.ffx.FxHelper.doLoadFx(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    listener as AdView
                )
            }
            3 -> {

            }
            else -> {
                super.onAdLoaded()
            }
        }
    }


    // endregion

    /** Copies the loaded native ad into a mediation mapper and reports it to the listener. */
    override fun zza(unifiedNativeAd: UnifiedNativeAd) {
        val mapper: UnifiedNativeAdMapper = com.google.ads.mediation.a_2()
        mapper.setHeadline(unifiedNativeAd.zzh())
        mapper.setImages(unifiedNativeAd.zzk())
        mapper.setBody(unifiedNativeAd.zzf())
        mapper.setIcon(unifiedNativeAd.zzb())
        mapper.setCallToAction(unifiedNativeAd.zzg())
        mapper.setAdvertiser(unifiedNativeAd.zze())
        mapper.setStarRating(unifiedNativeAd.zzc())
        mapper.setStore(unifiedNativeAd.zzj())
        mapper.setPrice(unifiedNativeAd.zzi())
        mapper.zzd(unifiedNativeAd.zzd())
        mapper.setOverrideImpressionRecording(true)
        mapper.setOverrideClickHandling(true)
        mapper.zze(unifiedNativeAd.zza())
        (listener as MediationNativeListener).onAdLoaded(target as AbstractAdViewAdapter, mapper)
    }

    override fun zzb(adManagerAdView: zzbfy, string: String) {
        (listener as MediationNativeListener).zze(target as AbstractAdViewAdapter, adManagerAdView, string)
    }

    override fun zzc(adManagerAdView: zzbfy) {
        (listener as MediationNativeListener).zzd(target as AbstractAdViewAdapter, adManagerAdView)
    }
}
