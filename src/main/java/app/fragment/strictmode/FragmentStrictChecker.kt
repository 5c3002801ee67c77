/*
 * Applies fragment strict-mode policy to fragment-reuse violations. reportFragmentReuse creates
 * the violation and passes it to logViolation, then gets a ViolationPolicy from findPolicy. It
 * calls handleViolation only when that policy has DETECT_FRAGMENT_REUSE and shouldReport finds no
 * exemption for the fragment's class. handleViolation then runs the death penalty on the host's
 * handler thread.
 */
package app.fragment.strictmode

import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.dispatch2.DispatchRunnable

object FragmentStrictChecker
{
    // EMPTY has no flags, so under it reportFragmentReuse's flag check fails and nothing is
    // handled.
    val DEFAULT_POLICY = ViolationPolicy.EMPTY

    @Suppress("SameParameterValue")
    fun findPolicy(f: Fragment): ViolationPolicy
    {
        var currentFragment: Fragment? = f
        // Climbs from the given fragment through each parentFragment until none is left.
        // parentFragmentManager is read only for added fragments, since it throws for a fragment
        // with no manager.
        while (currentFragment != null)
        {
            if (currentFragment.isAdded)
            {
                val parentFragmentManager = currentFragment.parentFragmentManager
            }
            currentFragment = currentFragment.parentFragment
        }
        return DEFAULT_POLICY
    }

    fun handleViolation(policy: ViolationPolicy, violation: Violation)
    {
        val fragment = violation.fragment
        val fragmentClassName = fragment.javaClass.name
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_LOG))
        {
        }
        if (policy.flags.contains(FragmentStrictMode.Flag.PENALTY_DEATH))
        {
            val runnable = DispatchRunnable(fragmentClassName, violation)
            if (fragment.isAdded)
            {
                val host = fragment.parentFragmentManager.host.handler
                // Runs the penalty at once when already on the host's looper, otherwise posts it
                // to run on that thread.
                if (host.looper == Looper.myLooper())
                {
                    runnable.run()
                }
                else
                {
                    host.post(runnable)
                }
            }
            else
            {
                // A fragment that is not added can't reach a host handler, so the penalty runs on
                // the calling thread.
                runnable.run()
            }
        }
    }

    fun logViolation(violation: Violation)
    {
        if (Log.isLoggable("FragmentManager", Log.DEBUG))
        {
            val tag = violation.fragment.javaClass.name
        }
    }

    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String)
    {
        val violation: FragmentReuseViolation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val policy = findPolicy(fragment)
        val canReport = if (!policy.flags.contains(FragmentStrictMode.Flag.DETECT_FRAGMENT_REUSE)) false
                        else shouldReport(policy, fragment.javaClass, FragmentReuseViolation::class.java)
        if (canReport)
        {
            handleViolation(policy, violation = violation)
        }
    }

    fun shouldReport(policy: ViolationPolicy, startingClass: Class<*>,clazz: Class<*>): Boolean
    {
        // Exemptions are keyed by the fragment's class name; with no entry, every violation is
        // reported.
        val allowedViolations = policy.allowedViolationsMap[startingClass.name] ?: return true
        // Checks one level up: an exemption for the violation's direct superclass suppresses it,
        // unless that superclass is Violation itself.
        if (clazz.superclass != Violation::class.java && allowedViolations.contains(clazz.superclass))
        {
            return false
        }
        return !allowedViolations.contains(clazz)
    }
}
