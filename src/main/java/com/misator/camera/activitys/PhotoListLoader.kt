/*
 * Builds the photo list for one of two picker screens, chosen at construction: the first
 * constructor sets mode 0 for a ChoosePhotoActivity and the second sets mode 1 for a
 * CollageActivity, and every method branches on mMode and casts mActivity to the matching type.
 * onOpen seeds mItems with fixed entries, and isLocked appends image files found in mPath, or
 * copies initialItems when mPath is empty. bind then hands mItems to the screen's adapter. None of
 * the three methods clears mItems, so entries accumulate across calls, and bind reads its argument
 * as a Boolean success flag, the same type isLocked returns.
 */
package com.misator.camera.activitys

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.misator.camera.base.BaseActivity
import com.tool.selector.model.PhotoType
import app.ui.text.MultiComparator
import app.model.PhotoModel
import app.ui2.ProgressHudRunnable
import androidx.core.content.ContextCompat
import app.camera.util2.StringDecoder
import tasks.DatabaseUtils
import java.io.File
import java.util.Locale

class PhotoListLoader : DatabaseUtils {
    // 0: ChoosePhotoActivity, otherwise CollageActivity
    @JvmField
    val mMode: Int

    @JvmField
    val mActivity: BaseActivity<*>

    @JvmField
    val mPath: String

    @JvmField
    val initialItems: ArrayList<PhotoModel>

    @JvmField
    val mItems = ArrayList<PhotoModel>()

