package util.pool

/**
 * Simple pool for storing objects for re-use.
 *
 */
open class ObjectPool {
    /**
     * The storage for the pool.
     */
    val items: Array<Any?>
    /**
     * Number of stored items. Slots at index size and above are always null.
     */
    var size: Int = 0

    constructor() {
        // Default capacity is 256 objects.
        items = arrayOfNulls<Any>(256)
    }

    /**
     * Constructor that creates a pool of the given size.
     *
     * @param poolSize the maximum size of the pool.
     */
    constructor(poolSize: Int) {
        if (poolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls<Any>(poolSize)
    }

    /**
     * Returns an object from the pool if one is available. Methods using the pool should
     * always have a valid fallback in place in case the pool is depleted.
     *
     * @return A re-usable instance or `null` if there isn't one.
     */
    open fun acquire(): Any? {
        // Last in, first out: the most recently stored object is returned first.
        if (size > 0) {
            val index = size - 1
            val instance = items[index] as Any
            items[index] = null
            --size
            return instance
        }
        // Pool is depleted, return null.
        return null
    }

    /**
     * Puts the given object back in the pool if it can store it.
     *
     * @param instance The object to be returned to the pool.
     */
    open fun recycle(instance: PoolableObject?) {
        // Unlike release, there is no duplicate check. When the pool is full the instance is
        // dropped silently.
        if (instance != null && size < items.size) {
            items[size] = instance
            ++size
        }
    }

    /**
     * Puts the given object back in the pool if it can store it. The object is checked against other
     * objects already in the pool.
     *
     * @param instance The object to be returned to the pool.
     * @return Whether or not the object was inserted into the pool.
     */
    open fun release(instance: Any): Boolean {
        // Make sure the object isn't already in the pool before inserting it.
        var inPool = false
        // Compares by identity, so equal but distinct objects are both accepted. The cost grows
        // linearly with size.
        for (i in 0 until size) {
            if (items[i] === instance) {
                inPool = true
                break
            }
        }
        if (inPool) {
            // Releasing the same object twice throws instead of returning false.
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        // The pool is full, toss the instance and hope garbage collection gets it.
        return false
    }
}
