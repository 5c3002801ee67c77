/*
 * Renders a collage work into an offscreen bitmap measured in collage units, then draws that
 * bitmap on screen through collageMatrix, a uniform fit-and-center transform that toCollageX,
 * toCollageY and scaleDistance invert to turn touch pixels into collage units. onDraw layers the
 * background, the visible shapes, a selection outline with handle icons and line grips, and the
 * frame mask. handleTouchEvent lets template (non-freestyle) works claim a gesture for a handle or
 * shared edge, tracked in shapeController; unclaimed events go to pinch scaling, two-finger
 * rotation and one-finger dragging. Selection lives in currentShapeIndex and is pushed to the
 * hosting PuzzleActivity through callback.
 */
package com.tool.editor.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.misator.camera.activitys.PuzzleActivity
import com.misator.camera.activitys.PuzzleCallback
import com.misator.camera.databinding.ActivityPuzzleBinding
import com.tool.R
import com.tool.editor.data.entity.WorkEntity
import com.tool.editor.model.CollageBackgroundConfig
import com.tool.editor.model.CollageBordersConfig
import com.tool.editor.model.CollageFrameConfig
import com.tool.editor.model.CollageShapeStates
import com.tool.editor.model.CollageShapesConfig
import com.tool.editor.model.CollageTemplate
import com.tool.editor.model.CollageWork
import com.tool.editor.model.Line
import com.tool.editor.model.MovableLine
import com.tool.editor.model.ShapePoint
import com.tool.editor.view.ControlMode
import androidx.core.content.ContextCompat as DrawableLoader
import collage.shape.filter.ShapeConnect
import app.collage.drawing.ShapeDrawAction
import app.collage.drawing.ShapeHitTestAction
import app.collage.drawing.ShapeTransformer
import app.collage.frame.FrameMaskRenderer
import app.collage.frame.NoFrame
import gestures.ScaleListener
import helpers.CompatHelpers
import app.collage.ShapeTemplateCache
import app.touch.CollageTouchHandler
import app.touch.TouchState
import app.camera.util2.StringDecoder
import camera.compat.MultiRoleWrapper
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The view reads every collage size and config through work, via the properties at the end of the
 * class, so changes made here and changes made to work directly stay in step. The constructor
 * takes the context, entity and work directly instead of the usual attribute-set constructors.
 */
