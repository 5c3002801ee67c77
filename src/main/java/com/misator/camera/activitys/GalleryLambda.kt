/*
 * Serves two gallery roles chosen by k: with 0 it takes an index, turns on selection mode and
 * shows that fragment; otherwise it takes a file list and switches the screen between the list and
 * its empty-state views.
 */
package com.misator.camera.activitys

import android.view.View

class GalleryLambda(private val activity: GalleryActivity, private val k: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (k) {
            0 -> {
                // p1 must be a Number here, or the cast throws.
                val i: Int = (p1 as Number).toInt()
                if (!activity.selectMode) {
                    activity.selectMode = true
                }
                activity.showFragment(i)
            }
            else -> {
                // A null list and an empty list both fall through to the empty-state views below.
                val files: List<*>? = p1 as List<*>?
                if (files != null && files.isNotEmpty()) {
                    activity.binding.recyclerView.visibility = View.VISIBLE
                    activity.binding.imgDefault.visibility = View.GONE
                    activity.binding.tvFileEmpty.visibility = View.GONE
                    activity.binding.rl.visibility = View.VISIBLE
                    val imageAdapter = activity.adapter
                    // The adapter's data is cleared and refilled in place, which needs it to be an
                    // ArrayList; with no adapter only the visibility changes apply.
                    if (imageAdapter != null) {
                        (imageAdapter.data as ArrayList<Any?>).clear()
                        (imageAdapter.data as ArrayList<Any?>).addAll(files as List<Any?>)
                        imageAdapter.notifyDataSetChanged()
                    }
                    return
                }
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.imgDefault.visibility = View.VISIBLE
                activity.binding.tvFileEmpty.visibility = View.VISIBLE
                activity.binding.rl.visibility = View.GONE

            }
        }
    }
}
