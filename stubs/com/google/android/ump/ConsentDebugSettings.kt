// Stand-in for the User Messaging Platform consent SDK (not served by a reachable registry): offline, the consent
// update always fails (on the main thread), nothing is stored and ads may not be requested.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {
    class Builder(context: Context) {
        private var geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val ids = ArrayList<String>()

        fun setDebugGeography(geography: Int): Builder = apply { this.geography = geography }
        fun addTestDeviceHashedId(id: String): Builder = apply { ids.add(id) }
        fun build() = ConsentDebugSettings(geography, ids)
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
    }
}

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null
        fun setConsentDebugSettings(settings: ConsentDebugSettings): Builder = apply { debugSettings = settings }
        fun build() = ConsentRequestParameters(debugSettings)
    }
}
