/*
 * Builds collage layouts from straight-edged, curved and SVG-path shapes in a fixed 1024 by 1024
 * design space, and turns them into Android paths, point lists and icons scaled to any canvas. The
 * add methods scale each shape's points into that space and pass them through addShapePoint, so
 * equal coordinates share one entry in originalPoints. Each add stores the shape's data in
 * shapeDatas and its path at the same index in originalShapePaths, then returns the template for
 * chaining. Paths and point lists are read back through each point's pointIndex, so changing a
 * pooled point reaches every shape that uses it. done() runs after the last add: it groups
 * collinear straight edges into movingGuidelines, which getLinePointsMovingPath then searches.
 */
package com.tool.editor.model

import comparators.GuidelineComparator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.Keep
import app.camera.util2.SvgPathParser
import app.collage.SvgShape
import collage.shape.filter.ShapeConnect
import collage.shape.filter.ShapeData
import kotlin.math.abs
import kotlin.math.atan2

@Keep
class CollageTemplate {
    /**
     * Icon built and cached by getShapeIcon on its first call; it stays null until then.
     */
    var icon: Bitmap? = null
    /**
     * One entry per added shape. Each shape's index here is the same as its path's index in
     * originalShapePaths, because every add method appends to both lists together.
     */
    val shapeDatas = mutableListOf<ShapeData>()
    /**
     * Pool of distinct vertices and control points shared by all shapes. A connect's point stores
     * its position in this list as pointIndex, and rendering reads coordinates from this list, not
     * from the connect's own point.
     */
    val originalPoints = mutableListOf<ShapePoint>()
    /**
     * Paths in design-space units, one per shape, kept in step with shapeDatas by index;
     * getShapePath scales copies of them and never changes them.
     */
    val originalShapePaths = mutableListOf<android.graphics.Path>()
    /**
     * Filled by setupMovingGuideLines. Each entry holds the point indices lying on one straight
     * line, plus the angle of that line.
     */
    val movingGuidelines = mutableListOf<MovableLine>()

    /**
     * JvmOverloads also gives Java callers a no-argument constructor that leaves the name null.
     */
    @JvmOverloads
    constructor(name: String? = null) {
        this.name = name
    }

    /** The template classes' form, `new CollageTemplate(null, 1, null)`: bit 1 of [defaults] takes the default name. */
    constructor(name: Any?, defaults: Int, unused: Any?) : this(if (defaults and 1 != 0) null else name as String?)

    /**
     * Assigned once, in the primary constructor; the three-argument constructor delegates to it.
     */
    val name: String?

    private fun addShapePoint(point: ShapePoint): Int {
        for (i in originalPoints.indices) {
            val p = originalPoints[i]
            if (p.x == point.x && p.y == point.y) {
                point.pointIndex = i
                return i
            }
        }
        // No match was found, so the point itself joins the pool and its index is the last
        // position.
        originalPoints.add(point)
        point.pointIndex = originalPoints.size - 1
        return originalPoints.size - 1
    }


    /**
     * With exactly two points, they are read as opposite corners of an axis-aligned rectangle. For
     * example, (0, 0) and (512, 1024) expand to (0, 0), (512, 0), (512, 1024), (0, 1024). Any
     * other count is used as the polygon's vertices in order. Both cases use the STANDARD
     * parameters and no transform.
     */
    fun addSimpleShape(vararg points: ShapePoint): CollageTemplate {
        return if (points.size == 2) {
            val pts = arrayListOf(
                points[0],
                ShapePoint(points[1].x, points[0].y),
                points[1],
                ShapePoint(points[0].x, points[1].y)
            )
            addSimpleShapeByList(ShapeParams.STANDARD, null, pts)
        } else {
            addSimpleShapeByList(ShapeParams.STANDARD, null, points.asList())
        }
    }

    fun addSimpleShapeFull(params: ShapeParams, vararg points: ShapePoint): CollageTemplate {
        return addSimpleShapeByList(params, null, points.asList())
    }


    fun addSimpleShapeFull(
        shapeParams: ShapeParams,
        transformParams: TransformParams?,
        vararg points: ShapePoint
    ): CollageTemplate {
        return addSimpleShapeByList(shapeParams, transformParams, points.asList())
    }

