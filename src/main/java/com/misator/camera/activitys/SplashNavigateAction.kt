/*
 * Asks the registry to show an ad, passing the kind-0 callback that opens HomeActivity.
 */
package com.misator.camera.activitys

import app.camera.util2.ImageSaver

fun splashNavigateAction(activity: SplashActivity) {
        ImageSaver.getRegistry().showAdIfAvailable(SplashAdCallback(activity, 0))
    }
