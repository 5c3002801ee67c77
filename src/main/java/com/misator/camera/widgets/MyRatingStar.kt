package com.misator.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent

import androidx.activity.n_2
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.core.view.w_2

import callbacks.OnClickStarListener
import callbacks.StarTask

class MyRatingStar : LinearLayoutCompat {
    private var starCount = 5
    private var onClickStarListener: OnClickStarListener? = null
    private var currentSelect = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setStatNum(starCount)
    }

    private fun setStatNum(starCount: Int) {
        post(StarTask(this, starCount))
    }

    fun getCurrentSelect(): Int {
        return currentSelect
    }

    fun shrinkStar(starNum: Int) {
        val star = getChildAt(starNum)
        ViewCompat.animate(star)
            .setDuration(100)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction(
                n_2(starNum, this, star)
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
            if (currentSelect != i + 1) {
                if (rawX >= star.left && rawX <= star.right && rawY >= star.top && rawY <= star.bottom) {
                    setSelectStarNum(i + 1)
                    star.isSelected = true
                    ViewCompat.animate(star)
                        .setDuration(300)
                        .scaleX(1.25f)
                        .scaleY(1.25f)
                        .withEndAction(w_2(star, 2))
                        .start()
                    if (onClickStarListener != null) {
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
        return true
    }

    fun setOnClickStarListener(listener: OnClickStarListener) {
        onClickStarListener = listener
    }

    fun setSelectStarNum(starCount: Int) {
        var starCount = starCount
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
