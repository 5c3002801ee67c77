// Stand-in for com.drake.interval.Interval (served by no registry): a ticker on the main looper.
// It counts from start towards end (down when start > end; end -1 = no end), one step each period,
// calls every subscribe block with the count on each tick, and the finish blocks when the count
// reaches end. cancel() stops it.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long
) {
    private var count = start
    private val subscribeList = ArrayList<Interval.(Long) -> Unit>()
    private val finishList = ArrayList<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            subscribeList.forEach { it(this@Interval, count) }
            if (end != -1L && count == end) {
                finishList.forEach { it(this@Interval, count) }
                return
            }
            count = if (end != -1L && start > end) count - 1 else count + 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    fun start(): Interval {
        cancel()
        count = start
        handler.post(tick)
        return this
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