    /**
     * Points arrive in the shapeParams.width by shapeParams.height coordinate space and are scaled
     * to the design space. For example, with a width of 100, x = 50 becomes 50 × 1024 / 100 = 512.
     * An empty list throws NoSuchElementException at list.first().
     */
    fun addSimpleShapeByList(
        shapeParams: ShapeParams,
        transformParams: TransformParams? = null,
        inputPoints: List<ShapePoint>
    ): CollageTemplate {
        val scaleX = COLLAGE_WIDTH.toFloat() / shapeParams.width
        val scaleY = COLLAGE_HEIGHT.toFloat() / shapeParams.height
        val connects = mutableListOf<ShapeConnect>()
        // The optional scale and rotation pivot on the centre of the shapeParams space, and are
        // applied before the points are scaled to the design space.
        val matrix = getTransformMatrix(
            transformParams,
            shapeParams.width / 2f,
            shapeParams.height / 2f
        )
        val list =
            if (transformParams == null) inputPoints else inputPoints.map {
                transformShapePoint(
                    transformParams,
                    matrix,
                    it
                )
            }
        var first: ShapePoint? = null
        // The first point opens the outline with a Start and each later point adds a Line. Every
        // point first goes through addShapePoint, which replaces the copied pointIndex with its
        // position in the pool.
        list.forEachIndexed { index, point ->
            val tempPs = ShapePoint(
                point.x * scaleX,
                point.y * scaleY,
                point.moveable,
                point.pointIndex
            )
            addShapePoint(tempPs)
            if (index == 0) {
                connects += Start(tempPs)
                first = tempPs
            } else {
                connects += Line(tempPs)
            }


        }

        // If the last input point does not repeat the first, a Line back to the first point closes
        // the outline in the stored connects. The comparison uses the input coordinates before
        // scaling.
        if (list.first().x != list.last().x || list.first().y != list.last().y) {
            connects += Line(first!!)
        }

        // shapeDatas must grow before the path is built, because createShapePath reads the entry
        // at shapeDatas.size - 1. A width and height of 1024 give scale factors of 1, so the
        // stored path stays in design units.
        shapeDatas += MyShapeData(connects, shapeParams)
        originalShapePaths += createShapePath(shapeDatas.size - 1, COLLAGE_WIDTH, COLLAGE_HEIGHT)

        return this
    }


    /**
     * Treats the connects as already in design-space units: the ComplexShape is 1024 by 1024 and
     * the target area covers the whole space, so both scale factors are 1.
     */
    fun addComplexShape(vararg connects: ShapeConnect): CollageTemplate {
        val complexShape = ComplexShape(COLLAGE_WIDTH, COLLAGE_HEIGHT, connects.toList())
        return addComplexShape(RectF(0f,0f, COLLAGE_WIDTH.toFloat(), COLLAGE_HEIGHT.toFloat()),
            shapeParams = ShapeParams.COMPLEX,
            transformParams = null,
            complexShape)
    }

    fun addComplexShape(shapeParams: ShapeParams, complexShape: ComplexShape): CollageTemplate {
        return addComplexShape(RectF(
            0f,
            0f,
            COLLAGE_WIDTH.toFloat(),
            COLLAGE_HEIGHT.toFloat()
        ),shapeParams, null,complexShape)
    }

