/*
 * Builds explicit intents for the bitmap editor and result screens and starts them, filling each
 * extras Bundle by invoking a writer object on it. It also builds a single-line Path and exposes
 * the shared KeyValueStore. Every helper is in the companion object, so callers need no
 * ActivityLauncher instance.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import app.ads.KeyValueStore
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.BooleanBundleWriter
import com.misator.camera.activitys.PreviewActionLambda
import com.misator.camera.activitys.ResultActivity
import com.misator.camera.models.ImageInfo

class ActivityLauncher(@JvmField val kind: Int) {

    companion object {
        @JvmField
        var instance: ActivityLauncher? = null

        @JvmStatic
        val config: KeyValueStore
            get() = KeyValueStore.instanceHolder.value

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path holds one segment from (x1, y1) to (x2, y2); moveTo comes first so the line
            // starts at (x1, y1) rather than at the empty path's origin (0, 0).
            return Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
        }

        @JvmStatic
        fun openBitmapEditor(context: Context, image: ImageInfo, isEnhancement: Boolean) {
            val intent = Intent(context, BitmapEditActivity::class.java).apply {
                putExtras(Bundle().also { PreviewActionLambda(image, isEnhancement).invoke(it) })
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openResultScreen(context: Context, isEnhanced: Boolean) {
            val intent = Intent(context, ResultActivity::class.java).apply {
                putExtras(Bundle().also { BooleanBundleWriter(isEnhanced, 1).invoke(it) })
            }
            context.startActivity(intent)
        }

    }
}
