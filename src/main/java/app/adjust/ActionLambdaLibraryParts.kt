package app.adjust

import android.content.Context
import app.camera.util2.BitmapUtils
import app.database.DatabaseConfig
import app.database.DatabaseOpenHelper
import app.database.DatabaseRef
import app.version.Version
import com.github.ihsg.patternlocker.PatternIndicatorView
import com.google.android.gms.internal.ads.J_2
import java.math.BigInteger
import java.io.File

// Library roles that R8 merged into ActionLambda, moved here as they were: Room's open-helper factory (2), the
// pattern indicator's bitmap (8), a version packed into one number (the rest). Out of the build: the classes
// they name are library internals.
class ActionLambdaLibraryParts(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        val d = target
        return when (kind) {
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
