/*
 * Writes the two boolean flags given at construction into a Bundle under two decoded keys, as a
 * function taking that Bundle.
 */
package com.misator.camera.activitys

import android.os.Bundle
import app.camera.util2.StringDecoder

class BundleFlagsSaver(private val flagOne: Boolean, private val flagTwo: Boolean) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flagOne)
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flagTwo)
    }
}
