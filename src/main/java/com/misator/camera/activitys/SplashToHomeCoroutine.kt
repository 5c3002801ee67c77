/*
 * Coroutine that opens HomeActivity and finishes the splash screen, so Back does not return to it.
 */
package com.misator.camera.activitys

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class SplashToHomeCoroutine(
    @JvmField val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
