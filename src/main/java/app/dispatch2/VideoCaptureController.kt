/*
 * Packs many unrelated one-shot actions into a single Runnable. The type value picks the action,
 * and source is cast to the object that action needs, so a caller must pair them correctly or
 * run() throws ClassCastException. Most branches forward to one method on the source, such as
 * close, release, cancel or dispose. Others guard on a state value, set a flag before advancing a
 * job, or post follow-up work to an executor. The font branch is the largest: it fetches font
 * info, builds emoji metadata from a typeface and a memory-mapped file, and reports success or
 * failure to the loader's callback under its lock.
 */
package app.dispatch2

import app.audio.callback.Recorder
import app.audio.callback.RecordingSession
import app.audio.callback.Stoppable
import app.audiosource.AudioController
import app.audiowrap.AudioSourceHandle
import app.callback.LoaderCallback
import app.camera.capture.Camera2Session
import app.camera.capture.CameraStates
import app.camera.capture.SessionStateCallback
import app.camera.util.Handler2
import app.camera.util.Holder
import app.camera.util2.CommonUtils
import app.cleanup.Disposer
import app.dispatch.Cancelable
import app.dispatch.DispatchTask
import app.dispatch.DualOutputSource
import app.dispatch3.CloseableSource
import app.dispatch3.Job
import app.dispatch3.RecordingController
import app.dispatch3.Resource
import app.emoji.FontMetadataLoader
import app.emojidata.EmojiMetadata
import app.executor.SerialExecutor
import app.font.FontInfo
import app.future.CancellableFuture
import app.future.FutureCompleter
import app.futureutil.FutureUtils
import app.jobs.PendingAction
import app.metadata.MetadataParser
import app.popupconfig.ThemeColors
import app.popuputil.DrawableUtils
import app.runnables.IndexedTask
import app.sessionref.CameraSessionRef
import app.stream.StreamHelper
import app.typeface.TypefaceLoader
import app.ui.text.RecorderHolder
import app.work.RetryJob
import app.worker.Worker
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Trace
import android.view.View
import androidx.activity.m_2
import androidx.activity.q_2
import androidx.camera.camera2.internal.compat.p_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.fragment.app.strictmode.Violation
import com.google.common.reflect.L_2
import com.google.common.util.concurrent.E_2
import com.lxj.xpopup.impl.InputConfirmPopupView
import java.io.ByteArrayInputStream
import java.nio.MappedByteBuffer
import java.util.Objects

/** Runnable whose action is selected by [type] and applied to [source]. */
class VideoCaptureController(@JvmField val type: Int, @JvmField val source: Any) : Runnable {

    /**
     * Uses type 16 with the holder as source; flag is not kept.
     */
    constructor(holder: RecorderHolder, flag: Boolean) : this(16, holder)

    /**
     * Uses type 14, so running the task throws the given Violation; name is not kept.
     */
    constructor(name: String, violation: Violation) : this(14, violation)

