// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer, not served): a view that plays one video through
// the served androidx.media3 ExoPlayer on a TextureView inside its surface container, with GSY's state numbers.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

/**
 * Each view builds and owns its own ExoPlayer in startPlayLogic and frees it in release, while
 * GSYVideoManager only remembers which view is playing. In GSYVideoPlayer the manager singleton
 * owns the shared player, and GSYVideoView is abstract with an abstract getLayoutId, rather than a
 * concrete class whose getLayoutId returns 0.
 */
public class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLooping;
    protected String mUrl;
    protected ExoPlayer mPlayer;
    protected TextureView mTextureView;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into the view; its FrameLayout with the id surface_container holds the video. 0: none. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        ViewGroup container = this;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            // GSY layouts name the surface holder surface_container; the app's R carries that id.
            View found = findViewById(com.misator.camera.R.id.surface_container);
            if (found instanceof ViewGroup) container = (ViewGroup) found;
        }
        mTextureView = new TextureView(context);
        container.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) mPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /** Sets the video to play: a URL or a file path. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        // cacheWithPlay and title are ignored here, while GSYVideoPlayer uses them for its cache
        // proxy and title.
        mUrl = url;
        return url != null && !url.isEmpty();
    }

    /** Prepares the set video and plays it as soon as it is ready. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        release();
        GSYVideoManager.setCurrent(this);
        Uri uri = mUrl.startsWith("/") ? Uri.fromFile(new File(mUrl)) : Uri.parse(mUrl);
        mPlayer = new ExoPlayer.Builder(getContext()).build();
        mPlayer.setVideoTextureView(mTextureView);
        mPlayer.setRepeatMode(mLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) mCurrentState = CURRENT_STATE_PLAYING_BUFFERING_START;
                else if (state == Player.STATE_ENDED) mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
                else if (state == Player.STATE_READY) mCurrentState = mPlayer.getPlayWhenReady() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE;
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                mCurrentState = CURRENT_STATE_ERROR;
            }
        });
        mPlayer.setMediaItem(MediaItem.fromUri(uri));
        mPlayer.setPlayWhenReady(true);
        mPlayer.prepare();
        mCurrentState = CURRENT_STATE_PREPAREING;
    }

    public void onVideoPause() {
        if (mPlayer == null) return;
        mPlayer.pause();
        mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mPlayer == null || mCurrentState != CURRENT_STATE_PAUSE) return;
        mPlayer.play();
        mCurrentState = CURRENT_STATE_PLAYING;
    }

    /** Stops the video and frees its player. */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.forget(this);
    }
}
