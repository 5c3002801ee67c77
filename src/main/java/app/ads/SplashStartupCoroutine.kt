package app.ads

import app.camera.util2.ImageSaver
import com.misator.camera.activitys.SplashActivity

class SplashStartupCoroutine(private val activity: SplashActivity) {
    suspend fun start() {
        AppConfig.startupLazy

        ImageSaver.getRegistry().attach(activity)
    }
}
