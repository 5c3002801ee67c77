/*
 * Static helpers that turn stored integers into WorkManager enums and back, adjust colour alpha,
 * read theme colours, set GL texture parameters, read a serialized URI list and wait on finished
 * futures. The class holds no state. Its abstract task methods are left to subclasses, and every
 * working member is a @JvmStatic in the companion, so Java callers reach them as plain static
 * calls. The integer converters come in pairs that must stay in step: workStateToInt and
 * toWorkState share one 0–5 numbering. Any number outside a converter's range throws
 * IllegalArgumentException instead of falling back to a default.
 */
package com.bumptech.glide

// Library internals merged into ConvertUtils by R8 (Guava futures/optional/logger, WorkManager type converters,
// Material colour helpers, CameraX unavailability mapping, GL texture parameters, an ObjectInputStream URI list,
// a task-state updater). No app code calls them and they name classes that no served library publishes, so this
// file stays out of the build (build-excluded.txt); the app's members stay in ConvertUtils.kt.


import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.util.Size
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import callbacks.ListenerRunnable
import colors.ColorMath
import com.misator.camera.config.App
import com.google.common.reflect.L_2
import com.google.common.util.concurrent.B_2
import com.google.common.util.concurrent.E_2
import com.google.common.util.concurrent.z_2
import messages.MessageFormatter
import camera.switchmaps.ImageSize
import app.camera.util2.Checks
import app.camera.util2.StringDecoder
import tasks.ListenableTask
import tasks.TaskCallback
import tasks.TaskState
import themes.ThemeAttributes
import uris.UriEntry
import uris.UriList
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

abstract class ConvertUtilsLibraryParts {


    abstract fun runTask(
        listenableTask: ListenableTask,
        taskCallback: TaskCallback,
        taskCallback2: TaskCallback
    ): Boolean

    abstract fun runTaskWithValues(
        listenableTask: ListenableTask,
        obj: Any,
        obj2: Any
    ): Boolean

    abstract fun compareTaskStates(
        listenableTask: ListenableTask,
        taskState: TaskState,
        taskState2: TaskState
    ): Boolean

    abstract fun updateTaskState(taskState: TaskState, taskState2: TaskState)

    abstract fun setTaskThread(taskState: TaskState, thread: Thread)

