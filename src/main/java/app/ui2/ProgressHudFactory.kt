/*
 * Supplies a new ProgressHud on every invocation, whatever the type, and offers shared factories
 * for types 0 and 1.
 */
package app.ui2

import com.misator.camera.widgets.kprogresshud.ProgressHud

class ProgressHudFactory(private val type: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (type) {
            0 -> return ProgressHud()
            else -> return ProgressHud()
        }
    }

    companion object {
        val ZERO_FACTORY: ProgressHudFactory = ProgressHudFactory(0)
        val ONE_FACTORY: ProgressHudFactory = ProgressHudFactory(1)
    }
}
