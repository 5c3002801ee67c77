/*
 * Loads the device's image list and its newest photo for the camera screen, then styles the
 * gallery shortcut button to match. The two URI queries run on the IO dispatcher, while reading
 * file metadata and updating views happen in the caller's context, so load should be called from a
 * main-thread coroutine. Results are stored in the activity's imageInfoList and lastPhotoUri.
 */
package com.misator.camera.activitys

import com.misator.camera.R
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.FirstImageUriQuery
import app.ads.ImageUriListQuery
import app.ads.getFileNameFromUri
import com.bumptech.glide.request.RequestOptions
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import java.io.File

class CameraPhotoLoader(private val activity: CameraActivity) {
    suspend fun load() {
        val imageUriList = withContext(Dispatchers.IO) {
            ImageUriListQuery(activity).query()
        }
        // An empty query result skips mapping and gives a fresh empty ArrayList; otherwise each
        // URI is resolved to a path and its size and modification time are read from disk, with
        // the modification time used for both time fields.
        activity.imageInfoList = imageUriList.takeIf { it.isNotEmpty() }?.map { uri ->
            val fileName = getFileNameFromUri(activity, uri)
            val file = File(fileName)
            ImageInfo(
                file.name,
                file.length(),
                file.lastModified(),
                file.lastModified(),
                file.absolutePath,
                if (!CameraHelpers.isImageFile(fileName)) 1 else 0
            )
        }?.toMutableList() ?: ArrayList()
        val lastPhoto = withContext(Dispatchers.IO) {
            FirstImageUriQuery(activity).query()
        }
        activity.lastPhotoUri = lastPhoto
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.lastPhotoUri.toString()
        // With a last photo, the button gets a mask background, 4 px padding and a circle-cropped
        // Glide thumbnail; with none, background and padding are cleared and the default image is
        // shown.
        activity.lastPhotoUri?.let { uri ->
            getFileNameFromUri(activity, uri)
            activity.binding.photoViewButton.setBackgroundDrawable(activity.getDrawable(R.drawable.icon_previous_photo_mask))
            activity.binding.photoViewButton.setPadding(4, 4, 4, 4)
            Glide.with(activity).load(activity.lastPhotoUri).apply(RequestOptions.circleCropTransform()).into(activity.binding.photoViewButton)
        } ?: run {
            activity.binding.photoViewButton.background = null
            activity.binding.photoViewButton.setPadding(0, 0, 0, 0)
            activity.binding.photoViewButton.setImageResource(R.drawable.default_previous_photo)
        }
    }
}
