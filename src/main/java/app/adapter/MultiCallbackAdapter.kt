/*
 * Implements a dozen callback interfaces in one class that keeps only an integer kind and an
 * untyped target. Each override casts target to the type it needs and forwards to it or works on
 * it directly. Where one interface serves several purposes (execute, attachCompleter, apply, the
 * one-argument invoke), kind picks the branch, and the else branch takes every kind not listed.
 * The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException. The database branches commit only when every step returns, because
 * endTransaction rolls back unless setTransactionSuccessful was reached.
 */
package app.adapter

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.cast.CastPlayer
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import app.audio.AudioSourceController
import app.audio.callback.MediaRouteCallback
import app.audio.callback.MediaRouteProviderHolder
import app.audio.callback.RouteDescriptor
import app.audio.callback.RouteProvider
import app.audio.callback.RouteSession
import app.audio.callback.RouteSessionCallback
import app.callable.FutureFactory
import app.camera.capture.ContextQuery
import app.concurrent.CompleterResolver
import app.concurrent.FutureCompleter
import app.dispatch3.CloseableSource
import app.dispatch3.SettableFutureHolder
import app.executor.ExecutorProvider
import app.fetch.FetchTask
import app.function.ValueMapper
import app.future.AsyncTransform
import app.future.CompletionRunnable
import app.holder.ActivityHolder
import app.metrics.MetricsSnapshot
import app.metrics.builder.MetricsBuilder
import app.persistence.EventDatabase
import app.result.PickResult
import app.result.PickResultCallback
import app.scheduling.MetricsResetTask
import app.scheduling.PendingWorkInitializer
import app.store.CursorMapper
import app.store.ImagePickRequest
import app.sync.GuardedBlock
import app.transform.TrackTransform
import app.transport.EventTransportContext
import app.view.FetchRunnable
import app.view.TextureViewHolder
import com.canhub.cropper.CropImageActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.common.util.concurrent.ListenableFuture
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

