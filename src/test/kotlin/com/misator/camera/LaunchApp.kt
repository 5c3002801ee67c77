package com.misator.camera

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start in its host (README): launches the manifest's launcher activity as Android would,
 * follows the activities it starts until one settles, prints that activity's name and saves a PNG of
 * its screen to target/screen.png. Run with `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun start() {
        val settled = launch()
        println("Settled on: " + settled.javaClass.name)
        val root = settled.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + png.absolutePath)
    }

    companion object {
        /** Starts the launcher and follows each started activity; returns the one that starts no other. */
        @Suppress("UNCHECKED_CAST")
        fun launch(maxSeconds: Int = 30): Activity {
            val app = ApplicationProvider.getApplicationContext<Application>()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var controller: ActivityController<out Activity>
            var quiet = 0
            controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            for (second in 0 until maxSeconds) {
                Thread.sleep(300) // the splash waits for its ad on a background dispatcher, in real time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val next = shadowOf(app).nextStartedActivity
                if (next == null) {
                    if (++quiet >= 10 && !controller.get().isFinishing) break // 3 s of wall clock with nothing started
                    continue
                }
                quiet = 0
                intent = next
                controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            }
            return controller.get()
        }
    }
}
