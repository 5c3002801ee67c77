/*
 * Runs the image scan on the IO dispatcher, then assigns the result to the view model's cameras
 * value, falling back to an empty list when the scan returns null.
 */
package com.misator.camera

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageListLoader(private val presenter: CameraViewModel, private val context: Context) {

    suspend fun load() {
        var imageList = withContext(Dispatchers.IO) {
            ExternalImageScanner(context).scan()
        }

        presenter.cameras.value = imageList ?: mutableListOf()
    }
}
