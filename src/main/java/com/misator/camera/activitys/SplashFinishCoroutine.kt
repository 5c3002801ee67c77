/*
 * Opens the languages screen, then finishes the splash activity.
 */
package com.misator.camera.activitys

import app.di.CameraNavigator

fun splashFinish(splashActivity: SplashActivity) {
    CameraNavigator.openLanguages(splashActivity, true)
    splashActivity.finish()
}
