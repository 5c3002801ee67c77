package app.log

import android.util.Log

/** Page events of the screens (analytics log): a screen's exit dialog shown, a screen left. */
object LogManager {
    fun log(screen: String) {
        Log.d("LogManager", "show $screen")
    }

    fun onActivityFinishing(screen: String) {
        Log.d("LogManager", "exit $screen")
    }
}
