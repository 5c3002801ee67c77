/*
 * A function object that writes its boolean value into a Bundle under a key produced by
 * StringDecoder.
 */
package com.misator.camera.activitys

import android.os.Bundle
import app.camera.util2.StringDecoder

class BooleanBundleWriter(val value: Boolean,val type: Int) : (Bundle) -> Unit{
    /**
     * Type 0 and every other type make the same putBoolean call.
     */
    override fun invoke(bundle: Bundle) = when (type) {
        0 -> bundle.putBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value)
        

        else -> bundle.putBoolean(StringDecoder.decode(byteArrayOf(),byteArrayOf()), value)
    }
}
