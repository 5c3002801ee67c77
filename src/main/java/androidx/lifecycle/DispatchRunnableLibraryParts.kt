/*
 * Runs one of several unrelated jobs, chosen by kind, whenever it is posted as a Runnable. Each
 * branch casts target to the one type its job needs, then reads and changes only that object's
 * state. The jobs are: lifecycle pause/stop dispatch, media and logger hooks, the home screen's
 * welcome dialog, camera focus, camera open/close and session steps, and queue or completer
 * hand-offs. No state is shared between kinds. A target of the wrong type fails at its cast, and
 * any kind without a branch of its own falls to else, which needs a PendingUpdate.
 */
package androidx.lifecycle

// Kinds that R8 merged into DispatchRunnable and the app does not use, moved here as they were: ProcessLifecycleOwner's
// pause/stop dispatch (0), media3 (1-3), AppsFlyer's logger (15), the camera library's open/close, session, request-queue
// and completer runnables (10, 17, 20-28, else), an async task's pre-execute (18); and two app kinds whose members the
// first commit lacks and that nothing constructs: 7 (EditNameDialog.runPendingAction) and 13 (Home's welcome sheet,
// whose button callback, FileSelectFactory kind 21, is not in the first commit). Out of the build
// (build-excluded.txt): the classes they name are library internals no served library publishes.

import adapters.ClickDispatcher
import app.ads.InterstitialAdManager
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.CompletionHolder
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import com.misator.camera.FileSelectFactory
import capture.LockedHolder
import capture.ObjectCache
import capture.PendingUpdate
import com.misator.camera.CameraFailedToOpenException
import com.misator.camera.CameraListener
import com.misator.camera.FileSelectFragment
import com.misator.camera.FragmentResultListener
import com.misator.camera.activitys.ActivityResultListener
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.HomeDismissListener
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.databinding.ActivityBitmapEditBinding
import com.misator.camera.databinding.ActivityFileSelectAddPrivateBinding
import com.misator.camera.databinding.ActivityLanguagesBinding
import com.misator.camera.databinding.DialogWelcomeBinding
import com.misator.camera.dialogs.EditNameDialog
import com.misator.camera.dialogs.FailedDialog
import com.misator.camera.widgets.MyRatingStar
import com.appsflyer.AFLogger
import com.google.android.material.R
import com.google.firebase.analytics.FirebaseAnalytics
import companions.SharedCompanion
import controllers.CameraController
import app.camera.edit.FilterController
import delegates.LongImageAction
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleState
import delegates.WideImageAction
import app.camera.lambdas.ActionClickListener
import app.camera.lambdas.ActivityDialog
import futures.ResultCompleter
import app.popup.PopupPositionTask
import session.Camera2Session
import session.CameraSessionHolder
import session.CameraStateCallback
import session.CameraStates
import session.ControllerPair
import session.PendingRequestQueue
import session.SessionEntry
import settings.SettingsController
import app.camera.util2.StringDecoder
import tasks.DeferredTask
import helpers.CompatHelpers
import kotlin.math.abs

/**
 * kind and target are fixed at construction, so the same instance takes the same branch each time
 * it is posted.
 */
