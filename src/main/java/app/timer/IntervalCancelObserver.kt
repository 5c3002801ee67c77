/*
 * Cancels an interval when its lifecycle owner emits the one chosen event; every other event is
 * ignored, and the cancel runs again each time that event recurs.
 */
package app.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.time.Interval

class IntervalCancelObserver(private val event: Lifecycle.Event, private val interval: Interval) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (this.event == event) {
            interval.cancel()
        }
    }
}
