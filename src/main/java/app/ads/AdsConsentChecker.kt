/*
 * Consent-form dismissal listener that lets the splash flow continue once ads may be requested.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.activitys.SplashAdCallback as SplashLambda
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class AdsConsentChecker(val viewModel: AppConfig, val activity: SplashActivity, val navigator: SplashLambda) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) = requestAdsIfConsented()

    /**
     * This runs on form dismissal and also directly after a consent update. The form error is
     * ignored, and if canRequestAds is false, openNext is not called.
     */
    fun requestAdsIfConsented() {
        StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf())
        viewModel.consentInfo.canRequestAds()
        if (viewModel.consentInfo.canRequestAds()) viewModel.openNext(activity, navigator)
    }
}
