/*
 * Pauses Glide image requests while the list settles after a fling and resumes them once scrolling
 * is idle.
 */
package com.misator.camera.activitys

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class GalleryScrollListener(private val recyclerView: RecyclerView, private val activity: android.app.Activity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 0 is idle and 2 is settling; dragging (1) leaves requests as they are.
        when (newState) {
            0 -> {
                if (!activity.isDestroyed) {
                    val with = Glide.with(this.recyclerView.context)
                    with.resumeRequests()
                }
                return
            }
            1 -> return
            2 -> {
                Glide.with(this.recyclerView.context).pauseRequests()
                return
            }
            else -> return
        }
    }
}