    /**
     * Maps every point of complexShape into area. The point is first rotated and scaled by
     * transformParams around the centre of the shapeParams space, then scaled by area size /
     * complexShape size and offset by the area's top-left corner. For example, area (0, 0, 512,
     * 512) with a 100-wide shape puts x = 50 at 256. New points get their pointIndex from
     * addShapePoint.
     */
    fun addComplexShape(
        area: RectF,
        shapeParams: ShapeParams,
        transformParams: TransformParams?,
        complexShape: ComplexShape
    ): CollageTemplate {
        val scaleX = area.width() / complexShape.width
        val scaleY = area.height() / complexShape.height
        val matrix = getTransformMatrix(
            transformParams,
            shapeParams.width / 2f,
            shapeParams.height / 2f
        )
        val connects = mutableListOf<ShapeConnect>()
        var last: ShapePoint? = null
        var first: ShapePoint? = null
        complexShape.connects.forEach {
            when (it) {
                is Start -> {
                    val ptTemp = transformShapePoint(transformParams, matrix, it.src)
                    val ptSrc = ShapePoint(
                        area.left + ptTemp.x * scaleX,
                        area.top + ptTemp.y * scaleY,
                        ptTemp.moveable
                    )
                    val start = Start(ptSrc)
                    addShapePoint(start.src)
                    // Only the first Start is kept as the closing target. A later Start opens a
                    // sub-path but does not change it.
                    if (first == null) {
                        first = start.src
                    }
                    connects += start
                }

                is Line -> {
                    val ptTemp = transformShapePoint(transformParams, matrix, it.dst)
                    val ptDst = ShapePoint(
                        area.left + ptTemp.x * scaleX,
                        area.top + ptTemp.y * scaleY,
                        ptTemp.moveable
                    )
                    val line = Line(ptDst)
                    addShapePoint(line.dst)
                    // last is updated only by drawing connects, so Start entries never count as
                    // the end point used in the closing check.
                    last = line.dst
                    connects += line
                }

                is Quad -> {
                    val dstPtTemp = transformShapePoint(transformParams, matrix, it.dst)
                    val p1PtTemp = transformShapePoint(transformParams, matrix, it.p1)
                    val p1Pt = ShapePoint(
                        area.left + p1PtTemp.x * scaleX,
                        area.top + p1PtTemp.y * scaleY,
                        p1PtTemp.moveable
                    )
                    val dstPt = ShapePoint(
                        area.left + dstPtTemp.x * scaleX,
                        area.top + dstPtTemp.y * scaleY,
                        dstPtTemp.moveable
                    )
                    val quad = Quad(p1Pt, dstPt)
                    addShapePoint(quad.p1)
                    addShapePoint(quad.dst)
                    last = quad.dst
                    connects += quad
                }

                is Cubic -> {
                    val dstPtTemp = transformShapePoint(transformParams, matrix, it.dst)
                    val p1PtTemp = transformShapePoint(transformParams, matrix, it.p1)
                    val p2PtTemp = transformShapePoint(transformParams, matrix, it.p2)
                    val p1Pt = ShapePoint(
                        area.left + p1PtTemp.x * scaleX,
                        area.top + p1PtTemp.y * scaleY,
                        p1PtTemp.moveable
                    )
                    val p2Pt = ShapePoint(
                        area.left + p2PtTemp.x * scaleX,
                        area.top + p2PtTemp.y * scaleY,
                        p2PtTemp.moveable
                    )
                    val dstPt = ShapePoint(
                        area.left + dstPtTemp.x * scaleX,
                        area.top + dstPtTemp.y * scaleY,
                        dstPtTemp.moveable
                    )
                    val cubic = Cubic(p1Pt, p2Pt, dstPt)
                    addShapePoint(cubic.p1)
                    addShapePoint(cubic.p2)
                    addShapePoint(cubic.dst)
                    last = cubic.dst
                    connects += cubic
                }
            }
        }

        // When the final drawn point differs from the first Start, a Line back to that point is
        // added. If the shape has no Start or no drawing connect, the non-null assertions throw.
        if (last!!.x != first!!.x || last!!.y != first!!.y) {
            val line = Line(first!!)
            connects += line
        }

        shapeDatas += MyShapeData(connects, shapeParams)
        originalShapePaths += createShapePath(shapeDatas.size - 1, COLLAGE_WIDTH, COLLAGE_HEIGHT)
        return this
    }

    /**
     * Parses the SVG path data into an android Path, scales and moves it into area, and stores it
     * directly as the shape's path. Unlike the other add methods, it adds nothing to
     * originalPoints, so this shape has no editable points or guidelines.
     */
    fun addSvgShape(
        area: RectF,
        shapeParams: ShapeParams,
        svgShape: SvgShape
    ): CollageTemplate {
        val rawPath = SvgPathParser.parse(svgShape.pathData)

        val matrix = Matrix()
        // scale and fill
        matrix.postScale(area.width() / svgShape.width, area.height() / COLLAGE_HEIGHT)
        matrix.postTranslate(area.left, area.top)
        rawPath.transform(matrix)

        // Kept at the same index as the path appended next.
        shapeDatas += SvgShapeData(svgShape, shapeParams)
        originalShapePaths += rawPath

        return this
    }

    fun addSvgShapeFull(shapeParams: ShapeParams, svgShape: SvgShape): CollageTemplate {
        return addSvgShape(RectF(
            0f,
            0f,
            COLLAGE_WIDTH.toFloat(),
            COLLAGE_HEIGHT.toFloat()
        ),shapeParams,svgShape)
    }

