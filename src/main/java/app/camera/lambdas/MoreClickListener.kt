package app.camera.lambdas

import android.view.View

/** Told by MoreDialog which of its items (grid, focusing, exposure) was clicked. */
fun interface MoreClickListener {
    fun onOptionClick(view: View)
}
