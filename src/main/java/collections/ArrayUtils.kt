/*
 * Holds shared empty arrays, a factory for an iterator over an IndexedSource, and binary searches
 * over the sorted start of an int or long array.
 */
package collections

object ArrayUtils
{
    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)
    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)
    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    // Returns a kind-0 CompositeIterator that starts at index 0.
    fun iterator(source: IndexedSource): CompositeIterator {
        return CompositeIterator(0, source)
    }

    // Returns the index of value, or the inverted insertion point when it is absent
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        // Only the first size elements are searched, and they must be in ascending order. Example:
        // [2, 5, 9] with value 6 moves low to 2 and high to 1, then returns inv(2) = -3.
        var high = size - 1
        var low = 0
        while (low <= high) {
            // Infix ushr binds more loosely than +, so this is (low + high) ushr 1. The unsigned
            // shift keeps mid non-negative even if the sum overflows.
            val mid = low + high ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                if (midValue <= value) {
                    // With duplicate values, any matching index may be returned, not necessarily
                    // the first.
                    return mid
                }
                high = mid - 1
            }
        }
        return low.inv()
    }

    // Uses the same algorithm as binarySearchInt, but for longs and with the array as the first
    // parameter.
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = low + high ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
            } else {
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
        }
        return low.inv()
    }
}
