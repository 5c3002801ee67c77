/*
 * Drives an Interval with a coroutine ticker. Each tick calls every subscriber with the current
 * count, ends the interval once the count reaches a set end, and then steps the count.
 */
package app.timer

import com.drake.net.time.Interval
import com.drake.net.time.IntervalStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker

class IntervalTickerTask
/**
 * Timer job.
 *
 * @param initialDelay 首个周期任务开始时间
 */
    (private val interval: Interval, private val initialDelay: Long) {
    suspend fun run() {
        val periodMills = interval.unit.toMillis(interval.period)
        // FIXED_DELAY measures each period from when the previous tick was taken, so slow
        // subscribers push later ticks back; initialDelay is given in milliseconds.
        interval.ticker = ticker(periodMills, initialDelay, mode                = TickerMode.FIXED_DELAY)
        val iterator = interval.ticker.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            interval.subscribeList.forEach { it(interval, interval.count) }

            // end != -1 有用户显式设置
            if (interval.end != -1L && interval.count == interval.end) {
                // 用户设置 interval 最后一次执行 onFinish
                interval.scope?.cancel()
                // Finish listeners run after the subscribers have already seen this same final
                // count.
                interval.state = IntervalStatus.STATE_IDLE
                interval.finishList.forEach { it(interval, interval.count) }
            }

            // The count goes down when start exceeds a set end: start 5 and end 0 give 5, 4, 3, 2,
            // 1, 0 with the finish at 0. Otherwise the count goes up by one per tick.
            interval.count = if (interval.end != -1L && interval.start > interval.end) {
                    interval.count - 1
                } else interval.count + 1
            interval.countTime = System.currentTimeMillis()
        }
    }
}
