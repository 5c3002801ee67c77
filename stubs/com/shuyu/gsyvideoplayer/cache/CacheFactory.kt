// Stand-in for GSYVideoPlayer's cache factory (not served by a reachable registry): remembers the chosen cache manager.
package com.shuyu.gsyvideoplayer.cache

object CacheFactory {
    @JvmStatic
    var cacheManager: Class<*>? = null
        private set

    @JvmStatic
    fun setCacheManager(manager: Class<*>) {
        cacheManager = manager
    }
}
