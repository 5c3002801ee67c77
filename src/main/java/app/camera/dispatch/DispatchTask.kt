/*
 * Runs one of 24 branches chosen by kind, casting target and argument to whatever that branch
 * expects, so one Runnable type can be posted to any executor for capture callbacks, session
 * updates, resource release, ads, fonts and view binding. Kinds 17 to 20 check they are on the
 * main thread and, unless the capture request was aborted, post a follow-up task to the picture
 * request's callback executor. Kind 18 posts a DispatchTask of kind 23, which lands in the else
 * branch; that branch may mirror a front-camera photo and then scans it. Kind 20 posts kind 22,
 * which reports the capture error. Pairing a kind with the wrong target or argument type fails
 * with a ClassCastException at run time.
 */
package app.camera.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaScannerConnection
import android.util.ArrayMap
import android.view.Surface
import android.view.View

import androidx.camera.camera2.internal.compat.d_2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.E0_2
import androidx.camera.core.impl.SessionConfig.SessionError
import androidx.camera.core.impl.Y_2
import androidx.camera.core.impl.m_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.impl.y0_2

import activity.ActivityRef
import ads.InterstitialAdLoader
import app.ads.KeyValueStore
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.util.AppUtils
import binding.Binder
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.MediaScanListener
import com.tencent.mmkv.MMKV

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Callable

import kotlin.reflect.KClass

import camera.AdHolder
import camera.LensFacing
import camera.OutputEvent
import camera.OutputHandler
import camera.PendingItem
import camera.Releasable
import camera.StatusObserver

import camera2.Camera2Session
import camera2.CaptureControl
import camera2.CaptureResultListener
import camera2.CompletableOperation
import camera2.FocusController
import camera2.SessionConfigUpdate

import capture.CallbackRequest
import capture.PictureRequest
import capture.PictureResultTask
import capture.RequestCallbackHandler
import capture.RequestQueue

import helpers.CompatHelpers
import completer.ResultCompleter
import completer.ResultFuture
import exif.ExifData
import font.TypefaceListener
import futures.FutureUtils
import image.ImageSource
import listener.GridItemClickListener
import observe.StateObserver
import resolver.SessionUpdateResolver
import storage.MmkvReader

