/*
 * Routes many unrelated callback interfaces through one class, where the integer kind picks the
 * branch and target is cast to the object that branch needs. The branches cover subtitle cue
 * delivery, type and multimap lookups, and camera capture futures: timed result waits, completer
 * hand-off, precapture, still capture and post-capture. Other branches handle zero-shutter-lag
 * image intake, building a HeartbeatController from component lookups, activity results that load
 * or import images, and a rewarded-ad grant. The adapter holds no mutable state of its own, and a
 * kind paired with the wrong target type fails with ClassCastException at the cast.
 */
package androidx.media3.extractor.text

import futures.AsyncTransform
import futures.CompletedFuture
import futures.TimeoutFutureResolver

import listeners.ResultListener
import listeners.ValueListener

import functions.Transformer

import appcore.CoreApp

import android.content.Context
import android.net.Uri

import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.Y_2
import androidx.camera.core.impl.Z_2
import androidx.lifecycle.P_2
import androidx.media3.common.util.Consumer

import activityresult.ResultHandler

import concurrent.CompleterAttacher
import concurrent.FutureCompleter

import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedKey

import lookup.RestrictedLookup

import heartbeat.HeartbeatController
import heartbeat.HeartbeatStorage

import useragent.UserAgentSource

import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.CollageResultCallback
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.HomeImageImportTask
import com.misator.camera.activitys.RewardGrantAction
import com.misator.camera.activitys.SaveResultActivity
import com.misator.camera.activitys.SaveResultImageTask
import com.misator.camera.activitys.TextReceiver
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.collect.F1_2
import com.google.common.collect.LinkedListMultimap
import com.google.common.collect.t5
import com.google.common.reflect.I_2
import com.google.common.util.concurrent.E_2
import com.tool.selector.model.PhotoModel.PhotoType

import util.LogTags
import util.StringCipher

import prefs.PreferenceStore

import shared.SharedAccess

import decoding.MmkvDecoder

import photos.PhotoItem

import async.Dispatch
import async.Launcher

import tasks.DispatchRunnable

import callbacks.ResultCallback
import callbacks.ValueCallback

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import capture.AePrecaptureTask
import capture.CaptureCallbackAdapter
import capture.CaptureController
import capture.CaptureRequestTask
import capture.CaptureResultWaiter
import capture.PostCaptureTask
import capture.TimedCheckTask
import capture.ZslController

import imaging.CapturedImage

/**
 * Shared callback implementation; [kind] selects which behaviour runs and
 * [target] holds the object that behaviour works on.
 */
