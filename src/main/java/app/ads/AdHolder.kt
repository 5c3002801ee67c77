package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd

/** The rewarded ad loaded for the enhance screen (RewardedAdCallback sets it, DeferredAction shows it). */
object AdHolder {
    @JvmField
    var rewardedAd: RewardedAd? = null
}
