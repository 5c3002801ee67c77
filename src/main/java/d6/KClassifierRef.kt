/*
 * Holds one comparable version value. Ordering, equality and hashing use only version, and
 * toString returns fixed text.
 */
package d6

class KClassifierRef : Comparable<KClassifierRef> {
    companion object {
        val current: KClassifierRef = KClassifierRef()
    }

    val version = 131072

    override fun compareTo(other: KClassifierRef): Int {
        // Every instance carries the same version, so any two instances compare as 0 and are
        // equal.
        return version - other.version
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherVersion: KClassifierRef? = other as? KClassifierRef
        return if (otherVersion == null) {
            false
        } else version == otherVersion.version
    }

    override fun hashCode(): Int {
        return version
    }

    override fun toString(): String {
        return "2.0.0"
    }
}
