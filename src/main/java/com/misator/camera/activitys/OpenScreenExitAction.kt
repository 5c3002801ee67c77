package com.misator.camera.activitys

import android.content.Intent

/**
 * Exit step for the open screen: starts the home screen when openHome is set, then finishes the
 * activity in every case.
 */
class OpenScreenExitAction(private val openHome: Boolean, private val activity: OpenScreenActivity) : () -> Unit {
    override fun invoke() {
        if (openHome) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
        }
        activity.finish()
    }
}
