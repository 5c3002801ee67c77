package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.activitys.SplashActivity
import com.misator.camera.activitys.SplashLambda
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbl
import com.google.android.gms.internal.consent_sdk.zzbm
import com.google.android.gms.internal.consent_sdk.zzcr

class ConsentUpdateHandler(val viewModel: AppConfig, val activity: SplashActivity, val navigator: SplashLambda) :
    S4.e, S4.d_2 {

    override fun onConsentInfoUpdateFailure(error: S4.g_2) {
        error.a
        StringDecoder.h(byteArrayOf(), byteArrayOf())
        viewModel.openNext(activity, navigator)
    }

    override fun onConsentInfoUpdateSuccess() {
        val checker = AdsConsentChecker(viewModel, activity, navigator)
        zza.zza(activity).zzb().let { info ->
            if (info.canRequestAds()) checker.requestAdsIfConsented()
            else {
                val formLoader = zza.zza(activity).zzc()
                zzcr.zza()
                formLoader.zzb(zzbl(activity, checker), zzbm(checker))
            }
        }
    }
}
