/*
 * A Runnable whose job is chosen by kind, which the secondary constructors set. Kinds 0 and 1
 * compute translation offsets for an attach popup's content view from an anchor Rect, apply them,
 * and then call k, i and f in that order. Kind 2 sends a lifecycle event to a registry at most
 * once, and kind 3 reposts itself every animation frame while a swipe-dismiss drag settles. Any
 * other kind hands an F_2 built from 22 and this task to an AudioRecordCallback, and flag means
 * something different for each kind.
 */
package app.popup

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.F_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.audio.callback.AudioRecordCallback
import com.google.android.material.behavior.SwipeDismissBehavior
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.lxj.xpopup.widget.BubbleLayout
import screen.BitmapFactory2
import support.CameraState2

/**
 * The primary constructor is private, so each public constructor fixes the kind, except the first
 * one, which passes any int through; a value outside 0 to 3 reaches the executor branch.
 */
class PopupPositionTask private constructor(@JvmField val kind: Int,
                        @JvmField val owner: Any?,
                        @JvmField var flag: Boolean,
                        @JvmField val target: Any?):Runnable {


    override fun run() {
        when (kind) {
            0 -> {
                val view = owner as AttachPopupView
                if(view.c==null){
                    return
                }
                val bound  = (target as Rect)
                // Example with flag true, H true, screen width 1080, bound.right 900 and E 10: I =
                // -(1080-900+10) = -190. With flag false, H true and bound.left 100, I = 110.
                if (flag) {
                    view.I = -(if (view.H) {
                        BitmapFactory2.getScreenWidth(view.context) - bound.right + view.E
                    } else {
                        BitmapFactory2.getScreenWidth(view.context) - bound.left - view.popupContentView.measuredWidth - view.E
                    }).toFloat()
                } else {
                    view.I = if (view.H) {
                        (bound.left + view.E).toFloat()
                    } else {
                        (bound.right - view.popupContentView.measuredWidth - view.E)
                            .toFloat()
                    }
                }

                if (view.c.m) {
                    if (view.H) {
                        if (flag) {
                            view.I -= (bound.width() - view.popupContentView.measuredWidth) / 2.toFloat()
                        } else {
                            view.I += (bound.width() - view.popupContentView.measuredWidth) / 2.toFloat()
                        }
                    } else {
                        if (flag) {
                            view.I += (bound.width() - view.popupContentView.measuredWidth) / 2.toFloat()
                        } else {
                            view.I -= (bound.width() - view.popupContentView.measuredWidth) / 2.toFloat()
                        }
                    }
                }
                // When v() is true, the content's bottom sits D above the anchor's top: a top of
                // 500, a height of 120 and D of 8 give 372. Otherwise its top sits D below the
                // anchor's bottom.
                if (view.v()){
                    view.J =
                        (bound.top - view.popupContentView.measuredHeight - view.D).toFloat()
                } else {
                    view.J = (bound.bottom  + view.D).toFloat()
                }

                view.popupContentView.translationX = view.I
                view.popupContentView.translationY = view.J
                view.k()
                view.i()
                view.f()
                return

            }
            1 -> {
                val view = owner as BubbleHorizontalAttachPopupView
                val bound = target as Rect
                if (flag) {
                    // Example with flag true, H true, width 1080, bound.left 300 and E 10: M =
                    // -(1080-300+10) = -790.
                    view.M = -(if (view.H) {
                        (BitmapFactory2.getScreenWidth(view.context) - bound.left + view.E)
                    } else {
                        (BitmapFactory2.getScreenWidth(view.context) - bound.right - view.popupContentView.measuredWidth - view.E)
                    }).toFloat()
                } else {
                    view.M = (if (view.w()) {
                        (bound.left - view.popupContentView.measuredWidth - view.E)
                    } else {
                        (bound.right + view.E)
                    }).toFloat()
                }

                // This centres the content vertically on the anchor, then shifts it by D: a top of
                // 100, an anchor height of 60 and a content height of 40 give 110 + D.
                view.N = bound.top.toFloat() + bound.height() / 2f - view.popupContentView.measuredHeight / 2f + view.D
                val bubbleLayout: BubbleLayout = view.F
                if (view.w()) {
                    bubbleLayout.setLook(BubbleLayout.Look.RIGHT)
                } else {
                    bubbleLayout.setLook(BubbleLayout.Look.LEFT)
                }
                // When D is zero the pointer is centred. Otherwise it sits at half the bubble
                // height minus D minus half of mLookLength, clamped at 0: 80, 10 and 20 give 20.
                if (view.D == 0) {
                    bubbleLayout.setLookPositionCenter(true)
                } else {
                    bubbleLayout.setLookPosition(
                        Math.max(
                            0,
                            (bubbleLayout.measuredHeight / 2f - view.D - bubbleLayout.mLookLength / 2).toInt()
                        )
                    )
                }
                    bubbleLayout.invalidate()
                view.popupContentView.translationX = view.M
                view.popupContentView.translationY = view.N
                view.k()
                view.i()
                view.f()
                return
            }
            2 -> {
                // Dispatch the lifecycle event only once
                if (!flag) {
                    (target as LifecycleRegistry).handleLifecycleEvent(owner as Lifecycle.Event)
                    flag = true
                }
                return
            }
            3 -> {
                val behavior = owner as SwipeDismissBehavior<*>
                val dragHelper = behavior.a
                // Keep settling on the next animation frame until the drag helper is done
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // Reposting the same instance keeps its flag, so the dismiss choice made at
                    // construction carries through every frame.
                    ViewCompat.postOnAnimation(
                        target as View,
                        this
                    )
                } else if (flag) {
                    behavior.listener?.onDismiss(target as View)
                }
                return
            }
            else -> {
                (target as AudioRecordCallback).execute(F_2(22, this))
                return
            }
        }
    }

    /**
     * The type argument becomes kind directly, so this one constructor serves kinds 0 and 1, and
     * each branch casts the BasePopupView to its own subclass.
     */
    constructor(view: BasePopupView?, flag: Boolean, bound: Rect?, type:Int):this(type, view, flag, bound)
    /**
     * flag starts false, so the first run sends the event.
     */
    constructor( registry: LifecycleRegistry, event: Lifecycle.Event):this(2, event, false, registry)
    constructor( behavior: SwipeDismissBehavior<*>?, view: View?, dismiss: Boolean):this(3, behavior, dismiss, view)
    constructor( state: CameraState2?, executor: AudioRecordCallback?) : this(4, state, false, executor)

}
