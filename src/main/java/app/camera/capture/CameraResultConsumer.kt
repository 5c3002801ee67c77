/*
 * Reacts to video-recording events for the camera activity held in target, with the output File in
 * extra. No kind has its own branch, so every kind runs the same code. A Start event shows the
 * stop button and timer, hides the other controls, and launches a timer coroutine in the
 * activity's lifecycleScope, keeping its Job in recordTimerJob. A Finalize event without an error
 * asks the media scanner to index the recorded file. All other event types fall through with no UI
 * change.
 */
package app.camera.capture

import android.media.MediaScannerConnection
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.core.util.Consumer
import app.camera.util2.StringDecoder
import androidx.camera.video.VideoRecordEvent
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MediaScanListener
import com.misator.camera.activitys.VideoTimerUpdater
import com.misator.camera.databinding.ActivityMainBinding
import java.io.File
import java.util.Objects
import kotlinx.coroutines.launch

// One consumer type shared by several callbacks; kind selects the behavior.
class CameraResultConsumer(val target: Any?, val extra: Any?, val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (this.kind) {
            else -> {
                val event = result as VideoRecordEvent
                val activity = this.target as CameraActivity
                val file = this.extra as File
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(event.recordingStats)

                if (event is VideoRecordEvent.Start) {
                    (activity.binding as ActivityMainBinding).videoStop.visibility = View.VISIBLE
                    (activity.binding as ActivityMainBinding).videoTime.visibility = View.VISIBLE
                    (activity.binding as ActivityMainBinding).group1.visibility = View.GONE
                    (activity.binding as ActivityMainBinding).group.visibility = View.GONE
                    (activity.binding as ActivityMainBinding).filterImg.visibility = View.GONE
                    // Captured when the Start event is handled, so the timer counts from that
                    // moment and not from when the file was created.
                    val timestamp = System.currentTimeMillis()

                    // Starts the on-screen recording timer
                    activity.recordTimerJob = activity.lifecycleScope.launch { VideoTimerUpdater(timestamp, activity).update() }
                } else if (event is VideoRecordEvent.Finalize) {
                    // A nonzero error code means the recording finished with an error (0 is
                    // ERROR_NONE), and then the file is not scanned.
                    if (event.error != 0) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Objects.toString(event.outputResults.outputUri)

                        // Scans the File path from extra, not outputUri. Passing null for MIME
                        // types lets the scanner infer the type from the file extension.
                        MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, MediaScanListener(activity, 0))
                    }
                }
            }
        }
    }
}
