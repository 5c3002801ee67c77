/*
 * Supplies random values from the calling thread's ThreadLocalRandom, fetched afresh on every call
 * instead of being held in a field, so each thread draws from its own generator and the bounded
 * overrides delegate straight to it.
 */
package rand.current

import random.tl.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class CurrentThreadRandomSource : RandomSourceBase() {
    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextInt(origin: Int, bound: Int) = ThreadLocalRandom.current().nextInt(origin, bound)
    override fun nextLong(bound: Long) = ThreadLocalRandom.current().nextLong(bound)
    override fun nextLong(origin: Long, bound: Long) =
        ThreadLocalRandom.current().nextLong(origin, bound)

    override fun nextDouble(bound: Double) = ThreadLocalRandom.current().nextDouble(bound)
}
