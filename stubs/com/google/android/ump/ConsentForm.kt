// Stand-in for the User Messaging Platform consent SDK (not served by a reachable registry): offline, the consent
// update always fails (on the main thread), nothing is stored and ads may not be requested.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)
