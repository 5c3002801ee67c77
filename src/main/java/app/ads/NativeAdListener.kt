/*
 * Binds a loaded NativeAd into its NativeAdView. It finds the icon, title, body and button views
 * by id, registers them with the ad view, fills each from the ad, and then calls setNativeAd.
 */
package app.ads

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import binding.BindingHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.misator.camera.R

/** Fills a screen's native-ad view (ad_main_native) with the loaded ad and registers the ad on it. */
class NativeAdListener {
    fun handleAd(nativeAd: NativeAd, adUnitId: String, adView: NativeAdView, binding: BindingHolder) {
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val title = adView.findViewById<TextView>(R.id.ad_title_pl)
        val body = adView.findViewById<TextView>(R.id.ad_introduc)
        val button = adView.findViewById<TextView>(R.id.ad_button)
        // The views are registered with the ad view before setNativeAd is called at the end.
        adView.headlineView = title; adView.bodyView = body; adView.iconView = icon; adView.callToActionView = button
        nativeAd.icon?.let { icon.setImageDrawable(it.drawable); icon.visibility = View.VISIBLE } ?: run { icon.visibility = View.GONE }
        nativeAd.headline?.let { title.text = it; title.visibility = View.VISIBLE } ?: run { title.visibility = View.GONE }
        nativeAd.body?.let { body.text = it; body.visibility = View.VISIBLE } ?: run { body.visibility = View.GONE }
        // A missing asset hides its view with GONE, except the call to action, which uses
        // INVISIBLE so the button keeps its space in the layout.
        nativeAd.callToAction?.let { button.text = it; button.visibility = View.VISIBLE } ?: run { button.visibility = View.INVISIBLE }
        adView.setNativeAd(nativeAd)
    }
}
