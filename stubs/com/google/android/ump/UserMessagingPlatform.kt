// Stand-in for the User Messaging Platform consent SDK (not served by a reachable registry): offline, the consent
// update always fails (on the main thread), nothing is stored and ads may not be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val information = OfflineConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(FormError(2, "No consent form: offline stand-in")) }
    }

    private class OfflineConsentInformation : ConsentInformation {
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            Handler(Looper.getMainLooper()).post { onFailure.onConsentInfoUpdateFailure(FormError(2, "No consent information: offline stand-in")) }
        }

        override fun canRequestAds(): Boolean = false
    }
}
