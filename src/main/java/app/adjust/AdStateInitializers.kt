/*
 * Supplies native ad cache entries on demand: each shared instance, when invoked, asks
 * getOrCreateAdCacheEntry for an entry by key and returns that NativeAdLoader or null.
 */
package app.adjust

import app.ads.NativeAdLoader
import helpers.CompatHelpers.getOrCreateAdCacheEntry
import app.camera.util2.StringDecoder

class AdStateInitializers(val kind: Int) : Function0<NativeAdLoader?> {
    override fun invoke(): NativeAdLoader? {
        return when (kind) {
            0 -> {
                val cache = NativeAdLoader.cache
                getOrCreateAdCacheEntry(StringDecoder.h(byteArrayOf(), byteArrayOf()))
            }
            1 -> {
                val cache = NativeAdLoader.cache
                getOrCreateAdCacheEntry(StringDecoder.h(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                val cache = NativeAdLoader.cache
                getOrCreateAdCacheEntry(StringDecoder.h(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {
        @JvmField
        val primaryCacheEntry = AdStateInitializers(0)

        @JvmField
        val secondaryCacheEntry = AdStateInitializers(1)

        @JvmField
        val adState = AdStateInitializers(2)
    }
}
