/*
 * Drives an Interval from a ticker channel. Each tick calls every subscriber with the current
 * count, runs the finish callbacks if count has reached end, then steps count and records the tick
 * time. The loop lasts until the ticker channel closes or the coroutine is cancelled.
 */
package app.callback

import android.os.SystemClock
import com.drake.interval.Interval
import com.drake.interval.IntervalStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.TickerMode
import w.AppLogger

internal suspend fun CoroutineScope.runIntervalTicker(interval: Interval, initialDelay: Long) {
    // 创建一个定时器
    interval.ticker =
        AppLogger.createTicker(interval.unit.toMillis(interval.period), initialDelay, TickerMode.FIXED_DELAY)
    // 开始执行定时器
    for (it in interval.ticker) {
        // 执行订阅
        interval.subscribeList.forEach { subscribe ->
            subscribe(interval, interval.count)
        }
        // 是否达到了结束值
        if (interval.end != -1L && interval.count == interval.end) {
            // The statements after cancel still execute in this iteration, so count is stepped
            // once more past end.
            interval.scope?.cancel()
            interval.state = IntervalStatus.STATE_IDLE
            interval.finishList.forEach { finish ->
                finish(interval, interval.count)
            }
        }
        // 有设定结束值的情况, 如果开始值大于结束值, 那么改为自减
        interval.count = if (interval.end != -1L && interval.start > interval.end) interval.count - 1 else interval.count + 1
        interval.countTime = SystemClock.elapsedRealtime()
    }
}