    /**
     * Types 0 to 27 each pick a branch below; any other value falls through to the last branch,
     * which calls cancel(true) on source as a CancellableFuture.
     */
    override fun run() {
        when (type) {
            0 -> {
                // The work is not done in this call: an IndexedTask of kind 4 wrapping this task
                // is posted to the task's SerialExecutor.
                val task = source as DeferredTask
                (task.executor as SerialExecutor).post(IndexedTask(4, task))
            }
            1 -> {
                (source as CloseableSource).close()
            }
            2 -> {
                val job = source as Job
                // The flag is set before advance() so that the job sees the close request on this
                // same step.
                job.closeRequested = true
                job.advance()
            }
            3 -> {
                (source as a0_2).a()
            }
            4 -> {
                // Null outputs mean there is nothing to release; otherwise every output edge is
                // released.
                val outputs = (source as L_2).i as SurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (edge in outputs.values) {
                        (edge as Resource).release()
                    }
                }
            }
            5 -> {
                val job = source as RetryJob
                // As with type 2, the flag must be set before advance() for this step to act on
                // it.
                job.retryRequested = true
                job.advance()
            }
            6 -> {
                // Same release loop as type 4, applied to the dual-surface node's outputs.
                val outputs = (source as DualOutputSource).outputs as DualSurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (edge in outputs.values) {
                        (edge as Resource).release()
                    }
                }
            }
            7 -> {
                val loader = source as FontMetadataLoader
                // With no callback registered there is no one to report to, so the whole load is
                // skipped.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val info: FontInfo = loader.fetchFontInfo()
                    val resultCode = info.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero code, 2 included, becomes an exception, which the catch below
                    // turns into an onFailed call.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The two trace sections nest: the inner finally closes MetadataRepo.create
                    // and the outer one closes buildTypeface, so each beginSection is matched even
                    // when parsing throws.
                    val metadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface: Typeface? = TypefaceLoader.impl.create(loader.context, arrayOf(info), 0)
                        val buffer: MappedByteBuffer? = CommonUtils.mmap(loader.context, info.uri)
                        // Both the typeface and the mapped buffer are needed to build the
                        // metadata, so either one missing fails the load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have changed since
                    // the first check; if it is now null, the result is dropped.
                    synchronized(loader.lock) {
                        val callback: LoaderCallback? = loader.callback
                        if (callback != null) {
                            callback.onLoaded(metadata)
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        val callback: LoaderCallback? = loader.callback
                        if (callback != null) {
                            callback.onFailed(e)
                        }
                    }
                    loader.cleanUp()
                }
            }
            8 -> {
                val popup = source as InputConfirmPopupView
                // A zero width, as before measurement, would give zero-width drawables, so the
                // background is set only once a positive width is known.
                if (popup.M.measuredWidth > 0) {
                    val normal = DrawableUtils.createBitmapDrawable(popup.context, popup.M.measuredWidth,
                            Color.parseColor(""))
                    val focused = DrawableUtils.createBitmapDrawable(popup.context, popup.M.measuredWidth,
                            ThemeColors.primary)
                    val view: View = popup.M
                    // Focused state uses the primary color, everything else the default one
                    val background = StateListDrawable()
                    // StateListDrawable uses the first state set that matches, so the focused
                    // entry must come before the empty catch-all set; if they were reversed, the
                    // normal drawable would always win.
                    background.addState(intArrayOf(android.R.attr.state_focused), focused)
                    background.addState(IntArray(0), normal)
                    view.setBackgroundDrawable(background)
                }
            }
            9 -> {
                StreamHelper.release(source as ByteArrayInputStream)
            }
            10 -> {
                (source as PendingAction).perform()
            }
            11 -> {
                val session = (source as RecorderHolder).session as RecordingSession
                // A finalized session is left alone. Otherwise the controller is started, and a
                // DispatchTask of kind 6 is attached to its future and run on the recorder's
                // executor.
                if (!session.finalized) {
                    CommonUtils.logDebug("Recorder")
                    val recorder: Recorder = session.recorder
                    Objects.toString(recorder.state)
                    CommonUtils.logDebug("Recorder")
                    val controller: RecordingController = recorder.controller
                    controller.start()
                    FutureUtils.wrap(controller.future as E_2)
                            .addListener(DispatchTask(session, session.output, session.callback, 6), recorder.executor)
                }
            }
            12 -> {
                (source as Stoppable).stop()
            }
            13 -> {
                ((source as RecordingController).completer as FutureCompleter).complete(null)
            }
            14 -> {
                throw source as Violation
            }
            15 -> {
                val controller = source as AudioController
                // Only index 1 changes anything: the state is set to 1 and the controller is
                // started. Index 2 only logs, and every other index is ignored.
                val index = CameraStates.indexOf(controller.state)
                if (index != 1) {
                    if (index == 2) {
                        CommonUtils.logDebug("AudioSource")
                    }
                } else {
                    CommonUtils.logDebug("AudioSource")
                    controller.state = 1
                    controller.start()
                }
            }
            16 -> {
                source as RecorderHolder
            }
            17 -> {
                val controller = (source as AudioSourceHandle).controller as AudioController
                // The stop request is always recorded, but stop() is called right away only when
                // the state is 2.
                controller.stopRequested = true
                if (controller.state == 2) {
                    controller.stop()
                }
            }
            18 -> {
                (source as Worker).execute()
            }
            19 -> {
                (source as Holder).selectedIndex = -1
            }
            20 -> {
                (source as Handler2).handle()
            }
            21 -> {
                (source as Disposer).dispose()
            }
            22 -> {
                (source as Cancelable).cancel()
            }
            23 -> {
                val reporter = source as m_2
                // The pending Runnable runs once and is then cleared, so a second run of this task
                // does nothing.
                val pending = reporter.d
                if (pending != null) {
                    pending.run()
                    reporter.d = null
                }
            }
            24 -> {
                q_2.a(source as q_2)
            }
            25 -> {
                (source as p_2).b.onCameraAccessPrioritiesChanged()
            }
            26 -> {
                val callback = source as SessionStateCallback
                // The camera is closed, with false passed, only when its state is 4; in every
                // other state it is left as it is.
                if (callback.camera.state == 4) {
                    callback.camera.closeCamera(false)
                }
            }
            27 -> {
                val ref = source as CameraSessionRef
                // The session is reopened only when its state is 9; any other state leaves it
                // untouched.
                if ((ref.session as Camera2Session).state == 9) {
                    (ref.session as Camera2Session).reopen()
                }
            }
            else -> {
                (source as CancellableFuture).cancel(true)
            }
        }
    }
}
