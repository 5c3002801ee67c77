package app.camera.lambdas

import app.core.ActivityRef
import android.view.View

class ActionClickListener(
    private val target: ActivityRef,
    private val item: ActivityDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> target.handle(item)
            else -> target.handle(item)
        }
    }
}