class CallbackAdapter(val kind: Int, val target: Any) : Consumer<Any>,
    ValueCallback, ComponentCreator,
    ResultHandler, Transformer, ResultCallback,
    OnUserEarnedRewardListener, CompleterAttacher, AsyncTransform, Y_2 {

    /**
     * Kind is fixed at 24, the attachCompleter branch that submits a still capture, and only
     * captureTarget is stored as target.
     */
    constructor(checkTask: TimedCheckTask, captureTarget: H_2) : this(24, captureTarget)

    override fun accept(t: Any) {
        // Kind 0 passes the cue to SubtitleExtractor.a together with the extractor held in target,
        // and every other kind calls m0 on target.
        when (this.kind) {
            0 -> SubtitleExtractor.a(
                target as SubtitleExtractor,
                t as CuesWithTiming
            )

            else -> (this.target as F1_2<Any>).m0(t as CuesWithTiming)
        }
    }

    /**
     * Kind is not consulted here, so target must be a TimedCheckTask whatever the kind. A null or
     * false flag yields an already-completed null future. A true flag waits for a capture result,
     * bounded by the task's timeout.
     */
    override fun apply(t: Any?): E_2<Void?> {
        val flag = t as Boolean?
        val checkTask = target as TimedCheckTask
        val applyAudioEffects: E_2<Void?>
        if (flag == true) {
            val durationUs: Long = checkTask.timeoutNanos
            val nextConfigProvider =
                androidx.media3.exoplayer.image.a_2(
                    24
                )
            // The nanosecond timeout is truncated to whole milliseconds, so 1_500_000 ns becomes 1
            // ms and 999_999 ns becomes 0 ms.
            val timeUs = TimeUnit.NANOSECONDS.toMillis(durationUs)
            val frameInfoProducer = CaptureResultWaiter(nextConfigProvider)
            val mSampleExecutor = checkTask.controller
            // The waiter must be registered with the controller to receive capture results, and
            // its future is what the timeout resolver below watches.
            mSampleExecutor.addCaptureResultListener(frameInfoProducer)
            val runnable: Runnable = DispatchRunnable(
                mSampleExecutor,
                frameInfoProducer,
                11
            )
            val brightnessFilterProgram = frameInfoProducer.future
            // The DispatchRunnable runs on the controller's executor once the waiter's future
            // finishes, whether it completes or fails.
            brightnessFilterProgram.delegate.addListener(
                runnable,
                mSampleExecutor.executor
            )
            // The wrapped future is resolved by TimeoutFutureResolver on the task's scheduler
            // after timeUs milliseconds if the waiter has not finished first.
            applyAudioEffects = com.bumptech.glide.e.i(
                TimeoutFutureResolver(
                    brightnessFilterProgram,
                    checkTask.scheduler,
                    timeUs,
                    0
                )
            )
        } else {
            applyAudioEffects = CompletedFuture.NULL_RESULT
        }
        return applyAudioEffects
    }

    override fun transform(t: Any?): Any? {
        val result: Any?
        when (this.kind) {
            13 -> {
                // Kind 13 reaches a LinkedListMultimap through target's i and o fields, and get
                // returns a list view for key t that is empty, not null, when t is absent.
                val arrayList = (this.target as com.google.common.collect.j_2).i as t5
                val linkedListMultimap =
                    arrayList.o as LinkedListMultimap<Any?, *>
                result = linkedListMultimap[t]
            }

            else -> {
                // Every kind other than 13 passes t to target's b as a reflection Type.
                result = (this.target as I_2).b(t as Type?)
            }
        }
        return result
    }

    /**
     * The returned value is a label naming the operation, with an empty string in kinds 22 and 26,
     * and each branch either completes the completer or hands it to an object that holds it.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        when (kind) {
            20 -> {
                val controller = target as CaptureController
                // The completer is handed to the runnable rather than completed here, so
                // completion happens on the controller's executor.
                val task: Runnable = DispatchRunnable(
                    controller, completer,
                    5
                )
                controller.executor
                    .execute(task)
                return "updateSessionConfigAsync"
            }

            22 -> {
                val requestTask = target as CaptureRequestTask
                // The completer is registered before the requested flag is set, so the flag is
                // raised only after the handler holds it.
                requestTask.camera.requestHandler.register(completer)
                requestTask.flags.requested = true
                return ""
            }

            23 -> {
                (target as PostCaptureTask).pipeline.cameraControl
                    .invokePostCapture()
                // The completer is set only after invokePostCapture returns, so an exception from
                // that call propagates before set is reached.
                completer.set(null)
                return "invokePostCaptureFuture"
            }

            24 -> {
                // The completer is wrapped in a kind-0 CaptureCallbackAdapter before being passed
                // to target's b.
                val callback = CaptureCallbackAdapter(0, completer)
                (target as H_2).b(callback)
                return "submitStillCapture"
            }

            26 -> {
                (target as CaptureResultWaiter).completer = completer
                return ""
            }

            27 -> {
                val precaptureTask = target as AePrecaptureTask
                // Precapture work runs on the task's own executor, not on the caller's thread.
                val task: Runnable = DispatchRunnable(
                    precaptureTask, completer,
                    12
                )
                val mExecutor: Executor =
                    precaptureTask.executor
                mExecutor.execute(task)
                return "triggerAePrecapture"
            }

            else -> {
                val compatListener = target as androidx.camera.camera2.internal.compat.d_2
                // Every unlisted kind lands here, stores the completer in field b, and embeds the
                // listener's toString in the label.
                compatListener.b = completer
                return "RequestCompleteListener[$compatListener]"
            }
        }
    }

    override fun b(reader: Z_2) {
        val zslControl = target as ZslController
        try {
            // A null image means the reader had nothing to hand over, and nothing is queued.
            val image: CapturedImage? = reader.a()
            if (image != null) {
                zslControl.imageBuffer.enqueue(image)
            }
        } catch (it: IllegalStateException) {
            // An IllegalStateException from the reader is caught and only logged under the tag, so
            // that frame is dropped and the callback returns normally.
            it.message
            LogTags.truncate("ZslControlImpl")
        }
    }

    override fun create(lookup: ComponentLookup): Any {
        val result: Any
        when (kind) {
            8 -> {
                // Kind 8 returns the stored target itself as an already-built component.
                result = target
            }

            else -> {
                // Every other kind requires a RestrictedLookup and a target that is a QualifiedKey
                // for an Executor, and a cast fails otherwise.
                val it = lookup as RestrictedLookup
                val context: Context = it.get(
                    Context::class.java
                ) as Context
                val timeSource = it.get(
                    CoreApp::class.java
                ) as CoreApp
                val clock = timeSource.getPersistenceKey()
                // The HeartbeatStorage provider is passed unresolved, so the controller can obtain
                // storage when it needs it.
                val mClock = it.getProvider(
                    QualifiedKey.of(
                        HeartbeatStorage::class.java
                    )
                )
                // setOf gathers every registered UserAgentSource into a single set.
                val function = it.setOf(
                    UserAgentSource::class.java
                )
                val mExecutor: Executor = it.getQualified(target as QualifiedKey<*>) as Executor
                return HeartbeatController(
                    context,
                    clock,
                    mClock,
                    function,
                    mExecutor
                )
            }
        }
        return result
    }

    override fun handleResult(result: Any?) {
        val owner = target
        when (kind) {
            9 -> {
                val it = result as File?
                val collageActivity = owner as CollageActivity
                // A null file is ignored, and the file path is used as both path arguments of the
                // camera-type PhotoItem.
                if (it != null) {
                    val cameraPath = PhotoItem(
                        PhotoType.CAMERA,
                        "",
                        it.path,
                        it.path,
                        false
                    )
                    collageActivity.loadPhoto(cameraPath, CollageResultCallback(collageActivity, 0))
                }
            }

            10 -> {
                val it = result as Uri?
                val homeActivity = owner as HomeActivity
                if (it != null) {
                    // The image import runs on the background dispatcher within the scope returned
                    // by P_2.f for the activity, with the Uri passed to HomeImageImportTask.
                    val scope = P_2.f(homeActivity)
                    val cancellableTask = Dispatch.background
                    Launcher.launch(
                        scope,
                        cancellableTask,
                        HomeImageImportTask(it, homeActivity, null),
                        2
                    )
                }
            }

            else -> {
                // Every kind other than 9 and 10 treats target as a SaveResultActivity, and a null
                // Uri starts no task.
                val it = result as Uri?
                val saveResultActivity = owner as SaveResultActivity
                if (it != null) {
                    val scope = P_2.f(saveResultActivity)
                    val cancellableTask = Dispatch.background
                    Launcher.launch(
                        scope,
                        cancellableTask,
                        SaveResultImageTask(
                            it,
                            saveResultActivity,
                            null
                        ),
                        2
                    )
                }
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val onGranted = target as RewardGrantAction
        rewardItem.amount
        rewardItem.type
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        // The integer 1 is written under a decoded preference key before the grant action runs, so
        // the stored value is set even if the action throws.
        val shared: PreferenceStore = SharedAccess.store()
        val rewardKey = StringCipher.decode(byteArrayOf(), byteArrayOf())
        shared.putInt(1, rewardKey)
        onGranted.invoke()
    }
}
