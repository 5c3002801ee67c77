/*
 * Keeps a process-wide record of live activities by acting as lifecycle callbacks. Each created
 * activity is pushed onto a shared stack in the companion, and each destroyed one is removed from
 * it. The stack is created on the first creation callback, so it stays null until then.
 */
package app.camera.holder

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.camera.util2.StringDecoder
import app.ads.KeyValueStore.Companion.getConfig
import java.util.Stack

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /*生命周期*/
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activities == null) {
            activities = Stack()
        }
        // New activities go on top, so the newest is last; destroyed ones are removed from any
        // position, not only popped from the top.
        activities!!.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activities != null) {
            if (activities!!.contains(activity)) {
                activities?.remove(activity)
            }
        }
        // Runs on every destroy, whether or not the activity was tracked, storing false under the
        // key returned by StringDecoder.
        getConfig().put(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        /** The activities that are alive, oldest first. */
        @JvmField
        var activities: Stack<Activity>? = null
    }
}
