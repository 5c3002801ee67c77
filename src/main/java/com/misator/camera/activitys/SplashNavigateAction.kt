package com.misator.camera.activitys

import app.camera.util2.ImageSaver

fun splashNavigateAction(activity: SplashActivity) {
        ImageSaver.getInstance().execute(SplashAdCallback(activity, 0))
    }
