/*
 * Pairs a set of strict-mode flags with the violation classes exempt from reporting, keyed by
 * fragment class name. The given entries are copied into an insertion-ordered map at construction,
 * and EMPTY has neither flags nor exemptions.
 */
package app.fragment.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation
import kotlin.collections.H_2
import kotlin.collections.N_2

class ViolationPolicy(val flags: Set<Flag>, allowedViolations: H_2<String, Set<Class<out Violation>>>)
{
    val allowedViolationsMap: MutableMap<String, Set<Class<out Violation>>> = LinkedHashMap()

    init
    {
        allowedViolationsMap.putAll(allowedViolations)
    }

    companion object
    {
        @JvmField val EMPTY = ViolationPolicy(setOf(), N_2.c())
    }
}
