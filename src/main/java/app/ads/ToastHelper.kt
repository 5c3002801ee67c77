package app.ads

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.misator.camera.R
import com.bumptech.glide.VideoUtils
import com.bumptech.glide.ConvertUtils

class ToastHelper : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        displayToast(msg.obj as CharSequence, msg.arg1)

        return false
    }

    companion object {
        // Static handler for posting toasts
        val handler = Handler(Looper.getMainLooper(), ToastHelper())

        // Current toast instance
        var currentToast: Toast? = null

        // Screen y-offset (1/4 of screen height)
        val yOffset = VideoUtils.getScreenHeight() / 4

        // Inflated toast layout
        val toastView: View = LayoutInflater.from(ConvertUtils.getAppContext()).inflate(R.layout.toast, null)

        // TextView for the message
        val messageView: TextView = toastView.findViewById(R.id.message)

        /**
         * Post a toast message to the UI thread.
         * If called from a non-UI thread, the message is dispatched via Handler.
         */
        fun postToast(duration: Int, message: String?): Any? {
            return message?.let { msg ->
                // Check if we're on the main thread
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // Direct display on UI thread
                    displayToast(msg, duration)
                } else {
                    // Dispatch to UI thread via Handler
                    val msgObj = Message.obtain(handler).apply {
                        obj = msg
                        arg1 = duration
                    }
                    handler.sendMessage(msgObj)
                }
            }
        }

        /**
         * Display a toast immediately.
         */
        fun displayToast(message: CharSequence, duration: Int) {
            // Cancel existing toast
            currentToast?.cancel()

            // Update message
            messageView.text = message

            // Configure new toast
            val context = ConvertUtils.getAppContext()

            Toast(context).apply {
                setGravity(Gravity.TOP, 0, yOffset)
                this.duration = duration
                view = toastView
                currentToast = this
            }.show()
        }
    }
}
