/*
 * Serves as one function object with two behaviours, chosen by a private mode code that each
 * constructor sets. Mode 0 writes an ImageInfo and the fromDetail flag into a Bundle. Mode 1 works
 * on a popup shown by a MediaPreviewActivity. It either passes the current image to
 * SaveImageToAlbumLambda or passes a folder under the files directory to MoveImageLambda. Both are
 * launched on the IO dispatcher in the activity's lifecycle scope.
 */
package com.misator.camera.activitys

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.misator.camera.models.ImageInfo
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import app.camera.util2.StringDecoder

class PreviewActionLambda private constructor(
    private val mode: Int,
    private val fromDetail: Boolean,
    private val target: Any
) : Function1<Any?, Unit> {
    constructor(info: ImageInfo, fromDetail: Boolean) : this(0, fromDetail, info)

    constructor(fromDetail: Boolean, activity: MediaPreviewActivity) : this(1, fromDetail, activity)

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Bundle argument; any other type throws ClassCastException here.
                val bundle = arg as Bundle
                bundle.putSerializable(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    target as ImageInfo?
                )
                bundle.putBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    fromDetail
                )
            }

            else -> {
                val popupView = arg as BasePopupView
                val activity = target as MediaPreviewActivity
                if (fromDetail) {
                    val imageInfo = activity.currentImage
                    // With no current image nothing is launched, and the popup is left as it is.
                    if (imageInfo == null) {
                        return
                    } else {
                        // The job belongs to the activity's lifecycle scope, so it is cancelled if
                        // the activity is destroyed first.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            SaveImageToAlbumLambda(
                                imageInfo,
                                activity,
                                popupView
                            ).invoke()
                        }
                    }
                } else {
                    val file = File(
                        StringBuilder().append(activity.filesDir.absolutePath)
                            .append(File.separator).append(
                                StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            ).toString()
                    )
                    // Creates the folder and any missing parents before the IO work uses it.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        MoveImageLambda(activity, file, popupView).invoke()
                    }
                }
            }
        }
    }
}
