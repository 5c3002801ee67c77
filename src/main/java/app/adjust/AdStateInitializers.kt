package app.adjust

import app.adcache.AdCacheStore
import app.ads.NativeAdEntry
import app.ads.NativeAdLoader
import app.adstate.AdStateStore
import app.camera.util2.StringDecoder

class AdStateInitializers(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val cache = NativeAdLoader.cache
                AdCacheStore.getOrCreateAdCacheEntry(StringDecoder.h(byteArrayOf(), byteArrayOf()))
            }
            1 -> {
                val cache = NativeAdLoader.cache
                AdCacheStore.getOrCreateAdCacheEntry(StringDecoder.h(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                val cache = NativeAdEntry.cache
                AdStateStore.getOrCreateState(StringDecoder.h(byteArrayOf(), byteArrayOf()))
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
