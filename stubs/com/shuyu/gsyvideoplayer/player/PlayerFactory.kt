// Stand-in for GSYVideoPlayer's player factory (not served by a reachable registry): remembers the chosen player manager.
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    @JvmStatic
    var playManager: Class<*>? = null
        private set

    @JvmStatic
    fun setPlayManager(manager: Class<*>) {
        playManager = manager
    }
}
