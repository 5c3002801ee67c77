/*
 * Holds the geometry of one collage cell: a shape matrix, a matrix for the picture inside it, the
 * transformed outline path, that path's bounds, a filled mask bitmap and a clip region. bindView
 * sets the view and cell index, then restores saved matrices through initShape or builds fresh
 * ones through layoutShape. In free-style work the outline is the picture's own rectangle, and
 * shape and picture move together. Otherwise the outline comes from the template path, and
 * gestures move only the picture inside it. Path changes end in redrawShape, which rebuilds
 * bounds, mask and clip region from shapePath, so shapePath must be set before any of them runs.
 */
package app.collage.drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import com.tool.editor.model.CollageShapesConfig
import com.tool.editor.model.CollageTemplate
import com.tool.editor.model.ShapePoint
import com.tool.editor.wiget.CollageView
import kotlin.math.max
import kotlin.math.min

class ShapeTransformer {
    lateinit var collageView: CollageView
    /**
     * Index used for every lookup into the saved states, the template path and the border config.
     */
    var shapeIndex = 0
    var shapeMatrix = Matrix() // Transform applied to the shape itself
    lateinit var bitmapMatrix: Matrix // Transform of the picture inside the shape
    lateinit var bounds: RectF //Actual shape bounding box
    // Clip region of the shape outline
    var clipRegion: Region? = null

    /** Actual vector outline path (transformed) */
    lateinit var shapePath: Path
    // Mask bitmap of the shape, rebuilt in redrawShape
    var cacheBitmap: Bitmap? = null

    /**
     * Same decision as bindView without rebinding: if either saved matrix for this index is
     * missing, the cell is laid out from scratch, so a half-saved state is discarded.
     */
    fun reloadMatrices() {
        val scaleMatrix = collageView.work.states.getShapeMatrix(shapeIndex)
        val replaceBitmapMatrix = collageView.work.states.getBitmapMatrix(shapeIndex)
        if (scaleMatrix == null || replaceBitmapMatrix == null) {
            layoutShape()
        } else {
            initShape(scaleMatrix, replaceBitmapMatrix)
        }
    }

    /**
     * Maps the picture's local centre through bitmapMatrix into view coordinates; rotate and scale
     * pivot on it. With no bitmap the local centre is (0, 0).
     */
    fun getBitmapCenter(): FloatArray {
        val center = floatArrayOf(getBitmapWidth() / 2f, getBitmapHeight() / 2f)
        bitmapMatrix.mapPoints(center)
        return center
    }

    /**
     * The length of the first matrix column stays equal to the uniform scale under rotation: scale
     * 2 rotated 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, so the result is 2. A zero length falls
     * back to 1.
     */
    fun getBitmapScale(): Float {
        val values = FloatArray(9)
        bitmapMatrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val skewY = values[Matrix.MSKEW_Y]
        val scale = Math.sqrt((scaleX * scaleX + skewY * skewY).toDouble()).toFloat()
        return if (scale <= 0) 1.0f else scale
    }

