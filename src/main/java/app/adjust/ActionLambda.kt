package app.adjust

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.database.DatabaseConfig
import app.database.DatabaseOpenHelper
import app.database.DatabaseRef
import app.ui.text.MultiComparator
import app.camera.util2.BitmapUtils
import app.camera.util2.StringDecoder
import app.version.Version
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.ImageEnhanceLambda
import com.misator.camera.activitys.MainStartupTask
import com.misator.camera.widgets.CanvasView
import com.misator.camera.widgets.ComparisonImageView
import com.misator.camera.widgets.ComparisonImageView2
import com.github.ihsg.patternlocker.PatternIndicatorView
import com.google.android.gms.internal.ads.J_2
import java.io.File
import java.math.BigInteger

class ActionLambda(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        val d = target
        return when (kind) {
            0 -> {
                val s = (d as FilterFragment).requireActivity().filesDir.absolutePath +
                    File.separator + StringDecoder.h(byteArrayOf(), byteArrayOf())
                File(s).listFiles().sortedWith(MultiComparator(13)).map {
                    StringDecoder.h(byteArrayOf(), byteArrayOf()) + it.name
                }
            }
            1 -> {
                val fragment = d as PreviewFrame
                val activity = fragment.activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                }
                fragment.requireActivity().finish()
                Unit
            }
            2 -> {
                val h = d as DatabaseConfig
                val d1 = h.name
                val e: J_2 = h.callback
                val d2 = h.name
                val c: Context = h.context
                (if (d1 != null && h.useNoBackupDirectory) {
                    DatabaseOpenHelper(c,
                        File(c.noBackupFilesDir, d2).absolutePath,
                        DatabaseRef(),
                        e
                    )
                } else {
                    DatabaseOpenHelper(c, d2, DatabaseRef(), e)
                }).also { it.setWriteAheadLoggingEnabled(h.writeAheadLoggingEnabled) }
            }
            3 -> {
                (d as MainStartupTask).invoke()
                Unit
            }
            4 -> {
                (d as ImageEnhanceLambda).invoke()
                Unit
            }
            5 -> CanvasView.scaleOf(d as CanvasView) * 1.0f + 0.5f
            6 -> {
                val view = d as ComparisonImageView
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
                        color = view.invalidValue
                        strokeWidth = view.strokeWidth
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
                        color = view.lineColor
                        strokeWidth = view.strokeWidth
                    }
                }
            }
            8 -> {
                val view = d as PatternIndicatorView
                BitmapUtils.fromSize(
                    view.width - view.paddingLeft - view.paddingRight,
                    view.height - view.paddingTop - view.paddingBottom
                )
            }
            else -> {
                // Packs the three parts into one number, most significant first
                val version = d as Version
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
        }
    }
}