    val shapeCount: Int get() = shapeDatas.size


    /**
     * Rebuilds a shape's path from the pooled point coordinates, scaled from the design space to
     * width by height. Because points are read through getPoint, a moved pooled point changes
     * every shape that shares it. index must be within shapeDatas, or the list lookup throws.
     */
    fun createShapePath(index: Int, width: Int, height: Int): Path {
        val scaleX = width.toFloat() / COLLAGE_WIDTH
        val scaleY = height.toFloat() / COLLAGE_HEIGHT
        val shapeData = shapeDatas[index]
        return when (shapeData) {
            is MyShapeData -> {
                val path = Path()
                // EVEN_ODD makes areas where sub-paths overlap render as holes, instead of filling
                // them.
                path.fillType = Path.FillType.EVEN_ODD
                shapeData.connects.forEach {
                    when (it) {
                        is Start -> {
                            val pt = getPoint(it.src)
                            path.moveTo(pt.x * scaleX, pt.y * scaleY)
                        }

                        is Line -> {
                            val pt = getPoint(it.dst)
                            path.lineTo(pt.x * scaleX, pt.y * scaleY)
                        }

                        is Quad -> {
                            val dstPt = getPoint(it.dst)
                            val p1Pt = getPoint(it.p1)
                            path.quadTo(
                                p1Pt.x * scaleX,
                                p1Pt.y * scaleY,
                                dstPt.x * scaleX,
                                dstPt.y * scaleY
                            )
                        }

                        is Cubic -> {
                            val dstPt = getPoint(it.dst)
                            val p1Pt = getPoint(it.p1)
                            val p2Pt = getPoint(it.p2)
                            path.cubicTo(
                                p1Pt.x * scaleX,
                                p1Pt.y * scaleY,
                                p2Pt.x * scaleX,
                                p2Pt.y * scaleY,
                                dstPt.x * scaleX,
                                dstPt.y * scaleY
                            )
                        }
                    }
                }
                // close() also joins the current contour back to its start, even when the connects
                // did not repeat the first point.
                path.close()
                path
            }

            is SvgShapeData -> {
                val matrix = Matrix()
                matrix.postScale(scaleX, scaleY)
                val path = Path()
                // Writes into a new Path, so the path held by shapeData stays unchanged.
                shapeData.path.transform(matrix, path)
                path
            }
        }
    }

