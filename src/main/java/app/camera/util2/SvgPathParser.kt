package app.camera.util2

import android.graphics.Path
import androidx.core.graphics.PathParser

/** SVG path data ("M0 0L10 0z") to a Path; androidx.core's PathParser does the parsing. */
object SvgPathParser {
    fun createPathFromPathData(pathData: String): Path = PathParser.createPathFromPathData(pathData)

    fun parse(pathData: String): Path = createPathFromPathData(pathData)

    fun createPath(pathData: String): Path = createPathFromPathData(pathData)
}