    companion object {
        // Names the logger after the runtime class's simple name, so a subclass instance gets the
        // subclass name, not the declaring class.
        @JvmStatic
        fun loggerFor(obj: Any): L_2 {
            return L_2(obj.javaClass.simpleName)
        }


        // Wraps the future and the callback together in a ListenerRunnable and registers it
        // through future.addListener, so that work runs on the given executor once the future
        // completes.
        @JvmStatic
        fun addCallback(
            future: E_2,
            callback: z_2,
            executor: Executor
        ): Unit {
            future.addListener(
                ListenerRunnable(
                    future, callback, 25
                ), executor
            )
        }

        // A null array gives an empty list. An IOException part-way through, from short or corrupt
        // data, is swallowed and the entries read so far are returned. Any other Throwable closes
        // both streams and is rethrown.
        @JvmStatic
        fun deserializeUriList(bArr: ByteArray?): UriList {
            val uriList = UriList()
            if (bArr == null) {
                return uriList
            }
            val byteArrayInputStream = ByteArrayInputStream(bArr)
            var objectInputStream: ObjectInputStream? = null
            try {
                objectInputStream = ObjectInputStream(byteArrayInputStream)
                // entry count, then a URI string and a flag per entry
                var readInt = objectInputStream.readInt()
                // A zero or negative count reads no entries. For example, a count of 2 reads
                // exactly two string/flag pairs and leaves any trailing bytes unread.
                while (readInt > 0) {
                    readInt--
                    uriList.entries.add(
                        UriEntry(
                            Uri.parse(objectInputStream.readUTF()),
                            objectInputStream.readBoolean()
                        )
                    )
                }
                try {
                    objectInputStream.close()
                } catch (unused: IOException) {
                }
            } catch (e: IOException) {
                // objectInputStream is still null when the ObjectInputStream constructor itself
                // fails on a bad stream header, so only a stream that was opened gets closed here.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close()
                    } catch (unused3: IOException) {
                    }
                }
            } catch (th: Throwable) {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close()
                    } catch (unused4: IOException) {
                    }
                }
                try {
                    byteArrayInputStream.close()
                } catch (unused5: IOException) {
                }
                throw th
            }
            // This is reached after success and after the swallowed IOException, so the byte
            // stream is closed on both paths.
            try {
                byteArrayInputStream.close()
            } catch (unused2: IOException) {
            }
            return uriList
        }


        // Scales the colour's existing alpha by i2 out of 255 with integer division. An opaque
        // colour with i2 = 128 ends with alpha 255*128/255 = 128, and alpha 128 with i2 = 128 ends
        // with 16384/255 = 64.
        @JvmStatic
        fun withAlpha(i: Int, i2: Int): Int {
            return ColorMath.setAlpha(i, ((Color.alpha(i) * i2) / 255))
        }

        // A colour value of 0 is rejected before the luminance check, so only a non-zero colour
        // whose ColorMath.luminanceOf exceeds 0.5 returns true.
        @JvmStatic
        fun isDarkColor(i: Int): Boolean {
            return i != 0 && ColorMath.luminanceOf(i) > 0.5
        }

        // Multiplies the colour's alpha by factor and rounds it, then composites the result over
        // backgroundColor. For example, alpha 200 with factor 0.5 becomes 100 before compositing.
        @JvmStatic
        fun withAlphaFactor(factor: Float, backgroundColor: Int, color: Int): Int {
            return ColorMath.compositeOver(ColorMath.setAlpha(color, Math.round(Color.alpha(color) * factor)), backgroundColor)
        }

        // Resolves attribute i against the view's own context and passes the view's canonical
        // class name along to ThemeAttributes.
        @JvmStatic
        fun getViewThemeColor(view: View, i: Int): Int {
            return ThemeAttributes.resolveThemeValue(
                view.context, i, view.javaClass.canonicalName
            )
        }

        // When attribute i2 does not resolve (null), the caller's default i3 is returned instead
        // of resolved data.
        @JvmStatic
        fun getThemeColor(context: Context, i2: Int, i3: Int): Int {
            return ThemeAttributes.resolveThemeAttribute(
                context, i2
            )?.data ?: i3
        }

        // Must mirror toWorkState: the same six states map to 0–5 in the same order, so a stored
        // value converts back to the same state.
        @JvmStatic
        fun workStateToInt(state: WorkInfo.State): Int {
            return when (state) {
                WorkInfo.State.ENQUEUED -> 0
                WorkInfo.State.RUNNING -> 1
                WorkInfo.State.SUCCEEDED -> 2
                WorkInfo.State.FAILED -> 3
                WorkInfo.State.BLOCKED -> 4
                WorkInfo.State.CANCELLED -> 5
                else -> throw IllegalArgumentException("Could not convert " + state + " to int")
            }
        }

        @JvmStatic
        fun toWorkState(i: Int): WorkInfo.State {
            // The nested checks come down to 0 ENQUEUED, 1 RUNNING, 2 SUCCEEDED, 3 FAILED, 4
            // BLOCKED and 5 CANCELLED. For example, 3 passes the tests against 1 and 2, fails the
            // test against 3 and returns FAILED, while 6 reaches the throw.
            if (i == 0) {
                return WorkInfo.State.ENQUEUED
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return WorkInfo.State.CANCELLED
                            }
                            throw IllegalArgumentException(
                                MessageFormatter.formatMessage(
                                    i, "Could not convert ", " to State"
                                )
                            )
                        }
                        return WorkInfo.State.BLOCKED
                    }
                    return WorkInfo.State.FAILED
                }
                return WorkInfo.State.SUCCEEDED
            }
            return WorkInfo.State.RUNNING
        }


        // Only 0 and 1 are valid here; any other stored number throws instead of picking a default
        // policy.
        @JvmStatic
        fun toBackoffPolicy(i: Int): BackoffPolicy {
            if (i == 0) {
                return BackoffPolicy.EXPONENTIAL
            }
            if (i == 1) {
                return BackoffPolicy.LINEAR
            }
            throw IllegalArgumentException(
                MessageFormatter.formatMessage(
                    i, "Could not convert ", " to BackoffPolicy"
                )
            )
        }


        @JvmStatic
        fun toOutOfQuotaPolicy(i: Int): OutOfQuotaPolicy {
            if (i == 0) {
                return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            }
            if (i == 1) {
                return OutOfQuotaPolicy.DROP_WORK_REQUEST
            }
            throw IllegalArgumentException(
                MessageFormatter.formatMessage(
                    i, "Could not convert ", " to OutOfQuotaPolicy"
                )
            )
        }


        // Sets the min and mag filters to the same float value and clamps both texture axes to the
        // edge for target i. It acts on whatever texture is currently bound to that target, so the
        // caller binds first.
        @JvmStatic
        fun setTextureParams(i: Int): Unit {
            val f = 9729f.toFloat()
            GLES20.glTexParameterf(i, GLES20.GL_TEXTURE_MIN_FILTER, f)
            GLES20.glTexParameterf(i, GLES20.GL_TEXTURE_MAG_FILTER, f)
            GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(i, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }

        // Values 0–4 convert on every API level. Value 5 converts only on API 30 and up; on older
        // devices it falls through to the throw like any unknown value.
        @JvmStatic
        fun toNetworkType(i: Int): NetworkType {
            if (i == 0) {
                return NetworkType.NOT_REQUIRED
            }
            if (i == 1) {
                return NetworkType.CONNECTED
            }
            if (i == 2) {
                return NetworkType.UNMETERED
            }
            if (i == 3) {
                return NetworkType.NOT_ROAMING
            }
            if (i == 4) {
                return NetworkType.METERED
            }
            if (Build.VERSION.SDK_INT >= 30 && i == 5) {
                return NetworkType.TEMPORARILY_UNMETERED
            }
            throw IllegalArgumentException(
                MessageFormatter.formatMessage(
                    i, "Could not convert ", " to NetworkType"
                )
            )
        }

        // A null argument returns the shared B_2.d instance; any other value gets a new B_2
        // wrapping it.
        @JvmStatic
        fun optionalOf(t: Any?): B_2 {
            return if (t == null) B_2.d else B_2(
                t
            )
        }


        // Returns obj when it is non-null, otherwise obj2; it throws only when both are null.
        @JvmStatic
        fun firstNonNull(obj: Any?, obj2: Any?): Any {
            obj?.let {
                return it
            } ?: run {
                obj2?.let {
                    return it
                } ?: run {
                    throw NullPointerException("Both parameters are null")
                }
            }
        }

        // checkState rejects a future that is not yet done, so get() is expected not to block. An
        // InterruptedException is remembered and get() is retried. The thread's interrupt flag is
        // set again just before returning or rethrowing, so the interruption is not lost.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            Checks.checkState(
                future.isDone,
                "Future was expected to be done: %s",
                future
            )
            var obj = false
            while (true) {
                try {
                    val obj2 = future.get()
                    if (obj) {
                        Thread.currentThread().interrupt()
                    }
                    return obj2
                } catch (e: InterruptedException) {
                    obj = true
                } catch (th: Throwable) {
                    if (obj) {
                        Thread.currentThread().interrupt()
                    }
                    throw th
                }
            }
        }


        // Reasons 1–5 pass through unchanged, 10001 becomes 6, and every other reason becomes 0.
        // The original exception stays attached as the cause.
        @JvmStatic
        fun toCameraUnavailable(cause: CameraAccessExceptionCompat): CameraUnavailableException {
            // maps the access failure reason to the unavailability error code
            return CameraUnavailableException(
                when (cause.reason) {
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    5 -> 5
                    10001 -> 6
                    else -> 0
                }, cause
            )
        }
    }
}
