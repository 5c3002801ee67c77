/*
 * Queries the device's external image store and groups the images that exist and pass validation
 * into albums keyed by parent directory, then hands them to one of two host activities. isLocked
 * runs the scan and fills albumsByDir and photos, returning false on any failure. bind appends the
 * albums to the host's list, sorts them by photo count in descending order and starts a
 * PhotoListLoader for the first one unless the activity is finishing. The mode picked by the
 * constructor decides which activity cast every method uses. The two isLocked branches match,
 * except that mode 1 also assigns the photo list to the host's imageList.
 */
package com.misator.camera.activitys

import android.provider.MediaStore
import imageloader.BitmapLoader
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.tool.selector.model.PhotoType
import tasks.DatabaseUtils
import app.model.ImageModel
import app.model.PhotoModel
import app.camera.util2.StringDecoder
import java.io.File
import java.util.Collections

// Mode 0 serves ChoosePhotoActivity, mode 1 serves CollageActivity.
class MediaLoadTask private constructor(
    val mode: Int,
    val activity: BaseActivity<*>
) : DatabaseUtils(activity) {

    /**
     * Keys are parent directory paths, plus the empty key for the all-photos album. Each value's
     * index counts its photos.
     */
    val albumsByDir = HashMap<String, ImageModel>()
    /**
     * Every valid image in cursor order, later given to PhotoListLoader.
     */
    val photos = ArrayList<PhotoModel>()

    constructor(activity: ChoosePhotoActivity) : this(0, activity)

    constructor(activity: CollageActivity) : this(1, activity)

    /**
     * Forwards to the host's own UI init. Mode values other than 0 and 1 do nothing here.
     */
    private fun runOnUiThreadInit() {
        when (mode) {
            0 -> {
                (activity as ChoosePhotoActivity).runOnUiThreadInit()
            }

            1 -> {
                (activity as CollageActivity).runOnUiThreadInit()
            }
        }
    }

    /**
     * Returns true only when the whole scan completes. Every nested catch returns false on any
     * Throwable, so albumsByDir and photos can be left partly filled.
     */
    override fun isLocked(): Boolean {
        when (mode) {
            0 -> {
                val t = activity as ChoosePhotoActivity
                try {
                    val vforAll = ImageModel(t.getString(R.string.vforAll))
                    try {
                        // The album stored under the empty key collects every photo
                        albumsByDir[""] = vforAll
                        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val selection = StringDecoder.decode(ByteArray(0), ByteArray(0))
                        // The host's maxFileSize becomes the single argument bound into the
                        // decoded selection.
                        val selectionArgs = arrayOf(t.maxFileSize.toString())
                        val sortOrder = StringDecoder.decode(ByteArray(0), ByteArray(0))
                        // A null cursor ends the scan with false, after the all-photos album was
                        // already stored.
                        val query = t.contentResolver.query(
                            uri, arrayOf<String>(), selection, selectionArgs, sortOrder
                        ) ?: return false
                        try {
                            val data = StringDecoder.decode(ByteArray(0), ByteArray(0))
                            // A missing column throws here, and the surrounding catch turns that
                            // into false.
                            val pathColumn = query.getColumnIndexOrThrow(data)
                            while (true) {
                                try {
                                    // A failure while advancing aborts the whole scan instead of
                                    // skipping the row.
                                    if (!query.moveToNext()) break
                                } catch (e: Throwable) {
                                    return false
                                }
                                try {
                                    val imagePath = query.getString(pathColumn)
                                    val file = File(imagePath)
                                    // Rows whose file no longer exists are skipped and not counted
                                    // in any album.
                                    if (!file.exists()) continue
                                    val isValidImage = BitmapLoader.isValidImage(file)
                                    val parent = file.parent
                                    // The lookup happens before the validity check, but an album
                                    // is only created for a valid image. Its path is therefore the
                                    // path of the first valid image found in that directory.
                                    var albumModel = albumsByDir[parent]
                                    if (isValidImage) {
                                        if (albumModel == null) {
                                            albumModel =
                                                ImageModel(file.parentFile.name, imagePath, parent)
                                            albumsByDir[parent] = albumModel
                                        }
                                        // index is the album's photo count. For example, a
                                        // directory with 3 valid images ends with index 3.
                                        albumModel.index++

                                        val photoModel = PhotoModel(
                                            PhotoType.ALBUM,
                                            file.name, imagePath, imagePath, false
                                        )
                                        photos.add(photoModel)
                                    }
                                } catch (e: Throwable) {
                                    return false
                                }
                            }
                            try {
                                // The all-photos album counts every valid image. With directory A
                                // holding 3 and B holding 2, it gets 5, so it sorts ahead of both.
                                vforAll.index = photos.size
                            } catch (e: Throwable) {
                                return false
                            }
                            query.close()
                        } catch (e: Throwable) {
                            return false
                        }
                    } catch (e: Throwable) {
                        return false
                    }
                } catch (e: Throwable) {
                    return false
                }
            }

            else -> {
                // This branch handles mode 1 and any other mode value.
                val t = activity as CollageActivity
                try {
                    val vforAll = ImageModel(t.getString(R.string.vforAll))
                    try {
                        // The album stored under the empty key collects every photo
                        albumsByDir[""] = vforAll
                        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val selection = StringDecoder.decode(ByteArray(0), ByteArray(0))
                        val selectionArgs = arrayOf(t.maxFileSize.toString())
                        val sortOrder = StringDecoder.decode(ByteArray(0), ByteArray(0))
                        val query = t.contentResolver.query(
                            uri, arrayOf<String>(), selection, selectionArgs, sortOrder
                        ) ?: return false
                        try {
                            val data = StringDecoder.decode(ByteArray(0), ByteArray(0))
                            val pathColumn = query.getColumnIndexOrThrow(data)
                            while (true) {
                                try {
                                    if (!query.moveToNext()) break
                                } catch (e: Throwable) {
                                    return false
                                }
                                try {
                                    val imagePath = query.getString(pathColumn)
                                    val file = File(imagePath)
                                    if (!file.exists()) continue
                                    val isValidImage = BitmapLoader.isValidImage(file)
                                    val parent = file.parent
                                    var albumModel = albumsByDir[parent]
                                    if (isValidImage) {
                                        if (albumModel == null) {
                                            albumModel =
                                                ImageModel(file.parentFile.name, imagePath, parent)
                                            albumsByDir[parent] = albumModel
                                        }
                                        albumModel.index++

                                        val photoModel = PhotoModel(
                                            PhotoType.ALBUM,
                                            file.name, imagePath, imagePath, false
                                        )
                                        photos.add(photoModel)
                                    }
                                } catch (e: Throwable) {
                                    return false
                                }
                            }
                            try {
                                vforAll.index = photos.size
                                // Only the collage host receives the full photo list directly.
                                t.imageList = photos
                            } catch (e: Throwable) {
                                return false
                            }
                            query.close()
                        } catch (e: Throwable) {
                            return false
                        }
                    } catch (e: Throwable) {
                        return false
                    }
                } catch (e: Throwable) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The argument must be a Boolean, or the cast throws. Its value is otherwise unused.
     */
    override fun bind(o: Any?) {
        when (mode) {
            0 -> {
                o as Boolean
                val t = activity as ChoosePhotoActivity
                // Albums are appended to whatever the host list already holds.
                t.selectedItems.addAll(albumsByDir.values)
                val sortList = t.selectedItems
                // b.index - a.index sorts by count, highest first. For example, [A=3, all=5, B=2]
                // becomes [all, A, B].
                Collections.sort(sortList, Comparator { a, b -> b.index - a.index })
                // No loader starts for a finishing activity.
                if (!activity.isFinishing) {
                    val photoListLoader =
                        PhotoListLoader(t, t.selectedItems[0].path, t, photos)
                    photoListLoader.execute()
                }
            }

            else -> {
                o as Boolean
                val t = activity as CollageActivity
                t.albumList.addAll(albumsByDir.values)
                val sortList = t.albumList
                // Same descending sort by photo count as in mode 0.
                Collections.sort(sortList, Comparator { a, b -> b.index - a.index })
                if (!activity.isFinishing) {
                    val photoListLoader =
                        PhotoListLoader(t, t.albumList[0].path, t, photos)
                    photoListLoader.execute()
                }
            }
        }
    }

    override fun onOpen() {
        // Opening the task triggers the host's UI setup.
        runOnUiThreadInit()
    }
}