class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            22 -> {
                val owner = target as PictureRequest
                // Kind 22 requires a callback on the picture request and throws otherwise; the
                // capture exception itself goes to GridItemClickListener.
                if (owner.callback == null) throw IllegalStateException("One and only one callback is allowed.")
                GridItemClickListener.reportError(argument as ImageCaptureException)
            }
            // Drops the finished callback request from the queue's pending list.
            21 -> (target as RequestQueue).pendingRequests.remove(argument as CallbackRequest)
            // For an error, the completion future must already be done or checkState is given
            // false. markComplete runs before the post, so the error reaches the callback executor
            // as kind 22 only after the request is closed.
            20 -> {
                val request = (target as RequestCallbackHandler).request
                AppUtils.checkMainThread()
                if (!request.aborted) {
                    CompatHelpers.checkState("onImageCaptured() must be called before onFinalResult()", request.completion.future.isDone)
                    request.markComplete()
                    val error = argument as ImageCaptureException
                    AppUtils.checkMainThread()
                    val executor = request.pictureRequest
                    executor.callbackExecutor.execute(
                        DispatchTask(
                            executor,
                            error,
                            22
                        )
                    )
                }
            }
            // Unlike kinds 17, 18 and 20, this branch neither checks the completion future nor
            // marks the request complete; the bitmap is handed to PictureResultTask with 1.
            19 -> {
                val request = (target as RequestCallbackHandler).request
                AppUtils.checkMainThread()
                if (!request.aborted) {
                    val executor = request.pictureRequest
                    executor.callbackExecutor.execute(
                        PictureResultTask(
                            executor,
                            argument as Bitmap,
                            1
                        )
                    )
                }
            }
            // A saved-file result is marked complete and passed on as kind 23, which the else
            // branch below handles on the callback executor.
            18 -> {
                val request = (target as RequestCallbackHandler).request
                AppUtils.checkMainThread()
                if (!request.aborted) {
                    CompatHelpers.checkState("onImageCaptured() must be called before onFinalResult()", request.completion.future.isDone)
                    request.markComplete()
                    val executor = request.pictureRequest
                    executor.callbackExecutor.execute(
                        DispatchTask(
                            executor,
                            argument as AdHolder,
                            23
                        )
                    )
                }
            }
            17 -> {
                val request = (target as RequestCallbackHandler).request
                AppUtils.checkMainThread()
                val aborted = request.aborted
                val closeable: AutoCloseable = argument as PendingItem
                // An aborted request gets no delivery, so the pending item is closed here to
                // release it; otherwise the item goes to PictureResultTask with 0.
                if (aborted) {
                    closeable.close()
                } else {
                    CompatHelpers.checkState("onImageCaptured() must be called before onFinalResult()", request.completion.future.isDone)
                    request.markComplete()
                    val executor = request.pictureRequest
                    executor.callbackExecutor.execute(
                        PictureResultTask(
                            executor,
                            closeable,
                            0
                        )
                    )
                }
            }
            16 -> (target as OutputHandler).handle(argument as OutputEvent)
            15 -> {
                val owner = target as StatusObserver
                (argument as Y_2).b(owner)
            }
            // The target is released before the optional argument, and a null argument skips the
            // second release.
            14 -> {
                (target as Releasable).release()
                (argument as Releasable?)?.release()
            }
            13 -> {
                val owner = target as StateObserver
                (argument as Y_2).b(owner)
            }
            12 -> (target as CompletableOperation).execute(argument as ResultCompleter)
            11 -> (target as CaptureControl).applyUpdate(argument as SessionConfigUpdate)
            // Reports to the target that the given item's surface needs a reset.
            10 -> (target as w0_2).a(
                argument as y0_2,
                SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )
            // Clears the entry's f flag and removes the entry only if its e flag is false as well;
            // the session config is rebuilt even when the key was not present.
            9 -> {
                val owner = target as Camera2Session
                val key = argument as String
                owner.log("Use case $key INACTIVE")
                val useCases = owner.attachState.d as LinkedHashMap<String, E0_2>
                if (useCases.containsKey(key)) {
                    val e0 = useCases[key] as E0_2
                    e0.f = false
                    if (!e0.e) useCases.remove(key)
                }
                owner.updateSessionConfig()
            }
            // Without a focus controller the completer gets false; otherwise it gets what
            // attachState.s returns for that controller's session id.
            8 -> {
                val owner = target as Camera2Session
                val device: FocusController? = owner.focusController
                val callback = argument as ResultCompleter
                if (device == null) {
                    callback.complete(false)
                } else {
                    val sessionId = Camera2Session.sessionIdOf(device)
                    callback.complete(owner.attachState.s(sessionId))
                }
            }
            // The surface is released before the SurfaceTexture it was built on.
            7 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            // Listeners that return true are collected and removed after the loop, because
            // removing from the HashSet while iterating it would throw
            // ConcurrentModificationException.
            6 -> {
                val owner = target as d_2
                val completed = HashSet<CaptureResultListener>()
                val handlers = owner.c as HashSet<CaptureResultListener>
                for (handler in handlers) {
                    if (handler.onCaptureResult(argument as TotalCaptureResult)) completed.add(handler)
                }
                if (completed.isNotEmpty()) handlers.removeAll(completed)
            }
            // The session id returned by updateSession feeds a SessionUpdateResolver, and the
            // future built from it is propagated into the completer.
            5 -> {
                val control = target as CaptureControl
                val sessionId = control.updateSession()
                FutureUtils.propagate(
                    com.bumptech.glide.e.i(SessionUpdateResolver(control, sessionId)),
                    argument as ResultCompleter
                )
            }
            // The callback is removed from both the callback set and the executor map, so the two
            // collections stay in step.
            4 -> {
                val group = (target as CaptureControl).captureCallbacks
                (group.callbacks as HashSet<Any>).remove(argument as m_2)
                (group.executors as ArrayMap<Any, *>).remove(argument as m_2)
            }
            3 -> (target as TypefaceListener).onTypefaceLoaded(argument as Typeface)
            // A tag id of -1 skips that step. Otherwise each view gets the current System.nanoTime
            // under the start tag, and the reset tag is cleared to null.
            2 -> {
                val loader = target as InterstitialAdLoader
                val clickTag = loader.startTagId
                val views = argument as Array<View>
                if (clickTag != -1) {
                    for (view in views) view.setTag(loader.startTagId, System.nanoTime())
                }
                if (loader.resetTagId != -1) {
                    for (view in views) view.setTag(loader.resetTagId, null)
                }
            }
            1 -> ((target as ActivityRef).binder as Binder).bind(argument)
            // The callable's value completes the future held in the argument's holder. Any
            // Exception it throws completes that future exceptionally instead, while an Error is
            // not caught and propagates.
            0 -> {
                val callable = target as Callable<*>
                val future: ResultFuture = (argument as CameraCompatHolder).value as TaskFuture
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            else -> {
                // This branch handles kind 23, posted by kind 18, and any other kind that no
                // branch above matches.
                val imageCapture = target as PictureRequest
                val callback = imageCapture.callback
                val holder = argument as AdHolder
                val store: KeyValueStore = ActivityLauncher.getConfig()
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val fallback: Boolean = false
                // Typed read of the stored flag; only the Boolean accessor matches here
                val type: KClass<*> = Boolean::class
                // Because type is fixed to Boolean::class, only the readBoolean branch runs, with
                // false passed as the default.
                val saved: Boolean = when (type) {
                    String::class -> {
                        val text = store.getMmkv().g(key, fallback as String)
                            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        text as Boolean
                    }
                    Int::class -> {
                        val mmkv: MMKV = store.getMmkv()
                        MmkvReader.readInt(fallback as Int, mmkv, key) as Boolean
                    }
                    Boolean::class -> MmkvReader.readBoolean(store, key, false)
                    Long::class -> {
                        val mmkv: MMKV = store.getMmkv()
                        MmkvReader.readLong(fallback as Long, mmkv, key) as Boolean
                    }
                    Float::class -> {
                        val mmkv: MMKV = store.getMmkv()
                        MmkvReader.readFloat(fallback as Float, mmkv, key) as Boolean
                    }
                    Double::class -> {
                        val mmkv: MMKV = store.getMmkv()
                        MmkvReader.readDouble(fallback as Double, mmkv, key) as Boolean
                    }
                    else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val source = callback.outputFile as File
                val activity = callback.host as CameraActivity
                // Mirroring happens only when the stored flag is true and the activity uses the
                // front lens; otherwise the file stays as it was written.
                if (saved && activity.lensFacing == LensFacing.FRONT) {
                    val path = source.absolutePath
                    // Rotate by the EXIF orientation, mirror horizontally and overwrite the file
                    try {
                        val file = File(path)
                        val rotation = ExifData(ImageSource(file.toString())).rotationDegrees()
                        val original = BitmapFactory.decodeFile(path)
                        val matrix = Matrix()
                        // Rotation is applied before the horizontal flip. With an EXIF rotation of
                        // 90, the pixels are turned upright first and then mirrored in that
                        // upright frame, so the flip runs along the displayed left-right axis.
                        matrix.postRotate(rotation.toFloat())
                        matrix.postScale(-1f, 1f)
                        val mirrored = Bitmap.createBitmap(
                            original, 0, 0, original.width, original.height, matrix, true
                        )
                        // The mirrored JPEG at quality 100 overwrites the source path. An
                        // IOException ends the mirroring step, and the scan below still runs.
                        FileOutputStream(path).use { out ->
                            mirrored.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        original.recycle()
                        mirrored.recycle()
                    } catch (_: IOException) {
                    }
                }
                // The scan runs whether or not the photo was mirrored, so the media store indexes
                // the final file; MediaScanListener is created with the activity and 1.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(source.absolutePath), null, MediaScanListener(activity, 1)
                )
            }
        }
    }
}