    /**
     * Returns false only when mPath is non-empty but does not name a directory. An empty path, a
     * directory whose listFiles returns null, or a directory with no images still returns true.
     * Both modes run the same filtering and differ only in the comparator argument and the
     * activity cast.
     */
    override fun isLocked(): Boolean {
        when (mMode) {
            0 -> if (!TextUtils.isEmpty(mPath)) {
                val dirFile = File(mPath)
                if (!dirFile.isDirectory
                ) {
                    return false
                }
                val filePaths = dirFile.listFiles()
                val filePathToList: List<File>? =
                    if (filePaths != null) filePaths.toList() else null
                if (filePathToList != null) {
                    // Sorting happens before the scan, so entries are appended in comparator
                    // order; this mode passes 7 and the other mode passes 8.
                    java.util.Collections.sort(filePathToList, MultiComparator(7))
                }
                for (file in filePathToList.orEmpty()) {
                    if (file.exists()) {
                        val activity = mActivity as ChoosePhotoActivity
                        // 本地图片
                        val isImage: Boolean
                        // Anything that is not a regular file is marked as an image here, but the
                        // directory check below still keeps directories out of the list.
                        if (!file.isFile) {
                            isImage = true
                        } else {
                            val name = file.name
                            // A regular file is rejected when its name begins with the decoded
                            // prefix or when it has zero length.
                            if (!name.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) && file.length() != 0L
                            ) {
                                val dotIndex = name.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // Takes the text after the last separator. A separator at index 5
                                // gives the extension from index 6 on, and no separator (index -1)
                                // sends an empty extension to the lookup.
                                val extension = if (dotIndex < 0) "" else name.substring(dotIndex + 1)
                                // When isShowGif is false, files whose extension equals the
                                // decoded value are rejected before the MIME lookup; this
                                // comparison is case-sensitive, while the lookup below lowercases
                                // first.
                                if (activity.pickerOptions.isShowGif || extension != StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                ) {
                                    val mimeType = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                                    // An extension unknown to MimeTypeMap yields null and the file
                                    // is skipped; otherwise the MIME type must start with the
                                    // decoded prefix.
                                    isImage = if (mimeType != null) {
                                        mimeType.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    } else {
                                        false
                                    }
                                } else {
                                    isImage = false
                                }
                            } else {
                                isImage = false
                            }
                        }
                        // Each accepted file becomes an ALBUM entry with its absolute path in both
                        // path fields and false as the last flag.
                        if (!file.isDirectory && isImage) {
                            // 塞入列表
                            mItems.add(
                                PhotoModel(
                                    PhotoType.ALBUM,
                                    file.name,
                                    file.absolutePath,
                                    file.absolutePath,
                                    false
                                )
                            )
                        }
                    }
                }
            } else {
                // With no path, the caller's list is used as it is.
                mItems.addAll(initialItems)
            }

            else -> if (!TextUtils.isEmpty(mPath)) {
                val dirFile = File(mPath)
                if (!dirFile.isDirectory
                ) {
                    return false
                }
                val filePaths = dirFile.listFiles()
                val filePathToList: List<File>? =
                    if (filePaths != null) filePaths.toList() else null
                if (filePathToList != null) {
                    // Same scan as mode 0, with comparator argument 8 and CollageActivity's picker
                    // options.
                    java.util.Collections.sort(filePathToList, MultiComparator(8))
                }
                for (file in filePathToList.orEmpty()) {
                    if (file.exists()) {
                        val activity = mActivity as CollageActivity
                        // 本地图片
                        val isImage: Boolean
                        if (!file.isFile) {
                            isImage = true
                        } else {
                            val name = file.name
                            if (!name.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) && file.length() != 0L
                            ) {
                                val dotIndex = name.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                val extension = if (dotIndex < 0) "" else name.substring(dotIndex + 1)
                                if (activity.pickerOptions.isShowGif || extension != StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                ) {
                                    val mimeType = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                                    isImage = if (mimeType != null) {
                                        mimeType.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    } else {
                                        false
                                    }
                                } else {
                                    isImage = false
                                }
                            } else {
                                isImage = false
                            }
                        }
                        if (!file.isDirectory && isImage) {
                            // 塞入列表
                            mItems.add(
                                PhotoModel(
                                    PhotoType.ALBUM,
                                    file.name,
                                    file.absolutePath,
                                    file.absolutePath,
                                    false
                                )
                            )
                        }
                    }
                }
            } else {
                mItems.addAll(initialItems)
            }
        }

        // Reached by both modes whenever no non-directory path caused an early return.
        return true
    }

    /**
     * Applies mItems to the screen only when locked is true, but posts the ProgressHudRunnable
     * with argument 0 in either case. A null or non-Boolean argument makes the cast throw.
     */
    override fun bind(locked: Any?) {
        when (mMode) {
            0 -> {
                val isSuccess = locked as Boolean
                val activity = mActivity as ChoosePhotoActivity
                if (isSuccess) {
                    activity.photoAdapter.updateItems(mItems)
                }

                activity.runOnUiThread(
                    ProgressHudRunnable(
                        activity,
                        0
                    )
                )
            }

            else -> {
                val isSuccess = locked as Boolean
                val activity = mActivity as CollageActivity
                if (isSuccess) {
                    val adapter = activity.gridAdapter
                    // When the grid adapter is null the items are not applied, though the runnable
                    // below is still posted.
                    if (adapter != null) {
                        adapter.items = mItems
                        adapter.notifyDataSetChanged()
                    }
                }
                activity.runOnUiThread(
                    ProgressHudRunnable(
                        activity,
                        0
                    )
                )
            }
        }
    }

    /**
     * Calls runOnUiThreadInit on the activity, then adds the fixed leading entries; only mode 0
     * adds the ADD entry and the cached files.
     */
    override fun onOpen() {
        when (mMode) {
            0 -> {
                val activity = mActivity as ChoosePhotoActivity
                activity.runOnUiThreadInit()

                if (activity.pickerOptions.isShowCamera) {
                    // The CAMERA entry uses empty strings for its name and both paths.
                    mItems.add(PhotoModel(PhotoType.CAMERA, "", "", "", false))
                }

                // On newer SDK versions the ADD entry depends on the granted permissions
                val photoModel = PhotoModel(PhotoType.ADD, "", "", "", false)
                val sdkInt = Build.VERSION.SDK_INT

                // A result of 0 is PackageManager.PERMISSION_GRANTED. Below SDK 34 this check is
                // skipped, so the ADD entry is never added there.
                if (sdkInt >= 34 && ContextCompat.checkSelfPermission(
                        activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) == 0
                ) {
                    mItems.add(photoModel)
                }

                if (sdkInt >= 33 && ContextCompat.checkSelfPermission(
                        activity,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) == 0
                ) {
                    // The same instance is passed, so on SDK 34 or later with both permissions
                    // granted, the entry added above is removed. On SDK 33 there is nothing to
                    // remove.
                    mItems.remove(photoModel)
                }

                val target =
                    activity.filesDir.absolutePath + File.separator + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                val file = File(target)
                // listFiles returns null when the directory does not exist, and then no cached
                // entries are added.
                val files = file.listFiles()

                if (files != null) {
                    // Cached files are added unsorted and without image filtering, with true as
                    // the last flag where scanned files get false.
                    for (cachePath in files) {
                        // 塞入列表
                        mItems.add(
                            PhotoModel(
                                PhotoType.ALBUM,
                                cachePath.name,
                                cachePath.absolutePath,
                                cachePath.absolutePath,
                                true
                            )
                        )
                    }
                }
            }

            else -> {
                val activity = mActivity as CollageActivity
                activity.runOnUiThreadInit()

                if (activity.pickerOptions.isShowCamera) {
                    mItems.add(PhotoModel(PhotoType.CAMERA, "", "", "", false))
                }
            }
        }
    }

    /**
     * mMode is set only here and in the constructor below, so each mode always matches the
     * activity type it is later cast to.
     */
    constructor(
        activity: ChoosePhotoActivity,
        path: String,
        context: Context,
        initialItems: ArrayList<PhotoModel>
    ) : super(context) {
        this.mMode = 0
        this.mActivity = activity
        this.mPath = path
        this.initialItems = initialItems
    }

    constructor(
        activity: CollageActivity,
        path: String,
        context: Context,
        initialItems: ArrayList<PhotoModel>
    ) : super(context) {
        // Mode 1 pairs with the CollageActivity casts in every method.
        this.mMode = 1
        this.mActivity = activity
        this.mPath = path
        this.initialItems = initialItems
    }
}
