/*
 * Result listener for the bitmap edit screen. Mode 0 closes an edit panel: it reads a class name
 * from the bundle, removes the crop, adjust or filter fragment that matches, commits, and hides
 * the panel on the UI thread. Any other mode takes the bundle string as a new image path and makes
 * it the current image.
 */
package com.misator.camera.activitys

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.adjust.AdjustFragment
import app.adjust.CropFragment
import app.adjust.FilterFragment
import app.camera.util2.StringDecoder
import app.shared.TaggedWrapper

class FragmentResultHandler(
    private val activity: BitmapEditActivity,
    private val mode: Int
) : FragmentResultListener {

    /**
     * resultCode carries the listener's request key and requestCode carries the result Bundle.
     * Only the bundle is read.
     */
    override fun onFragmentResult(resultCode: String, requestCode: Bundle) {
        when (mode) {
            0 -> {
                activity.run {
                    val flagsFromResponse = requestCode.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // With none of the three fragments present there is nothing to remove, so no
                    // transaction is started and the panel stays shown.
                    if (cropFragment == null && adjustFragment == null && filterFragment == null) {
                        return@run
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    // Matching uses the fully qualified class name. A name matching none of the
                    // three still commits an empty transaction and hides the panel.
                    if (flagsFromResponse == CropFragment::class.java.name) {
                        val fragment = cropFragment
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                    } else if (flagsFromResponse == AdjustFragment::class.java.name) {
                        val fragment = adjustFragment
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                    } else if (flagsFromResponse == FilterFragment::class.java.name) {
                        val fragment = filterFragment
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                    }
                    transaction.commit()
                    runOnUiThread { TaggedWrapper(11, activity).hideEditPanel() }
                }
            }
            else -> {
                activity.run {
                    val flagsFromResponse = requestCode.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A missing string leaves imagePaths, imageInfo and currentIndex unchanged.
                    flagsFromResponse?.also {
                        this?.apply {
                            imagePaths.add(it)
                            imageInfo = imageInfo?.copy(path = it)
                            // currentIndex points at the path just appended; with two paths
                            // already stored, adding a third sets it to 2.
                            currentIndex = imagePaths.size - 1
                            // The Glide load is posted to the UI thread because into must be
                            // called on the main thread.
                            runOnUiThread(BitmapLoadTask(activity, it, 0))
                        }
                    }
                }
            }
        }
    }
}
