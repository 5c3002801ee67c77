/*
 * CallbackDispatcher is one object that implements a set of unrelated callback interfaces. Each
 * instance carries two untyped payloads, first and second, which every callback casts to the
 * concrete types it needs, and kind picks the branch in the methods that have several. The
 * callbacks cover Media3 analytics listener events and track-info factories, event-store database
 * work, a delete-confirmation dialog, GL renderer input-format switching, completer attachment for
 * camera and job futures, and capture futures. The three fields are fixed at construction, and
 * nothing else is shared between calls. An instance is handed to whichever API calls the interface
 * method that matches its kind; a mismatched kind shows up as a ClassCastException on first or
 * second.
 */
package app.dispatch2

import android.animation.Animator
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.I_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.processing.util.GLUtils
import androidx.fragment.app.s0_2
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.ads.KeyValueStore
import app.callbacks.CompleterCallback
import app.camera.edit.DatabaseFunction
import app.camera.edit.EventStore
import app.camera.edit.MetadataEntry
import app.camera.edit.StoredEvent
import app.camera.lambdas.CameraSettingsPopups
import app.camera.util2.StringDecoder
import app.camera.util2.TagLogger
import app.capture.CaptureManager
import app.capture.CapturePipeline
import app.completion.JobCompletionCallback
import app.concurrent.CompleterResolver
import app.concurrent.FutureCompleter
import app.core.CameraRuntime
import app.core.SurfaceOutputRequest
import app.core.TransformInfo
import app.core.TransformationListener
import app.events.EventContext
import app.executors.CameraExecutors
import app.functions.IndexedFunction
import app.futures.ChainedFuture
import app.futures.FutureFunction
import app.futures.FutureUtils
import app.futures.ImmediateFuture
import app.gl.GlChecks
import app.jobs.DeferredHandle
import app.jobs.JobHandle
import app.lambdas.CancelAction
import app.lambdas.RowCollector
import app.lifecycle.CameraProvider
import app.lifecycle.InitFunction
import app.os.CancelListener
import app.popup.ConfirmListener
import app.popup.SelectListener
import app.processing.CompleterConsumer
import app.processing.SnapshotResolver
import app.processing.SurfaceProcessor
import app.shared.CaptureSessionController
import app.sync.GuardedSection
import app.video.StreamUpdateListener
import app.view.TextureViewImplementation
import com.misator.camera.FileSelectFragment
import com.misator.camera.R
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.NewSettingValueListener
import com.misator.camera.dialogs.DeleteTipsDialog
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.common.util.concurrent.E_2
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

