package app.ui2

import app.camera.clicks.ClickListener

class ProgressHudFactory(private val type: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (type) {
            0 -> return ClickListener()
            else -> return ClickListener()
        }
    }

    companion object {
        val ZERO_FACTORY: ProgressHudFactory = ProgressHudFactory(0)
        val ONE_FACTORY: ProgressHudFactory = ProgressHudFactory(1)
    }
}
