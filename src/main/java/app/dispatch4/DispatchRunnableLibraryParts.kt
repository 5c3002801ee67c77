/*
 * Runs one action chosen by the DispatchRunnable's kind, reading its target and argument fields
 * with casts that are fixed per kind. The kinds cover camera preview requests and capture
 * callbacks, back-invocation observers, and observable values handed to observers or completers.
 * They also cover fragment transitions, media player calls, a delayed profiling task, one-shot
 * settable providers, lazily filled value sets and serial task execution. Kinds 27 and 28 work as
 * a pair: 27 computes a result on the current thread and posts a kind 28 runnable that hands it to
 * the callback on the main thread.
 */
package app.dispatch4

import app.ads.InterstitialAdManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.I_2
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.i0_2
import androidx.fragment.app.s0_2
import androidx.lifecycle.C_2
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import app.callback.DispatchAction
import cameracore.LensSelector
import cameracore.PreviewRequest
import cameraprovider.CameraBackend
import cameraprovider.ResultCallback
import com.misator.camera.CameraListener
import com.misator.camera.GoldenEye2Impl
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MainActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.WorkPathBundleWriter
import com.misator.camera.databinding.ActivityMainBinding
import com.misator.camera.databinding.ActivityPrivateGalleryBinding
import com.misator.camera.dialogs.FlashDialog
import com.google.common.util.concurrent.E_2
import com.google.common.util.concurrent.K_2
import com.tool.editor.data.entity.WorkEntity
import completion.ResultCompleter
import component.LazyValueSet
import component.SettableProvider
import executor.SerialTaskExecutor
import future.ProviderFuture
import imaging.ThumbnailOptions
import mainthread.MainThread
import observable.ObservableHolder
import profile.AsyncHandlerFactory
import profile.ProfileTask
import app.dispatch.Cancelable
import supply.ValueSource
import task.ResultSupplier
import app.camera.util2.StringDecoder
import threading.PriorityThreadFactory
import ui.MessageUtils
import app.collage.drawing.LongImageViewHolder
import app.collage.drawing.WideImageViewHolder
import java.util.Objects
import java.util.Random
import java.util.concurrent.ExecutionException