// One callback object shared by many interfaces; kind selects the behavior where an interface has several uses.
class MultiCallbackAdapter(val kind: Int, val target: Any?) : EventListener.Factory, GuardedBlock, CompleterResolver,
    AsyncTransform, PickResultCallback, MediaRouteCallback, ValueMapper, InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<Player.Listener>, ListenerSet.IterationFinishedEvent<Player.Listener>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, TrackTransform {

    /**
     * Fixes kind at 14 and keeps the session as target; the callback argument is not stored
     * anywhere.
     */
    constructor(session: RouteSession, callback: RouteSessionCallback) : this(14, session)

    /**
     * Treats the value as an image-pick result; resultCode -1 is Activity.RESULT_OK, and any other
     * code goes straight to the activity's i() call without loading anything.
     */
    override fun onResult(value: Any?) {
        val result = value as PickResult
        val request = this.target as ImagePickRequest
        if (result.resultCode == -1) {
            val intent = result.intent
            var data: Uri? = intent?.data
            // An intent with no data, or no intent at all, leaves data null here, so captureUri is
            // tried next.
            if (data == null) {
                // Falls back to the URI prepared for the camera capture
                data = request.captureUri as Uri?
            }
            val activity = (request.owner as ActivityHolder).activity as CropImageActivity
            // Only when neither the intent nor captureUri gives a URI does the success path end in
            // the same i() call as a failed result.
            if (data == null) {
                activity.i()
            } else {
                activity.d = data
                val view = activity.i
                // If the view is null the URI is still stored in d but not loaded.
                if (view != null) {
                    view.setImageUriAsync(data)
                }
            }
        } else {
            ((request.owner as ActivityHolder).activity as CropImageActivity).i()
        }
    }

    /**
     * Passes provider, descriptor and routes on to the holder's routeListener unchanged.
     */
    override fun onDynamicRoutesChanged(provider: RouteProvider, descriptor: RouteDescriptor, routes: ArrayList<Any?>) {
        val holder = this.target as MediaRouteProviderHolder
        holder.routeListener.dispatchRoutesChanged(provider, descriptor, routes)
    }

    /**
     * Kinds 1 to 3 work on the event database; every other kind schedules pending work. Each
     * database kind runs inside its own transaction.
     */
    override fun execute(): Any? {
        val target = this.target
        when (this.kind) {
            1 -> {
                val store = target as EventDatabase
                // The builder starts with an empty source list and null window and global metrics;
                // CursorMapper gets it, the shared map and the store, and withCursor's result is
                // cast to MetricsSnapshot.
                val builder = MetricsBuilder(1, false)
                builder.window = null
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics: MetricsSnapshot
                try {
                    metrics = EventDatabase.withCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        CursorMapper(store, map, builder, 3)
                    ) as MetricsSnapshot
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            2 -> {
                val store = target as EventDatabase
                // Cutoff is now minus the maximum event age. For example, now 100000 ms and a max
                // age of 60000 ms give 40000, so an event stamped 39999 is purged and one stamped
                // exactly 40000 is kept, because both queries use a strict less-than.
                val purgeBeforeMs = store.clock.now() - store.config.eventMaxAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(purgeBeforeMs.toString())
                    // Counts the old rows per transport_name before deleting them, since the
                    // grouped counts can no longer be read once the rows are gone.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each group is recorded as dropped with reason MESSAGE_TOO_OLD under
                            // its transport name.
                            store.recordDroppedEvents(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if recording a drop
                        // throws.
                        cursor.close()
                    }
                    // Binds the same args array, so the delete uses exactly the cutoff the counts
                    // used. The number of deleted rows becomes the return value.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            // Clears the dropped-event table and stamps the upload time in one transaction, so
            // either both changes apply or neither does.
            3 -> {
                val store = (target as MetricsResetTask).eventStore as EventDatabase
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock value is concatenated into the SQL rather than bound as a
                    // parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val initializer = target as PendingWorkInitializer
                // The contexts come from runInTransaction with ContextQuery(1); each one is passed
                // to schedule with the same arguments 1 and false.
                for (context in (initializer.eventStore as EventDatabase).runInTransaction(ContextQuery(1)) as Iterable<EventTransportContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Hands the completer to the target and returns a descriptive string. Kinds 5, 6 and 16 only
     * store it for later completion. Kind 10 and the else branch pass it to a runnable on an
     * executor instead.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (this.kind) {
            5 -> {
                val holder = this.target as SettableFutureHolder
                holder.completer = completer
                // The label includes the holder's hashCode so separate holders give distinct
                // strings.
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            6 -> {
                (this.target as CloseableSource).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            10 -> {
                val controller = this.target as AudioSourceController
                controller.executor.execute(CompletionRunnable(controller, completer, 16))
                return "AudioSource-release"
            }
            16 -> {
                (this.target as TextureViewHolder).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val task = this.target as FetchTask
                ExecutorProvider.sharedExecutor().execute(FetchRunnable(task, completer, 7))
                // The label adds the uptime in milliseconds at the moment the fetch was queued.
                return task.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }

    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Returns whatever InputConnectionCompat.a returns for the target view and the given
        // content, flags and options.
        return InputConnectionCompat.a(this.target as View, inputContentInfoCompat, flags, opts)
    }

    /**
     * Kind 9 passes the input to the factory and returns its future; any other kind ignores the
     * input.
     */
    override fun apply(t: Any?): ListenableFuture<*> {
        when (this.kind) {
            9 -> {
                val factory = this.target as FutureFactory
                return factory.invoke(t) as ListenableFuture<*>
            }
            else -> {
                return (this.target as androidx.camera.view.a_2).d.g()
            }
        }
    }

    override fun transform(value: Any?): Any? {
        // A null value is passed through as a null Track; the result is whatever modifyTrack
        // returns.
        return (this.target as FragmentedMp4Extractor).modifyTrack(value as Track?)
    }

    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): List<Nothing> {
        // The unchecked cast to List<Nothing> matches the Factory<Nothing> type declared above.
        return DefaultTrackSelector.a(this.target as DefaultTrackSelector.Parameters, rendererIndex, group, formatSupport) as List<Nothing>
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(this.target as RandomTrackSelection.Factory, definition)
    }

    /**
     * Kinds 20 to 22 forward to CastPlayer and 23 to SimpleBasePlayer, each with a different
     * target type; every other kind expects MediaMetadata.
     */
    override fun invoke(listener: Player.Listener) {
        when (this.kind) {
            20 -> CastPlayer.r(this.target as PlaybackParameters, listener)
            21 -> CastPlayer.n(this.target as Timeline, listener)
            22 -> CastPlayer.d(this.target as MediaItem, listener)
            23 -> SimpleBasePlayer.d(this.target as Tracks, listener)
            else -> SimpleBasePlayer.F(this.target as MediaMetadata, listener)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Seek targets become FLAC sample numbers, so the binary search compares sample positions
        // rather than microseconds.
        return (this.target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun create(call: Call): EventListener {
        // Called once for each OkHttp Call to produce that call's EventListener from the stored
        // listener.
        return Util.b(this.target as EventListener, call)
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        // Iteration-finished variant: the target must be the SimpleBasePlayer itself, and the
        // flags are passed along.
        SimpleBasePlayer.s(this.target as SimpleBasePlayer, listener, flags)
    }
}