    /**
     * Draws a white 1.5-pixel frame, then fills each shape black and outlines it in white. Once
     * built, the bitmap is returned as it is on later calls, whatever width and height those calls
     * pass.
     */
    fun getShapeIcon(width: Int, height: Int): Bitmap {
        if (icon != null) return icon!!
        icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(icon!!)
        val thinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 1.5f
        }
        val bkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), thinPaint)
        for (index in shapeDatas.indices) {
            val path = getShapePath(index, width.toFloat(), height.toFloat())
            canvas.drawPath(path, bkPaint)
            canvas.drawPath(path, thinPaint)
        }
        return icon!!
    }

    /**
     * Scales the stored design-space path to a width by height box. If the shape's ratio is fixed,
     * it uses the smaller of the two factors and centres the result. For example, 300 by 600 gives
     * scale 300/1024 and translateY (600 − 300) / 2 = 150. Otherwise x and y scale separately,
     * which can stretch the shape. The stored path is never changed.
     */
    fun getShapePath(index: Int, width: Float, height: Float): Path {
        val isRatioFixed = when (val shapeData = shapeDatas[index]) {
            is MyShapeData -> {
                shapeData.params.ratioFixed
            }

            is SvgShapeData -> {
                shapeData.params.ratioFixed
            }
        }

        return if (isRatioFixed) {
            val rawPath = originalShapePaths[index]
            val matrix = Matrix()
            val scale = if (width / COLLAGE_WIDTH < height / COLLAGE_HEIGHT) {
                width / COLLAGE_WIDTH
            } else {
                height / COLLAGE_HEIGHT
            }
            val translateX = (width - COLLAGE_WIDTH * scale) / 2
            val translateY = (height - COLLAGE_HEIGHT * scale) / 2
            matrix.postScale(scale, scale)
            matrix.postTranslate(translateX, translateY)
            val dstPath = Path()
            rawPath.transform(matrix, dstPath)
            dstPath
        } else {
            val rawPath = originalShapePaths[index]
            val matrix = Matrix()
            matrix.postScale(width / COLLAGE_WIDTH, height / COLLAGE_HEIGHT)
            val dstPath = Path()
            rawPath.transform(matrix, dstPath)
            dstPath
        }
    }


    /**
     * Lists the pooled points of a shape, in connect order and with the end point before the
     * control points (dst, then p1, then p2). It returns the pooled objects themselves, so
     * changing them changes the template. SVG shapes give an empty list.
     */
    fun getShapePoints(index: Int): List<ShapePoint> {
        val pts = mutableListOf<ShapePoint>()
        val shapeData = shapeDatas[index]

        when (shapeData) {
            is MyShapeData -> {
                shapeData.connects.forEach {
                    when (it) {
                        is Start -> {
                            pts += getPoint(it.src)
                        }

                        is Line -> {
                            pts += getPoint(it.dst)
                        }

                        is Quad -> {
                            pts += getPoint(it.dst)
                            pts += getPoint(it.p1)
                        }

                        is Cubic -> {
                            pts += getPoint(it.dst)
                            pts += getPoint(it.p1)
                            pts += getPoint(it.p2)
                        }
                    }
                }
            }

            is SvgShapeData -> {

            }
        }
        return pts
    }


    /**
     * Gives the same points in the same order as the overload above, but as copies scaled to the
     * selected canvas. For example, on a 512 by 512 canvas, (1024, 512) becomes (512, 256).
     */
    fun getShapePoints(
        index: Int,
        selectedCanvasWidth: Int,
        selectedCanvasHeight: Int
    ): List<ShapePoint> {
        var pts = mutableListOf<ShapePoint>()
        val shapeData = shapeDatas[index]

        when (shapeData) {
            is MyShapeData -> {
                shapeData.connects.forEach {
                    val indexes = arrayListOf<Int>()
                    when (it) {
                        is Start -> {
                            indexes += it.src.pointIndex
                        }

                        is Line -> {
                            indexes += it.dst.pointIndex
                        }

                        is Quad -> {
                            indexes += it.dst.pointIndex
                            indexes += it.p1.pointIndex
                        }

                        is Cubic -> {
                            indexes += it.dst.pointIndex
                            indexes += it.p1.pointIndex
                            indexes += it.p2.pointIndex
                        }
                    }

                    indexes.forEach { pointIndex ->
                        pts += getPoint(pointIndex).copy()
                    }
                }
            }

            is SvgShapeData -> {

            }
        }

        pts =
            scalePoints(pts, selectedCanvasWidth, selectedCanvasHeight).toMutableList()
        return pts
    }


    /**
     * Searches straight Line edges of every non-SVG shape for one joining the two pool indices, in
     * either direction. Curves are ignored. Each edge's start is the end point of the connect
     * before it.
     */
    fun hasLine(srcIndex: Int, dstIndex: Int): Boolean {
        shapeDatas.forEachIndexed { shapeIndex, shapeData ->
            when (shapeData) {
                is MyShapeData -> {
                    shapeData.connects.forEachIndexed { index, connect ->
                        when (connect) {
                            is Line -> {
                                val connectSrcIndex = getConnectSrc(shapeIndex, index)
                                val connectDstIndex = connect.dst.pointIndex
                                if (connectSrcIndex == srcIndex && connectDstIndex == dstIndex ||
                                    connectSrcIndex == dstIndex && connectDstIndex == srcIndex
                                ) {
                                    return true
                                }
                            }

                            else -> {}
                        }
                    }
                }

                is SvgShapeData -> {}
            }

        }
        return false
    }

    /**
     * True when any Start, Line, Quad or Cubic point of that shape refers to pointIndex in the
     * pool. SVG shapes never match.
     */
    fun hasShapePoint(shapeIndex: Int, pointIndex: Int): Boolean {
        val shapeData = shapeDatas[shapeIndex]
        when (shapeData) {
            is MyShapeData -> {
                shapeData.connects.forEachIndexed { _, connect ->
                    when (connect) {
                        is Start -> {
                            if (connect.src.pointIndex == pointIndex) {
                                return true
                            }
                        }

                        is Line -> {
                            if (connect.dst.pointIndex == pointIndex) {
                                return true
                            }
                        }

                        is Quad -> {
                            if (connect.dst.pointIndex == pointIndex ||
                                connect.p1.pointIndex == pointIndex
                            ) {
                                return true
                            }
                        }

                        is Cubic -> {
                            if (connect.dst.pointIndex == pointIndex ||
                                connect.p1.pointIndex == pointIndex ||
                                connect.p2.pointIndex == pointIndex
                            ) {
                                return true
                            }
                        }
                    }
                }
                return false
            }

            is SvgShapeData -> {
            }
        }

        return false
    }


    /**
     * Throws IndexOutOfBoundsException when index is outside the pool.
     */
    fun getPoint(index: Int): ShapePoint {
        return originalPoints[index]
    }

    /**
     * Resolves any point object to its pooled counterpart, which holds the current coordinates.
     */
    fun getPoint(point: ShapePoint): ShapePoint {
        return getPoint(point.pointIndex)
    }

    /**
     * Builds a scale-then-rotate matrix pivoting on (px, py). Scaling applies only when both
     * factors are positive, and rotation only within ±360 degrees. Null params give the identity
     * matrix.
     */
    fun getTransformMatrix(
        transformParams: TransformParams?,
        px: Float,
        py: Float
    ): Matrix {
        val matrix = Matrix()
        transformParams?.let {
            if (it.scaleX > 0 && it.scaleY > 0) {
                matrix.postScale(it.scaleX, it.scaleY, px, py)
            }
            if (abs(it.rotation) <= 360) {
                matrix.postRotate(it.rotation, px, py)
            }
        }
        return matrix
    }

    /**
     * With null params the same object comes back without a copy. Otherwise a new point is
     * returned, with moveable and pointIndex copied from the input.
     */
    fun transformShapePoint(
        transformParams: TransformParams?,
        matrix: Matrix,
        point: ShapePoint
    ): ShapePoint {
        if (transformParams == null) {
            return point
        }
        val floatValues = floatArrayOf(0f, 0f)
        matrix.mapPoints(floatValues, floatArrayOf(point.x, point.y))
        return ShapePoint(
            floatValues[0],
            floatValues[1],
            point.moveable,
            point.pointIndex
        )
    }

    /**
     * For non-SVG shapes this is the shape's own connect list, not a copy.
     */
    fun getConnects(index: Int): List<ShapeConnect> {
        return when (val shapeData = shapeDatas[index]) {
            is MyShapeData -> {
                shapeData.connects
            }

            is SvgShapeData -> {
                listOf()
            }
        }
    }


    fun getShapeParams(index: Int): ShapeParams = when (val shapeData = shapeDatas[index]) {
        is MyShapeData -> shapeData.params
        is SvgShapeData -> shapeData.params
    }

    fun isMovable(index: Int): Boolean = getShapeParams(index).moveable

    fun isResizable(index: Int): Boolean = getShapeParams(index).resizable

    fun isRotatable(index: Int): Boolean = getShapeParams(index).rotatable

    /**
     * The cast throws ClassCastException if the shape at shapeIndex is an SVG shape.
     */
    fun getConnectSrc(shapeIndex: Int, shapeConnectIndex: Int): Int {
        return getConnectSrc(shapeDatas[shapeIndex] as MyShapeData, shapeConnectIndex)
    }


    /**
     * Returns the pool index where a connect starts, which is the end point of the connect before
     * it. Index 0 must be a Start, or the cast throws; for a Start, its own point is returned.
     */
    fun getConnectSrc(shapeData: MyShapeData, shapeConnectIndex: Int): Int {
        if (shapeConnectIndex == 0) {
            return (shapeData.connects[shapeConnectIndex] as Start).src.pointIndex
        }

        val prevConnect = shapeData.connects[shapeConnectIndex - 1]
        when (prevConnect) {
            is Start -> {
                return prevConnect.src.pointIndex
            }

            is Line -> {
                return prevConnect.dst.pointIndex
            }

            is Quad -> {
                return prevConnect.dst.pointIndex
            }

            is Cubic -> {
                return prevConnect.dst.pointIndex
            }
        }
    }


    /**
     * 获取线段两个连接点的共同线段上的点
     */
    fun getLinePointsMovingPath(src: Int, dst: Int): MutableMap<Int, MovableLine>? {
        // Takes the first guideline that contains both endpoints; with none, there is nothing to
        // move.
        var collineationLine: MovableLine? = null
        movingGuidelines.forEach {
            if (collineationLine == null && it.pointIndexs.contains(src) && it.pointIndexs.contains(dst)) {
                collineationLine = it
            }
        }
        collineationLine ?: return null
        val pointMovablePaths = mutableMapOf<Int, MovableLine>()
        // Every point on that guideline must be a non-corner that lies on exactly one other
        // guideline. The result maps each such point to that other line, along which it can slide.
        // The returns inside these inline forEach blocks leave the whole function, so one failing
        // point makes the result null.
        collineationLine!!.pointIndexs.forEach { pointIndex ->
            //如果当前检测节点是角点（在画布最左、最右、最上、最下），则忽略
            if (isCorner(getPoint(pointIndex))) {
                return null
            }

            //查找当前节点的另外一条线段，若找不到或节点共享了多条线段，则忽略移动节点
            var anotherLine: MovableLine? = null
            var anotherLineCount = 0
            movingGuidelines.forEach {
                if (it != collineationLine && it.pointIndexs.contains(pointIndex)) {
                    anotherLineCount++
                    anotherLine = it
                    if (anotherLineCount > 1) {
                        return null
                    }
                }
            }
            anotherLine ?: return null
            pointMovablePaths[pointIndex] = anotherLine!!
        }
        return pointMovablePaths
    }

    /**
     * Exact comparison with the four corners of the design space: (0, 0), (0, 1024), (1024, 0) and
     * (1024, 1024).
     */
    fun isCorner(p: ShapePoint): Boolean {
        return p.x == 0f && (p.y == 0f || p.y == COLLAGE_HEIGHT.toFloat()) ||
                p.x == COLLAGE_WIDTH.toFloat() && (p.y == 0f || p.y == COLLAGE_HEIGHT.toFloat())
    }



    /**
     * 判断两条线段是否共线
     * @param srcIndex1 第一条线段的起点索引
     * @param dstIndex1 第一条线段的终点索引
     * @param srcIndex2 第二条线段的起点索引
     * @param dstIndex2 第二条线段的终点索引
     */
    fun areLinesCollinear(
        srcIndex1: Int,
        dstIndex1: Int,
        srcIndex2: Int,
        dstIndex2: Int
    ): Boolean {
        // Both endpoints of the second segment must lie on the line through the first segment.
        // Only that line is tested, not the extent of the segments.
        return arePointsCollinear(srcIndex1, dstIndex1, srcIndex2) &&
                arePointsCollinear(srcIndex1, dstIndex1, dstIndex2)
    }

    /**
     * An index equal to either end counts as collinear. A vertical case returns true only when all
     * three x values match. Otherwise the slopes from src are compared within 0.001. For example,
     * src (0, 0), dst (1024, 512) and compare (512, 256) both give 0.5.
     */
    fun arePointsCollinear(srcIndex: Int, dstIndex: Int, compareIndex: Int): Boolean {
        if (compareIndex == dstIndex || compareIndex == srcIndex) {
            return true
        }
        val src = getPoint(srcIndex)
        val dst = getPoint(dstIndex)
        val compare = getPoint(compareIndex)
        if (src.x == dst.x || src.x == compare.x) {
            return src.x - dst.x == src.x - compare.x
        }
        val v1 = (src.y - dst.y) / (src.x - dst.x)
        val v2 = (src.y - compare.y) / (src.x - compare.x)
        return abs(v1 - v2) < 0.001
    }


    /**
     * Must follow the last add call, since the guidelines are built only from the shapes present
     * at that time.
     */
    fun done(): CollageTemplate {
        setupMovingGuideLines()
        return this
    }


    /**
     * Collects the straight edges of shapes that are neither moveable nor rotatable as pairs of
     * pool indices. It then builds guidelines from them, drops guidelines with crowded points,
     * sorts each guideline's points and appends a MovableLine for each. movingGuidelines is not
     * cleared first, so calling this again appends a second set.
     */
    fun setupMovingGuideLines(): CollageTemplate {
        val connectsMap = mutableListOf<Pair<Int, Int>>()

        shapeDatas.forEachIndexed { index, shapeData ->
            when (shapeData) {
                is MyShapeData -> {
                    if (shapeData.params.moveable ||
                        shapeData.params.rotatable ||
                        shapeData.params.rotatable) {
                        return@forEachIndexed
                    }

                    shapeData.connects.forEachIndexed { connectIndex, connect ->
                        when (connect) {
                            is Line -> {
                                val connectSrcIndex = getConnectSrc(shapeData, connectIndex)
                                val connectDstIndex = connect.dst.pointIndex
                                val pair = connectSrcIndex to connectDstIndex
                                connectsMap.add(pair)
                            }

                            else -> {}
                        }
                    }
                }

                is SvgShapeData -> {

                }
            }
        }

        val guidelines = mutableListOf<ArrayList<Int>>()
        // Each pass takes the first remaining edge as the seed and removes every edge collinear
        // with the seed line, merging their endpoints into one guideline without duplicates. Edges
        // are compared only with the seed, not with edges merged during the same pass. Each
        // guideline starts with the seed's two indices, so it has at least two entries.
        while (connectsMap.size > 0) {
            val lastL2 = connectsMap.removeFirst()
            val guideline = arrayListOf<Int>().apply {
                add(lastL2.first)
                add(lastL2.second)
            }

            val l2iter = connectsMap.iterator()
            while (l2iter.hasNext()) {
                val l2 = l2iter.next()
                if (areLinesCollinear(
                        lastL2.first,
                        lastL2.second,
                        l2.first,
                        l2.second
                    )
                ) {
                    l2iter.remove()
                    if (!guideline.contains(l2.first)) {
                        guideline.add(l2.first)
                    }
                    if (!guideline.contains(l2.second)) {
                        guideline.add(l2.second)
                    }
                }
            }

            guidelines.add(guideline)
        }


        // Counts in how many guidelines each point index appears. Indices are already unique
        // within one guideline.
        val occurrencesMap = mutableMapOf<Int, Int>()
        guidelines.forEach { array ->
            array.forEach { element ->
                if (occurrencesMap.containsKey(element)) {
                    occurrencesMap[element] = occurrencesMap[element]!! + 1
                } else {
                    occurrencesMap[element] = 1
                }
            }
        }

        // Removes any guideline with a point shared by more than two guidelines. For example, a
        // point where three lines meet removes all three of them.
        val guidelineIter = guidelines.iterator()
        while (guidelineIter.hasNext()) {
            val array = guidelineIter.next()
            for (element in array) {
                val count = occurrencesMap[element]!!
                if (count > 2) {
                    guidelineIter.remove()
                    break
                }
            }
        }


        // The points on each guideline are put in the order given by GuidelineComparator, so
        // pts[0] and pts[1] are the first two after sorting.
        guidelines.forEach { pts ->
            pts.sortWith(GuidelineComparator(1, this))
        }

        guidelines.forEach { pts ->
            val pt1 = getPoint(pts[0])
            val pt2 = getPoint(pts[1])
            // Angle in degrees of the vector from the second point to the first, in the range −180
            // to 180. For example, pt1 (0, 0) and pt2 (1024, 0) give atan2(0, −1024) = 180.
            val angle =
                Math.toDegrees(atan2((pt1.y - pt2.y).toDouble(), (pt1.x - pt2.x).toDouble()))
            movingGuidelines += MovableLine(pts, angle.toFloat())
        }

        return this
    }


    companion object {
        /**
         * All stored points and paths use this 1024 by 1024 design space; every scaling step
         * divides by these two values.
         */
        const val COLLAGE_WIDTH = 1024
        const val COLLAGE_HEIGHT = 1024

        // Moved here from app.camera.util2.CameraHelpers, which holds CameraX internals and stays out of the build.
        @JvmStatic
        fun scalePoints(
                points: List<ShapePoint>, newWidth: Int, newHeight: Int
        ): ArrayList<ShapePoint> {
            // Returns new points and leaves the input unchanged, keeping moveable and pointIndex.
            // For example, a 2048 by 512 canvas gives factors 2 and 0.5.
            val scaledPoints = ArrayList<ShapePoint>()
            for (point in points) {
                // 计算缩放因子
                val xFactor = newWidth.toFloat() /
                        CollageTemplate.Companion.COLLAGE_WIDTH
                val yFactor = newHeight.toFloat() /
                        CollageTemplate.Companion.COLLAGE_HEIGHT
                val scaledPoint = ShapePoint(
                        point.x * xFactor, point.y * yFactor, point.moveable, point.pointIndex
                )
                scaledPoints.add(scaledPoint)
            }
            return scaledPoints
        }
    }
}
