// The mediation-adapter members (Google Mobile Ads internals) that stood in AdEventForwarder, kept as they were.
// Out of the build: library internals, no app code calls them.
package com.misator.camera.activitys

    // supertypes: zzi, zzg, zzf

    constructor(adapter: AbstractAdViewAdapter, mediationListener: MediationNativeListener) :
        this(adapter, mediationListener, 3)

    /**
     * Takes the same shape as the adapter constructor, but with kind 4: name goes first and
     * reporter second, which the kind-4 branch reads back as a String target and a zzdwf listener.
     */
    constructor(reporter: zzdwf, name: String) : this(name, reporter, 4)


            /**
             * Kind 3 forwards the click to the MediationNativeListener with the adapter as source.
             * These casts only hold for objects built by the adapter constructor.
             */
            3 -> {
                (listener as MediationNativeListener).onAdClicked(target as AbstractAdViewAdapter)
            }

            3 -> {
                (listener as MediationNativeListener).onAdClosed(target as AbstractAdViewAdapter)
            }

            /**
             * The load error is passed to the native listener unchanged.
             */
            3 -> {
                (listener as MediationNativeListener).onAdFailedToLoad(target as AbstractAdViewAdapter, loadAdError)
            }

            3 -> {
                (listener as MediationNativeListener).onAdOpened(target as AbstractAdViewAdapter)
            }

            3 -> {
                (listener as MediationNativeListener).onAdImpression(target as AbstractAdViewAdapter)
            }

            /**
             * Kind 4 turns the load error into a message through zzdwf.d and reports it together
             * with the stored name.
             */
            4 -> {
                val message = zzdwf.d(loadAdError)
                (listener as zzdwf).e(message, target as String)
            }

    /** Copies the loaded native ad into a mediation mapper and reports it to the listener. */
    override fun zza(unifiedNativeAd: UnifiedNativeAd) {
        // The mapper copies the ad's assets one by one. The two override flags declare that the
        // mapper records impressions and handles clicks itself. onAdLoaded then hands the mapper
        // to the listener.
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

    /**
     * zzb and zzc both forward the zzbfy object to the native listener with the adapter as source;
     * zzb also passes its string along.
     */
    override fun zzb(adManagerAdView: zzbfy, string: String) {
        (listener as MediationNativeListener).zze(target as AbstractAdViewAdapter, adManagerAdView, string)
    }

    override fun zzc(adManagerAdView: zzbfy) {
        (listener as MediationNativeListener).zzd(target as AbstractAdViewAdapter, adManagerAdView)
    }

import com.google.ads.mediation.AbstractAdViewAdapter

import com.google.android.gms.ads.formats.UnifiedNativeAd

import com.google.android.gms.ads.formats.zzf

import com.google.android.gms.ads.formats.zzg

import com.google.android.gms.ads.formats.zzi

import com.google.android.gms.ads.mediation.MediationNativeListener

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

import com.google.android.gms.internal.ads.zzbfy

import com.google.android.gms.internal.ads.zzdwf
