package com.misator.camera.activitys

import com.misator.camera.R
import com.misator.camera.models.ImageInfo
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads.FirstImageUriQuery
import app.ads.ImageUriListQuery
import media.accessClocked
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import java.io.File

class CameraPhotoLoader(private val activity: CameraActivity) {
    suspend fun load() {
        val imageUriList = withContext(Dispatchers.IO) {
            ImageUriListQuery(activity).invoke()
        }
        activity.imageInfoList = imageUriList.takeIf { it.isNotEmpty() }?.map { uri ->
            val fileName = accessClocked.getFileNameFromUri(activity, uri)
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
            FirstImageUriQuery(activity).invoke()
        }
        activity.lastPhotoUri = lastPhoto
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        activity.lastPhotoUri.toString()
        activity.lastPhotoUri?.let { uri ->
            accessClocked.getFileNameFromUri(activity, uri)
            activity.binding.photoViewButton.setBackgroundDrawable(activity.getDrawable(R.drawable.icon_previous_photo_mask))
            activity.binding.photoViewButton.setPadding(4, 4, 4, 4)
            Glide.with(activity).load(activity.lastPhotoUri).apply(L2.f_2.s()).into(activity.binding.photoViewButton)
        } ?: run {
            activity.binding.photoViewButton.background = null
            activity.binding.photoViewButton.setPadding(0, 0, 0, 0)
            activity.binding.photoViewButton.setImageResource(R.drawable.default_previous_photo)
        }
    }
}
