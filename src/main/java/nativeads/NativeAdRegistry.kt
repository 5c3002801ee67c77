package nativeads

import app.ads.NativeAdHolder

/** The gallery's name for the native-ad slots of [NativeAdHolder], one a screen. */
object NativeAdRegistry {
    fun obtain(name: String): NativeAdHolder? = NativeAdHolder.obtain(name)

    fun release(name: String) = NativeAdHolder.release(name)
}
