/*
 * Handles the outcome of a consent-information update. On failure it moves to the next screen
 * anyway; on success it proceeds, or shows the consent form first.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.activitys.SplashAdCallback as SplashLambda
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentUpdateHandler(val viewModel: AppConfig, val activity: SplashActivity, val navigator: SplashLambda) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * A failed update still calls openNext, so the failure does not hold up startup.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        error.message
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        viewModel.openNext(activity, navigator)
    }

    override fun onConsentInfoUpdateSuccess() {
        val checker = AdsConsentChecker(viewModel, activity, navigator)
        // Consent is read again from UserMessagingPlatform here. If ads can't be requested yet,
        // the form is shown when required, and the checker, acting as its dismiss listener,
        // retries afterwards.
        UserMessagingPlatform.getConsentInformation(activity).let { info ->
            if (info.canRequestAds()) checker.requestAdsIfConsented()
            else {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, checker)
            }
        }
    }
}
