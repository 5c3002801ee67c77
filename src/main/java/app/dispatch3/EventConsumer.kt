/*
 * Acts as a single Consumer whose action is fixed when it is built by kind. On each accept, both
 * the accepted value and target are cast to the types that kind expects, and one action runs; any
 * kind other than 0 to 4 sends to a Channel. If kind and target are paired wrongly, accept fails
 * with a ClassCastException.
 */
package app.dispatch3

import android.net.Uri
import androidx.window.layout.z_2
import app.camera.util2.BitmapUtils
import app.dispatch.Cancelable
import app.util.AppUtils
import buffer.BufferHolder
import callback.Callback
import capture.FrameTime
import capture.SurfaceEvent
import channel.Channel
import frame.FrameKey
import function.Consumer
import media.Recorder
import rotation.Rotations

class EventConsumer(@JvmField val kind: Int, @JvmField val target: Any?) : Consumer {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val e = t as FrameTime
                val map = target as Map<FrameKey, FrameTarget>
                // Each entry gets the frame time relative to its own offset, posted on the main thread
                map.forEach { (k, v) ->
                    var time = e.timestamp - k.offset
                    if (k.reversed) time = -time

                    val realTime = Rotations.convert(time)
                    AppUtils.runOnMainThread(FrameMessage(v, realTime, -1))
                }
            }
            1 ->  (target as Recorder).outputUri = t as Uri
            2 -> {
                val e = t as SurfaceEvent
                val target = target as RecordingController
                BitmapUtils.truncateTag("VideoEncoderSession")
                // Only the session's current surface hands its buffer back; any other surface is just released
                if (e.surface === target.surface) {
                    // The surface is cleared first, so a repeat event for the same surface no
                    // longer matches and takes the release-only branch.
                    target.surface = null
                    (target.callback as Callback).onResult(target.bufferHolder as BufferHolder)
                    target.release()
                } else {
                    e.surface.release()
                }

            }
            3 ->  {
                // Kind 3 ignores the accepted value, and with a null target it only truncates the
                // tag.
                BitmapUtils.truncateTag("SurfaceViewImpl")
                (target as Cancelable?)?.cancel()
            }
            4 -> (target as Callback).onResult(t as SurfaceEvent)
            else ->  (target as Channel).send(t as z_2)
        }
    }
}
