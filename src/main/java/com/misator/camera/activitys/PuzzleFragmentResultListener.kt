/*
 * Fragment result listener for PuzzleActivity with two behaviours chosen by mode. Mode 0 takes
 * cropped image bytes from the bundle and stores them as a JPEG under the app's files directory.
 * It then swaps the bitmap and photo path of the selected collage shape, recycles the replaced
 * bitmap and posts a reattach refresh. Any other mode removes the crop fragment and posts the
 * refresh that hides the frame layout.
 */
package com.misator.camera.activitys

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.collage.blur.CollageStorage
import app.reflect.types.KTypeUtils
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder
import java.io.File

/**
 * PuzzleActivity 的 Fragment 结果监听器。
 */
class PuzzleFragmentResultListener(
    private val activity: PuzzleActivity,
    private val mode: Int
) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                val bytes = bundle.getByteArray(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The selected shape index must lie within 0..states.size-1 and the bytes must be
                // non-empty, otherwise the result is ignored. For example, with three states,
                // index 3 and index -1 are both rejected.
                if (activity.collageView!!.currentShapeIndex <= activity.collageWork!!.states.states.size - 1
                    && activity.collageView!!.currentShapeIndex >= 0
                    && bytes != null && bytes.size > 0
                ) {
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val file = File(
                        (CollageStorage.contextRef.context as Context).filesDir.absolutePath,
                        "storage/crop_photos"
                    )
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The file inside storage/crop_photos is named after the current time in
                    // milliseconds.
                    val filePath = File(file, "photo_" + System.currentTimeMillis() + ".jpg").path
                    val format = Bitmap.CompressFormat.JPEG
                    if (ImageSaver.saveBitmap(bitmap, KTypeUtils.toFileOrNull(filePath), format)) {
                        File(filePath)
                    } else {
                        ImageSaver.saveBitmapToGallery(bitmap, format)
                    }
                    // The old bitmap is read before setShapeBitmap replaces it, so it is recycled
                    // only once the shape no longer points to it.
                    val item = activity.collageWork!!.states.getShapeBitmap(
                        activity.collageView!!.currentShapeIndex
                    )
                    activity.collageWork!!.states.setShapeBitmap(
                        activity.collageView!!.currentShapeIndex, bitmap!!
                    )
                    activity.collageWork!!.states.states.get(
                            activity.collageView!!.currentShapeIndex
                        ).photo = filePath
                    if (item != null && !item.isRecycled) {
                        item.recycle()
                    }
                    activity.runOnUiThread(
                        PuzzleRefreshTask(activity, PuzzleRefreshTask.MODE_REATTACH_EDITING)
                    )
                }
            }
            else -> {
                // This runs only when a crop fragment exists, and the hide refresh is posted after
                // the removal is committed.
                if (activity.cropFragment != null) {
                    activity.getSupportFragmentManager().let {
                        val transaction = it.beginTransaction()
                        activity.cropFragment?.let {
                            transaction.remove(it)
                        }
                        transaction.commit()
                        activity.runOnUiThread(
                            PuzzleRefreshTask(activity, PuzzleRefreshTask.MODE_DISMISS_FRAGMENT)
                        )
                    }
                }
            }
        }
    }
}
