package collage.shape.filter

import kotlin.jvm.internal.Lambda

/**
 * Function of one Int that tests whether it equals the captured value.
 */
class IntEqualityLambda(
    val captured: Int,
    val comparisonType: Int
) : Lambda<Boolean>(1), ((Int) -> Boolean) {
    override fun invoke(p1: Int): Boolean {
        return when (comparisonType) {
            0 -> captured == p1
            else -> captured == p1
        }
    }
}
