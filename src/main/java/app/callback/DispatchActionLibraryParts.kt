package app.callback

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.k_2
import androidx.navigation.n_2
import com.drake.interval.Interval
import observer.IntervalLifecycleObserver

// Library roles that R8 merged into DispatchAction, moved here as they were: Navigation's navigate hand-off (1, with
// its constructor) and the Interval library's lifecycle observers (0 and the rest). Out of the build: the classes
// they name are library internals.
class DispatchActionLibraryParts(
    private val receiver: Any,
    private val payload: Any,
    private val scenario: Int,
) : () -> Unit {
    /**
     * This form always selects scenario 1.
     */
    constructor(n: n_2, k: k_2, z: Boolean) : this(n, k, 1) {
    }
    override fun invoke() {
        when (this.scenario) {
            0 -> {
                val interval = this.payload as Interval
                (this.receiver as LifecycleOwner).lifecycle.addObserver(IntervalLifecycleObserver(1, interval))
            }
            1 -> {
                val routing = this.payload as k_2
                (this.receiver as n_2).e(routing)
            }
            else -> {
                val interval = this.payload as com.drake.net.time.Interval
                val lifecycleOwner = this.receiver as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(IntervalLifecycleObserver(8, interval))
            }
        }
    }
}
