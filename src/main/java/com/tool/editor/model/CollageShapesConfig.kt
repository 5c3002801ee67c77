/*
 * Holds the editable layout for one collage: a template selected either from a per-count template
 * cache or from a shared free-style group, plus a mutable copy of its control points and one Path
 * per shape built from those points. init must run before anything else, because template is
 * lateinit and every other method reads it. Point edits arrive in view pixels, are stored in
 * collage units (COLLAGE_WIDTH by COLLAGE_HEIGHT), and only the shapes that reference an edited
 * point have their paths rebuilt. Callers then get per-shape paths or points rescaled to any
 * target size.
 */
package com.tool.editor.model

import persist.ExcludedField

import app.collage.PresetTemplates
import app.collage.PresetTemplates as FreeStyleTemplateGroup
import app.collage.ShapeTemplateCache


import com.tool.editor.model.CollageTemplate.Companion.COLLAGE_HEIGHT
import com.tool.editor.model.CollageTemplate.Companion.COLLAGE_WIDTH

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF

import androidx.annotation.Keep

@Keep
class CollageShapesConfig {
    /**
     * Picks the template source in init: the shared free-style group when true, otherwise the
     * cache keyed by shapeCount.
     */
    var isFreeStyle = false
    var shapeCount = 0
    /**
     * Used only when isFreeStyle is false, as the position in the cached group's shapes.
     */
    var templateIndex = 0

    /**
     * Current point positions in collage units. Every lookup uses a point's pointIndex as its
     * position in this list, so the two must line up.
     */
    val actualPoints = mutableListOf<ShapePoint>()

    /**
     * Rebuilt from actualPoints in init, with one entry per template shape.
     */
    @ExcludedField
    var actualShapePaths: MutableList<Path>? = null

    constructor(isFreeStyle: Boolean, shapeCount: Int, firstImageShapeHeight: Int, secondImageShapeHeight: Int) {
        this.isFreeStyle = isFreeStyle
        this.shapeCount = shapeCount
    }

    constructor(isFreeStyle: Boolean, shapeCount: Int, templateIndex: Int) {
        this.isFreeStyle = isFreeStyle
        this.shapeCount = shapeCount
        this.templateIndex = templateIndex
    }

    /**
     * Leaves the defaults: not free-style, zero shapes, template 0.
     */
    constructor()

    @ExcludedField
    lateinit var template: CollageTemplate

    /**
     * Selects the template, seeds points only when none exist yet, then builds every shape path at
     * collage scale. Points that are already present, such as ones set before init, are kept, and
     * the paths are rebuilt from them.
     */
    fun init(
        context: Context,
        firstImageShapeHeight: Int,
        secondImageShapeHeight: Int
    ) {
        //重建布局
        if (!isFreeStyle) {
            template = ShapeTemplateCache.getOrCreate(
                shapeCount
            ).shapes[templateIndex] as CollageTemplate
        } else {
            // The free-style group is created lazily and shared through PresetTemplates, so later
            // calls reuse it.
            if (PresetTemplates.group == null) {
                PresetTemplates.group = FreeStyleTemplateGroup(false, '\u0000')
            }
            // Counts outside 1 to 10 fall back to shapes[0]. For 2, 6 and 7 the two heights choose
            // between two variants. For 2, a first height that is less than or equal to the second
            // picks the lower index (1), but for 6 and 7 it picks the higher index (7 or 9).
            template = when (shapeCount) {
                1 -> PresetTemplates.group!!.shapes[0]

                2 -> {
                    if (firstImageShapeHeight <= secondImageShapeHeight) {
                        PresetTemplates.group!!.shapes[1]
                    } else {
                        PresetTemplates.group!!.shapes[2]
                    }
                }

                3 -> PresetTemplates.group!!.shapes[3]

                4 -> PresetTemplates.group!!.shapes[4]

                5 -> PresetTemplates.group!!.shapes[5]

                6 -> {
                    if (firstImageShapeHeight <= secondImageShapeHeight) {
                        PresetTemplates.group!!.shapes[7]
                    } else {
                        PresetTemplates.group!!.shapes[6]
                    }
                }

                7 -> {
                    if (firstImageShapeHeight <= secondImageShapeHeight) {
                        PresetTemplates.group!!.shapes[9]
                    } else {
                        PresetTemplates.group!!.shapes[8]
                    }
                }

                8 -> PresetTemplates.group!!.shapes[10]

                9 -> PresetTemplates.group!!.shapes[11]

                10 -> PresetTemplates.group!!.shapes[12]

                else -> PresetTemplates.group!!.shapes[0]
            }
        }
        // Keeps edited points when init runs again, so re-initialising does not undo the user's
        // changes.
        if (actualPoints.isEmpty()) {
            actualPoints.addAll(template.originalPoints)
        }
        actualShapePaths = mutableListOf()
        template.originalShapePaths.indices.forEach {
            val shapePath =
                createActualShapePath(it, COLLAGE_WIDTH, COLLAGE_HEIGHT)
            actualShapePaths?.add(shapePath)
        }
    }

