/*
 * Coroutine body that shows the score dialog when the activity finds it is needed.
 */
package com.misator.camera.activitys

import kotlinx.coroutines.CoroutineScope

class MainInitCoroutine(
    @JvmField val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MainActivity.showScoreDialogIfNeeded(activity)
    }
}
