/*
 * Fills MainActivity's imageList and photoUri from the device's images. The media queries run on
 * Dispatchers.IO, while the mapping and the photoViewButton updates run on the caller's
 * dispatcher.
 */
package com.misator.camera.activitys

import com.misator.camera.R
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ads.MediaFileHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.camera.util2.CameraHelpers

suspend fun mainLoadImagesTask(activity: MainActivity) {
    // An empty result becomes null, so the mapping is skipped and imageList becomes a new empty
    // ArrayList.
    val uris = withContext(Dispatchers.IO) {
        MediaFileHelper.getImageUris(activity)
    }.ifEmpty { null }
activity.imageList = uris?.map { uri ->
    val fileName = MediaFileHelper.getFileNameFromUri(activity, uri)
    // File.length and lastModified return 0 for a path that names no existing file, so such
    // entries get zero size and dates.
    val file = File(fileName)
    ImageInfo(
        fileName = file.name,
        fileSize = file.length(),
        dateTaken = file.lastModified(),
        dateModified = file.lastModified(),
        filePath = file.absolutePath,
        isVideo = if (!CameraHelpers.isImageFile(fileName)) 1 else 0
    )
}?.toMutableList() ?: ArrayList()
    val firstUri = withContext(Dispatchers.IO) {
        MediaFileHelper.getLatestImageUri(activity)
    }
    activity.photoUri = firstUri
    // With a latest URI, the button gets a rounded background, 4-pixel padding and a Glide
    // thumbnail. Without one, the button is reset to the plain photo icon.
    if (firstUri != null) {
        MediaFileHelper.getFileNameFromUri(activity, firstUri)
        (activity.binding as ActivityMainBinding).photoViewButton.setBackgroundDrawable(
            activity.getDrawable(R.drawable.bg_rounded_24_p8)
        )
        (activity.binding as ActivityMainBinding).photoViewButton.setPadding(4, 4, 4, 4)
        Glide.with(activity).load(activity.photoUri).apply(RequestOptions.s())
            .into((activity.binding as ActivityMainBinding).photoViewButton)
    } else {
        (activity.binding as ActivityMainBinding).photoViewButton.background = null
        (activity.binding as ActivityMainBinding).photoViewButton.setPadding(0, 0, 0, 0)
        (activity.binding as ActivityMainBinding).photoViewButton.setImageResource(R.drawable.ic_icon_photo)
    }
}
