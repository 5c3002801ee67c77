package listeners

import com.misator.camera.activitys.CollageActivity

/** Runs after the collage picker's selection strip changed ([mode] 20): the grid's marks and the count follow. */
class AppContextHolder(private val mode: Int, private val target: Any) : Runnable {
    override fun run() {
        if (mode == 20) {
            val activity = target as CollageActivity
            activity.gridAdapter?.notifyDataSetChanged()
            activity.updateSelectedCount()
        }
    }
}
