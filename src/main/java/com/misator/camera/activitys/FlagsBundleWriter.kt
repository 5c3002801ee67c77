/*
 * Writes three boolean flags, fixed at construction, into the Bundle passed as the single
 * argument, each under its own decoded key; an argument that is not a Bundle throws
 * ClassCastException.
 */
package com.misator.camera.activitys

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import app.camera.util2.StringDecoder

class FlagsBundleWriter(
    private val secure: Boolean,
    private val flash: Boolean,
    private val gallery: Boolean
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(intent: Any?) {
        val bundle = intent as Bundle
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), secure)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flash)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), gallery)
    }
}
