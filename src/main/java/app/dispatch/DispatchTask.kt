/*
 * Packs one deferred action into a Runnable. Each constructor stores a selector in kind and three
 * untyped slots, and run() branches on kind. Each branch casts owner, argument and extra to the
 * types it needs and calls into the matching component. The branches cover transport event
 * scheduling, recorder surface and encoder session setup, audio callback registration, encoder
 * stop handling, preview surface requests, fragment view updates, media event dispatch and
 * delivering a background result to the main thread. Slots must hold values whose runtime types
 * fit the kind, otherwise a cast in run() throws ClassCastException.
 */
package app.dispatch

import adapter.CompleterFuture
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.util.ArrayMap
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.camera.camera2.internal.compat.n_2
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.c0_2
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.t0
import androidx.camera.core.impl.u0_2
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import androidx.fragment.app.o0_2
import androidx.fragment.app.s0_2
import androidx.fragment.app.y0_2
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import app.camera.util2.Logs
import app.audio.compat.AudioRecordCompat
import audio.AudioStreamHolder
import audio.RecordingCallback
import audiocompat.AudioRecordApi29
import backend.CctBackend
import app.audio.callback.AudioRecordCallback
import camera.EnumOrdinals
import camera.Wrapper
import checks.Checks
import com.misator.camera.CameraListener
import com.misator.camera.GoldenEye2Impl
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.common.reflect.L_2
import com.google.common.util.concurrent.E_2
import emoji.EmojiFontLoader
import encoder.BufferInput
import encoder.CallbackRunnable
import encoder.EncoderCallback
import encoder.EncoderController
import encoder.EncoderImpl
import encoder.SurfaceEncoderInput
import app.ui.text.RecorderHolder
import fontconfig.FontConfigs
import fonts.FontRequestLoader
import fonts.LoadCallback
import fonts.MetadataLoader
import futures.FutureUtils
import futures.ImmediateFailedFuture
import futures.TaskRunnable
import listeners.ResultConsumer
import listeners.SimpleCallback
import mainthread.MainThreadPoster
import observing.ObservableHolder
import preview.SurfaceViewImplementation
import quirks.QuirkRegistry
import recorder.ConfigureResolver
import recorder.MediaSpecData
import recorder.Recorder
import recorder.SessionFutureResolver
import recorder.SurfaceRequestHandler
import recorder.UpdateListener
import runnables.ResultRunnable
import states.StateNames
import store.EventStore
import surface.CameraSurfaceRequest
import surface.LoaderCallback
import tasks.BackgroundCall
import threads.Threads
import timing.DelayedTask
import transport.EventContext
import transport.TransportEvent
import work.EncoderSession
import work.EventRecord
import app.dispatch3.Job
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that runs one of several deferred actions, chosen by [kind],
 * on [owner] with [argument] and [extra].
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch of run(). Values 0 through 28 have their own branch, and every other
     * value, negative ones included, falls to the else branch, which treats owner as a camera
     * wrapper.
     */
    @JvmField
    val kind: Int

    /**
     * The object a branch acts on. It is cast in run() together with argument and extra, so
     * nothing checks the slot types when the task is built.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val extra: Any?

    // The callback is accepted but not kept.
    constructor(
        scheduler: EventScheduler,
        context: EventContext,
        callback: androidx.media3.exoplayer.image.a_2,
        event: TransportEvent
    ) {
        // This constructor always yields the transport scheduling branch, with the scheduler, the
        // event context and the event in the three slots.
        kind = 0
        owner = scheduler
        argument = context
        extra = event
    }

    /**
     * Parameter order differs from field order: kind comes last here, and arg1 and arg2 go into
     * argument and extra.
     */
    constructor(owner: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        argument = arg1
        extra = arg2
    }

    /**
     * Each branch reads the slots afresh and keeps no state of its own, so running the same task
     * twice repeats its side effects.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val context = argument as EventContext
                val backendName = context.backendName
                val event = extra as TransportEvent?
                val scheduler = owner as EventScheduler
                val logger = EventScheduler.LOGGER
                // Exceptions from the backend lookup, decoration or critical section are caught
                // and only logged, so they never leave run(). The casts above sit outside this
                // try.
                try {
                    // When no backend is registered under the context's name, only a warning is
                    // logged and no action is queued.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The backend decorates the event first. The decorated event, not the
                        // original, goes into the action that runs inside the store's critical
                        // section.
                        val decorated = (backend as CctBackend).decorate(event)
                        val action = DispatchAction(scheduler, context, decorated, 0)
                        (scheduler.guard as EventStore).runCriticalSection(action)
                    }
                } catch (e: Exception) {
                    // Only the message text is logged, and the exception itself is dropped.
                    logger.warning("Error scheduling event " + e.message)
                }
            }

            1 -> {
                val work = owner as Job
                // The runnable is chosen by the job's state at run time, not at the time the task
                // was built.
                if (work.isActive) {
                    (argument as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }

            2 -> {
                (owner as L_2).q(argument as EventRecord?, extra as Map.Entry<*, *>?)
            }

            3 -> {
                // Same either-or choice as kind 1, keyed on the delayed task's state.
                val t = owner as DelayedTask
                if (t.isActive) {
                    (argument as Runnable).run()
                } else {
                    (extra as Runnable).run()
                }
            }

            4 -> {
                val loader = owner as EmojiFontLoader
                val callback = argument as LoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null config becomes a RuntimeException, which the catch below turns into a
                    // failure callback.
                    val config = FontConfigs.create(loader.context as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val requestLoader = config.loader as FontRequestLoader
                    // The executor is written under the loader's lock, before load starts, so code
                    // reading it under the same lock sees this executor.
                    synchronized(requestLoader.lock) {
                        requestLoader.executor = executor
                    }
                    (config.loader as MetadataLoader).load(LoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any throwable, including the missing-provider error, is reported to the
                    // callback, and then the executor is shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            5 -> {
                val recorder = owner as Recorder
                val current = recorder.mSurfaceRequest
                // A previous request that is not yet serviced gets willNotProvideSurface() before
                // it is replaced. A serviced request, or no request, is replaced silently.
                if (current != null && !current.isServiced()) {
                    recorder.mSurfaceRequest.willNotProvideSurface()
                }
                // The new request and time base are stored on the recorder first, and
                // configureInternal then receives them from those fields, with true as its third
                // argument.
                recorder.mSurfaceRequest = argument as CameraSurfaceRequest?
                recorder.mTimeSource = extra as Timebase?
                recorder.configureInternal(recorder.mSurfaceRequest, recorder.mTimeSource, true)
            }

            6 -> {
                // Sets up a new encoder session for the surface request unless the current one already serves it.
                val handler = owner as SurfaceRequestHandler
                val request = argument as CameraSurfaceRequest
                val serviced = request.isServiced()
                val recorder = handler.recorder
                if (!serviced) {
                    val session = recorder.encoderSession
                    // Ordinals 0, 2 and 4 go on to build a new session. Ordinals 1 and 3 return
                    // early only when the current session holds this very request object. Any
                    // other ordinal throws.
                    when (EnumOrdinals.ordinal(session.state)) {
                        0, 2, 4 -> {}
                        1, 3 -> {
                            // This is an identity check. An equal but distinct request object
                            // still gets a new session.
                            if (session.surfaceRequest === request) {
                                request.isServiced()
                                Objects.toString(recorder.encoderSession)
                                Logs.debug("Recorder")
                                return
                            }
                        }
                        else -> {
                            val message = "State " + StateNames.describe(session.state) + " is not handled"
                            throw IllegalStateException(message)
                        }
                    }
                    val factory = recorder.encoderFactory
                    val executor = recorder.executor
                    val sequentialExecutor = recorder.sequentialExecutor
                    val newSession = EncoderSession(factory, sequentialExecutor, executor)
                    // The media spec is the recorder's current value at this moment, and the
                    // configure resolver receives it as captured here.
                    val mediaSpec = Recorder.currentValue(recorder.mediaSpec) as MediaSpecData
                    val profiles = recorder.encoderProfiles
                    val configured: E_2
                    // A new session is expected at ordinal 0. Otherwise configuring is replaced by
                    // a future that has already failed with the IllegalStateException.
                    if (EnumOrdinals.ordinal(newSession.state) != 0) {
                        val message = "configure() shouldn't be called in " + StateNames.describe(newSession.state)
                        val error = IllegalStateException(message)
                        configured = ImmediateFailedFuture(1, error)
                    } else {
                        // The state is set to 2 and the request is recorded before the futures are
                        // created, so the resolvers see both.
                        newSession.state = 2
                        newSession.surfaceRequest = request
                        newSession.toString()
                        Logs.debug("VideoEncoderSession")
                        newSession.readyFuture = com.bumptech.glide.e.i(SessionFutureResolver(newSession, 0))
                        newSession.releasedFuture = com.bumptech.glide.e.i(SessionFutureResolver(newSession, 1))
                        // extra supplies the time base for this session's configure step and may
                        // be null.
                        val timebase = extra as Timebase?
                        val future: CompleterFuture = com.bumptech.glide.e.i(
                            ConfigureResolver(newSession, request, timebase, profiles, mediaSpec)
                        )
                        FutureUtils.addCallback(
                            future, SimpleCallback(8, newSession), newSession.sequentialExecutor as RecorderHolder
                        )
                        configured = FutureUtils.nonCancellable(future)
                    }
                    // The recorder switches to the new session right away, before configure
                    // completes. The callback added next then runs on the sequential executor with
                    // the handler and this session.
                    recorder.encoderSession = newSession
                    FutureUtils.addCallback(
                        configured, AudioRecordCallback(21, handler, newSession, false), sequentialExecutor
                    )
                    return
                }
                // An already serviced request is only logged, and no session is created.
                request.isServiced()
                Objects.toString(recorder.encoderSession)
                Logs.debug("Recorder")
            }

            7 -> {
                // The check throws off the main thread, so this kind must run there. The flag is
                // set before the listener is removed.
                Checks.checkState(
                    "Surface update cancellation should only occur on main thread.",
                    Threads.isMainThread()
                )
                (owner as AtomicBoolean).set(true)
                val listener = extra as UpdateListener?
                val config: t0 = argument as u0_2
                (config.b.f as ArrayList<Any?>).remove(listener)
                config.e.remove(listener)
            }

            8 -> {
                val source = owner as AudioRecordCompat
                val ordinal = EnumOrdinals.ordinal(source.state)
                // Ordinal 0 allows registration, and ordinals 1 or 2 throw AssertionError. Any
                // other ordinal leaves the source unchanged without an error.
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        throw AssertionError(
                            "The audio recording callback must be registered before the audio source is started."
                        )
                    }
                } else {
                    source.callbackExecutor = argument as RecorderHolder?
                    source.callback = extra as AudioRecordCallback?
                }
            }

            9 -> {
                val stream = (owner as AudioStreamHolder).stream
                val callback = argument as SimpleCallback?
                val executor = extra as RecorderHolder?
                Checks.checkState("AudioStream can not be started when setCallback.", !stream.started.get())
                // Together with the started check just above, this limits callback changes to a
                // stream that is neither started nor released. Both checks run before any field is
                // written.
                stream.checkNotReleased()
                stream.callback = callback
                stream.callbackExecutor = executor
                // On API 29 and later, any registered recording callback is unregistered first.
                // One is created only if absent, then registered with the new executor, so the
                // same callback object is reused across calls.
                if (Build.VERSION.SDK_INT >= 29) {
                    val recordingCallback = stream.recordingCallback
                    if (recordingCallback != null) {
                        AudioRecordApi29.unregisterCallback(stream.audioRecord, recordingCallback)
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = RecordingCallback(stream)
                    }
                    AudioRecordApi29.registerCallback(stream.audioRecord, executor, stream.recordingCallback)
                }
            }

            10 -> {
                // Stops or flushes the codec, then moves the encoder on from its current state.
                val encoder = owner as EncoderImpl
                val waitList = argument as ArrayList<*>
                val onStopped = extra as Runnable
                // When the state is 8, the codec call is skipped, but onStopped and the state
                // handling below still run.
                if (encoder.state != 8) {
                    if (!waitList.isEmpty()) {
                        Logs.debug(encoder.tag)
                    }
                    // A surface input that is not force-stopped, and has no crash quirk
                    // registered, is flushed instead of stopped. The flushed flag then makes the
                    // reset below be skipped.
                    if (encoder.input is SurfaceEncoderInput && !encoder.forceStop
                        && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        encoder.mediaCodec.flush()
                        encoder.flushed = true
                    } else {
                        encoder.mediaCodec.stop()
                    }
                }
                // onStopped runs after the codec was flushed or stopped and before the state is
                // read.
                onStopped.run()
                val state = encoder.state
                // State 7 releases the encoder. Otherwise the encoder moves to state 1, and states
                // 5 or 6 restart the codec, with 6 also signalling stop. For example, state 6 with
                // a flushed codec skips resetCodec, sets state 1, starts the codec, then signals
                // stop.
                if (state == 7) {
                    encoder.releaseInternal()
                } else {
                    if (!encoder.flushed) {
                        encoder.resetCodec()
                    }
                    encoder.setState(1)
                    if (state == 5 || state == 6) {
                        encoder.startCodec()
                        if (state == 6) {
                            encoder.signalStop()
                        }
                    }
                }
            }

            11 -> {
                val input = owner as BufferInput
                val observers = input.observers
                val observer = argument as i0_2
                val executor = extra as Executor
                // The observer is registered first, and then it receives the current buffer state
                // once on its own executor.
                observers.put(observer, executor)
                val bufferState = input.bufferState
                executor.execute(TaskRunnable(observer, bufferState, 23))
            }

            12 -> {
                val executor = argument as Executor
                val callback = extra as EncoderCallback
                val encoder = (owner as EncoderController).encoder
                // Nothing is dispatched when the encoder state is 8. A rejected execution is only
                // logged, so that callback is dropped.
                if (encoder.state != 8) {
                    try {
                        executor.execute(CallbackRunnable(callback, 1))
                    } catch (e: RejectedExecutionException) {
                        Logs.debug(encoder.tag)
                    }
                }
            }

            13 -> {
                val callback = (owner as SurfaceViewImplementation).surfaceCallback
                val previous = callback.surfaceRequest
                // A previous request is always declined, even when the new request is then
                // cancelled.
                if (previous != null) {
                    Objects.toString(previous)
                    Logs.debug("SurfaceViewImpl")
                    callback.surfaceRequest.willNotProvideSurface()
                }
                val cancelPending = callback.cancelPending
                val request = argument as CameraSurfaceRequest
                // A pending cancel is used up by this request: the flag is cleared, and the
                // request is declined with its completer set to null. The next request is
                // therefore handled normally.
                if (cancelPending) {
                    callback.cancelPending = false
                    request.willNotProvideSurface()
                    request.completer.set(null)
                } else {
                    // The request, listener and target size are stored, and surfaceProvided is
                    // reset, before tryToComplete runs. If that fails, the surface holder is fixed
                    // to the request's resolution, for example 1920 by 1080.
                    callback.surfaceRequest = request
                    callback.surfaceListener = extra as DispatchAction?
                    val resolution = request.resolution
                    callback.targetSize = resolution
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        Logs.debug("SurfaceViewImpl")
                        callback.implementation.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            14 -> {
                (owner as androidx.camera.camera2.internal.compat.f_2).a
                    .onSurfacePrepared(argument as CameraCaptureSession, extra as Surface)
            }

            15 -> {
                val liveData: androidx.lifecycle.A_2 =
                    (owner as ObservableHolder).liveData as androidx.lifecycle.C_2
                val previous = argument as c0_2?
                if (previous != null) {
                    liveData.i(previous)
                }
                liveData.f(extra as c0_2?)
            }

            16 -> {
                val awaitingContainerChanges = owner as ArrayList<s0_2>
                val operation = argument as s0_2
                extra as androidx.fragment.app.k_2
                // The state is applied only if the operation is still awaiting, and it is removed
                // first, so a second run of this task changes nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.c.S
                    val state = operation.a
                    state.applyState(view)
                }
            }

            17 -> {
                val lastInEpicenterRect = extra as Rect
                o0_2.g(argument as View?, lastInEpicenterRect)
            }

            18 -> {
                val controller: y0_2 = owner as androidx.fragment.app.k_2
                val animationInfo: n_2 = extra as androidx.fragment.app.g_2
                controller.a.endViewTransition(argument as View?)
                animationInfo.d()
            }

            // This branch and those through kind 27 only unpack the three slots and pass them in
            // order to a static method of the matching class.
            19 -> {
                Util.c(
                    owner as E_2?,
                    argument as com.google.common.util.concurrent.K_2?,
                    extra as com.google.common.util.concurrent.q_2?
                )
            }

            20 -> {
                Util.a(owner as com.google.common.util.concurrent.K_2?, argument as Runnable?, extra)
            }

            21 -> {
                AudioRendererEventListener.EventDispatcher.h(
                    owner as AudioRendererEventListener.EventDispatcher?,
                    argument as Format?,
                    extra as DecoderReuseEvaluation?
                )
            }

            22 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    owner as DrmSessionEventListener.EventDispatcher?,
                    argument as DrmSessionEventListener?,
                    extra as Exception?
                )
            }

            23 -> {
                MediaSourceEventListener.EventDispatcher.e(
                    owner as MediaSourceEventListener.EventDispatcher?,
                    argument as MediaSourceEventListener?,
                    extra as MediaLoadData?
                )
            }

            24 -> {
                GoldenEye2Impl.bindTextureView(
                    owner as CameraListener?, argument as GoldenEye2Impl?, extra as TextureView?
                )
            }

            25 -> {
                AFb1rSDK.e(owner as AFb1rSDK?, argument as Context?, extra as Intent?)
            }

            26 -> {
                AFd1fSDK.b(owner as AFd1fSDK?, argument as Throwable?, extra as String?)
            }

            27 -> {
                AFj1sSDK.b(owner as AFj1sSDK?, argument as AFi1eSDK?, extra as Runnable?)
            }

            28 -> {
                // Runs the call here and hands its result to the consumer on the main thread.
                val call = owner as BackgroundCall
                val poster = argument as MainThreadPoster
                val consumer = extra as ResultConsumer
                // An exception from the call is rethrown wrapped in RuntimeException, so the
                // consumer is never invoked on failure.
                val result: Any? = try {
                    call.call()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
                val task = ResultRunnable(consumer, result, 1)
                // On the main looper's thread, the result is delivered inline. On any other
                // thread, it is posted to the poster's handler.
                if (Thread.currentThread() != (poster.context as Context).mainLooper.thread) {
                    (poster.handler as Handler).post(task)
                } else {
                    task.run()
                }
            }

            else -> {
                // Every kind not matched above lands here. Adding a callback that is already in
                // the set leaves the set as it is, but its executor entry is overwritten with the
                // new one.
                val registry = (owner as Wrapper).callbackRegistry
                val callbacks = registry.callbacks as HashSet<Any?>
                val callback = extra as androidx.camera.core.impl.m_2?
                callbacks.add(callback)
                (registry.executors as ArrayMap<Any?, Any?>)[callback] = argument as Executor?
            }
        }
    }
}
