/*
 * Builds filtered preview images for a FilterFragment and shows them in its list. isLocked binds
 * the EGL context from EglContextHolder to the current thread. It then renders the fragment's
 * bitmap, shrunk to 108 by 140, through every filter config in fileNames and stores the results in
 * the fragment's filterList. It returns false if any step throws. bind, given true, swaps the
 * progress view for the recycler and fills the adapter from filterList.
 */
package app.adjust

import android.media.ThumbnailUtils
import android.view.View
import app.dispatch.EglContextHolder
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import org.wysaid.nativePort.CGEImageHandler
import tasks.DatabaseUtils

class FilterThumbnailTask(val fragment: FilterFragment) : DatabaseUtils(
    fragment.requireActivity()
) {
    override fun isLocked(): Boolean {
        return runCatching {
            val eglHolder= EglContextHolder.current()
            // Bind the shared EGL context to this thread before rendering the previews
            if (!(eglHolder.egl as EGL10).eglMakeCurrent(
                    eglHolder.display as EGLDisplay?,
                    eglHolder.surface as EGLSurface?,
                    eglHolder.surface as EGLSurface?,
                    eglHolder.context as EGLContext?)) {
                (eglHolder.egl as EGL10).eglGetError()
            }
            // One handler holds the thumbnail; each config replaces the previous filter and is
            // applied again to that same input.
            val thumbnail = CGEImageHandler().also {
                it.initWithBitmap(
                    ThumbnailUtils.extractThumbnail(
                        fragment.bitmap,
                        108,
                        140
                    )
                )
            }

            val list = (fragment.fileNames as List<String>).map { config: String ->
                thumbnail.setFilterWithConfig(config)
                thumbnail.processFilters()
                // Falls back to the full-size bitmap when no result is produced or its dimensions
                // are negative, so the list keeps one entry per config.
                val result = thumbnail.resultBitmap ?: fragment.bitmap!!
                if (result.height < 0 || result.width < 0) fragment.bitmap!! else result
            }
            // filterList matches fileNames position for position.
            fragment.filterList = list.toMutableList()
            true
        }.getOrElse { false }
    }

    override fun bind(data: Any?) {
        // A false value leaves the progress view showing and the adapter unchanged.
        if (data as Boolean) {
            fragment.binding.process.visibility = View.GONE
            fragment.binding.recycle.visibility = View.VISIBLE
            // Clearing before addAll replaces earlier previews instead of appending to them.
            fragment.adapter.bitmaps.clear()
            val bitmaps = fragment.adapter.bitmaps
            bitmaps.addAll(fragment.filterList)
            fragment.adapter.notifyDataSetChanged()
        }
    }

    override fun onOpen() {}
}
