package pathframe

import android.graphics.Path
import android.graphics.RectF
import app.collage.frame.PathGenerator

/**
 * A patterned frame: the area inset by padding, with units of unitSize along its sides. Arc and
 * lace add round scallops, fabric and wall cut square notches, stamp cuts round holes.
 */
class FrameParams(val kind: Int, val unitSize: Float, val padding: Float) : PathGenerator {
    constructor(unitSize: Float, padding: Float) : this(FABRIC, unitSize, padding)

    override fun generate(width: Int, height: Int): Path {
        val inner = RectF(padding, padding, width - padding, height - padding)
        val path = Path().apply { addRect(inner, Path.Direction.CW) }
        if (unitSize <= 0f) return path
        val units = Path()
        val half = unitSize / 2
        val round = kind != FABRIC && kind != WALL
        fun unit(cx: Float, cy: Float) {
            if (round) units.addCircle(cx, cy, half, Path.Direction.CW)
            else units.addRect(cx - half, cy - half, cx + half, cy + half, Path.Direction.CW)
        }
        var x = inner.left + unitSize
        while (x < inner.right) { unit(x, inner.top); unit(x, inner.bottom); x += unitSize * 2 }
        var y = inner.top + unitSize
        while (y < inner.bottom) { unit(inner.left, y); unit(inner.right, y); y += unitSize * 2 }
        val op = if (kind == ARC || kind == LACE) Path.Op.UNION else Path.Op.DIFFERENCE
        path.op(units, op)
        return path
    }

    companion object {
        const val FABRIC = 0
        const val ARC = 1
        const val STAMP = 2
        const val LACE = 3
        const val WALL = 4
    }
}
