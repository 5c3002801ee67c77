/*
 * Horizontal row of star views that the user rates by pressing or dragging across them. A touch is
 * mapped to the star under the finger, which updates the selected count, pulses that star and
 * notifies an OnClickStarListener; setSelectStarNum marks the first n stars selected. The start
 * property and shrinkStar drive scale animations from one star index onward. Each method reaches
 * the stars by child index, so children 0 to starCount-1 must exist before any of them runs.
 */
package com.misator.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.get

import callbacks.OnClickStarListener
import app.ui3.RatingStarTask as StarTask

class MyRatingStar : LinearLayoutCompat {
    var starCount = 5
    private var onClickStarListener: OnClickStarListener? = null
    /**
     * Selected count, 1-based, with 0 before any pick; setSelectStarNum stores it unclamped.
     */
    private var currentSelect = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setStatNum(starCount)
    }

    private fun setStatNum(starCount: Int) {
        // post runs the task on the UI thread after construction returns, not inside the
        // constructor.
        post(StarTask(this, starCount))
    }

    /** Setting it plays the star wave from that star on. */
    var start: Float = 0f
        set(value) {
            field = value
            // Truncates toward zero: setting 2.7 starts at the star with index 2.
            updateRating(value.toInt())
        }

    fun updateRating(starNum: Int) = enlargeStar(starNum)

    fun getCurrentSelect(): Int {
        return currentSelect
    }

    fun shrinkStar(starNum: Int) {
        val star = getChildAt(starNum)
        // Once a star is back at normal size it is deselected and the next index follows, so
        // shrinkStar(2) with five stars shrinks indexes 2, 3 and 4 in turn.
        ViewCompat.animate(star)
            .setDuration(100)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction(
                { star.isSelected = false; if (starNum + 1 < starCount) shrinkStar(starNum + 1) }
            )
            .start()
    }

    fun enlargeStar(starNum: Int) {
        val star = getChildAt(starNum)
        star.isSelected = true
        star.animate()
            .setDuration(100)
            .scaleX(1.25f)
            .scaleY(1.25f)
            .withEndAction(
                StarTask(starNum, this)
            )
            .start()
    }

    fun selectStarAt(rawX: Float, rawY: Float) {
        for (i in 0 until starCount) {
            val star = this[i]
            // Skipping the star already chosen keeps a drag inside one star from replaying its
            // pulse and calling the listener again.
            if (currentSelect != i + 1) {
                // The event coordinates are local to this view and child edges are relative to it
                // too, so they compare directly.
                if (rawX >= star.left && rawX <= star.right && rawY >= star.top && rawY <= star.bottom) {
                    setSelectStarNum(i + 1)
                    star.isSelected = true
                    ViewCompat.animate(star)
                        .setDuration(300)
                        .scaleX(1.25f)
                        .scaleY(1.25f)
                        .withEndAction { ViewCompat.animate(star).setDuration(300).scaleX(1f).scaleY(1f).start() }
                        .start()
                    if (onClickStarListener != null) {
                        // The listener gets the 1-based count, such as 3 for the third star.
                        onClickStarListener!!.onClickStar(currentSelect)
                    }
                    break
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if (action != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                selectStarAt(event!!.x, event.y)
            } else if (action == MotionEvent.ACTION_MOVE) {
                selectStarAt(event!!.x, event.y)
            }
        }
        // Returning true for every event, even null, keeps the following moves coming to this
        // view.
        return true
    }

    fun setOnClickStarListener(listener: OnClickStarListener) {
        onClickStarListener = listener
    }

    fun setSelectStarNum(starCount: Int) {
        var starCount = starCount
        // currentSelect keeps the raw value and only the loop uses the clamped one: 7 with five
        // stars selects all five while currentSelect stays 7.
        currentSelect = starCount
        if (starCount < 0) {
            starCount = 0
        } else if (starCount > this.starCount) {
            starCount = this.starCount
        }
        for (n in 0 until this.starCount) {
            getChildAt(n).isSelected = n < starCount
        }
    }
}
