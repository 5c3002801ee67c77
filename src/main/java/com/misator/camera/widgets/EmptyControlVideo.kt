/*
 * Video player built on StandardGSYVideoPlayer that uses its own empty_control_video layout,
 * ignores double taps and swipe gestures on the surface, and passes each surface touch-up with the
 * current play state to an OnVideoTouchListener.
 */
package com.misator.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import callbacks.OnVideoTouchListener

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

open class EmptyControlVideo : StandardGSYVideoPlayer {
    var touchListener: OnVideoTouchListener? = null
    constructor(context: Context, b: Boolean?) : super(context, b)

    fun setOnTouchListener(listener: OnVideoTouchListener) {
        touchListener = listener
    }

    /**
     * 修复控制touch事件的滑动
     */
    final override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing these after the base handling stops a swipe from seeking or changing volume or
        // brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    final override fun touchSurfaceUp() {
        super.touchSurfaceUp();
        // A listener must be set before the first touch-up, since the !! throws otherwise.
        touchListener!!.touchSurfaceUp(mCurrentState)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isLooping = true
    }

    override fun getLayoutId(): Int {
        return com.misator.camera.R.layout.empty_control_video
    }

    final override fun touchDoubleUp(e: MotionEvent?) {
        // 不需要双击暂停
    }
}