// kind selects which of the callback bodies runs for first and second
class CallbackDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) :
    GuardedSection<Any?>,
    DatabaseFunction<SQLiteDatabase, Any?>,
    TransformationListener,
    FutureFunction<Void?, Any?>,
    CompleterResolver<Any?>,
    CancelListener,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    ConfirmListener
{
    // ListenerSet calls this once for each listener. first is always the EventTime, and kind
    // chooses which DefaultAnalyticsCollector helper receives second. Kind 12 and any other
    // unlisted kind fall through to the TrackSelectionParameters branch.
    override fun invoke(listener: Any?) {
        when (kind) {
            10 -> {
                DefaultAnalyticsCollector.U(
                    first as AnalyticsListener.EventTime,
                    second as PlaybackParameters,
                    listener as AnalyticsListener
                )
            }

            11 -> {
                DefaultAnalyticsCollector.j0(
                    first as AnalyticsListener.EventTime,
                    second as Player.Commands,
                    listener as AnalyticsListener
                )
            }

            13 -> {
                DefaultAnalyticsCollector.l0(
                    first as AnalyticsListener.EventTime,
                    second as AudioAttributes,
                    listener as AnalyticsListener
                )
            }

            14 -> {
                DefaultAnalyticsCollector.e0(
                    first as AnalyticsListener.EventTime,
                    second as Metadata,
                    listener as AnalyticsListener
                )
            }

            15 -> {
                DefaultAnalyticsCollector.h0(
                    first as AnalyticsListener.EventTime,
                    second as Tracks,
                    listener as AnalyticsListener
                )
            }

            // The MutableList<*> cast checks only that second is a list; its element types are not
            // checked here.
            16 -> {
                DefaultAnalyticsCollector.Y(
                    first as AnalyticsListener.EventTime,
                    second as MutableList<*>,
                    listener as AnalyticsListener
                )
            }

            17 -> {
                DefaultAnalyticsCollector.c0(
                    first as AnalyticsListener.EventTime,
                    second as DeviceInfo,
                    listener as AnalyticsListener
                )
            }

            18 -> {
                DefaultAnalyticsCollector.f(
                    first as AnalyticsListener.EventTime,
                    second as VideoSize,
                    listener as AnalyticsListener
                )
            }

            19 -> {
                DefaultAnalyticsCollector.B(
                    first as AnalyticsListener.EventTime,
                    second as CueGroup,
                    listener as AnalyticsListener
                )
            }

            else -> {
                // This default branch handles every kind not matched above, so second must be
                // TrackSelectionParameters whenever kind is not one of 10, 11 or 13 to 19.
                DefaultAnalyticsCollector.r(
                    first as AnalyticsListener.EventTime,
                    second as TrackSelectionParameters,
                    listener as AnalyticsListener
                )
            }
        }
    }

    // ListenerSet calls this after an iteration, passing the aggregated event flags. kind is not
    // read here. first is cast as a nullable collector and second as the Player.
    override fun invoke(listener: Any?, flags: FlagSet) {
        DefaultAnalyticsCollector.G(
            first as DefaultAnalyticsCollector?,
            second as Player,
            listener as AnalyticsListener,
            flags
        )
    }

    // Kind 21 passes an IntArray as second; any other kind passes a String. The cast of the
    // returned list to List<Nothing> is unchecked, so the list's elements are never inspected
    // here.
    @Suppress("UNCHECKED_CAST")
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray
    ): List<Nothing> {
        return when (kind) {
            21 -> {
                DefaultTrackSelector.d(
                    first as DefaultTrackSelector.Parameters,
                    second as IntArray,
                    rendererIndex,
                    trackGroup,
                    formatSupport
                )
            }

            else -> {
                DefaultTrackSelector.b(
                    first as DefaultTrackSelector.Parameters,
                    second as String,
                    rendererIndex,
                    trackGroup,
                    formatSupport
                )
            }
        } as List<Nothing>
    }

    // GuardedSection body. Kind 0 deletes events by id, and any other kind records dropped-event
    // counts. Both branches return null.
    override fun execute(): Any? {
        return when (kind) {
            0 -> {
                val eventStore = (first as DispatchTask).eventStore as EventStore
                val eventIds = second as Iterable<*>
                // With an empty id collection the statement is skipped, so no DELETE is compiled
                // or run.
                if (eventIds.iterator().hasNext()) {
                    // The ids are joined into the SQL text by EventStore.toInClause rather than
                    // bound as query arguments.
                    val sql = "DELETE FROM events WHERE _id in ${EventStore.toInClause(eventIds)}"
                    eventStore.getDatabase().compileStatement(sql).execute()
                }
                null
            }

            else -> {
                val task = first as DispatchTask
                // Each entry maps a log source to a count. For example, the entry "a" to 5 records
                // 5 drops for source "a" with reason INVALID_PAYLOD. The count is cast to Int and
                // then widened to Long, so a value that is not an Int throws ClassCastException.
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    (task.metricsStore as EventStore).recordLogEventDropped(count, reason, logSource)
                }
                null
            }
        }
    }

    override fun onConfirm() {
        val fragment = first as FileSelectFragment
        val dialog = second as DeleteTipsDialog
        // With 3 items in the adapter this takes the refresh path; with 1 or 0 items it deletes
        // and finishes.
        val selected = fragment.selectionAdapter().items.size
        if (selected > 1) {
            fragment.deleteAndRefresh()
        } else {
            fragment.deleteAndFinish()
        }
        // The dialog is dismissed on both paths, and only after the deletion call has returned.
        dialog.dismiss()
    }

    // YUV input is chosen only when the output spec supports YUV and info.yuvEnabled is true. For
    // example, a YUV-capable spec with yuvEnabled false still selects DEFAULT.
    override fun onTransformInfo(info: TransformInfo) {
        val videoFrameProcessorManager = first as SurfaceProcessor
        val surfaceRequest = second as SurfaceOutputRequest
        val bufferFormat = if (!surfaceRequest.outputSpec.supportsYuv() || !info.yuvEnabled) {
            GLUtils.InputFormat.DEFAULT
        } else {
            GLUtils.InputFormat.YUV
        }
        val renderer = videoFrameProcessorManager.renderer
        // Both checks run before the renderer state is read or changed, so the switch happens only
        // on an initialized renderer and on its GL thread.
        GlChecks.checkInitialized(true, renderer.initialized as AtomicBoolean)
        GlChecks.checkGlThread(renderer.glThread as Thread)
        // The program is rebuilt only when the format actually changes, so repeated callbacks with
        // the same format do nothing beyond the checks.
        if (renderer.inputFormat as GLUtils.InputFormat != bufferFormat) {
            renderer.inputFormat = bufferFormat
            renderer.createProgram(renderer.shaderProvider)
        }
    }

    // A null count shows 0 in the title and clears select-all. A non-null count updates only the
    // title and leaves select-all unchanged.
    fun updateSelectedCount(selected: Int?) {
        val activity = first as GalleryActivity
        val fragment = second as FileSelectFragment
        activity.binding.title.text = fragment.getString(R.string.photo_down_yet, selected ?: 0)
        if (selected == null) {
            activity.binding.selectAll.isSelected = false
        }
    }

    override fun onCancel() {
        val operation = second as s0_2
        val animator = first as Animator
        // end() moves the animator straight to its final state rather than leaving it partway
        // through.
        animator.end()
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString()
        }
    }

    // Loads the stored events for one context along with their metadata. If the context has no id
    // row, the event list stays empty. Otherwise at most loadBatchSize rows are read into events
    // by RowCollector. A second query then gathers metadata, and every event that has metadata is
    // rebuilt with it.
    override fun apply(database: SQLiteDatabase): Any? {
        val eventStore = first as EventStore
        val events = ArrayList<StoredEvent>()
        val context = second as EventContext
        val contextId = EventStore.findContextId(database, context)
        if (contextId != null) {
            EventStore.useCursor(
                database.query(
                    "events",
                    arrayOf(
                        "", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    eventStore.config.loadBatchSize.toString()
                ),
                RowCollector(eventStore, events, context, 2)
            )
        }
        // Metadata rows are grouped by event id, so each event's entries can be attached in one
        // pass afterwards.
        val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
        // The selection is built from the collected ids, with a comma appended only between
        // elements. For example, ids 4 and 9 give "event_id IN (4,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var entries = metadata[eventId]
                // The first row seen for an event creates its set; later rows for that event add
                // to the same set.
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // rebuild each event that has metadata rows with those entries attached
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events with no metadata rows are left exactly as loaded.
            if (!metadata.containsKey(event.id)) {
                continue
            }
            val builder = event.record.toBuilder()
            val eventId = event.id
            for (entry in metadata[eventId]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            val record = builder.build()
            // iterator.set replaces the entry in place, so the list keeps the order in which
            // RowCollector added the events.
            iterator.set(StoredEvent(eventId, event.context, record))
        }
        return events
    }

    // Kinds 5 to 7 return a descriptive label string alongside the completer. Any other kind
    // returns second unchanged.
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any? {
        return when (kind) {
            5 -> {
                val provider = first as CameraProvider
                val cameraRuntime = second as CameraRuntime
                // Holding provider.lock makes reading pendingFuture and chaining onto it one step
                // for other code that takes the same lock.
                synchronized(provider.lock) {
                    val chain = ChainedFuture.from(provider.pendingFuture)
                    val initFunction = InitFunction(0, cameraRuntime)
                    val function = IndexedFunction(9, initFunction)
                    val executor = CameraExecutors.directExecutor()
                    // With the direct executor, the transform and the callback run on whichever
                    // thread completes the preceding future.
                    val transformed = FutureUtils.transformAsync(chain, function, executor)
                    FutureUtils.addCallback(
                        transformed,
                        CompleterCallback(completer, cameraRuntime, 17),
                        CameraExecutors.directExecutor()
                    )
                }
                "ProcessCameraProvider-initializeCameraX"
            }

            6 -> {
                // The completer's hash code is stored under the stream-update key and also appears
                // in the returned label.
                val token = completer.hashCode()
                val capture = second as u0_2
                (capture.b.g as h0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", token)
                // The flag is shared between the stream listener and the cancel action. The
                // cancellation listener is registered before the stream listener is added to
                // capture.b.
                val cancelled = AtomicBoolean(false)
                val listener = StreamUpdateListener(cancelled, completer, capture)
                completer.addCancellationListener(
                    CancelAction(cancelled, capture, listener, 7),
                    CameraExecutors.directExecutor()
                )
                capture.b.b(listener)
                String.format(
                    "", "androidx.camera.video.VideoCapture.streamUpdate",
                    Integer.valueOf(completer.hashCode())
                )
            }

            7 -> {
                val view = first as TextureViewImplementation
                TagLogger.isDebugEnabled("TextureViewImpl")
                val request = view.surfaceRequest
                val executor = CameraExecutors.directExecutor()
                val consumer = CompleterConsumer(4, completer)
                val surface = second as Surface
                // The surface is handed to the view's current surface request on the direct
                // executor; CompleterConsumer wraps the completer with tag 4.
                request.provideSurface(surface, executor, consumer)
                "provideSurface[request=" + view.surfaceRequest + " surface=" + surface + "]"
            }

            else -> {
                val job: JobHandle = first as DeferredHandle
                // The completion callback receives both the completer and the job.
                job.invokeOnCompletion(JobCompletionCallback(completer, job, 1))
                second
            }
        }
    }

    // Kind 4 builds a snapshot future from the first capture config. Any other kind prepares the
    // session controller, calls a() on second, and returns the future from startAsync.
    override fun apply(input: Void?): E_2<Any?> {
        return when (kind) {
            4 -> {
                val captureManager = first as CaptureManager
                val captureConfigs = second as ArrayList<*>
                val qualityOptions = (captureConfigs[0] as I_2).b
                val qualityOption = I_2.j
                // The defaults 100 and 0 are kept when an option lookup throws
                // IllegalArgumentException. For example, a config without the quality option gives
                // jpegQuality 100. Only the first config in the list is read.
                var quality: Any? = 100
                try {
                    quality = qualityOptions.d(qualityOption)
                } catch (e: IllegalArgumentException) {
                }
                // requireNonNull throws NullPointerException if the lookup returned null instead
                // of throwing.
                val jpegQuality: Int = Objects.requireNonNull<Int>(quality as Int?)
                val rotationOptions = (captureConfigs[0] as I_2).b
                val rotationOption = I_2.i
                var rotation: Any? = 0
                try {
                    rotation = rotationOptions.d(rotationOption)
                } catch (e: IllegalArgumentException) {
                }
                val rotationDegrees: Int = Objects.requireNonNull<Int>(rotation as Int?)
                val processorHolder =
                    ((captureManager.pipelineHolder as IndexedFunction).target as CapturePipeline).processorHolder
                // Without a processor holder, no snapshot is attempted and the returned future is
                // built from the error.
                if (processorHolder != null) {
                    val processor = processorHolder.d as SurfaceProcessor
                    FutureUtils.nonCancellationPropagating(
                        com.bumptech.glide.e.i(SnapshotResolver(processor, jpegQuality, rotationDegrees))
                    )
                } else {
                    val error = Exception("Failed to take picture: pipeline is not ready.")
                    ImmediateFuture(1, error)
                }
            }

            else -> {
                // The order is prepare, then a() on second, then startAsync, whose future is the
                // result.
                val controller = first as CaptureSessionController
                controller.prepare()
                (second as a0_2).a()
                controller.startAsync()
            }
        }
    }
}
