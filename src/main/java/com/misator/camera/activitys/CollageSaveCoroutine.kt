/*
 * Persists a collage in a fixed order. It copies each shape's matrices into the work state, sets
 * the entity's size and state, and gives the entity a directory name if it has none. It then saves
 * the entity, writes the work as JSON, and saves the entity again with an update time. Last, it
 * stores the thumbnail and shows the interstitial on the main thread with the resulting file.
 * Everything before withContext runs on the caller's dispatcher.
 */
package com.misator.camera.activitys

import android.content.Context
import android.graphics.Bitmap
import helpers.CompatHelpers
import app.reflect.types.KTypeUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.sql.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.collage.blur.CollageStorage as AppContextProvider
import app.camera.util2.ImageSaver

suspend fun saveCollage(activity: PuzzleActivity, collageBitmap: Bitmap?) {
    val collageView = activity.collageView!!
    // Index i pairs each shape with its matrix slot in the states. A shape whose bitmapMatrix is
    // null throws here, before anything is saved.
    for ((i, shape) in collageView.shapes.withIndex()) {
        collageView.work.states.saveShapeMatrixValue(i, shape.shapeMatrix)
        collageView.work.states.saveBitmapMatrixValue(i, shape.bitmapMatrix!!)
    }
    val collage = collageView.entity
    collage.width = collageView.work.collageWidth.toInt()
    collage.state = 0
    collage.height = collageView.work.collageHeight.toInt()
    // Only a collage with an empty path gets a new directory. The name joins the current millis
    // with an incrementing counter, so two saves in the same millisecond get names ending in -0
    // and -1.
    if (collage.path.isEmpty()) {
        val collagesDir = File(
            (AppContextProvider.contextRef.context as Context).filesDir.absolutePath,
            "storage/collages"
        )
        if (!collagesDir.exists()) {
            collagesDir.mkdirs()
        }
        val name = "collage-" + System.currentTimeMillis() + "-" + AppContextProvider.nextId.getAndIncrement()
        val collageDir = File(collagesDir, name)
        if (!collageDir.exists()) {
            collageDir.mkdirs()
        }
        val pair = Pair(collageDir, name)
        // Only the directory name is stored in path, not its absolute location.
        collage.path = pair.second
    }

    CompatHelpers.sink?.save(collage)

    //save json
    runCatching {
        val filePath = AppContextProvider.gson!!.toJson(collageView.work)
        val jsonFile = File(AppContextProvider.getEntityFile(collage), "collage.json")
        if (filePath != null) {
            if (KTypeUtils.createFileIfMissing(jsonFile)) {
                var writer: BufferedWriter? = null
                try {
                    // The false flag overwrites any existing collage.json instead of appending to
                    // it.
                    writer = BufferedWriter(FileWriter(jsonFile, false))
                    writer.write(filePath)
                } catch (e: IOException) {
                    // ignored
                } finally {
                    try {
                        writer?.close()
                    } catch (e: IOException) {
                        // ignored
                    }
                }
            } else {
                jsonFile.toString()
            }
        }
        collage.updateTime = Date(System.currentTimeMillis())
        collage.state = 0
        CompatHelpers.sink?.save(collage)
    }

    // file stays null when no bitmap is given, and the ad is then shown with null.
    var file: File? = null
    if (collageBitmap != null) {
        val collageThumbnailPath =
            File(AppContextProvider.getEntityFile(collage), "_thumbnail.jpg").absolutePath
        if (collageThumbnailPath == null) {
            file = ImageSaver.saveBitmapToGallery(collageBitmap, Bitmap.CompressFormat.JPEG)
        } else {
            val saved = ImageSaver.saveBitmap(
                collageBitmap,
                KTypeUtils.toFileOrNull(collageThumbnailPath),
                Bitmap.CompressFormat.JPEG
            )
            // If writing the thumbnail fails, the bitmap goes to the gallery instead, and that
            // gallery file is the one passed on to the ad.
            file = if (saved) {
                File(collageThumbnailPath)
            } else {
                ImageSaver.saveBitmapToGallery(collageBitmap, Bitmap.CompressFormat.JPEG)
            }
        }
    }

    // showPuzzleAd works with the activity, so it is switched onto the main dispatcher.
    withContext(Dispatchers.Main) {
        showPuzzleAd(activity, file)
    }

}