@SuppressLint("ViewConstructor")
class CollageView constructor(
    var activity: Context,
    var entity: WorkEntity,
    var work: CollageWork
) :
    View(activity) {
    /**
     * Template index chosen by setCurrentCollage, which wraps values past either end of the
     * template list back into range.
     */
    var currentCollageIndex: Int = 0

    /**
     * Pointer id followed by the one-finger drag. It resets to 1 on up and cancel, and
     * ACTION_POINTER_UP hands it to the remaining pointer when the followed finger lifts.
     */
    private var activePointerId = 1
    /**
     * Offscreen target sized collageWidth by collageHeight in collage units; onDraw paints
     * everything into it and then draws it scaled onto the view, so drawing code never deals with
     * screen pixels.
     */
    var collageBitmap: Bitmap? = null
    /**
     * Canvas bound to collageBitmap; onDraw does nothing while it is null.
     */
    var collageCanvas: Canvas? = null
    /**
     * Index into shapes of the selected shape, or -1 when nothing is selected; drawing, editing
     * and both touch paths read it.
     */
    var currentShapeIndex = -1
    /**
     * Selection saved by selectShapeAt just before a new hit test, so swap mode can exchange the
     * old and new shapes.
     */
    var oldShapeIndex = -1
    /**
     * Angle already applied by the current two-finger rotation. Each step rotates by the
     * difference from it, and it is reset to 0 on ACTION_POINTER_UP so the next gesture starts
     * from zero.
     */
    var finalAngle = 0f
    /**
     * One transformer per shape, filled in init with indices 0 until shapeCount, so a list
     * position equals the shape index used by shapesConfig and the template.
     */
    val shapes: ArrayList<ShapeTransformer> = ArrayList()

    var callback: PuzzleCallback? = null
    /**
     * Assigned in init before updateCollageMatrix runs, because that method calls
     * frame.updateMatrix and a lateinit read before assignment throws.
     */
    lateinit var frame: FrameMaskRenderer

    /**
     * Maps collage units to view pixels with one scale for both axes plus a centering offset, so
     * it has no rotation or skew.
     */
    var collageMatrix: Matrix = Matrix()

    /**
     * collagePaint draws the finished bitmap to the screen, paint draws a background bitmap, and
     * defaultBackgroundPaint clears the offscreen bitmap to white on every frame.
     */
    var collagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var defaultBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Blue outline for the selected shape; onDraw sets its path effect per shape so outlines
     * follow each shape's corner rounding.
     */
    var selectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Controller paints for template works: a filled icon circle, a 10-wide outline used while a
     * handle gesture runs, and a 36-wide edge grip with a 15-wide white inner stripe drawn over
     * its middle.
     */
    val controllerIconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val controllerShapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val controllerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val controllerInnerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Holds the template gesture state: mode, selectedItem, selectedIndex, itemStates,
     * pressedIndex, hoverIndex and the last touch position in screen pixels.
     */
    val shapeController = CollageTouchHandler(this)

    /**
     * Handle icons are rasterized at 50 by 50 once; drawControllerIcon rescales them to the
     * current icon radius on every draw.
     */
    lateinit var moveIcon: Bitmap
    lateinit var rotateIcon: Bitmap
    lateinit var resizeIcon: Bitmap

    /**
     * Letterbox offsets in view pixels, recomputed by updateCollageMatrix and added after scaling.
     */
    var offsetX = 0f
    var offsetY = 0f

    /**
     * The scale detector receives every event the template path does not consume; the rotation
     * state stores two pointer ids and their start positions for the two-finger gesture.
     */
    lateinit var mScaleDetector: ScaleGestureDetector
    lateinit var mRotationDetector: TouchState

    /**
     * Last position of the one-finger drag in view pixels; deltas are converted to collage units
     * with scaleDistance before moving a shape.
     */
    var mLastTouchX = 0f
    var mLastTouchY = 0f

    /**
     * Order matters here: the shapes are built first, then frame, then the offscreen bitmap, and
     * only then the matrix update that depends on frame.
     */
    init {
        moveIcon = CompatHelpers.drawableToBitmap(
            DrawableLoader.getDrawable(context, R.drawable.editor_ic_shape_move)!!, 50, 50
        )
        rotateIcon = CompatHelpers.drawableToBitmap(
            DrawableLoader.getDrawable(context, R.drawable.editor_ic_shape_rotate)!!, 50, 50
        )
        resizeIcon = CompatHelpers.drawableToBitmap(
            DrawableLoader.getDrawable(context, R.drawable.editor_ic_shape_resize)!!, 50, 50
        )

        // All three controller colors come from the same resource, so the icons, the outline and
        // the edge grips share one color.
        controllerIconPaint.color = context.resources.getColor(R.color.editor_controller)
        controllerIconPaint.style = Paint.Style.FILL_AND_STROKE

        controllerShapePaint.color = context.resources.getColor(R.color.editor_controller)
        controllerShapePaint.style = Paint.Style.STROKE
        controllerShapePaint.strokeWidth = 10f

        controllerLinePaint.color = context.resources.getColor(R.color.editor_controller)
        controllerLinePaint.style = Paint.Style.STROKE
        // The outer grip stroke is 36 wide and the inner white stroke 15, which leaves a colored
        // rim of about 10.5 on each side of the stripe.
        controllerLinePaint.strokeWidth = 36f

        controllerInnerLinePaint.color = Color.WHITE
        controllerInnerLinePaint.style = Paint.Style.STROKE
        controllerInnerLinePaint.strokeWidth = 15f

        selectedPaint.color = Color.BLUE
        selectedPaint.style = Paint.Style.STROKE
        selectedPaint.strokeWidth = 10f

        defaultBackgroundPaint.color = Color.WHITE
        // Rotation state starts with no pointer ids; ACTION_DOWN and ACTION_POINTER_DOWN fill them
        // in during handleTouchEvent.
        mRotationDetector = TouchState(MultiRoleWrapper(12, this))
        mScaleDetector = ScaleGestureDetector(context, ScaleListener(1, this))
        // Both branches add shapeCount transformers, each bound to this view with its index i; the
        // template branch clears the list first.
        if (work.isFreeStyle()) {
            var i = 0
            while (i < shapeCount) {
                val shape = ShapeTransformer()
                ShapeTransformer.bindView(shape, this, i)
                shapes.add(shape)
                i++
            }
        } else {
            shapes.clear()
            var i = 0
            while (i < shapeCount) {
                val shape = ShapeTransformer()
                ShapeTransformer.bindView(shape, this, i)
                shapes.add(shape)
                i++
            }
        }
        // The frame renderer is built from this view after the shapes exist.
        frame = FrameMaskRenderer(this)
        collageBitmap?.recycle()
        // Memory is width times height times 4 bytes; for a 1080 by 1080 collage that is about 4.7
        // MB. Fractional sizes are truncated by toInt.
        collageBitmap = Bitmap.createBitmap(
            collageWidth.toInt(),
            collageHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        collageCanvas = Canvas(collageBitmap!!)
        // Passing -1 makes the method use the view's own width and height, which are 0 before the
        // first layout, so the scale is 0 here until onSizeChanged supplies the real size.
        updateCollageMatrix(-1, -1)
    }

    /**
     * Applies one numbered edit to the selected shape: 0 fit inside, 1 fit, 2 and 3 rotate by 90,
     * 4 and 5 mirror horizontally or vertically, 6 and 7 rotate by 10, 8 and 9 zoom by 5 percent,
     * 10 to 13 move left, right, up or down. With no selection or an unknown code nothing changes.
     */
    fun applyEditAction(action: Int) {
        if (currentShapeIndex < 0) {
            return
        }
        val shapeTransformer = shapes[currentShapeIndex]
        shapeTransformer.getBitmapCenter()
        when (action) {
            // Template works only: fits the whole bitmap inside the shape bounds and centers it.
            // Bounds 400 by 300 and a bitmap of 800 by 400 give ratio min(0.5, 0.75) = 0.5, a 400
            // by 200 image, left offset 0 and top offset 50. The reset drops any earlier rotation
            // or mirroring. In freestyle works code 0 does nothing.
            0 -> {
                if (!shapeTransformer.collageView!!.work.isFreeStyle()) {
                    val mShapeRect: RectF = shapeTransformer.bounds!!
                    val ratio = min(
                        (mShapeRect.width() / shapeTransformer.getBitmapWidth()).toDouble(),
                        (mShapeRect.height() / shapeTransformer.getBitmapHeight()).toDouble()
                    )
                        .toFloat()
                    val top =
                        mShapeRect.top + ((mShapeRect.height() - (shapeTransformer.getBitmapHeight() * ratio)) / 2.0f)
                    val matrix: Matrix = shapeTransformer.bitmapMatrix!!
                    matrix.reset()
                    matrix.postScale(ratio, ratio)
                    matrix.postTranslate(
                        mShapeRect.left + ((mShapeRect.width() - (shapeTransformer.getBitmapWidth() * ratio)) / 2.0f),
                        top
                    )
                }
            }

            1 -> shapeTransformer.fitBitmapToBounds()
            2 -> shapeTransformer.rotate(90f)
            3 -> shapeTransformer.rotate(-90f)
            4 -> shapeTransformer.scale(-1.0f, 1.0f)
            5 -> shapeTransformer.scale(1.0f, -1.0f)
            6 -> shapeTransformer.rotate(-10.0f)
            7 -> shapeTransformer.rotate(10.0f)
            // The check is taken on the absolute value, so it behaves the same when mirroring
            // makes the scale negative. It is done before scaling, so a scale of 9.9 still takes
            // one more step to about 10.4; the 0.12 floor for zooming out works the same way.
            8 -> if (abs(shapeTransformer.getBitmapScale()) < 10.0f) {
                shapeTransformer.scale(1.05f, 1.05f)
            }

            9 -> if (abs(shapeTransformer.getBitmapScale()) > 0.12f) {
                shapeTransformer.scale(0.95f, 0.95f)
            }

            // Each step moves by one percent of the bitmap size; a 2000-wide bitmap moves 20 units
            // per step.
            10 -> shapeTransformer.translate(-(shapeTransformer.getBitmapWidth() / 100.0f), 0.0f)
            11 -> shapeTransformer.translate(shapeTransformer.getBitmapWidth() / 100.0f, 0.0f)
            12 -> shapeTransformer.translate(0.0f, -(shapeTransformer.getBitmapHeight() / 100.0f))
            13 -> shapeTransformer.translate(0.0f, shapeTransformer.getBitmapHeight() / 100.0f)
            else -> {}
        }
        invalidate()
    }

    /**
     * Dispatches one touch event. For template works with a selected shape, the first block
     * chooses a control mode on down and applies it on later moves, setting flag when it consumes
     * the event. Events it does not consume drive the scale detector, the two-finger rotation and
     * the one-finger drag below.
     */
    fun handleTouchEvent(motionEvent: MotionEvent) {
        var flag = false
        val touchHandler = shapeController
        val collageView = touchHandler.collageView

        // Freestyle works skip the handle logic entirely and go straight to the general gestures.
        if (!collageView.work.isFreeStyle()) {
            // Masking with 255 keeps the action code; 0 is down, 1 is up and 2 is move.
            val action = (motionEvent.action and 255)

            // Entered only with a selection and either on down or while a mode is active, so moves
            // made after a down that chose no mode fall through to the general gestures.
            if (collageView.currentShapeIndex >= 0 && (action == 0 || touchHandler.mode != ControlMode.NONE)) {
                if (action != 0) {
                    when (action) {
                        // Ends a handle gesture: mode and selection state are cleared and the up
                        // event is consumed so the general code does not see it.
                        1 -> {
                            if (touchHandler.mode != ControlMode.NONE) {
                                touchHandler.mode = ControlMode.NONE
                                touchHandler.selectedItem = null
                                touchHandler.selectedIndex = -1
                                touchHandler.itemStates = null
                                collageView.postInvalidate()
                                flag = true
                            }
                        }

                        2 -> {
                            if (touchHandler.mode != ControlMode.NONE) {
                                // Moves under 3 pixels on both axes are ignored without updating
                                // lastX and lastY, so small moves add up until the total passes
                                // the threshold.
                                if (touchHandler.selectedItem != null &&
                                    (!(abs(motionEvent.x - touchHandler.lastX) < 3.0f) ||
                                            !(abs(motionEvent.y - touchHandler.lastY) < 3.0f))
                                ) {
                                    when (touchHandler.mode) {
                                        // The finger delta is converted to collage units and
                                        // applied to the shape matrix, the path and the bitmap
                                        // matrix alike, so the picture travels with its shape. At
                                        // display scale 0.5, a 10-pixel drag moves 20 units.
                                        ControlMode.MOVE -> {
                                            val selectedItem = touchHandler.selectedItem!!
                                            val dx = collageView.scaleDistance(motionEvent.x - touchHandler.lastX)
                                            val dy = collageView.scaleDistance(motionEvent.y - touchHandler.lastY)
                                            val matrix = Matrix()
                                            matrix.postTranslate(dx, dy)
                                            selectedItem.shapeMatrix.postTranslate(dx, dy)
                                            selectedItem.shapePath!!.transform(matrix)
                                            selectedItem.bitmapMatrix!!.postTranslate(dx, dy)
                                            selectedItem.redrawShape()
                                            collageView.postInvalidate()
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }

                                        // Rotates the shape about its bounds center by the angle
                                        // the finger swept around that center. The center is
                                        // mapped to screen pixels because lastX and the event use
                                        // screen coordinates, while the pivot passed to postRotate
                                        // stays in collage units. Only the shape matrix and path
                                        // turn; the bitmap matrix is left as it was.
                                        ControlMode.ROTATE -> {
                                            val mappedBounds = RectF()
                                            val selectedItem = touchHandler.selectedItem!!
                                            mappedBounds.set(selectedItem.bounds!!)
                                            collageView.collageMatrix.mapRect(mappedBounds)
                                            val centerX = mappedBounds.centerX()
                                            val centerY = mappedBounds.centerY()
                                            val lastDx = touchHandler.lastX - centerX
                                            val lastDy = touchHandler.lastY - centerY
                                            val currentDx = motionEvent.x - centerX
                                            val currentDy = motionEvent.y - centerY
                                            val cross = (lastDx * currentDy) - (currentDx * lastDy)
                                            // cross divided by its own magnitude is +1 or -1, the
                                            // turning direction. Center (0,0), last touch (100,0)
                                            // and current (0,100) give cross 10000, so sign +1;
                                            // the dot product 0 gives acos 0 = 90, so the angle is
                                            // +90 degrees.
                                            val sign = if (cross == 0.0f) 1.0f else cross / sqrt(cross * cross)
                                            // Angle between the previous and the current touch vectors, in degrees
                                            val angle = acos(
                                                ((lastDy * currentDy) + (lastDx * currentDx)) /
                                                        (sqrt((lastDy * lastDy) + (lastDx * lastDx)) *
                                                                sqrt((currentDy * currentDy) + (currentDx * currentDx)))
                                            ) * 180.0f / PI.toFloat() * sign
                                            val rotatedItem = touchHandler.selectedItem!!
                                            val rotateMatrix = Matrix()
                                            rotateMatrix.postRotate(
                                                angle,
                                                rotatedItem.bounds!!.centerX(),
                                                rotatedItem.bounds!!.centerY()
                                            )
                                            rotatedItem.shapeMatrix.postRotate(
                                                angle,
                                                rotatedItem.bounds!!.centerX(),
                                                rotatedItem.bounds!!.centerY()
                                            )
                                            rotatedItem.shapePath!!.transform(rotateMatrix)
                                            rotatedItem.redrawShape()
                                            collageView.postInvalidate()
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }

                                        // Scales the shape about its center. shapeWidth is the
                                        // bounds width divided by the display scale, and the
                                        // larger of the x and y factors is used. Bounds 400 by 400
                                        // at scale 0.5 give 800 by 800; a drag of 80 right and 20
                                        // down gives factors 1.1 and 1.025, so the shape grows by
                                        // 1.1.
                                        ControlMode.RESIZE -> {
                                            val collageDisplayScale = collageView.collageDisplayScale
                                            val shapeWidth =
                                                touchHandler.selectedItem!!.bounds!!.width() / collageDisplayScale
                                            val shapeHeight =
                                                touchHandler.selectedItem!!.bounds!!.height() / collageDisplayScale
                                            var factor = (motionEvent.x - touchHandler.lastX) / shapeWidth + 1
                                            val factorY = (motionEvent.y - touchHandler.lastY) / shapeHeight + 1
                                            if (factor < factorY) {
                                                factor = factorY
                                            }
                                            val resizedItem = touchHandler.selectedItem!!
                                            val scaleMatrix = Matrix()
                                            scaleMatrix.postScale(
                                                factor, factor,
                                                resizedItem.bounds!!.centerX(),
                                                resizedItem.bounds!!.centerY()
                                            )
                                            resizedItem.shapeMatrix.postScale(
                                                factor, factor,
                                                resizedItem.bounds!!.centerX(),
                                                resizedItem.bounds!!.centerY()
                                            )
                                            resizedItem.shapePath!!.transform(scaleMatrix)
                                            resizedItem.redrawShape()
                                            collageView.postInvalidate()
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }

                                        // Moves the shared point selectedIndex by the finger delta
                                        // in collage units in the config, then rebuilds the path
                                        // of every shape that uses that point, so neighbouring
                                        // shapes stay joined.
                                        ControlMode.POINT -> {
                                            val shapeList: List<ShapeTransformer> = collageView.shapes
                                            val collageShapesConfig = collageView.shapesConfig
                                            val scaleDistance =
                                                collageView.scaleDistance(motionEvent.x - touchHandler.lastX)
                                            val scaleDistance2 =
                                                collageView.scaleDistance(motionEvent.y - touchHandler.lastY)
                                            collageShapesConfig.updateActualShapePointByOffset(
                                                touchHandler.selectedIndex,
                                                scaleDistance,
                                                scaleDistance2,
                                                collageView.collageWidth,
                                                collageView.collageHeight
                                            )
                                            for (tag in shapeList) {
                                                if (tag.shapesConfig.hasShapePoint(
                                                        tag.shapeIndex,
                                                        touchHandler.selectedIndex
                                                    )
                                                ) {
                                                    tag.shapePath =
                                                        tag.shapesConfig.getActualShapePath(
                                                            tag.shapeIndex,
                                                            tag.collageView!!.collageWidth,
                                                            tag.collageView!!.collageHeight
                                                        )
                                                    tag.redrawShape()
                                                }
                                            }
                                            collageView.postInvalidate()
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }

                                        // Drags the shared edge running from point pressedIndex to
                                        // point hoverIndex in parallel. Every point listed in
                                        // itemStates slides along its own MovableLine to where
                                        // that line meets the shifted edge. An empty itemStates
                                        // ends the step with no change.
                                        ControlMode.LINE -> {
                                            if (touchHandler.itemStates == null || touchHandler.itemStates!!.size == 0) {
                                                return
                                            }
                                            val mapActualPoint =
                                                touchHandler.selectedItem!!.mapActualPoint(touchHandler.pressedIndex)
                                            val mapActualPoint2 =
                                                touchHandler.selectedItem!!.mapActualPoint(touchHandler.hoverIndex)
                                            // Both the previous and the current touch are
                                            // converted to collage units, matching the mapped
                                            // points of the edge.
                                            val collageX1 = collageView.toCollageX(touchHandler.lastX)
                                            val collageY1 = collageView.toCollageY(touchHandler.lastY)
                                            val collageX2 = collageView.toCollageX(motionEvent.x)
                                            val collageY2 = collageView.toCollageY(motionEvent.y)
                                            val lineStart = PointF(mapActualPoint[0], mapActualPoint[1])
                                            val lineEnd = PointF(mapActualPoint2[0], mapActualPoint2[1])
                                            val previousTouch = PointF(collageX1, collageY1)
                                            val currentTouch = PointF(collageX2, collageY2)
                                            val distanceToLine = CollageTouchHandler.distanceToLine(
                                                previousTouch,
                                                lineStart,
                                                lineEnd
                                            )
                                            // The shift is the change in distance to the edge
                                            // between the previous and the current touch, so only
                                            // movement across the edge counts and movement along
                                            // it does not.
                                            val distanceToLine2 = CollageTouchHandler.distanceToLine(
                                                currentTouch,
                                                lineStart,
                                                lineEnd
                                            ) - distanceToLine
                                            // The dragged line shifted in parallel by the touch offset
                                            val pair: Pair<PointF, PointF> =
                                                if (lineEnd.x == lineStart.x) {
                                                    // A vertical edge is shifted only in x and a
                                                    // horizontal one only in y, which also avoids
                                                    // dividing by zero when computing the slope below.
                                                    Pair(
                                                        PointF(lineStart.x + distanceToLine2, lineStart.y),
                                                        PointF(lineStart.x + distanceToLine2, lineEnd.y)
                                                    )
                                                } else if (lineEnd.y == lineStart.y) {
                                                    Pair(
                                                        PointF(lineStart.x, lineStart.y + distanceToLine2),
                                                        PointF(lineEnd.x, lineStart.y + distanceToLine2)
                                                    )
                                                } else {
                                                    // The shift follows the normal, whose slope is
                                                    // -1/slope; dividing by sqrt(n squared + 1) gives
                                                    // the x step for which (step, n times step) has
                                                    // length equal to the shift. For slope 1 and shift
                                                    // 10: n = -1, step = 7.07, and the points move by
                                                    // (7.07, -7.07).
                                                    val slope =
                                                        ((lineEnd.y - lineStart.y) / (lineEnd.x - lineStart.x)).toDouble()
                                                    val normalSlope = -1.0 / slope
                                                    val offsetAlongX =
                                                        distanceToLine2 / sqrt((normalSlope * normalSlope) + 1.0)
                                                    Pair(
                                                        PointF(
                                                            (lineStart.x + offsetAlongX).toFloat(),
                                                            (lineStart.y + (normalSlope * offsetAlongX)).toFloat()
                                                        ),
                                                        PointF(
                                                            (lineEnd.x + offsetAlongX).toFloat(),
                                                            (lineEnd.y + (normalSlope * offsetAlongX)).toFloat()
                                                        )
                                                    )
                                                }
                                            val start1 = pair.first
                                            val end1 = pair.second
                                            // New positions are collected first and written only
                                            // after every point has passed its checks, so any
                                            // early return leaves all points and shapes unchanged.
                                            val linkedHashMap: MutableMap<Int, PointF> = LinkedHashMap()
                                            // Keys are point indices, each mapped to the
                                            // MovableLine it slides on; that line runs through the
                                            // mapped positions of its first two pointIndexs.
                                            for (i in touchHandler.itemStates!!.keys) {
                                                val line: MovableLine = touchHandler.itemStates!![i]!!
                                                // The point's position in its own line is used below
                                                // to find its neighbours on either side.
                                                val indexOf = line.pointIndexs.indexOf(i)
                                                if (indexOf < 0) {
                                                    return
                                                }
                                                val mapActualPoint3 =
                                                    touchHandler.selectedItem!!.mapActualPoint(line.pointIndexs[0])
                                                val mapActualPoint4 =
                                                    touchHandler.selectedItem!!.mapActualPoint(line.pointIndexs[1])
                                                val start2 = PointF(mapActualPoint3[0], mapActualPoint3[1])
                                                val end2 = PointF(mapActualPoint4[0], mapActualPoint4[1])
                                                // Intersection of the shifted line with the movable line
                                                val dx1 = start1.x - end1.x
                                                val dy2 = start2.y - end2.y
                                                val dy1 = start1.y - end1.y
                                                val dx2 = start2.x - end2.x
                                                // Two-line intersection in determinant form:
                                                // denominator is the cross product of the two
                                                // direction vectors, and cross1 and cross2 are each
                                                // line's own cross term.
                                                val denominator = dx1 * dy2 - dy1 * dx2
                                                val intersection: PointF? = if (denominator == 0.0f) {
                                                    null
                                                } else {
                                                    val cross1 = start1.x * end1.y - start1.y * end1.x
                                                    val cross2 = start2.x * end2.y - start2.y * end2.x
                                                    PointF(
                                                        (dx2 * cross1 - dx1 * cross2) / denominator,
                                                        (cross1 * dy2 - dy1 * cross2) / denominator
                                                    )
                                                }
                                                val intersectionPoint = intersection!!
                                                // The new point must stay within the collage, 0 to
                                                // collageWidth in x and 0 to collageHeight in y,
                                                // after truncation to whole units.
                                                val pointX = intersectionPoint.x.toInt()
                                                if (pointX < 0 || pointX > collageView.collageWidth.toInt()) {
                                                    return
                                                }
                                                val pointY = intersectionPoint.y.toInt()
                                                if (pointY < 0 || pointY > collageView.collageHeight) {
                                                    return
                                                }
                                                // Walks back along the line to the nearest earlier
                                                // point that the template joins to this point. If
                                                // the intersection comes within 150 units of it the
                                                // step is rejected; only that first joined neighbour
                                                // is checked.
                                                if (indexOf > 0) {
                                                    for (i2 in indexOf - 1 downTo 0) {
                                                        if (!collageView.shapesConfig.template.hasLine(
                                                                line.pointIndexs[i2],
                                                                i
                                                            )
                                                        ) {
                                                            continue
                                                        }
                                                        val neighbour =
                                                            touchHandler.selectedItem!!.mapActualPoint(line.pointIndexs[i2])
                                                        val distanceX = intersectionPoint.x - neighbour[0]
                                                        val distanceY = intersectionPoint.y - neighbour[1]
                                                        if (sqrt(distanceY * distanceY + distanceX * distanceX) < 150.0f) {
                                                            return
                                                        }
                                                        break
                                                    }
                                                }
                                                // Same 150-unit check toward the nearest joined
                                                // point further along the line, so a dragged point
                                                // can never pass or crowd its neighbours.
                                                if (indexOf < line.pointIndexs.size - 1) {
                                                    for (i2 in indexOf + 1 until line.pointIndexs.size) {
                                                        if (!collageView.shapesConfig.template.hasLine(
                                                                line.pointIndexs[i2],
                                                                i
                                                            )
                                                        ) {
                                                            continue
                                                        }
                                                        val neighbour =
                                                            touchHandler.selectedItem!!.mapActualPoint(line.pointIndexs[i2])
                                                        val distanceX = intersectionPoint.x - neighbour[0]
                                                        val distanceY = intersectionPoint.y - neighbour[1]
                                                        if (sqrt(distanceY * distanceY + distanceX * distanceX) < 150.0f) {
                                                            return
                                                        }
                                                        break
                                                    }
                                                }
                                                linkedHashMap[i] = intersectionPoint
                                            }
                                            // Writes all new points at once, so no shape is
                                            // rebuilt from a half-moved set.
                                            collageView.shapesConfig.updateActualShapePoints(
                                                linkedHashMap,
                                                collageView.collageWidth,
                                                collageView.collageHeight
                                            )
                                            // Each shape that contains any moved point is rebuilt
                                            // once, thanks to the break: fresh path, new bounds,
                                            // inset by the inner margin, redrawn, and its bitmap
                                            // refit to the new bounds.
                                            for (shapeTransformer in collageView.shapes) {
                                                for (i2 in linkedHashMap.keys) {
                                                    if (shapeTransformer.shapesConfig.hasShapePoint(
                                                            shapeTransformer.shapeIndex,
                                                            i2
                                                        )
                                                    ) {
                                                        shapeTransformer.shapePath =
                                                            shapeTransformer.shapesConfig.getActualShapePath(
                                                                shapeTransformer.shapeIndex,
                                                                shapeTransformer.collageView!!.collageWidth,
                                                                shapeTransformer.collageView!!.collageHeight
                                                            )
                                                        val template: CollageTemplate =
                                                            shapeTransformer.shapesConfig.template
                                                        ShapeTransformer.computeBounds(
                                                            template.getShapePath(
                                                                shapeTransformer.shapeIndex,
                                                                shapeTransformer.collageView!!.collageWidth,
                                                                shapeTransformer.collageView!!.collageHeight
                                                            ), RectF()
                                                        )
                                                        ShapeTransformer.computeBounds(
                                                            shapeTransformer.shapePath,
                                                            shapeTransformer.bounds
                                                        )
                                                        // Inset by scaling about the center: innerMargin 10
                                                        // on a 400-wide bounds gives (400 - 20) / 400 =
                                                        // 0.95, leaving 10 units on each side.
                                                        val innerMargin =
                                                            shapeTransformer.collageView!!.bordersConfig.innerMargin
                                                        val width =
                                                            ((shapeTransformer.bounds!!.width() - (innerMargin * 2)) / (shapeTransformer.bounds!!.width() - 0.0f))
                                                        val height =
                                                            ((shapeTransformer.bounds!!.height() - (innerMargin * 2)) / (shapeTransformer.bounds!!.height() - 0.0f))
                                                        shapeTransformer.shapeMatrix.reset()
                                                        shapeTransformer.shapeMatrix.postScale(
                                                            width,
                                                            height,
                                                            shapeTransformer.bounds!!.centerX(),
                                                            shapeTransformer.bounds!!.centerY()
                                                        )
                                                        shapeTransformer.shapePath!!.transform(
                                                            shapeTransformer.shapeMatrix
                                                        )
                                                        shapeTransformer.redrawShape()
                                                        shapeTransformer.fitBitmapToBounds()
                                                        break
                                                    }
                                                }
                                            }
                                            collageView.postInvalidate()
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }

                                        else -> {
                                            touchHandler.lastX = motionEvent.x
                                            touchHandler.lastY = motionEvent.y
                                        }
                                    }
                                }
                                // Every move while a mode is active is consumed, even one under
                                // the 3-pixel threshold, so the general drag never competes with a
                                // handle gesture.
                                flag = true
                            }
                        }
                    }
                } else {
                    // On down, the hit areas are tested in order: move icon at top right, resize
                    // icon at bottom right, rotate icon at top left, and finally the shape's
                    // draggable edges. Each icon test runs only if the template allows that action
                    // for the shape.
                    val x = motionEvent.x
                    val y = motionEvent.y
                    val contains = if (collageView.currentShapeIndex >= 0) {
                        val collageX = collageView.toCollageX(x)
                        val collageY = collageView.toCollageY(y)
                        val shapeTransformer = collageView.shapes[collageView.currentShapeIndex]
                        if (collageView.shapesConfig.template.isMovable(collageView.currentShapeIndex)) {
                            val boundsRect: RectF = shapeTransformer.bounds!!
                            val controllerIconRadius: Float =
                                collageView.controllerIconRadius
                            val controllerIconPadding: Float =
                                collageView.controllerIconPadding
                            // The hit square has side 2r and is grown by 10 units on every side.
                            // With r 40, padding 52, bounds right 1000 and top 100, it spans x 858
                            // to 958 and y 142 to 242.
                            RectF(
                                (boundsRect.right - controllerIconPadding) - (2 * controllerIconRadius) - 10.0f,
                                (boundsRect.top + controllerIconPadding) - 10.0f,
                                (boundsRect.right - controllerIconPadding) + 10.0f,
                                ((boundsRect.top + controllerIconPadding) + (2 * controllerIconRadius)) + 10.0f
                            ).contains(collageX, collageY)
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    if (contains) {
                        touchHandler.mode = ControlMode.MOVE
                    } else {
                        val x2 = motionEvent.x
                        val y2 = motionEvent.y
                        val contains2 = if (collageView.currentShapeIndex >= 0) {
                            val collageX2 = collageView.toCollageX(x2)
                            val collageY2 = collageView.toCollageY(y2)
                            val shapeTransformer =
                                collageView.shapes[collageView.currentShapeIndex]
                            if (collageView.shapesConfig.template.isResizable(collageView.currentShapeIndex)) {
                                val boundsRect: RectF = shapeTransformer.bounds!!
                                val controllerIconRadius: Float =
                                    collageView.controllerIconRadius
                                val controllerIconPadding: Float =
                                    collageView.controllerIconPadding
                                RectF(
                                    (boundsRect.right - controllerIconPadding) - (2 * controllerIconRadius) - 10.0f,
                                    (boundsRect.bottom - controllerIconPadding) - (2 * controllerIconRadius) - 10.0f,
                                    (boundsRect.right - controllerIconPadding) + 10.0f,
                                    (boundsRect.bottom - controllerIconPadding) + 10.0f
                                ).contains(collageX2, collageY2)
                            } else {
                                false
                            }
                        } else {
                            false
                        }

                        if (contains2) {
                            touchHandler.mode = ControlMode.RESIZE
                        } else {
                            val x3 = motionEvent.x
                            val y3 = motionEvent.y
                            val contains3 = if (collageView.currentShapeIndex >= 0) {
                                val collageX3 = collageView.toCollageX(x3)
                                val collageY3 = collageView.toCollageY(y3)
                                val shapeTransformer =
                                    collageView.shapes[collageView.currentShapeIndex]
                                if (collageView.shapesConfig.template.isRotatable(collageView.currentShapeIndex)) {
                                    val boundsRect: RectF = shapeTransformer.bounds!!
                                    val controllerIconRadius: Float =
                                        collageView.controllerIconRadius
                                    val controllerIconPadding: Float =
                                        collageView.controllerIconPadding
                                    RectF(
                                        (boundsRect.left + controllerIconPadding) - 10.0f,
                                        (boundsRect.top + controllerIconPadding) - 10.0f,
                                        (boundsRect.left + controllerIconPadding) + (2 * controllerIconRadius) + 10.0f,
                                        (boundsRect.top + controllerIconPadding) + (2 * controllerIconRadius) + 10.0f
                                    ).contains(collageX3, collageY3)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }

                            if (contains3) {
                                touchHandler.mode = ControlMode.ROTATE
                            } else {
                                // No icon was hit, so every Line connect of the shape that has a
                                // moving path is tested for a touch near it, and LINE mode is
                                // chosen for the first match.
                                val collageX4 = collageView.toCollageX(motionEvent.x)
                                val collageY4 = collageView.toCollageY(motionEvent.y)
                                val shapeIndex = collageView.currentShapeIndex
                                touchHandler.selectedItem =
                                    collageView.shapes[collageView.currentShapeIndex]
                                val connects: List<ShapeConnect> =
                                    collageView.shapesConfig.template.getConnects(shapeIndex)
                                touchHandler.mode = ControlMode.NONE
                                for (i in connects.indices) {
                                    val connect = connects[i]
                                    if (connect is Line) {
                                        val connectSrc =
                                            collageView.shapesConfig.template.getConnectSrc(shapeIndex, i)
                                        val pointIndex = connect.dst.pointIndex
                                        touchHandler.itemStates =
                                            collageView.shapesConfig.template.getLinePointsMovingPath(
                                                connectSrc,
                                                pointIndex
                                            )
                                        // itemStates is overwritten by each candidate; on a match
                                        // the loop breaks, so itemStates, pressedIndex and
                                        // hoverIndex all describe the chosen edge.
                                        if (touchHandler.itemStates == null) {
                                            continue
                                        }
                                        val actualPoint: ShapePoint =
                                            collageView.shapesConfig.getActualPoint(connectSrc)
                                        val actualPoint2: ShapePoint =
                                            collageView.shapesConfig.getActualPoint(pointIndex)
                                        val mapShapePoint =
                                            touchHandler.selectedItem!!.mapShapePoint(actualPoint)
                                        val mapShapePoint2 =
                                            touchHandler.selectedItem!!.mapShapePoint(actualPoint2)
                                        val startX = mapShapePoint[0]
                                        val startY = mapShapePoint[1]
                                        val endX = mapShapePoint2[0]
                                        val endY = mapShapePoint2[1]
                                        // Touch lies near the connecting line, but not on its end points
                                        val nearLine =
                                            (collageX4 != startX || collageY4 != startY) &&
                                                    (collageX4 != endX || collageY4 != endY) &&
                                                    !(collageX4 < min(startX, endX) - 50.0f) &&
                                                    !(collageX4 > max(startX, endX) + 50.0f) &&
                                                    !(collageY4 < min(startY, endY) - 50.0f) &&
                                                    !(collageY4 > max(startY, endY) + 50.0f) &&
                                                    !(abs(
                                                        endX * startY - startX * endY +
                                                                ((endY - startY) * collageX4 - (endX - startX) * collageY4)
                                                    ) / sqrt((endX - startX).pow(2) + (endY - startY).pow(2)) >= 50.0f)
                                        // Edge (0,0) to (100,0) and touch (50,30): the touch lies
                                        // inside the box widened by 50, and its distance |0 + (0 ×
                                        // 50 − 100 × 30)| / 100 = 30 is under 50, so the edge is
                                        // grabbed.
                                        if (nearLine) {
                                            touchHandler.pressedIndex = connectSrc
                                            touchHandler.hoverIndex = pointIndex
                                            touchHandler.mode = ControlMode.LINE
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // When a mode was chosen, the down position becomes the reference for the
                    // first move. LINE mode has already set selectedItem, so the others set it
                    // here and redraw to show the controller outline.
                    val mode = touchHandler.mode

                    if (mode != ControlMode.NONE) {
                        touchHandler.lastX = motionEvent.x
                        touchHandler.lastY = motionEvent.y
                        if (touchHandler.mode != ControlMode.LINE) {
                            touchHandler.selectedItem =
                                collageView.shapes[collageView.currentShapeIndex]
                            collageView.postInvalidate()
                        }
                    }

                    // A down that hits nothing is not consumed, so the general code below
                    // reselects the shape under the finger.
                    flag = touchHandler.mode != ControlMode.NONE
                }
            }
        }
        if (flag) {
            return
        }

        // The scale detector sees every event that reaches this point, including the moves of the
        // one-finger drag.
        mScaleDetector.onTouchEvent(motionEvent)
        when (motionEvent.actionMasked) {
            // The rotation gesture follows the pointer that went down first; its id is cleared on
            // up.
            MotionEvent.ACTION_DOWN -> {
                mRotationDetector.firstPointerId = motionEvent.getPointerId(motionEvent.actionIndex)
            }

            MotionEvent.ACTION_UP -> {
                mRotationDetector.firstPointerId = -1
            }

            // Runs only while both pointers are known and present. The start vector from the first
            // to the second pointer (stored in scale, distance, downX, downY) is compared with the
            // current vector, and the difference is folded into -180 to 180. A start at 0 degrees
            // and a current vector at 30 degrees give -30.
            MotionEvent.ACTION_MOVE -> {
                val firstPointerId = mRotationDetector.firstPointerId
                if (firstPointerId != -1 && mRotationDetector.secondPointerId != -1) {
                    val firstPointerIndex = motionEvent.findPointerIndex(firstPointerId)
                    val secondPointerIndex = motionEvent.findPointerIndex(mRotationDetector.secondPointerId)
                    val pointerCount = motionEvent.pointerCount
                    if (firstPointerIndex >= 0 && firstPointerIndex < pointerCount &&
                        secondPointerIndex >= 0 && secondPointerIndex < pointerCount
                    ) {
                        val x1 = motionEvent.getX(motionEvent.findPointerIndex(mRotationDetector.firstPointerId))
                        val y1 = motionEvent.getY(motionEvent.findPointerIndex(mRotationDetector.firstPointerId))
                        val x2 = mRotationDetector.downX
                        val y2 = mRotationDetector.downY
                        val x3 = mRotationDetector.scale
                        val y3 = mRotationDetector.distance
                        val x4 = motionEvent.getX(motionEvent.findPointerIndex(mRotationDetector.secondPointerId))
                        val y4 = motionEvent.getY(motionEvent.findPointerIndex(mRotationDetector.secondPointerId))
                        var rotation = Math.toDegrees(
                            (atan2(y2 - y3, x2 - x3) - atan2(y4 - y1, x4 - x1)).toDouble()
                        ).toFloat() % 360.0f
                        if (rotation < -180.0f) {
                            rotation += 360.0f
                        }
                        mRotationDetector.rotation = if (rotation > 180.0f) rotation - 360.0f else rotation

                        val targetView = this
                        // degrees is the bitmap's present rotation, read from the matrix entries
                        // that hold sine and cosine times scale, converted to degrees and rounded.
                        if (targetView.currentShapeIndex >= 0) {
                            var angle = mRotationDetector.rotation
                            val shapeTransformer = targetView.shapes[targetView.currentShapeIndex]
                            val matrix = shapeTransformer.bitmapMatrix!!
                            val values = FloatArray(9)
                            matrix.getValues(values)
                            val degrees = Math.round(
                                atan2(values[1].toDouble(), values[0].toDouble()) * 57.29577951308232
                            ).toFloat()
                            // Rotation is applied only once angle has moved at least 4 degrees
                            // from finalAngle. The snap checks then pull the sum degrees −
                            // finalAngle + angle onto 0, ±90 or ±180 when it lies within 4. With
                            // degrees 0, finalAngle 0 and angle 87, the sum is 87, so angle
                            // becomes 90 and the shape rotates by −90.
                            if (!(abs(targetView.finalAngle - angle) < 4.0f)) {
                                // Snap the rotation to the nearby axis angles
                                if (abs(degrees - targetView.finalAngle + angle) < 4.0f) {
                                    angle = targetView.finalAngle - degrees
                                }
                                if (abs(90.0f - (degrees - targetView.finalAngle + angle)) < 4.0f) {
                                    angle = targetView.finalAngle + 90.0f - degrees
                                }
                                if (abs(180.0f - (degrees - targetView.finalAngle + angle)) < 4.0f) {
                                    angle = targetView.finalAngle + 180.0f - degrees
                                }
                                if (abs(-180.0f - (degrees - targetView.finalAngle + angle)) < 4.0f) {
                                    angle = targetView.finalAngle - 180.0f - degrees
                                }
                                if (abs(-90.0f - (degrees - targetView.finalAngle + angle)) < 4.0f) {
                                    angle = targetView.finalAngle - 90.0f - degrees
                                }
                                // Only the difference from the last applied angle is rotated, and
                                // finalAngle stores the new angle, so rotation never builds up
                                // twice.
                                shapeTransformer.rotate(targetView.finalAngle - angle)
                                targetView.finalAngle = angle
                                targetView.invalidate()
                                targetView.requestLayout()
                            }
                        }
                    }
                }
            }

            // Cancel drops both pointer ids, so later moves skip rotation.
            MotionEvent.ACTION_CANCEL -> {
                mRotationDetector.firstPointerId = -1
                mRotationDetector.secondPointerId = -1
            }

            MotionEvent.ACTION_OUTSIDE -> {}

            // A second finger records its id and both start positions. If either pointer cannot be
            // found, the second id is cleared and moves skip rotation.
            MotionEvent.ACTION_POINTER_DOWN -> {
                mRotationDetector.secondPointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                val firstPointerIndex = motionEvent.findPointerIndex(mRotationDetector.firstPointerId)
                val secondPointerIndex = motionEvent.findPointerIndex(mRotationDetector.secondPointerId)
                val pointerCount = motionEvent.pointerCount
                if (firstPointerIndex >= 0 && firstPointerIndex < pointerCount &&
                    secondPointerIndex >= 0 && secondPointerIndex < pointerCount
                ) {
                    mRotationDetector.scale = motionEvent.getX(firstPointerIndex)
                    mRotationDetector.distance = motionEvent.getY(firstPointerIndex)
                    mRotationDetector.downX = motionEvent.getX(secondPointerIndex)
                    mRotationDetector.downY = motionEvent.getY(secondPointerIndex)
                } else {
                    mRotationDetector.secondPointerId = -1
                }
            }

            else -> {
                mRotationDetector.secondPointerId = -1
            }
        }

        // One-finger handling runs after rotation on the same event, so a two-finger move can also
        // drag the selected shape.
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mLastTouchX = motionEvent.x
                mLastTouchY = motionEvent.y
                // Down records the start position and, through selectShapeAt, replaces the
                // selection with whatever lies under the finger.
                activePointerId = motionEvent.getPointerId(0)
                // Select shape at the touch point
                selectShapeAt(motionEvent.x, motionEvent.y)
            }

            // Each move passes the finger delta, converted to collage units, to the selected
            // shape, then moves the reference point forward so the next delta starts from here.
            MotionEvent.ACTION_MOVE -> {
                if (currentShapeIndex < 0) {
                    // If dragging, select shape at the touch point if none selected
                    selectShapeAt(motionEvent.x, motionEvent.y)
                }
                if (currentShapeIndex >= 0) {
                    shapes[currentShapeIndex].translate(
                        scaleDistance(motionEvent.x - mLastTouchX),
                        scaleDistance(motionEvent.y - mLastTouchY)
                    )
                    mLastTouchX = motionEvent.x
                    mLastTouchY = motionEvent.y
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = 1
                invalidate()
            }

            MotionEvent.ACTION_CANCEL -> activePointerId = 1
            // A lifted pointer ends the rotation gesture. If it was the followed pointer, the
            // other of the first two pointers takes over with its current position as reference,
            // so the drag does not jump.
            MotionEvent.ACTION_POINTER_UP -> {
                finalAngle = 0.0f
                val actionIndexPU =
                    (motionEvent.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                if (motionEvent.getPointerId(actionIndexPU) == activePointerId) {
                    val newPointerIndex = if (actionIndexPU == 0) 1 else 0
                    mLastTouchX = motionEvent.getX(newPointerIndex)
                    mLastTouchY = motionEvent.getY(newPointerIndex)
                    activePointerId = motionEvent.getPointerId(newPointerIndex)
                }
            }
        }
    }

    /**
     * Draws a filled circle of the controller radius and scales the icon to a square 1.5 times the
     * radius, centered on (x, y). With radius 40, a 50-pixel icon is scaled by 1.2 to 60 and
     * placed 30 up and left of the center.
     */
    fun drawControllerIcon(canvas: Canvas, x: Float, y: Float, bitmap: Bitmap) {
        val radius = controllerIconRadius
        val iconSize = 1.5f * radius
        canvas.drawCircle(x, y, radius, controllerIconPaint)
        val matrix = Matrix()
        matrix.postScale(
            iconSize / bitmap.width,
            iconSize / bitmap.height
        )
        matrix.postTranslate(
            x - (iconSize / 2),
            y - (iconSize / 2)
        )
        canvas.drawBitmap(bitmap, matrix, controllerIconPaint)
    }

    /**
     * Depth-first walk over shapesConfig neighbour links from index. scanned records visited
     * shapes so each is expanded once, and neighorings gathers every neighbour found, each at most
     * once and never the shape currently being expanded.
     */
    fun collectNeighborings(
        index: Int,
        scanned: ArrayList<Int>,
        neighorings: ArrayList<Int>
    ) {
        scanned.add(index)
        shapes[index]
        val neighborings = shapesConfig.getNeighborings(index)
        for (neighbor in neighborings) {
            if (!neighorings.contains(neighbor) && neighbor != index) {
                neighorings.add(neighbor)
            }
        }
        for (neighbor in neighborings) {
            if (!scanned.contains(neighbor)) {
                collectNeighborings(neighbor, scanned, neighorings)
            }
        }
    }

    /**
     * The x-axis scale is the length of the matrix's first column, which for this rotation-free
     * matrix is just its scale. A screen distance is divided by it to give collage units, so scale
     * 0.5 turns 10 pixels into 20 units. A zero scale, as before layout, divides by 1.
     */
    fun scaleDistance(distance: Float): Float {
        val values = FloatArray(9)
        collageMatrix.getValues(values)
        val scale = sqrt(values[3] * values[3] + values[0] * values[0])
        return distance / (if (scale > 0.0f) scale else 1.0f)
    }

    /**
     * Maps through the inverse of collageMatrix. The matrix has no rotation, so x does not depend
     * on the y passed in. With scale 0.5 and offsetX 100, x = 300 gives 400. If the matrix cannot
     * be inverted, the identity stays in place and x comes back unchanged.
     */
    fun toCollageX(x: Float): Float {
        val points = floatArrayOf(x, 0.0f)
        val matrix = Matrix()
        collageMatrix.invert(matrix)
        matrix.mapPoints(points)
        return points[0]
    }

    /**
     * Same as toCollageX for the y axis: with scale 0.5 and offsetY 420, y = 520 gives 200.
     */
    fun toCollageY(y: Float): Float {
        val points = floatArrayOf(0.0f, y)
        val matrix = Matrix()
        collageMatrix.invert(matrix)
        matrix.mapPoints(points)
        return points[1]
    }

    /**
     * Saves the old selection, clears it, and hit-tests the visible shapes at the point converted
     * to collage units. The test gets this view, and currentShapeIndex stays -1 unless something
     * hits.
     */
    fun selectShapeAt(x: Float, y: Float) {
        oldShapeIndex = currentShapeIndex
        currentShapeIndex = -1
        val collageX = toCollageX(x)
        val pointY = toCollageY(y)
        work.states.forEashShowShape(shapes, ShapeHitTestAction(collageX, pointY, this))

        // An empty hit clears the selection and restores the panels for no selection.
        if (this.currentShapeIndex == -1) {
            this.clearShapeSelection()
        } else {
            val callback = this.callback
            if (callback != null) {
                val puzzleActivity = (callback as PuzzleCallback).activity as PuzzleActivity
                val collageView = puzzleActivity.collageView
                if (collageView != null) {
                    // In swap mode, a second, different shape exchanges its state with the first,
                    // ends the selection and goes back from the swap panel to the image edit
                    // panel. Tapping the same shape again changes nothing.
                    if (puzzleActivity.isSwapMode) {
                        if (collageView.oldShapeIndex != collageView.currentShapeIndex &&
                            collageView.oldShapeIndex > -1 && collageView.currentShapeIndex > -1
                        ) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val newIndex = collageView.currentShapeIndex
                            val oldIndex = collageView.oldShapeIndex
                            collageView.work.states.swap(newIndex, oldIndex)
                            collageView.clearShapeSelection()
                            (puzzleActivity.binding as ActivityPuzzleBinding).puzzleSwap.main.visibility =
                                View.GONE
                            (puzzleActivity.binding as ActivityPuzzleBinding).puzzleImageEditController.main.visibility =
                                View.VISIBLE
                        }
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        (puzzleActivity.binding as ActivityPuzzleBinding).puzzleController.main.visibility =
                            View.GONE
                        (puzzleActivity.binding as ActivityPuzzleBinding).puzzleFreestyleController.main.visibility =
                            View.GONE
                        (puzzleActivity.binding as ActivityPuzzleBinding).puzzleImageEditController.main.visibility =
                            View.VISIBLE
                        val workEntity = puzzleActivity.workEntity
                        if (workEntity != null) {
                            if (workEntity.workType == 3) {
                                (puzzleActivity.binding as ActivityPuzzleBinding).puzzleImageEditController.swap.visibility =
                                    View.GONE
                            } else {
                                (puzzleActivity.binding as ActivityPuzzleBinding).puzzleImageEditController.swap.visibility =
                                    View.VISIBLE
                            }
                        }
                        puzzleActivity.isShapeSelected = true
                    }
                }
            }
        }
        postInvalidate()
    }

    /**
     * Always ends with no selection and a redraw. With a callback, work type 0 either leaves swap
     * mode with the collage panel hidden or shows that panel; other types show the freestyle
     * panel; the image edit panel is hidden either way.
     */
    fun clearShapeSelection() {
        val callback = this.callback
        if (callback != null) {
            val puzzleActivity = (callback as PuzzleCallback).activity as PuzzleActivity
            val workEntity = puzzleActivity.workEntity
            if (workEntity != null) {
                if (workEntity.workType == 0) {
                    if (puzzleActivity.isSwapMode) {
                        puzzleActivity.isSwapMode = false
                        (puzzleActivity.binding as ActivityPuzzleBinding).puzzleController.main.visibility =
                            View.GONE
                    } else {
                        (puzzleActivity.binding as ActivityPuzzleBinding).puzzleController.main.visibility =
                            View.VISIBLE
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    (puzzleActivity.binding as ActivityPuzzleBinding).puzzleFreestyleController.main.visibility =
                        View.VISIBLE
                }
                (puzzleActivity.binding as ActivityPuzzleBinding).puzzleImageEditController.main.visibility =
                    View.GONE
                puzzleActivity.isShapeSelected = false
            }
        }
        currentShapeIndex = -1
        postInvalidate()
    }

    /**
     * Fit-and-center transform. A non-positive size falls back to the view's current size. For a
     * 1080 by 1920 view and a 1000 by 1000 collage, the scale is min(1.08, 1.92) = 1.08, offsetX 0
     * and offsetY (1920 − 1080) / 2 = 420.
     */
    fun updateCollageMatrix(newWidth: Int, newHeight: Int) {
        collageMatrix.reset()
        val targetWidth = if (newWidth <= 0) width else newWidth
        val targetHeight = if (newHeight <= 0) height else newHeight
        var scale = targetWidth.toFloat() / collageWidth
        val scaleY = targetHeight.toFloat() / collageHeight
        if (scale >= scaleY) {
            scale = scaleY
        }
        collageMatrix.postScale(scale, scale)
        offsetX = (targetWidth.toFloat() - collageWidth * scale) / 2.0f
        offsetY = (targetHeight.toFloat() - collageHeight * scale) / 2.0f
        collageMatrix.postTranslate(offsetX, offsetY)
        // The frame's matrix is refreshed after every change to collageMatrix.
        frame.updateMatrix()
    }

    /**
     * Each frame redraws the offscreen bitmap from scratch, then draws it scaled to the view.
     * Shapes and controllers are drawn under the frame matrix when the frame width is nonzero; the
     * mask is then drawn with no matrix, over the whole bitmap.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (collageCanvas != null) {
            val collageRect = RectF(0.0f, 0.0f, collageWidth, collageHeight)
            collageCanvas!!.drawPaint(defaultBackgroundPaint)
            val destRect = RectF()
            // Modes 0 and 3 fill with patternPaint, mode 1 draws the blurRect part of the
            // background bitmap stretched over the collage, and mode 2 sizes the gradient to the
            // collage before drawing it.
            when (backgroundConfig.mode) {
                0 -> collageCanvas!!.drawRect(collageRect, backgroundConfig.patternPaint)
                1 -> if (backgroundConfig.backgroundBitmap != null && !backgroundConfig.backgroundBitmap!!
                        .isRecycled
                ) {
                    destRect.set(collageRect)
                    collageCanvas!!.drawBitmap(
                        backgroundConfig.backgroundBitmap!!,
                        backgroundConfig.blurRect, destRect, paint
                    )
                }

                2 -> {
                    val gradientDrawable = backgroundConfig.gradientDrawable!!
                    gradientDrawable.setBounds(0, 0, collageWidth.toInt(), collageHeight.toInt())
                    backgroundConfig.gradientDrawable!!.draw(collageCanvas!!)
                }

                3 -> collageCanvas!!.drawRect(collageRect, backgroundConfig.patternPaint)
            }
            if (frame.collageView.work.frameConfig.frameWidthRatio != 0) {
                collageCanvas!!.setMatrix(frame.matrix)
            }
            val states: CollageShapeStates = work.states
            states.forEashShowShape(shapes, ShapeDrawAction(collageCanvas!!, this))
            // Freestyle works get the blue outline only. Template works get the thick controller
            // outline while a gesture runs and the blue one otherwise, plus an icon for each
            // action the template allows.
            if (currentShapeIndex >= 0) {
                val shapeTransformer = shapes[currentShapeIndex]
                if (work.isFreeStyle()) {
                    selectedPaint.pathEffect =
                        bordersConfig.getShapeBorderConfig(currentShapeIndex).cornerPathEffect
                    collageCanvas!!.drawPath(shapeTransformer.shapePath!!, selectedPaint)
                } else {
                    if (shapeController.mode != ControlMode.NONE) {
                        collageCanvas!!.drawPath(
                            shapeTransformer.shapePath!!,
                            controllerShapePaint
                        )
                    } else {
                        selectedPaint.pathEffect =
                            bordersConfig.getShapeBorderConfig(currentShapeIndex).cornerPathEffect
                        collageCanvas!!.drawPath(shapeTransformer.shapePath!!, selectedPaint)
                    }
                    val boundsRect: RectF? = shapeTransformer.bounds
                    val controllerIconPadding: Float = controllerIconPadding
                    if (shapesConfig.template.isMovable(currentShapeIndex)) {
                        drawControllerIcon(
                            collageCanvas!!,
                            boundsRect!!.right - controllerIconPadding,
                            boundsRect.top + controllerIconPadding,
                            moveIcon
                        )
                    }
                    if (shapesConfig.template.isRotatable(currentShapeIndex)) {
                        drawControllerIcon(
                            collageCanvas!!,
                            boundsRect!!.left + controllerIconPadding,
                            boundsRect.top + controllerIconPadding,
                            rotateIcon
                        )
                    }
                    if (shapesConfig.template.isResizable(currentShapeIndex)) {
                        drawControllerIcon(
                            collageCanvas!!,
                            boundsRect!!.right - controllerIconPadding,
                            boundsRect.bottom - controllerIconPadding,
                            resizeIcon
                        )
                    }
                    // Each draggable edge gets a grip from 20 to 80 percent of its length, with a
                    // white stripe from 36 to 64 percent of that grip. An edge from (0,0) to
                    // (100,0) gives a grip from 20 to 80 and a stripe from 41.6 to 58.4.
                    val connects: List<ShapeConnect> =
                        shapesConfig.template.getConnects(currentShapeIndex)
                    for (i in connects.indices) {
                        val connect = connects[i]
                        if (connect is Line) {
                            val connectSrc =
                                shapesConfig.template.getConnectSrc(currentShapeIndex, i)
                            val pointIndex = connect.dst.pointIndex
                            val linePointsMovingPath: Map<Int, MovableLine>? =
                                shapesConfig.template.getLinePointsMovingPath(connectSrc, pointIndex)
                            if (linePointsMovingPath != null && linePointsMovingPath.size != 0) {
                                val mapShapePoint =
                                    shapeTransformer.mapShapePoint(shapesConfig.getActualPoint(connectSrc))
                                val mapShapePoint2 =
                                    shapeTransformer.mapShapePoint(shapesConfig.getActualPoint(pointIndex))
                                val startX = mapShapePoint[0]
                                val deltaX = mapShapePoint2[0] - startX
                                val lineStartX = deltaX * 0.2f + startX
                                val startY = mapShapePoint[1]
                                val deltaY = mapShapePoint2[1] - startY
                                val lineStartY = 0.2f * deltaY + startY
                                val lineEndX = deltaX * 0.8f + startX
                                val lineEndY = deltaY * 0.8f + startY
                                val lineDeltaX = lineEndX - lineStartX
                                val lineDeltaY = lineEndY - lineStartY
                                collageCanvas!!.drawLine(
                                    lineStartX,
                                    lineStartY,
                                    lineEndX,
                                    lineEndY,
                                    controllerLinePaint
                                )
                                collageCanvas!!.drawLine(
                                    lineDeltaX * 0.36f + lineStartX,
                                    0.36f * lineDeltaY + lineStartY,
                                    lineDeltaX * 0.64f + lineStartX,
                                    lineDeltaY * 0.64f + lineStartY,
                                    controllerInnerLinePaint
                                )
                            }
                        }
                    }
                }
            }

            // The frame matrix is cleared so the mask lines up with the whole bitmap.
            collageCanvas!!.setMatrix(null)

            if (frame.collageView.work.frameConfig.frameType !is NoFrame) {
                if (frame.maskBitmap != null && !frame.maskBitmap!!.isRecycled) {
                    collageCanvas!!.drawBitmap(frame.maskBitmap!!, 0.0f, 0.0f, frame.paint)
                }
            }

            // collageMatrix scales and centers the finished collage inside the view.
            canvas.drawBitmap(collageBitmap!!, collageMatrix, collagePaint)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first real layout reaches here, replacing the zero-scale matrix set during init.
        updateCollageMatrix(w, h)
    }

    /**
     * Every event is reported as handled, so the view keeps receiving the rest of the gesture. A
     * Throwable raised while handling is caught, and the event still counts as handled.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return try {
            handleTouchEvent(motionEvent)
            true
        } catch (e: Throwable) {
            true
        }
    }

    /**
     * Changes the background config and schedules a redraw; onDraw applies the new mode.
     */
    fun setBackgroundModeColor(color: Int) {
        backgroundConfig.setBackgroundModeColor(color)
        this.postInvalidate()
    }

    fun setBackgroundModeGradientIndex(index: Int) {
        backgroundConfig.setBackgroundModeGradient(this.context, index)
        this.postInvalidate()
    }

    /**
     * Wraps the index into the template list: with 5 templates, 5 or more becomes 0 and a negative
     * index becomes 4. It then switches the config's template, lays out every shape again and
     * refreshes the frame matrix.
     */
    fun setCurrentCollage(index: Int) {
        currentCollageIndex = index

        val shapeTemplateGroup = ShapeTemplateCache.getOrCreate(shapeCount)
        if (index >= shapeTemplateGroup.shapes.size) {
            currentCollageIndex = 0
        }
        if (currentCollageIndex < 0) {
            currentCollageIndex = shapeTemplateGroup.shapes.size - 1
        }

        shapesConfig.changeTemplate(currentCollageIndex)

        for (shapeTransformer in shapes) {
            shapeTransformer.layoutShape()
        }

        frame.updateMatrix()
        postInvalidate()
    }

    /**
     * Stores the ratio, then refreshes the frame and collage matrices; updateCollageMatrix
     * refreshes the frame matrix a second time.
     */
    fun setFrameWidthRatio(ratio: Int) {
        val frame = frame
        frame.collageView.work.frameConfig.frameWidthRatio = ratio
        frame.updateMatrix()
        updateCollageMatrix(-1, -1)
        postInvalidate()
    }

    /**
     * The mask bitmap is redrawn because corner rounding is part of the mask.
     */
    fun setRoundRadiusFrame(radius: Float) {
        frame.collageView.work.frameConfig.setRoundFrame(radius)
        frame.drawFrameMask()
        postInvalidate()
    }

    /**
     * The same fit scale updateCollageMatrix uses, taken from the current view size: a 540 by 960
     * view and a 1000 by 1000 collage give 0.54.
     */
    val collageDisplayScale: Float
        get() {
            val width = this.width / collageWidth
            val height = this.height / collageHeight
            return if (width < height) width else height
        }

    /**
     * The smallest half side across all shape bounds, minus 24. Bounds of 400 by 300 and 200 by
     * 500 give half sides 150 and 100, so 76; with no shapes the result is -25.
     */
    val collageMaxMargin: Float
        get() {
            var result = -1.0f
            for (shapeTransformer in shapes) {
                val halfSide = min(
                    shapeTransformer.bounds!!.width(),
                    shapeTransformer.bounds!!.height()
                ) / 2.0f
                if (result < 0.0f) {
                    result = halfSide
                } else {
                    result = min(halfSide, result)
                }
            }
            return result - 24
        }

    /**
     * The icon center sits one radius plus 12 units in from the corner, so the circle keeps a
     * 12-unit gap from the bounds edges.
     */
    val controllerIconPadding: Float
        get() = controllerIconRadius + 12.0f

    /**
     * Grows with the collage width and never drops below 30: 1280 gives 40, while 640 would give
     * 20 and is raised to 30.
     */
    val controllerIconRadius: Float
        get() {
            var radius = collageWidth / 32.0f
            if (radius < 30.0f) {
                radius = 30.0f
            }
            return radius
        }

    /**
     * Size properties read and write work directly, so a change made here reaches every part that
     * reads work.
     */
    var collageWidth: Float
        get() = work.collageWidth
        set(value) {
            work.collageWidth = value
        }
    var collageHeight: Float
        get() = work.collageHeight
        set(value) {
            work.collageHeight = value
        }

    /**
     * These read-only shortcuts return work's current config objects, so changes made through them
     * change the work itself.
     */
    val shapeCount: Int
        get() = work.shapeCount

    val backgroundConfig: CollageBackgroundConfig
        get() = work.backgroundConfig

    val bordersConfig: CollageBordersConfig
        get() = work.bordersConfig

    val frameConfig: CollageFrameConfig
        get() = work.frameConfig

    val shapesConfig: CollageShapesConfig
        get() = work.shapesConfig
}
