/*
 * Builds or reloads the collage work for PuzzleActivity and sets it on the activity, then posts a
 * refresh to the UI thread. A negative spanCount means there is no saved work, so a new WorkEntity
 * is saved through CompatHelpers.sink and paired with a fresh CollageWork. Otherwise the work
 * saved under spanCount is loaded. If the delete control is selected or editMode is 2, that work
 * is reset to the current photos and saved again. An exception inside either try block returns
 * early without touching the activity, and a work with no shapes finishes it.
 */
package com.misator.camera.activitys

import com.tool.editor.data.entity.WorkEntity
import com.tool.editor.model.CollageBackgroundConfig
import com.tool.editor.model.CollageBordersConfig
import com.tool.editor.model.CollageFrameConfig
import com.tool.editor.model.CollageShapeStates
import com.tool.editor.model.CollageShapesConfig
import com.tool.editor.model.CollageWork
import java.sql.Date
import puzzle.PuzzleRemultActivity
import helpers.CompatHelpers

suspend fun puzzleSaveCoroutine(activity: PuzzleActivity) {
    val workEntity: WorkEntity
    val collageWork: CollageWork

    if (activity.spanCount < 0) {
        // No stored work yet: create a new one
        val isFreeStyle = activity.editMode == 2
        // The canvas is square, so the screen width serves as both width and height.
        val imageSize = activity.screenWidth
        val bitmaps = activity.photoPaths!!
        // This value goes where the reload path passes templateIndex, and the cast runs outside
        // the try, so a non-Number value throws from here.
        val shapeCount = (activity.imagePickerContract.value as Number).toInt()
        val pair = try {
            val now = Date(System.currentTimeMillis())
            val puzzleModel =
                WorkEntity(
                    null,
                    "Default Name",
                    (if (isFreeStyle) 3 else 0),
                    imageSize,
                    imageSize,
                    "",
                    "",
                    "unknown",
                    "unknown",
                    "unknown",
                    1,
                    now,
                    now
                )
            // If sink is null nothing is saved, and the id is left null.
            val puzzleId = CompatHelpers.sink?.save(puzzleModel)
            puzzleModel.id = puzzleId?.toInt()
            // Grid layout takes the template index, while free-style takes the canvas size
            // instead.
            val shapesConfig = if (!isFreeStyle) {
                CollageShapesConfig(isFreeStyle, bitmaps.size, shapeCount)
            } else {
                CollageShapesConfig(isFreeStyle, bitmaps.size, imageSize, imageSize)
            }
            puzzleModel to CollageWork(
                imageSize.toFloat(),
                imageSize.toFloat(),
                bitmaps.size,
                shapesConfig,
                CollageBackgroundConfig(),
                CollageBordersConfig(),
                CollageFrameConfig(),
                CollageShapeStates(bitmaps)
            ).apply {
                // init runs inside the try, so if it fails the whole save is abandoned.
                init(activity)
            }
        } catch (e: Throwable) {
            null
        }
        // On failure nothing is assigned, so the activity keeps whatever work it had before.
        if (pair == null) {
            return
        }
        workEntity = pair.first
        collageWork = pair.second
    } else {
        // This is a plain load, used when the delete control is not selected and the layout is not
        // free-style. loadWork may return null here, and the check below handles that.
        val pair = if (!activity.binding.puzzleImageEditController.delete.isSelected && activity.editMode != 2) {
            PuzzleRemultActivity.loadWork(activity, activity.spanCount)
        } else {
            // Reset the stored work to the current photos
            val loaded = PuzzleRemultActivity.loadWork(activity, activity.spanCount)!!
            val bitmaps = activity.photoPaths!!
            try {
                loaded.first.updateTime = Date(System.currentTimeMillis())
                CompatHelpers.sink?.save(loaded.first)
                // The layout kind and its template index or canvas size are kept from the loaded
                // work. Only the shape count follows the current photos.
                val shapesConfig =
                    if (!loaded.second.shapesConfig.isFreeStyle) {
                        CollageShapesConfig(
                            loaded.second.shapesConfig.isFreeStyle,
                            bitmaps.size,
                            loaded.second.shapesConfig.templateIndex
                        )
                    } else {
                        CollageShapesConfig(
                            loaded.second.shapesConfig.isFreeStyle,
                            bitmaps.size,
                            loaded.first.width,
                            loaded.first.height
                        )
                    }
                // Background, borders and frame reset to defaults, and states are rebuilt from the
                // photos. For example, a 4-photo work reloaded with 3 photos gets shapeCount 3.
                loaded.second.apply {
                    shapeCount = bitmaps.size
                    this.shapesConfig = shapesConfig
                    backgroundConfig = CollageBackgroundConfig()
                    bordersConfig = CollageBordersConfig()
                    frameConfig = CollageFrameConfig()
                    states = CollageShapeStates(bitmaps)
                }
                loaded.second.init(activity)
                loaded
            } catch (e: Throwable) {
                null
            }
        }
        if (pair == null) {
            return
        }
        workEntity = pair.first
        // The id is forced to spanCount, so the entity always carries the key it was loaded by.
        workEntity.id = activity.spanCount
        collageWork = pair.second
    }
    activity.workEntity = workEntity
    activity.collageWork = collageWork
    // With zero shapes, for example from an empty photo list, there is nothing to show, so the
    // screen closes.
    if (activity.collageWork!!.shapeCount <= 0) {
        activity.finish()
        return
    }
    // The refresh is posted to the UI thread only after both workEntity and collageWork are set.
    activity.runOnUiThread(PuzzleRefreshTask(activity, 0))
}
