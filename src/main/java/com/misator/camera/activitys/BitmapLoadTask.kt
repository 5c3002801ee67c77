/*
 * Runnable that loads the image at path into the edit activity's img view with Glide. Both mode
 * branches make the same load call, so mode does not change the result.
 */
package com.misator.camera.activitys

import com.bumptech.glide.Glide

class BitmapLoadTask(val activity: BitmapEditActivity, val path: String, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                Glide.with(activity).load(path).into(activity.binding.img)
            }
            else -> {
                val request = Glide.with(activity).load(path)
                request.into(activity.binding.img)
            }
        }
    }
}
