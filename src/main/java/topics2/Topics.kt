/*
 * Holds a list of topic items whose equality ignores order. Two lists are equal when they have the
 * same size and the same distinct items, so [a, a, b] equals [a, b, b].
 */
package topics2

import java.util.Objects

class Topics(val topics: List<TopicItem>)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false
        if (topics.size != other.topics.size)
            return false
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {
        // Hashing the same set that equals compares keeps hashCode consistent with equals.
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