    /**
     * Collects the current points of one shape in connect order. Start adds its src, Line adds its
     * dst, Quad adds its dst and then p1, and Cubic adds its dst and then p2. A point shared by
     * several connects appears more than once. Shapes that are not MyShapeData give an empty list.
     */
    fun getActualShapePoints(index: Int): List<ShapePoint> {
        val targetPoints = mutableListOf<ShapePoint>()
        val shape = template.shapeDatas[index]
        when (shape) {
            is MyShapeData -> shape.connects.forEach {
                if (it is Start) {
                    targetPoints.add(getActualPoint(it.src))
                } else if (it is Line) {
                    targetPoints.add(getActualPoint(it.dst))
                } else if (it is Quad) {
                    targetPoints.add(getActualPoint(it.dst))
                    targetPoints.add(getActualPoint(it.p1))
                } else if (it is Cubic) {
                    targetPoints.add(getActualPoint(it.dst))
                    targetPoints.add(getActualPoint(it.p2))
                }
            }

            else -> {}
        }
        return targetPoints
    }

    /**
     * Two shapes are neighbours when they share at least one pointIndex. Example: if shape 0 uses
     * points {0,1,4} and shape 2 uses {4,5,6}, index 2 is included in the result for shape 0.
     * Non-MyShapeData shapes are never listed.
     */
    fun getNeighborings(index: Int): List<Int> {
        val indexes = mutableListOf<Int>()
        val points = getActualShapePoints(index)
        val pointIndexes = points.map { it.pointIndex }
        for (i in 0 until template.shapeDatas.size) {
            if (i != index) {
                val shape = template.shapeDatas[i]
                when (shape) {
                    is MyShapeData -> {
                        val targetPoints = getActualShapePoints(i)
                        if (targetPoints.any { pointIndexes.contains(it.pointIndex) }) {
                            indexes.add(i)
                        }
                    }

                    else -> {}
                }
            }
        }
        return indexes
    }

    /**
     * Unlike the overload above, a Cubic contributes all three of dst, p1 and p2 here. Each point
     * is copied before being passed to CollageTemplate.scalePoints with the target size, so the
     * returned objects are distinct from those held in actualPoints.
     */
    fun getActualShapePoints(index: Int, width: Int, height: Int): List<ShapePoint> {
        val targetPoints = mutableListOf<ShapePoint>()
        val shape = template.shapeDatas[index]
        when (shape) {
            is MyShapeData -> {
                val pointIndexes = mutableListOf<Int>()
                shape.connects.forEach {
                    if (it is Start) {
                        pointIndexes.add(it.src.pointIndex)
                    } else if (it is Line) {
                        pointIndexes.add(it.dst.pointIndex)
                    } else if (it is Quad) {
                        pointIndexes.add(it.dst.pointIndex)
                        pointIndexes.add(it.p1.pointIndex)
                    } else if (it is Cubic) {
                        pointIndexes.add(it.dst.pointIndex)
                        pointIndexes.add(it.p1.pointIndex)
                        pointIndexes.add(it.p2.pointIndex)
                    }
                }
                pointIndexes.forEach {
                    targetPoints.add(getActualPoint(it).copy())
                }

            }

            else -> {}
        }
        return CollageTemplate.scalePoints(
            targetPoints, width, height
        )
    }

    /**
     * Restores template positions. The template's own Path objects go into the list, and later
     * edits replace entries with set rather than changing those objects. Does nothing to the paths
     * if actualShapePaths is still null.
     */
    fun reset() {
        actualPoints.clear()
        actualPoints.addAll(template.originalPoints)
        actualShapePaths?.clear()
        actualShapePaths?.addAll(template.originalShapePaths)
    }

