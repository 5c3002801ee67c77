// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the media3-backed
// GSYVideoView plus its touch gestures: a double tap pauses or resumes; a horizontal drag seeks, a vertical drag sets
// the brightness (left half) or the volume (right half), as touchSurfaceMoveFullLogic decides; touchSurfaceUp ends a touch.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Drag state lives in this view: ACTION_DOWN records the start, the first move past the touch slop
 * picks seek, brightness or volume, later moves apply it, and ACTION_UP or CANCEL seeks. Unlike
 * GSYVideoPlayer's StandardGSYVideoPlayer, this stub does not override getLayoutId, so it inflates
 * no layout and shows no control bar.
 */
public class StandardGSYVideoPlayer extends GSYVideoView {
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    private float downX;
    private float downY;
    private long downPosition;
    private long seekTarget = -1;
    private GestureDetector doubleTap;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (doubleTap == null) {
            doubleTap = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp(e);
                    return true;
                }
            });
        }
        doubleTap.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                downPosition = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
                seekTarget = -1;
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX, deltaY = y - downY;
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(deltaX) > slop || Math.abs(deltaY) > slop) touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return true;
    }

    /** Decides what a drag that has just left the touch slop changes. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    private void touchSurfaceMove(float deltaX, float deltaY) {
        if (mPlayer == null || getWidth() == 0 || getHeight() == 0) return;
        if (mChangePosition && mPlayer.getDuration() > 0) {
            long duration = mPlayer.getDuration();
            seekTarget = Math.max(0, Math.min(duration, downPosition + (long) (deltaX / getWidth() * duration)));
        } else if (mChangeVolume) {
            // This sets the player's own volume, while GSYVideoPlayer changes the system music
            // stream volume through AudioManager.
            mPlayer.setVolume(Math.max(0f, Math.min(1f, mPlayer.getVolume() - deltaY / getHeight())));
            downY += deltaY;
        } else if (mBrightness && getContext() instanceof Activity) {
            WindowManager.LayoutParams attrs = ((Activity) getContext()).getWindow().getAttributes();
            float now = attrs.screenBrightness < 0 ? 0.5f : attrs.screenBrightness;
            attrs.screenBrightness = Math.max(0.01f, Math.min(1f, now - deltaY / getHeight()));
            ((Activity) getContext()).getWindow().setAttributes(attrs);
            downY += deltaY;
        }
    }

    /** Ends a touch on the video: a drag that changed the position seeks there. */
    protected void touchSurfaceUp() {
        if (mChangePosition && seekTarget >= 0 && mPlayer != null) mPlayer.seekTo(seekTarget);
        seekTarget = -1;
    }

    /** A double tap pauses a playing video and resumes a paused one. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else onVideoResume();
    }
}
