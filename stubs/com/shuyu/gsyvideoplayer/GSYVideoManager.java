// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): knows the one video view that
// is playing and releases its media3 player.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static GSYVideoView current;

    /** Makes view the playing one, releasing the one that played before. */
    public static void setCurrent(GSYVideoView view) {
        if (current != null && current != view) current.release();
        current = view;
    }

    public static void forget(GSYVideoView view) {
        if (current == view) current = null;
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
    }
}