    /**
     * Ignored in free-style mode, since free-style templates are not indexed by templateIndex.
     * Otherwise it discards all point edits, just like reset.
     */
    fun changeTemplate(templateIndex: Int) {
        if (isFreeStyle) {
            return
        }
        this.templateIndex = templateIndex
        template = ShapeTemplateCache.getOrCreate(
            shapeCount
        ).shapes[templateIndex] as CollageTemplate
        actualPoints.clear()
        actualPoints.addAll(template.originalPoints)
        actualShapePaths?.clear()
        actualShapePaths?.addAll(template.originalShapePaths)
    }

    /**
     * pointId + offset
     */
    fun updateActualShapePointByOffset(
        pointId: Int,
        newX: Float,
        newY: Float,
        width: Float,
        height: Float
    ) {
        // newX and newY are pixel offsets that get converted to collage units. Example: a 50 px
        // drag in a 500 px-wide view adds one tenth of COLLAGE_WIDTH to x.
        val originalPoint = actualPoints[pointId]
        actualPoints[pointId] = ShapePoint(
            originalPoint.x + (newX / width) * COLLAGE_WIDTH,
            originalPoint.y + (newY / height) * COLLAGE_HEIGHT,

            originalPoint.moveable,
            originalPoint.pointIndex
        )
        // Rebuilds only the shapes whose connects reference pointId. Passing COLLAGE_WIDTH and
        // COLLAGE_HEIGHT makes sx and sy equal 1, so stored paths stay in collage units.
        for (i in 0 until template.shapeCount) {
            val shapeData = template.shapeDatas[i]
            when (shapeData) {
                is MyShapeData -> {
                    val find = shapeData.connects.any {
                        if (it is Start) {
                            it.src.pointIndex == pointId
                        } else if (it is Line) {
                            it.dst.pointIndex == pointId
                        } else if (it is Quad) {
                            it.dst.pointIndex == pointId
                                    || it.p1.pointIndex == pointId
                        } else if (it is Cubic) {
                            it.dst.pointIndex == pointId
                                    || it.p1.pointIndex == pointId
                                    || it.p2.pointIndex == pointId
                        } else {
                            false
                        }
                    }
                    if (find) {
                        val shapePath =
                            createActualShapePath(i, COLLAGE_WIDTH, COLLAGE_HEIGHT)
                        actualShapePaths?.set(i, shapePath)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets absolute positions rather than adding offsets, keeping moveable and pointIndex from the
     * old point. Example: x = 250 in a 500 px-wide view becomes COLLAGE_WIDTH / 2.
     */
    fun updateActualShapePoints(
        points: Map<Int, PointF>,
        width: Float,
        height: Float
    ) {
        points.forEach { (pointIndex, drawOffset) ->
            val originalPoint = actualPoints[pointIndex]
            actualPoints[pointIndex] = ShapePoint(
                (drawOffset.x / width) * COLLAGE_WIDTH,
                (drawOffset.y / height) * COLLAGE_HEIGHT,

                originalPoint.moveable,
                originalPoint.pointIndex
            )
        }
        // A shape's path is rebuilt once if any of its connect points is a key of the map.
        for (i in 0 until template.shapeCount) {
            val shapeData = template.shapeDatas[i]
            when (shapeData) {
                is MyShapeData -> {
                    val find = shapeData.connects.any {
                        if (it is Start) {
                            points.keys.contains(it.src.pointIndex)
                        } else if (it is Line) {
                            points.keys.contains(it.dst.pointIndex)
                        } else if (it is Quad) {
                            points.keys.contains(it.dst.pointIndex)
                                    || points.keys.contains(it.p1.pointIndex)
                        } else if (it is Cubic) {
                            points.keys.contains(it.dst.pointIndex)
                                    || points.keys.contains(it.p1.pointIndex)
                                    || points.keys.contains(it.p2.pointIndex)
                        } else {
                            false
                        }
                    }
                    if (find) {
                        val shapePath =
                            createActualShapePath(i, COLLAGE_WIDTH, COLLAGE_HEIGHT)
                        actualShapePaths?.set(i, shapePath)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a shape's path scaled from collage units to width by height. For MyShapeData, Start
     * moves to src, Line draws to dst, Quad uses p1 as its control point, and Cubic uses p1 and
     * p2. The path is closed and filled even-odd. SvgShapeData ignores actualPoints and only
     * scales its fixed path, so point edits never reshape it.
     */
    fun createActualShapePath(index: Int, width: Int, height: Int): Path {
        var path: Path
        //比例
        val sx = width / COLLAGE_WIDTH.toFloat()
        val sy = height / COLLAGE_HEIGHT.toFloat()
        when (val shapeData = template.shapeDatas[index]) {
            is MyShapeData -> {
                path = Path()
                path.fillType = Path.FillType.EVEN_ODD
                shapeData.connects.forEach {
                    if (it is Start) {
                        val actualPoint = getActualPoint(it.src)
                        path.moveTo(sx * actualPoint.x, sy * actualPoint.y)
                    } else if (it is Line) {
                        val actualPoint = getActualPoint(it.dst)
                        path.lineTo(sx * actualPoint.x, sy * actualPoint.y)
                    } else if (it is Quad) {
                        val actualPoint = getActualPoint(it.dst)
                        val p1 = getActualPoint(it.p1)
                        path.quadTo(
                            sx * p1.x, sy * p1.y,
                            sx * actualPoint.x, sy * actualPoint.y
                        )
                    } else if (it is Cubic) {
                        val actualPoint = getActualPoint(it.dst)
                        val p1 = getActualPoint(it.p1)
                        val p2 = getActualPoint(it.p2)
                        path.cubicTo(
                            sx * p1.x, sy * p1.y,
                            sx * p2.x, sy * p2.y,
                            sx * actualPoint.x, sy * actualPoint.y
                        )
                    }
                }
                path.close()
            }

            is SvgShapeData -> {
                val matrix = Matrix()
                matrix.postScale(sx, sy)
                path = Path()
                shapeData.path.transform(matrix, path)
            }
        }
        return path
    }

    fun getActualPoint(shapePoint: ShapePoint): ShapePoint {
        return getActualPoint(shapePoint.pointIndex)
    }

    fun getActualPoint(index: Int): ShapePoint {
        return actualPoints[index]
    }

    /**
     * Returns a new Path scaled from the stored one, leaving the stored path untouched. With
     * ratioFixed, the smaller of the two axis ratios is used for both axes and the spare space is
     * split evenly. Example: if width is 2 × COLLAGE_WIDTH and height equals COLLAGE_HEIGHT, the
     * ratios are 2 and 1, so the scale is 1, tx = COLLAGE_WIDTH / 2 and ty = 0.
     */
    fun getActualShapePath(index: Int, width: Float, height: Float): Path {
        if (actualShapePaths == null) {
            actualShapePaths = mutableListOf<Path>()
        }
        val shapeData = template.shapeDatas[index]
        val ratioFixed = when (shapeData) {
            is MyShapeData -> shapeData.params.ratioFixed
            is SvgShapeData -> shapeData.params.ratioFixed
        }
        return if (ratioFixed) {
            val path = actualShapePaths?.get(index)
            val matrix = Matrix()
            //固定比例：等比缩放并居中
            val scaleRatioX = width / COLLAGE_WIDTH
            val scaleRatioY = height / COLLAGE_HEIGHT
            val scaleRatio = if (scaleRatioX < scaleRatioY) scaleRatioX else scaleRatioY
            val tx = (width - COLLAGE_WIDTH * scaleRatio) / 2f
            val ty = (height - COLLAGE_HEIGHT * scaleRatio) / 2f
            matrix.postScale(scaleRatio, scaleRatio)
            matrix.postTranslate(tx, ty)
            val dst = Path()
            path?.transform(matrix, dst)
            dst
        } else {
            // Without a fixed ratio, each axis is stretched independently, so the shape fills
            // width by height exactly.
            val path = actualShapePaths?.get(index)
            val matrix = Matrix()
            val scaleRatioX = width / COLLAGE_WIDTH
            val scaleRatioY = height / COLLAGE_HEIGHT
            matrix.postScale(scaleRatioX, scaleRatioY)
            val dst = Path()
            path?.transform(matrix, dst)
            dst
        }
    }

    /**
     * Answers from the template's original data, not from actualPoints.
     */
    fun hasShapePoint(i: Int, j: Int): Boolean {
        return template.hasShapePoint(i, j)
    }
}
