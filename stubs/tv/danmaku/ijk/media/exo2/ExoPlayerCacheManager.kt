// Stand-in for GSYVideoPlayer's exo2 cache manager (not served by a reachable registry): only its name is handed on.
package tv.danmaku.ijk.media.exo2

class ExoPlayerCacheManager
