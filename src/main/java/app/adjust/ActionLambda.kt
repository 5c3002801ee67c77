/*
 * Bundles several small deferred actions into one Function0, choosing the action by an integer
 * kind and casting the held target to the type that kind expects. The kinds list saved filter
 * files, leave a guide page for the home screen, forward to two other tasks, compute a pixel
 * rounding value, and build vertical gradient paints for two comparison views. A kind with no
 * match returns null, and a target of the wrong type makes the cast throw.
 */
package app.adjust

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.ui.text.MultiComparator
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.ImageEnhanceLambda
import com.misator.camera.activitys.MainStartupTask
import com.misator.camera.widgets.CanvasView
import com.misator.camera.widgets.ComparisonImageView
import com.misator.camera.widgets.ComparisonImageView2
import java.io.File

class ActionLambda(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        val d = target
        return when (kind) {
            0 -> {
                val s = (d as FilterFragment).requireActivity().filesDir.absolutePath +
                    File.separator + StringDecoder.h(byteArrayOf(), byteArrayOf())
                // Files are ordered by MultiComparator(13), and every name gets the same prefix,
                // so the list keeps that sorted order.
                File(s).listFiles().sortedWith(MultiComparator(13)).map {
                    StringDecoder.h(byteArrayOf(), byteArrayOf()) + it.name
                }
            }
            1 -> {
                val fragment = d as GuidePagerThreeFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                }
                // finish runs even when activity was null, and requireActivity then throws if the
                // fragment is detached.
                fragment.requireActivity().finish()
                Unit
            }
            3 -> {
                (d as MainStartupTask).invoke()
                Unit
            }
            4 -> {
                (d as ImageEnhanceLambda).invoke()
                Unit
            }
            // For density 3.0 this gives 3.5, which becomes 3 if a caller truncates it to Int.
            // This is the usual round-half-up step when converting one dp to pixels.
            5 -> (d as CanvasView).resources.displayMetrics.density * 1.0f + 0.5f
            6 -> {
                val view = d as ComparisonImageView
                // The gradient runs top to bottom over the view height. Paint(1) turns on
                // anti-aliasing, and once a shader is set only the alpha of color still applies.
                LinearGradient(
                    0f,
                    0.0.toFloat(),
                    0f,
                    view.height.toFloat(),
                    view.colors,
                    view.positions,
                    Shader.TileMode.CLAMP
                ).let { gradient ->
                    Paint(1).apply {
                        shader = gradient
                        color = view.mInvalidValue
                        strokeWidth = view.mStrokeWidth
                    }
                }
            }
            7 -> {
                val view = d as ComparisonImageView2
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    view.height.toFloat(),
                    view.colors,
                    view.positions,
                    Shader.TileMode.CLAMP
                ).let { gradient ->
                    Paint(1).apply {
                        shader = gradient
                        color = view.unsetValue
                        strokeWidth = view.lineWidth
                    }
                }
            }
            else -> null
        }
    }
}
