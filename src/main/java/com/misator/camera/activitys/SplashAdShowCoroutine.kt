/*
 * Shows the app-open ad with a SplashAdCallback of id 1.
 */
package com.misator.camera.activitys

import app.ads.AppConfig

fun splashAdShow(splashActivity: SplashActivity) {
    AppConfig.appOpenAdManager.showAdIfAvailable(SplashAdCallback(splashActivity, 1))
}
