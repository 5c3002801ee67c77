/*
 * A supplier that returns a boolean intent extra for type 0, or a native ad looked up by activity
 * class name for any other type.
 */
package com.misator.camera.activitys

import app.ads.NativeAdHolder
import app.camera.util2.StringDecoder

class SaveResultExtraSupplier(val activity: SaveResultActivity,val type: Int) : () -> Any?{
    override fun invoke(): Any? = when (type) {
        // Yields false when the intent lacks the extra.
        0 -> activity.intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()), false)
        

        else -> {
            NativeAdHolder.registry
            NativeAdHolder.get(activity::class.java.simpleName)
        }
    }
}
