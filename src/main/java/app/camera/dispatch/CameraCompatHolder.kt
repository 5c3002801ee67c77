/*
 * Wraps one untyped value and lets the same object act in several unrelated callback and factory
 * roles. Each role casts value to the type it needs: a UrlProvider for create, a String for
 * getSql, a CoordinatorLayout for window insets, a NativeAdMapper for media events, a
 * PendingRequestQueue for failures and a collection of tasks for then. The constructor or value
 * chosen decides which of these methods can run without a ClassCastException, so each holder must
 * be paired with the role that matches its value. The companion builds a holder around dynamic
 * range profiles read from camera characteristics.
 */
package app.camera.dispatch

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.view.View

import androidx.camera.camera2.internal.compat.i_2
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.camera.util2.Logs
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.reflect.L_2

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.CancellationException

import camera2.CameraStates
import camera2.PendingRequestQueue
import client.Client
import helpers.CompatHelpers
import config.UrlProvider
import database.SqlQuery
import database.SqlStatement
import dynamicrange.Api33DynamicRanges
import dynamicrange.BaseDynamicRanges
import factory.ObjectFactory
import futures.ResultCallback
import layout.ChildLayoutParams
import mediation.NativeAdMapper
import provider.InstanceProvider
import quirk.QuirkRegistry
import settings.Settings
import timing.IntervalLimiter

class CameraCompatHolder(
    @JvmField
    var value: Any?
) : SqlQuery,
    ObjectFactory,
    Continuation<Any?, Any>,
    OnApplyWindowInsetsListener,
    ResultCallback<Any?>,
    MediaViewListener,
    InstanceProvider {
    constructor() : this(null)

    constructor(query: String) : this(query as Any?)

    /**
     * Kind 13 yields an empty ArrayDeque and 15 an IntervalLimiter built with 500L. Any other
     * number looks up SmallDisplaySizeQuirk in the registry, so value is null when that quirk is
     * absent.
     */
    constructor(kind: Int) : this(
        when (kind) {
            13 -> ArrayDeque<Any?>()
            15 -> IntervalLimiter(500L)
            else -> QuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
        }
    )

    /**
     * Both fields of the UrlProvider are cast on the spot, so a provider whose settings or
     * resolver has another type fails here rather than inside Client.
     */
    override fun create(): Any? {
        val args = value as UrlProvider
        return Client(args.settings as Settings, args.resolver as L_2)
    }

    override fun getSql(): String = value as String

    /**
     * Nothing is bound, so the SQL returned by getSql runs without any bound arguments.
     */
    override fun bindTo(statement: SqlStatement) = Unit

    override fun onApplyWindowInsets(view: View, x: WindowInsetsCompat): WindowInsetsCompat {
        val inset = value as CoordinatorLayout
        var insets = x
        // All work is skipped when the insets equal the ones stored in x by the previous call,
        // which avoids repeated dispatch and relayout for unchanged insets; in that case x is
        // returned as it came in.
        if (inset.x != x) {
            inset.x = x
            // For example, a top system inset of 24 sets y to true and keeps drawing on, while a
            // top of 0 with no background lets the layout skip drawing.
            inset.y = x.systemWindowInsetTop > 0
            inset.setWillNotDraw(!inset.y && inset.getBackground() == null)
            // Consumed insets are not offered to children, but the new insets are still stored and
            // a layout is still requested.
            if (!x.isConsumed) {
                val childCount = inset.childCount
                var index = 0
                while (true) {
                    if (index >= childCount) {
                        break
                    }
                    val childAt = inset.getChildAt(index)
                    val behavior = (childAt.layoutParams as ChildLayoutParams).behavior
                    // Children are visited in index order, and only those that fit system windows
                    // and have a behavior see the insets. Each behavior receives the insets
                    // returned by the one before it, and once a behavior consumes them the loop
                    // stops, so later children get nothing.
                    if (ViewCompat.getFitsSystemWindows(childAt) && behavior != null) {
                        insets = behavior.onApplyWindowInsets(inset, childAt, insets)
                        if (insets.isConsumed) {
                            break
                        }
                    }
                    ++index
                }
            }
            inset.requestLayout()
        }
        return insets
    }

    /**
     * Forwards video completion to the mapper's ad callback; when no callback is set the event is
     * dropped.
     */
    override fun onComplete(mediaView: MediaView?) {
        val ad = value as NativeAdMapper
        val callback: MediationNativeAdCallback? = ad.adCallback
        callback?.onVideoComplete()
    }

    override fun onEnterFullscreen(mediaView: MediaView?) = Unit

    override fun onExitFullscreen(mediaView: MediaView?) = Unit

    override fun onFailure(throwable: Throwable) {
        val session = value as PendingRequestQueue
        // The state read and the close both run under the queue's lock, so they cannot interleave
        // with other code holding that lock.
        synchronized(session.lock) {
            session.opener.stop()
            val stateIndex = CameraStates.ordinal(session.state)
            // The opener is stopped on every failure, but the session is finished only when its
            // state ordinal is 3, 5 or 6 and the failure is not a cancellation, so a cancelled
            // future leaves the session as it is.
            if (stateIndex == 3 || stateIndex == 5 || stateIndex == 6) {
                if (throwable !is CancellationException) {
                    val state = session.state
                    Logs.debug("CaptureSession")
                    session.finishClose()
                }
            }
        }
    }

    override fun onFullscreenBackground(mediaView: MediaView?) = Unit

    override fun onFullscreenForeground(mediaView: MediaView?) = Unit

    override fun onPause(mediaView: MediaView?) = Unit

    override fun onPlay(mediaView: MediaView?) = Unit

    override fun onSuccess(o: Any?) {
        val success = o as Void?
    }

    override fun onVolumeChange(mediaView: MediaView?, volume: Float) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any {
        return ArrayList<Any?>().apply {
            for (element in value as Collection<Task<Any?>>) {
                add(element.result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: i_2): CameraCompatHolder {
            if (Build.VERSION.SDK_INT >= 33) {
                val profiles = characteristics.a(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                ) as DynamicRangeProfiles?
                if (profiles != null) {
                    CompatHelpers.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        true
                    )
                    return CameraCompatHolder(Api33DynamicRanges(profiles))
                }
            }
            return BaseDynamicRanges.INSTANCE
        }
    }
}