// The library-internal kinds of DispatchRunnable (CameraX, media3, fragment, Room, Glide internals), moved as they are.
internal fun DispatchRunnable.runLibraryPart() {
        // If a kind's target or argument has the wrong type, the cast throws ClassCastException.
        // Kinds not listed, such as 2, 3, 18 and 22 to 25, fall to the thread factory branch at
        // the end.
        when (kind) {
            0 -> (target as androidx.camera.view.d_2).c.v.a(argument as PreviewRequest?)
            1 -> {
                val captureCallback: CaptureCallback = target as CaptureCallback
                val request: PreviewRequest? = captureCallback.pendingRequest
                // The pending request is cleared only when it is the very object this runnable
                // carries (identity, not equality), so a newer request set in the meantime
                // survives.
                if (request != null && request === argument as PreviewRequest?) {
                    captureCallback.pendingRequest = null
                    captureCallback.pendingTarget = null
                }
                // A pending cancelable is cancelled and dropped whether or not the request
                // matched.
                val cancelable: Cancelable? = captureCallback.pendingCancelable
                if (cancelable != null) {
                    cancelable.cancel()
                    captureCallback.pendingCancelable = null
                }
            }
            4 -> {
                val componentActivity: ComponentActivity = target as ComponentActivity
                ComponentActivity.`access$addObserverForBackInvoker`(componentActivity, argument as I_2)
            }
            5 -> {
                val observer = argument as i0_2<Any?>
                val source = target as L_2
                try {
                    // If the read fails with ExecutionException or InterruptedException, the error
                    // goes to observer.onError; any other exception propagates.
                    observer.a(source.c.d)
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e2: InterruptedException) {
                    observer.onError(e2)
                }
            }
            6 -> {
                ((target as ObservableHolder).data as C_2<Any?>).i(argument as c0_2<Any?>?)
            }
            7 -> {
                val latest = ((target as ObservableHolder).data as C_2<Any?>).d() as d0_2<Any?>?
                val completer = argument as ResultCompleter<Any?>
                // A null latest value means none has been set yet, so the completer fails with
                // IllegalStateException rather than completing with null.
                if (latest == null) {
                    completer.fail(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.complete(latest.a)
                }
            }
            8 -> {
                val observerAdapter = target as c0_2<Any?>
                // The value is delivered only while a.get() is true; otherwise it is dropped.
                if (observerAdapter.a.get()) {
                    val value = argument as d0_2<Any?>
                    observerAdapter.b.a(value.a)
                }
            }
            9 -> {
                val transitionInfo = target as androidx.fragment.app.h_2
                val operation = argument as s0_2?
                transitionInfo.d()
                // transitionInfo.d() runs first on every call. The check that follows only turns
                // the operation into a string when FragmentManager logging at verbose level is on.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString(operation)
                }
            }
            10 -> SimpleBasePlayer.p(target as SimpleBasePlayer?, argument as E_2<*>?)
            11 -> NetworkTypeObserver.a(target as NetworkTypeObserver?, argument as NetworkTypeObserver.Listener?)
            12 -> Util.b(target as K_2<Any?>?, argument as E_2<Any?>?)
            13 -> AudioRendererEventListener.EventDispatcher.l(
                target as AudioRendererEventListener.EventDispatcher?,
                argument as String?
            )
            14 -> DefaultAudioSink.b(target as AudioSink.Listener?, argument as AudioSink.AudioTrackConfig?)
            15 -> {
                SphericalGLSurfaceView.b(target as SphericalGLSurfaceView?, argument as SurfaceTexture?)
            }
            16 -> {
                PlayerView.a(target as PlayerView?, argument as Bitmap?)
            }
            17 -> {
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is always 1000, so nextInt falls in 0 to 999 and the task runs
                // 5000 to 5999 ms later; a draw of 342, for example, gives 5342 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ProfileTask(argument as Context?, 0), (nextInt + 5000).toLong())
            }
            19 -> {
                val provider = target as SettableProvider<Any?>
                val source = argument as ValueSource<Any?>?
                if (provider.delegate !== SettableProvider.EMPTY_DELEGATE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock the pending handler is taken and cleared and the
                // source installed in one step. The handler then runs after the lock is released,
                // at most once, and gets the source, which may be null.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = source
                    pending
                }
                handler?.invoke(source)
            }
            20 -> {
                val set = target as LazyValueSet<Any?>
                val source = argument as ValueSource<Any?>
                synchronized(set) {
                    // While values is null, the source is queued with the providers. Once values
                    // exists, the source's value is read and added at once, and source.get() runs
                    // while the set's lock is held.
                    if (set.values == null) {
                        set.providers.add(source)
                    } else {
                        set.values!!.add(source.get())
                    }
                }
            }
            21 -> {
                GoldenEye2Impl.b(target as CameraListener?, argument as Throwable?)
            }
            26 -> {
                val task = argument as Runnable
                val serialExecutor = target as SerialTaskExecutor
                // runNext sits in finally, so the executor moves on even when the task throws; the
                // exception still propagates afterwards.
                try {
                    task.run()
                } finally {
                    serialExecutor.runNext()
                }
            }
            27 -> {
                val supplier = target as ResultSupplier<*>
                val resultCallback = argument as ResultCallback<Any?>
                // The supplier runs on whichever thread runs this runnable; only the hand-off to
                // the callback moves to the main thread.
                val result = supplier.invoke()
                MainThread.handler.post(DispatchRunnable(resultCallback, result, 28))
            }
            28 -> {
                (target as ResultCallback<Any?>).invoke(argument)
            }
            else -> {
                // This is the default for every unlisted kind. It sets the factory's priority on
                // the running thread, then its StrictMode policy if there is one, before running
                // the argument. Both settings stay on that thread after the runnable returns.
                val threadFactory = target as PriorityThreadFactory
                Process.setThreadPriority(threadFactory.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
        }
}
