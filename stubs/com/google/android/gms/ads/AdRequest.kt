// Stand-in for the Google Mobile Ads SDK (not served by a reachable registry): no ad ever loads; every load reports
// a failure on the main thread, so each ad path takes its no-ad branch.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NETWORK_ERROR = 2
    }
}
