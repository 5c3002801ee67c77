/*
 * Tears down CameraX video and GL resources once a result arrives, choosing the work by kind. Kind
 * 0 releases a Surface and its SurfaceTexture. Kinds 1 and 2 close a source and detach the Surface
 * mapped to it from the renderer, and kind 3 records a recorder's error. target and extra carry
 * the objects each kind casts to, so a consumer must be built with the types its kind expects.
 */
package app.camera.capture

import android.graphics.SurfaceTexture
import android.media.MediaScannerConnection
import android.view.Surface
import android.view.View
import androidx.camera.video.internal.encoder.EncodeException
import androidx.lifecycle.lifecycleScope
import app.concurrent.FutureCompleter
import app.dispatch2.DelayedTask
import app.dispatch3.CloseableSource
import app.dispatch3.RecordingController
import app.function.ValueConsumer
import app.gl.GlChecks
import app.camera.util2.StringDecoder
import app.video.FileSyncCoroutine
import app.video.FinalizeEvent
import app.video.StartEvent
import app.video.VideoRecorder
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MediaScanListener
import com.misator.camera.activitys.VideoTimerUpdater
import com.misator.camera.databinding.ActivityMainBinding
import java.io.File
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

// The library-internal kinds of CameraResultConsumer (CameraX video and GL internals), moved as they are.
internal fun CameraResultConsumer.acceptLibraryPart(result: Any?) {
        when (this.kind) {
            0 -> {
                val surface = this.target as Surface
                surface.release()
                val surfaceTexture = this.extra as SurfaceTexture
                surfaceTexture.release()
            }
            1 -> {
                val processor = this.target as RecordingController
                val closeable = this.extra as CloseableSource
                closeable.close()
                // remove hands back the Surface still mapped to this source, or null when none was
                // mapped, so the renderer is touched only when a Surface was still attached.
                val surface = processor.outputSurfaces.remove(closeable) as Surface?
                if (surface != null) {
                    val renderer = processor.renderer
                    // The GlChecks calls on the renderer's initialized flag and GL thread come
                    // before removeOutputSurface, so detaching happens after them.
                    GlChecks.checkInitialized(true, renderer.initialized as AtomicBoolean)
                    GlChecks.checkGlThread(renderer.glThread as Thread)
                    renderer.removeOutputSurface(surface, true)
                }
            }
            2 -> {
                val task = this.target as DelayedTask
                val closeable = this.extra as CloseableSource
                closeable.close()
                val surface = task.outputSurfaces.remove(closeable) as Surface?
                if (surface != null) {
                    val renderer = task.renderer
                    GlChecks.checkInitialized(true, renderer.initialized as AtomicBoolean)
                    GlChecks.checkGlThread(renderer.glThread as Thread)
                    renderer.removeOutputSurface(surface, true)
                }
            }
            3 -> {
                val t = result as Throwable
                val r = this.target as VideoRecorder
                // Only the first error is kept: once errorCause is set, later failures leave the
                // state and the completer alone. An EncodeException selects state 5 and any other
                // Throwable state 6, before updateStatus and the completer see it.
                if (r.errorCause == null) {
                    if (t is EncodeException) {
                        r.setState(5)
                    } else {
                        r.setState(6)
                    }
                    r.errorCause = t
                    r.updateStatus()
                    (this.extra as FutureCompleter).set(null)
                }
            }
        }
}
