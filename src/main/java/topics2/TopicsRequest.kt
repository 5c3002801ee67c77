/*
 * Holds a single flag, and equality and hashing depend on it alone. Worked hash: true gives 1231 +
 * 1169068184 = 1169069415, and false gives 1169069421.
 */
package topics2

class TopicsRequest(val shouldRecordObservation: Boolean)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        return shouldRecordObservation.hashCode() + 1169068184
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=$shouldRecordObservation"
    }
}
