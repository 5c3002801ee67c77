/*
 * Static clamping and range-building helpers, exposed to Java through the companion's @JvmStatic
 * methods. The two clamp methods apply one rule set to Float and Int and reject an inverted
 * interval before comparing. The range methods build new ranges and progressions from bounds or
 * from an existing IntRange.
 */
package app.ranges

import kotlin.ranges.IntProgression
import kotlin.ranges.IntRange

open class RangeUtils {

    companion object {
        @JvmStatic
        fun clampFloat(value: Float, minimum: Float, maximum: Float): Float {
            // An inverted interval throws even when value lies between the bounds, while equal
            // bounds simply return that bound.
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            } else if (value < minimum) {
                return minimum
            } else {
                // A NaN value fails both comparisons and comes back unchanged.
                return if (value > maximum) maximum else value
            }
        }

        @JvmStatic
        fun clampInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            } else if (value < minimum) {
                return minimum
            } else {
                return if (value > maximum) maximum else value
            }
        }

        @JvmStatic
        fun untilRange(start: Int, endExclusive: Int): IntRange {
            // Only Int.MIN_VALUE passes this test, and no Int lies below it, so the range is
            // empty; otherwise untilRange(5, 8) yields 5..7.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            } else {
                return start until endExclusive
            }
        }

        @JvmStatic
        fun withStep(range: IntRange, step: Int): IntProgression {
            var s: Int

            if (step > 0) {
                // Keep the direction of the source range
                if (range.step <= 0) {
                    s = -step
                } else {
                    s = step
                }

                // The progression's last snaps to the final reachable element, so withStep(1..9,
                // 3) gives 1, 4, 7.
                return IntProgression.fromClosedRange(range.first, range.last, s)
            } else {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
        }
    }
}
