/*
 * When a registered callback dies, this removes the service's d entry keyed by that callback's Int
 * cookie.
 */
package db.invalidation

import android.os.RemoteCallbackList

import androidx.room.MultiInstanceInvalidationService

import db.invalidation.g_2

class CallbackList(
    val service: MultiInstanceInvalidationService
) : RemoteCallbackList<g_2>() {

    override fun onCallbackDied(callback: g_2, cookie: Any) {
        service.d.remove(cookie as Int)
    }

}
