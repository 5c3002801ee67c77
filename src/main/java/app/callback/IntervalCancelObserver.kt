/*
 * A lifecycle observer that cancels the given Interval every time the owner emits the chosen
 * event. Both variant branches do the same thing, so variant never changes the outcome.
 */
package app.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.interval.Interval

class IntervalCancelObserver(
    private val event: Lifecycle.Event,
    private val interval: Interval,
    private val variant: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
        when (variant) {
            0 -> if (event == e) interval.cancel()
            else -> if (event == e) interval.cancel()
        }
    }
}
