package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.activitys.SplashLambda

class AdsConsentChecker(val viewModel: AppConfig, val activity: SplashActivity, val navigator: SplashLambda) : S4.b_2 {

    fun requestAdsIfConsented() {
        StringDecoder.h(byteArrayOf(), byteArrayOf()); StringDecoder.h(byteArrayOf(), byteArrayOf())
        viewModel.consentInfo.canRequestAds()
        if (viewModel.consentInfo.canRequestAds()) viewModel.openNext(activity, navigator)
    }
}
