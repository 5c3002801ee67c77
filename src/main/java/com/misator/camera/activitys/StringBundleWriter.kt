/*
 * Puts value into a given Bundle under a key that StringDecoder decodes on each call.
 */
package com.misator.camera.activitys

import android.os.Bundle
import app.camera.util2.StringDecoder

class StringBundleWriter(val value: String, val type: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
}