class DispatchRunnableLibraryParts(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Stop depends on pauseSent, so ON_PAUSE always comes before ON_STOP. For example,
            // resumedCounter 0 and startedCounter 0 send ON_PAUSE and then ON_STOP in one run.
            // resumedCounter 0 with startedCounter 1 sends only ON_PAUSE.
            0 -> {
                val owner = target as ProcessLifecycleOwner
                val resumed = owner.resumedCounter
                val registry = owner.registry
                if (resumed == 0) {
                    // pauseSent is set before the pause event is handled, so the stop check below
                    // sees it in this same run.
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            1 -> {
                DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            }
            2 -> {
                SsMediaSource.a(target as SsMediaSource)
            }
            3 -> {
                CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
            }
            7 -> {
                EditNameDialog.runPendingAction(target as EditNameDialog)
            }
            10 -> (target as CameraListener).onError(CameraFailedToOpenException)
            13 -> {
                val activity = (target as HomeActivity)
                // The dialog is built only when three things hold: the activity is not finishing,
                // no welcome dialog is held yet, and the stored flag is false. The flag reads as
                // false when its key is absent.
                if (!activity.isFinishing) {
                    val value =
                        SharedCompanion.keyValueStore().read<Boolean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

                    if (!(activity.welcomeDialog != null || value)) {
                        val callback = FileSelectFactory(21, activity)
                        val dialog = ActivityDialog(activity, 0)
                        // Reads enableEdgeToEdge from the dialog's theme, and falls back to false
                        // when the theme does not set it.
                        dialog.edgeToEdgeEnabled = dialog.getContext().getTheme()
                            .obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
                            .getBoolean(0, false)
                        val binding = DialogWelcomeBinding.inflate(LayoutInflater.from(dialog.getContext()))
                        dialog.binding = binding
                        dialog.setContentView(binding.root)
                        // The close icon goes to ClickDispatcher kind 2. The text and the row
                        // share one callback and pass 0 or 1 to tell the two apart.
                        dialog.binding!!.ivClose.setOnClickListener(ClickDispatcher(2, dialog))
                        dialog.binding!!.tvView.setOnClickListener(ActionClickListener(callback, dialog, 0))
                        dialog.binding!!.rlView.setOnClickListener(ActionClickListener(callback, dialog, 1))
                        // welcomeDialog is stored before show, so a later run of this kind fails
                        // the null check and builds no second dialog.
                        activity.welcomeDialog = dialog
                        dialog.setOnDismissListener(HomeDismissListener())
                        activity.welcomeDialog?.show()
                    }
                }
            }
            15 -> AFLogger.c(target as Function1<Any?, Unit>)
            17 -> {
                val pair = target as ControllerPair
                val cameraController = pair.controller as CameraController
                // The focus mode is read from the settings controller when the job runs, not when
                // it is posted.
                val focusMode = (pair.settings as SettingsController).focusState.currentFocusMode()
                cameraController.cameraControl.applyFocusMode(focusMode)
            }
            18 -> {
                (target as DeferredTask).runTask()
            }
            20 -> {
                val session = (target as Camera2Session)
                // Both open-config flags are cleared before the state is examined. The state
                // ordinal then picks the next step. Ordinal 1 or 4 finishes closing. Ordinal 6
                // reports the stored error, or reopens the device when errorCode is 0. Any other
                // state is only logged.
                session.openConfigRunning = false
                session.openConfigQueued = false
                session.debugLog("OpenCameraConfigAndClose is done, state: ${CameraStates.nameOf(session.state)}")
                val stateIndex = CameraStates.ordinalOf(session.state)
                if (stateIndex == 1 || stateIndex == 4) {
                    // Checks that no releases are pending before finishClosing runs.
                    CompatHelpers.checkState(null, session.pendingReleases.isEmpty())
                    session.finishClosing()
                } else if (stateIndex != 6) {
                    session.debugLog("OpenCameraConfigAndClose finished while in state: ${CameraStates.nameOf(session.state)}")
                } else {
                    val errorCode = session.errorCode
                    if (errorCode != 0) {
                        session.debugLog("OpenCameraConfigAndClose in error: ${Camera2Session.errorName(errorCode)}")
                        session.errorCallback.onError()
                    } else {
                        session.openDevice(false)
                    }
                }
            }
            21 -> {
                (target as CameraDevice).close()
            }
            22 -> {
                val task = target as PopupPositionTask
                // A cancelled task does nothing. Otherwise the camera state must be 6 or 7, and
                // shouldForceOpen picks forceOpenDevice over openDevice, both called with true.
                if (!task.cancelled) {
                    CompatHelpers.checkState(null, (task.payload as CameraStateCallback).camera.state == 7 ||
                            (task.payload as CameraStateCallback).camera.state == 6
                    )
                    if ((task.payload as CameraStateCallback).shouldForceOpen()) {
                        (task.payload as CameraStateCallback).camera.forceOpenDevice(true)
                    } else {
                        (task.payload as CameraStateCallback).camera.openDevice(true)
                    }
                }
            }
            23 -> {
                (target as CameraSessionHolder).callback.dispatch()
            }
            24 -> {
                (target as ObjectCache).clear()
            }
            25 -> {
                val queue = (target as PendingRequestQueue)
                // Processing and clearing happen together under queue.lock. Because the clear sits
                // in finally, a batch whose process call throws is still dropped rather than
                // handed to process again on a later run.
                synchronized(queue.lock) {
                    // An empty queue returns from run without calling process.
                    if (queue.pending.isEmpty()) return
                    else try {
                        queue.process(queue.pending)
                    } finally {
                        queue.pending.clear()
                    }
                }
            }
            26 -> (target as LinkedHashSet<SessionEntry>).forEach {
                // Each entry is passed itself as the argument of its own release call.
                it.release(it)
            }
            27 -> {
                val holder = target as CompletionHolder
                val completer = holder.completer as ResultCompleter?
                if (completer != null) {
                    completer.complete(null)
                    holder.completer = null
                }
            }
            28 -> {
                val holder = (target as LockedHolder)
                synchronized(holder.lock) {
                    // Under holder.lock the active request is cleared first. A queued request, if
                    // present, is taken out of the holder before it is submitted, so this branch
                    // submits it at most once.
                    holder.activeRequest = null
                    val request = holder.queuedRequest
                    if (request != null) {
                        holder.queuedRequest = null
                        holder.submit(request)
                    }
                }
            }
            else -> (target as PendingUpdate).runUpdate()
        }
    }
}
