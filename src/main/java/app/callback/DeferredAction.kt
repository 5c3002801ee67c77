/*
 * Runs one deferred job chosen by scenario, casting kind and payload to the types that scenario
 * expects, so a mismatched pair throws ClassCastException only when invoked. Scenario 0 and any
 * value other than 1 or 2 add an observer to the owner's lifecycle that cancels an Interval on the
 * given event. Scenario 1 does the same for an AndroidScope. Scenario 2 shows the rewarded ad held
 * in AdHolder.
 */
package app.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.ads.AdHolder
import app.ads.FullScreenAdCallback
import com.misator.camera.activitys.ImageEnhanceActivity
import com.misator.camera.activitys.ImageEnhanceLambda
import com.misator.camera.activitys.ImageEnhanceTask
import com.drake.interval.Interval
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.cancel
import java.io.Serializable

class DeferredAction(
    private val owner: LifecycleOwner,
    private val kind: Serializable,
    private val payload: Any,
    private val scenario: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.scenario) {
            0 -> {
                val event = this.kind as Lifecycle.Event
                val interval = this.payload as Interval
                this.owner.lifecycle.addObserver(IntervalCancelObserver(event, interval, 0))
            }
            1 -> {
                val interval = this.payload as AndroidScope
                val event = this.kind as Lifecycle.Event
                val lifecycle = (this.owner as ImageEnhanceActivity).lifecycle
                if (lifecycle != null) {
                    // The lambda compares every event with the captured one, so cancel runs on
                    // each match. Nothing here removes the observer.
                    lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) interval.cancel() })
                }
            }
            2 -> {
                AdHolder.rewardedAd?.show(
                    this.owner as ImageEnhanceActivity,
                    ScreenCallbackAdapter(18, this.kind as ImageEnhanceLambda),
                )
                // The full-screen callback is assigned after show is called. When rewardedAd is
                // null, both steps are skipped.
                AdHolder.rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(this.payload as ImageEnhanceTask)
            }
            else -> {
                val event = this.kind as Lifecycle.Event
                val innerObserver = this.owner
                innerObserver.lifecycle.addObserver(
                    IntervalCancelObserver(event, this.payload as Interval, 0),
                )
            }
        }
    }
}
