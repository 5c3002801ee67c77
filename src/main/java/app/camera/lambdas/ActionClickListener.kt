/*
 * Wraps a callback and the item to pass it as a click handler, and every mode value runs the same
 * call target(item).
 */
package app.camera.lambdas

import android.view.View

class ActionClickListener(
    private val target: (ActivityDialog) -> Unit,
    private val item: ActivityDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> target(item)
            else -> target(item)
        }
    }
}