    /**
     * Any throwable from the lookup becomes null.
     */
    fun getShapeBitmap2(): Bitmap? {
        try {
            return collageView.work.states.getShapeBitmap(shapeIndex)
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Returns 0 when there is no bitmap or the lookup throws, so callers get an empty picture size
     * instead of an exception.
     */
    fun getBitmapHeight(): Int {
        try {
            return collageView.work.states.getShapeBitmap(shapeIndex)?.height ?: 0
        } catch (e: Throwable) {
            return 0
        }
    }

    fun getBitmapWidth(): Int {
        try {
            return collageView.work.states.getShapeBitmap(shapeIndex)?.width ?: 0
        } catch (e: Throwable) {
            return 0
        }
    }

    /**
     * Rescales a template coordinate from the template's reference size to the view's collage
     * size, then applies the current shape transform. If the view is twice the reference width, x
     * = 100 becomes 200 before the matrix.
     */
    fun mapShapePoint(shapePoint: ShapePoint): FloatArray {
        val dst = floatArrayOf(
            ((shapePoint.x * collageView.collageWidth) / CollageTemplate.COLLAGE_WIDTH),
            ((shapePoint.y * collageView.collageHeight) / CollageTemplate.COLLAGE_HEIGHT)
        )
        shapeMatrix.mapPoints(dst)
        return dst
    }

    /**
     * Applies the same rescaling as mapShapePoint with no shape transform. The parameter shadows
     * the shapeIndex property, so any cell can be queried.
     */
    fun mapActualPoint(shapeIndex: Int): FloatArray {
        val fallbackPoint = shapesConfig.getActualPoint(shapeIndex)
        return floatArrayOf(
            ((fallbackPoint.x * collageView.collageWidth) / CollageTemplate.COLLAGE_WIDTH),
            ((fallbackPoint.y * collageView.collageHeight) / CollageTemplate.COLLAGE_HEIGHT)
        )
    }

    val shapesConfig: CollageShapesConfig
        get() = collageView.shapesConfig

    /**
     * Both branches call reloadMatrices, so the mode does not change the result.
     */
    fun reloadState() {
        if (collageView.work.isFreeStyle()) {
            reloadMatrices()
        } else {
            reloadMatrices()
        }
    }

    fun layoutShape() {
        bounds = RectF()

        if (collageView.work.isFreeStyle()) {
            val fallbackPath = shapesConfig.getActualShapePath(
                shapeIndex, collageView.collageWidth, collageView.collageHeight
            )
            // Template bounds become the target area that the picture rectangle must fit in.
            val fallbackBounds = RectF().also { computeBounds(fallbackPath, it) }
            shapeMatrix = Matrix()

            var bitmapPath = Path()
            val bitmapSize = RectF()
            bitmapPath.addRect(
                RectF(0f, 0f, getBitmapWidth().toFloat(), getBitmapHeight().toFloat()),
                Path.Direction.CW
            )

            // bitmapSize is still empty here, so the rotation pivots on the origin
            val random = Math.random()
            // Angle is ±5 plus (random - 0.5) * 20, so it always lies 5 to 15 degrees either side of
            // zero; random = 0.75 gives 10 degrees, random = 0.25 gives -10.
            shapeMatrix.postRotate(
                ((if (random >= 0.5) 5 else -5) + (random - 0.5) * 20).toFloat(),
                bitmapSize.centerX(),
                bitmapSize.centerY()
            )
            // The picture rectangle now holds only the rotation, so the next bounds are those of
            // the tilted picture.
            bitmapPath.transform(shapeMatrix)
            computeBounds(bitmapPath, bitmapSize)

            // The fit scale only ever shrinks. A target of 400x300 and a tilted box of 800x400
            // give min(0.5, 0.75) = 0.5.
            var fitScale = min(
                fallbackBounds.width() / bitmapSize.width(),
                fallbackBounds.height() / bitmapSize.height()
            )
            if (fitScale > 1) {
                fitScale = 1.0f
            }
            shapeMatrix.postScale(fitScale, fitScale)
            // The scale pivots on the origin, so the box centre lands at its old centre times
            // fitScale; subtracting that puts it on the target centre.
            val transX: Float = fallbackBounds.centerX() - bitmapSize.centerX() * fitScale
            val transY: Float =
                fallbackBounds.centerY() - bitmapSize.centerY() * fitScale
            shapeMatrix.postTranslate(transX, transY)

            bitmapPath.transform(shapeMatrix)

            // In free-style the picture and its outline share one transform, so the picture matrix
            // starts as a copy.
            bitmapMatrix = Matrix(shapeMatrix)

            // The outline is rebuilt from the untransformed rectangle, so the full shapeMatrix is
            // applied exactly once.
            shapePath = Path()
            shapePath.addRect(
                0f,
                0f,
                getBitmapWidth().toFloat(),
                getBitmapHeight().toFloat(),
                Path.Direction.CW
            )
            shapePath.transform(shapeMatrix)
            computeBounds(shapePath, bounds)
            applyInnerMargin(collageView.bordersConfig.innerMargin)
        } else {
            shapePath = shapesConfig.getActualShapePath(
                shapeIndex, collageView.collageWidth, collageView.collageHeight
            )
            computeBounds(shapePath, bounds)
                shapeMatrix.reset()
                // applyInnerMargin recomputes bounds from the shrunken path through redrawShape,
                // so the fit below uses the bounds after the margin.
                applyInnerMargin(collageView.bordersConfig.innerMargin)
                fitBitmapToBounds()
        }
    }

    /**
     * In free-style, shapePath gets only this step's rotation, because it already carries every
     * earlier transform. Otherwise only the picture turns and the outline stays fixed.
     */
    fun rotate(degrees: Float) {
        val center = getBitmapCenter()
        bitmapMatrix.postRotate(degrees, center[0], center[1])
        if (collageView.work.isFreeStyle()) {
            shapeMatrix.postRotate(degrees, center[0], center[1])
            val matrix = Matrix()
            matrix.postRotate(degrees, center[0], center[1])
            shapePath.transform(matrix)
            redrawShape()
        }
    }

    fun scale(scaleX: Float, scaleY: Float) {
        //Prevent shapes from abnormal scaling
        val scale = getBitmapScale()
        // Checks the scale that would result, not the gesture factor. A current scale of 0.2 times
        // 0.5 gives 0.1, below 0.12, so the whole step is ignored rather than clamped.
        val scaledX = Math.abs(scaleX * scale)
        val scaledY = Math.abs(scaleY * scale)
        val MIN_SCALE = .12f
        if (scaledX < MIN_SCALE.toDouble() || scaledY < MIN_SCALE) {
            return
        }
        if (scaledX > 10 || scaledY > 10) {
            return
        }

        val center = getBitmapCenter()
        bitmapMatrix.postScale(scaleX, scaleY, center[0], center[1])
        if (collageView.work.isFreeStyle()) {
            shapeMatrix.postScale(scaleX, scaleY, center[0], center[1])
            val matrix = Matrix()
            matrix.postScale(scaleX, scaleY, center[0], center[1])
            shapePath.transform(matrix)
            redrawShape()
        }
    }

    /**
     * Centre-crop fit: the larger ratio makes the picture cover the bounds, and the overflow is
     * split evenly. Bounds 300x200 at (10, 20) with a 600x600 bitmap give scale 0.5, a 300x300
     * picture, transX 10 and transY 20 - 50 = -30. Any earlier picture transform is replaced.
     */
    fun fitBitmapToBounds() {
        if (collageView.work.isFreeStyle()) {
            return
        }
        // Zoom in and align scale
        val fitscale = max(
            bounds.width() / getBitmapWidth(),
            bounds.height() / getBitmapHeight()
        )
        val transY: Float = bounds.top - (getBitmapHeight() * fitscale - bounds.height()) / 2
        val transX: Float =
            bounds.left - (getBitmapWidth() * fitscale - bounds.width()) / 2
        bitmapMatrix = Matrix()
        bitmapMatrix.reset()
        bitmapMatrix.postScale(fitscale, fitscale)
        bitmapMatrix.postTranslate(transX, transY)
    }

    /**
     * Restores a saved layout. Both branches adopt the passed initShapeMatrix object itself, so
     * later gestures mutate that instance. In free-style the saved picture matrix is not used, and
     * the picture matrix is copied from the shape matrix.
     */
    fun initShape(initShapeMatrix: Matrix, bitmapMatrix: Matrix) {
        bounds = RectF()
        if (collageView.work.isFreeStyle()) {
            shapeMatrix = initShapeMatrix
            this.bitmapMatrix = Matrix(initShapeMatrix)

            shapePath = Path()
            shapePath.addRect(
                0f,
                0f,
                getBitmapWidth().toFloat(),
                getBitmapHeight().toFloat(),
                Path.Direction.CW
            )
            shapePath.transform(shapeMatrix)
            computeBounds(shapePath, bounds)
        } else {
            shapePath = shapesConfig.getActualShapePath(
                shapeIndex, collageView.collageWidth, collageView.collageHeight
            )
            // No margin step runs here; whatever scale the saved shape matrix holds is what
            // shrinks the template path.
            this.shapeMatrix = initShapeMatrix
            this.bitmapMatrix = bitmapMatrix
            shapePath.transform(this.shapeMatrix)
            computeBounds(shapePath, bounds)
        }

        redrawShape()
    }

    fun translate(dx: Float, dy: Float) {
        // A zero move returns early and skips the mask rebuild.
        if (dx == 0.0f && dy == 0.0f) {
            return
        }
        bitmapMatrix.postTranslate(dx, dy)
        if (collageView.work.isFreeStyle()) {
            // As in rotate, the path gets only this delta, while shapeMatrix accumulates it.
            val matrix = Matrix()
            matrix.postTranslate(dx, dy)
            shapePath.transform(matrix)
            shapeMatrix.postTranslate(dx, dy)
            redrawShape()
        }
    }

    fun redrawShape() {
        //Draw the shape path into the cache bitmap first
        computeBounds(shapePath, bounds)
        // The mask is rebuilt only for a positive size. With empty bounds the previous cacheBitmap
        // stays as it was, while the clip region below is still rebuilt.
        if (!(bounds.width() <= 0) && !(bounds.height() <= 0)) {
            cacheBitmap?.recycle()
            cacheBitmap = null

            // The size is truncated, so a bounds width of 120.7 gives a 120-pixel-wide bitmap.
            cacheBitmap =
                Bitmap.createBitmap(
                    bounds.width().toInt(),
                    bounds.height().toInt(),
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(cacheBitmap!!)
            // Initialize the translation matrix
            val translateMatrix = Matrix()
            // Shifting the path by the negated top-left corner places its bounding box at the
            // bitmap origin.
            val dx = -bounds.left  // X-axis direction movement distance
            val dy = -bounds.top   // Y-axis direction movement distance
            translateMatrix.setTranslate(dx, dy)
            // Execute the transformation
            val translatedPath = Path()
            shapePath.transform(translateMatrix, translatedPath)
            // Draw
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val value = collageView.bordersConfig
                .getShapeBorderConfig(shapeIndex)
            val cornerPathEffect: CornerPathEffect? = value.cornerPathEffect
            // Rounded corners are drawn only when the cell has a positive radius and a corner
            // effect exists.
            if (collageView.bordersConfig.getShapeBorderConfig(shapeIndex).radiusValue > 0f && cornerPathEffect != null) {
                paint.pathEffect = cornerPathEffect
            }
            paint.isFilterBitmap = true
            paint.color = Color.RED
            paint.style = Paint.Style.FILL
            canvas.drawPath(translatedPath, paint)
        }

        //Also redraw the path region
        if (clipRegion != null) {
            // The existing region object is reused and emptied instead of replaced.
            clipRegion!!.setEmpty()
        } else {
            clipRegion = Region()
        }
        // The outline is clipped to integer-truncated bounds.
        clipRegion!!.setPath(
            shapePath, Region(
                bounds.left.toInt(),
                bounds.top.toInt(),
                bounds.right.toInt(),
                bounds.bottom.toInt()
            )
        )
    }

    /**
     * Shrinks the outline about its centre so that InnerMargin is left on each side: a width of
     * 200 with margin 10 gives a scale of 180/200 = 0.9.
     */
    fun applyInnerMargin(InnerMargin: Float) {
        // Calculate the scale of x and y axes
        val scaleX = (bounds.width() - 2 * InnerMargin) /
                (bounds.width() - 0)
        val scaleY = (bounds.height() - 2 * InnerMargin) /
                (bounds.height() - 0)

        // Create zoom matrix
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY, bounds.centerX(), bounds.centerY())
        // The same scale is added to shapeMatrix so the shape transform records the margin. The
        // path gets only the margin matrix, because it already holds the earlier transforms.
        shapeMatrix.postScale(scaleX, scaleY, bounds.centerX(), bounds.centerY())

        shapePath.transform(matrix)
        redrawShape()
    }

    companion object {
        /**
         * Must run before any other method, because collageView is lateinit and every other method
         * reads it.
         */
        fun bindView(shapeTransformer: ShapeTransformer, collageView: CollageView, shapeIndex: Int) {
            shapeTransformer.collageView = collageView
            shapeTransformer.shapeIndex = shapeIndex
            val scaleMatrix = collageView.work.states.getShapeMatrix(shapeIndex)
            val replaceBitmapMatrix = collageView.work.states.getBitmapMatrix(shapeIndex)
            if (scaleMatrix == null || replaceBitmapMatrix == null) {
                shapeTransformer.layoutShape()
            } else {
                shapeTransformer.initShape(scaleMatrix, replaceBitmapMatrix)
            }
        }

        /**
         * Overwrites rect with the path's bounding box.
         */
        fun computeBounds(path: Path, rect: RectF) {
            path.computeBounds(rect, true)
        }
    }
}
