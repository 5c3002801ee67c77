/*
 * Wraps an array of enum constants as a read-only, serializable list, answering membership and
 * index queries in constant time from each constant's ordinal rather than by scanning. Results are
 * correct only when entries[i] has ordinal i. When serialized, the list is written as a proxy
 * holding the array.
 */
package app.enums

import java.io.Serializable

import kotlin.enums.EnumEntriesSerializationProxy

internal class EnumEntriesList<E : Enum<E>>(
    val entries: Array<out E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        // The explicit check gives an error message that reports both the index and the size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        // Check bounds first
        val ordinal = element.ordinal
        // Matches only if the slot at that ordinal holds this very instance. A constant of another
        // enum whose ordinal is in range fails the identity check, and an ordinal out of range
        // yields null from getOrNull.
        return (entries.getOrNull(ordinal) === element)
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int {
        // Enum constants are unique, so the first and last index are always the same.
        return indexOf(element)
    }

    /** Replaces this list with a serialization proxy holding the entries. */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
