package com.misator.camera.activitys

import app.camera.util2.AdRegistry

fun splashAdShow(splashActivity: SplashActivity) {
    AdRegistry.getRegistry().showAd(SplashLambda(splashActivity, 1))
}
