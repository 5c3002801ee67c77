package com.misator.camera

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.models.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The media lists of the gallery and the vault import: the scanners run on IO, the lists come out on the main thread. */
class CameraViewModel : ViewModel() {
    /** The list the screen shows now: the app's photos or videos, or the phone's media. */
    val cameras = MutableLiveData<List<ImageInfo>>()

    /** The same lists as a flow, for the select fragment. */
    val files = MutableStateFlow<List<ImageInfo>>(emptyList())

    init {
        cameras.observeForever { files.value = it }
    }

    /** The app's photos. */
    fun loadPictures(context: Context) {
        viewModelScope.launch { ImageListLoader(this@CameraViewModel, context).load() }
    }

    /** The app's videos. */
    fun loadVideos(context: Context) {
        viewModelScope.launch {
            cameras.value = withContext(Dispatchers.IO) { VideoScanner(context).scan() } ?: mutableListOf()
        }
    }

    /** All of the phone's photos and videos, for the import into the vault. */
    fun loadMediaFiles(activity: FileSelectAddPrivateActivity) {
        viewModelScope.launch { loadPrivateFilesJob(this@CameraViewModel, activity) }
    }
}
