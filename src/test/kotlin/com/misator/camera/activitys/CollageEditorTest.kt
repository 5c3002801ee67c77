/*
 * Robolectric tests that open PuzzleActivity on solid-colour JPEGs and then act on its collage
 * view: saving and reopening the work, choosing a layout and a ratio, dragging a picture and a
 * shared edge, flipping, swapping, renaming, a two-finger turn, the move handle, and a photo that
 * cannot be decoded. Each test first calls open, which waits until collageView exists, because
 * every later step reads or touches that view. Touches are given in the collage's own coordinates,
 * and fingers maps them through collageMatrix before it dispatches them, so the drag distances the
 * tests assert hold however the canvas is scaled on screen. Each photo, handle or turn step
 * selects a shape with a down/up first, because the later steps act on the selected shape.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import puzzle.PuzzleRemultActivity
import java.io.File
import kotlin.concurrent.thread

/** PuzzleActivity's layout mode: a new work on the chosen photos, edited, saved, then reopened as My Works does. */
@RunWith(RobolectricTestRunner::class)
class CollageEditorTest {

    /**
     * Writes a 200x300 JPEG of one colour into the app's files dir and returns its path, so a
     * pixel read from the drawn canvas can be matched back to the photo it came from.
     */
    private fun photo(name: String, color: Int): String {
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, name)
        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.path
    }

    /**
     * Runs at most 200 rounds. Each round idles the main looper, checks done, then sleeps 25 ms so
     * background threads can move on. It returns as soon as done holds, so a condition that never
     * holds costs about 5 s.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    private fun open(paths: ArrayList<String>): PuzzleActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PuzzleActivity::class.java)
            .putStringArrayListExtra(PuzzleActivity.extraPhotoPaths, paths)
        // visible() is called after setup() so the view is attached, which the later draw and
        // touch tests rely on.
        val activity = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().visible().get()
        // collageView can still be null right after setup, so this waits until it exists.
        settle { activity.collageView != null }
        return activity
    }

    private fun click(view: View) {
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        view.performClick()
        // With a condition that is always true, settle idles the main looper once and returns,
        // which runs whatever the click posted.
        settle { true }
    }

    /** A one-finger touch on the canvas at a point of the collage (its own coordinates). */
    private fun touch(activity: PuzzleActivity, action: Int, x: Float, y: Float) = fingers(activity, action, x to y)

    /**
     * Copies the matrix into its 9 row-major values so tests can index them with Matrix.MTRANS_Y,
     * MSCALE_X and MSKEW_Y.
     */
    private fun values(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }

    @Test
    fun aNewCollageIsShownSavedAndReopened() {
        val paths = arrayListOf(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE))
        val activity = open(paths)
        assertEquals(2, activity.collageView!!.shapes.size)
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        activity.binding.save.performClick()
        // peekNextStartedActivity leaves the recorded start in place, so the wait does not consume
        // it and nextStartedActivity below can still read it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SaveResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        var reopened: Pair<com.tool.editor.data.entity.WorkEntity, com.tool.editor.model.CollageWork>? = null
        // loadWork runs on a separate thread, and join() returns only after reopened has been set.
        thread { reopened = PuzzleRemultActivity.loadWork(activity, activity.workEntity!!.id!!) }.join()
        assertEquals(0, reopened!!.first.workType)
        // The reopened work's states keep the photo paths in the order they were passed in.
        assertEquals(paths, reopened!!.second.states.states.map { it.photo })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun layoutRatioCanvasTouchEditBarAndNameActOnTheCollage() {
        val activity = open(arrayListOf(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE)))
        val view = activity.collageView!!
        // another layout: the second two-photo template stacks the photos
        click(activity.binding.puzzleController.recycle.getChildAt(1))
        assertEquals(1, view.currentCollageIndex)
        // ratio 1:2: the canvas is twice as high as wide and shows both photos
        click(activity.binding.puzzleController.tvRatio)
        click(activity.binding.puzzleController.ratioRecycle.getChildAt(1))
        assertEquals(2 * view.collageWidth, view.collageHeight)
        // Draws the whole view into a bitmap of its size. The NATIVE graphics mode on this test
        // makes the pixels real colours.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        val colors = view.shapes.map { shape ->
            val center = floatArrayOf(shape.bounds.centerX(), shape.bounds.centerY()).also { view.collageMatrix.mapPoints(it) }
            // Each channel is integer-divided by 128 and multiplied by 255, which snaps it to 0 or
            // 255. JPEG red near (254, 1, 0) becomes (255, 0, 0), so it equals Color.RED exactly.
            screen.getPixel(center[0].toInt(), center[1].toInt()).let { Color.rgb(Color.red(it) / 128 * 255, Color.green(it) / 128 * 255, Color.blue(it) / 128 * 255) }
        }
        assertEquals(listOf(Color.RED, Color.BLUE), colors)
        // touch: select the first photo (the edit bar shows), drag its picture, then drag the edge it shares
        val bounds = view.shapes[0].bounds
        // This down at the shape's centre selects shape 0. The picture's translation is read after
        // it, so only the move below changes it.
        touch(activity, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY())
        val before = values(view.shapes[0].bitmapMatrix)[Matrix.MTRANS_Y]
        touch(activity, MotionEvent.ACTION_MOVE, bounds.centerX(), bounds.centerY() + 20)
        touch(activity, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY() + 20)
        assertEquals(0 to View.VISIBLE, view.currentShapeIndex to activity.binding.puzzleImageEditController.main.visibility)
        // A 20-unit drag in collage coordinates moves the picture's translation by 20, within 0.5.
        assertEquals(before + 20, values(view.shapes[0].bitmapMatrix)[Matrix.MTRANS_Y], 0.5f)
        val edge = view.shapes[1].bounds.bottom
        // The canvas centre is where this test expects the edge between the two stacked shapes.
        // Dragging it 30 down should move shapes[1]'s bottom by 30, within 1.
        touch(activity, MotionEvent.ACTION_DOWN, view.collageWidth / 2, view.collageHeight / 2)
        touch(activity, MotionEvent.ACTION_MOVE, view.collageWidth / 2, view.collageHeight / 2 + 30)
        touch(activity, MotionEvent.ACTION_UP, view.collageWidth / 2, view.collageHeight / 2 + 30)
        assertEquals(edge + 30, view.shapes[1].bounds.bottom, 1f)
        // edit bar: flip mirrors the picture, swap exchanges the two photos
        click(activity.binding.puzzleImageEditController.horizontal)
        // A negative x scale in the picture matrix means the picture is mirrored horizontally.
        assertEquals(true, values(view.shapes[0].bitmapMatrix)[Matrix.MSCALE_X] < 0)
        // The photo order is captured before the swap so it can be compared reversed afterwards.
        val photos = view.work.states.states.map { it.photo }
        click(activity.binding.puzzleImageEditController.swap)
        assertEquals(photos.reversed(), view.work.states.states.map { it.photo })
        // rename through the name dialog
        click(activity.binding.name)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.misator.camera.R.id.edit_name).setText("Trip")
        click(dialog.findViewById(com.misator.camera.R.id.submit))
        // The new name has to reach both the title view and the stored work entity.
        assertEquals("Trip" to "Trip", activity.binding.name.text.toString() to activity.workEntity!!.name)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTwoFingerTurnNearAHalfTurnSnapsToIt() {
        val activity = open(arrayListOf(photo("red.jpg", Color.RED), photo("blue.jpg", Color.BLUE)))
        val view = activity.collageView!!
        val bounds = view.shapes[0].bounds
        val (x, y) = bounds.centerX() to bounds.centerY()
        // The down/up selects shape 0, so the two-finger gesture that follows acts on its picture.
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_UP, x, y)
        // the first finger stays at the centre; the second, 40 to its right, goes round by 178 degrees
        val turn = Math.toRadians(178.0)
        // cos 178° ≈ -0.9994 and sin 178° ≈ 0.0349, so the second finger ends near (x - 39.98, y +
        // 1.40), almost opposite where it started.
        val turned = x + 40 * Math.cos(turn).toFloat() to y + 40 * Math.sin(turn).toFloat()
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        // The pointer index is shifted into the action, so this is ACTION_POINTER_DOWN (5) with
        // index 1 (1 shl 8 = 256), giving 261.
        fingers(activity, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), x to y, x + 40 to y)
        fingers(activity, MotionEvent.ACTION_MOVE, x to y, turned)
        val m = values(view.shapes[0].bitmapMatrix)
        // atan2(MSKEW_Y, MSCALE_X) is the picture's rotation. Its absolute value is taken because
        // a half turn can come out as either +180 or -180. The 178° gesture must end at 180,
        // within 0.5.
        assertEquals(180.0, Math.abs(Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y].toDouble(), m[Matrix.MSCALE_X].toDouble()))), 0.5)
    }

    @Test
    fun theMoveHandleCarriesTheShapeWithTheFinger() {
        val activity = open(arrayListOf(photo("red.jpg", Color.RED)))
        val view = activity.collageView!!
        // The down/up after the layout and ratio changes selects the shape whose handle is used
        // below.
        click(activity.binding.puzzleController.recycle.getChildAt(1)) // a one-photo shape that can be moved
        click(activity.binding.puzzleController.tvRatio)
        click(activity.binding.puzzleController.ratioRecycle.getChildAt(1)) // 1:2, shown scaled down to fit
        val bounds = view.shapes[0].bounds
        touch(activity, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY())
        touch(activity, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY())
        // the move handle sits in the selected shape's top right corner
        val left = bounds.left
        // The handle's centre is inset from the shape's right and top edges by padding plus
        // radius, both in collage coordinates.
        val x = bounds.right - view.controllerIconPadding - view.controllerIconRadius
        val y = bounds.top + view.controllerIconPadding + view.controllerIconRadius
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_MOVE, x - 40, y)
        touch(activity, MotionEvent.ACTION_UP, x - 40, y)
        // The shape's left edge follows the 40-unit drag one for one in collage coordinates,
        // although the 1:2 canvas is drawn scaled down.
        assertEquals(left - 40, view.shapes[0].bounds.left, 1f)
    }

    /** A touch of one or more fingers on the canvas at points of the collage (its own coordinates). */
    private fun fingers(activity: PuzzleActivity, action: Int, vararg at: Pair<Float, Float>) {
        // Each pointer's id equals its index, so pointer 1 in the POINTER_DOWN action is the
        // second pair in at.
        val properties = Array(at.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(at.size) { i ->
            val point = floatArrayOf(at[i].first, at[i].second).also { activity.collageView!!.collageMatrix.mapPoints(it) }
            MotionEvent.PointerCoords().apply { x = point[0]; y = point[1]; pressure = 1f; size = 1f }
        }
        val time = SystemClock.uptimeMillis()
        // Down time and event time are equal, and precision is 1 with zero meta, button, device,
        // edge, source and flags. The event goes straight to collageView rather than through the
        // activity's window.
        activity.collageView!!.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSinglePhotoThatCannotBeDecodedStillOpensTheEditor() {
        // A zero-byte file cannot be decoded as an image, yet the editor still builds one shape
        // for it.
        val empty = File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        val activity = open(arrayListOf(empty.path))
        assertEquals(1, activity.collageView!!.shapes.size)
    }
}
