/*
 * Gives each thread its own java.util.Random, created by initialValue on that thread's first read
 * of random.
 */
package random.tl

import java.util.Random

internal class ThreadLocalRandomSource : RandomSourceBase() {
    private val randomHolder = RandomThreadLocal()
    override val random: Random get() = randomHolder.get()
    internal class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
