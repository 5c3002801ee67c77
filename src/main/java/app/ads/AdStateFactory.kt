/*
 * Builds ad objects on demand: the index given to each shared factory instance decides what invoke
 * returns, so one class serves as several parameterless producers.
 */
package app.ads

import app.camera.util2.StringDecoder
import com.misator.camera.utils.EAdState

class AdStateFactory(val index: Int) : () -> Any? {
    companion object {
        val stateFactory              = AdStateFactory(0)
        val nativeCacheFactory        = AdStateFactory(1)
        val altNativeCacheFactory     = AdStateFactory(2)
        val cacheFactory              = AdStateFactory(3)
        val serviceFactory            = AdStateFactory(4)
    }

    /**
     * Indexes 1 and 2 reuse the NativeAdLoader cached under the decoded key and create one only on
     * first use, while 4 and any other index yield null.
     */
    override fun invoke(): Any? = when (index) {
        0 -> AppOpenAdManager().apply { adState = EAdState.NONE }
        1 -> StringDecoder.h(byteArrayOf(), byteArrayOf()).let { NativeAdLoader.cache.getOrPut(it) { NativeAdLoader() } }
        2 -> StringDecoder.h(byteArrayOf(), byteArrayOf()).let { NativeAdLoader.cache.getOrPut(it) { NativeAdLoader() } }
        3 -> InterstitialAdManager
        else -> null
    }
}
