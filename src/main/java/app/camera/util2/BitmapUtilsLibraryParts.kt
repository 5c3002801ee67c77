/*
 * Collects static helpers in a companion object with unrelated uses. These are pattern-grid cell
 * layout, raw-resource and stream copying to files, audio sample and byte arithmetic, temp-file
 * naming, log-tag checks, read-only file mapping, view-tag owner registration and an
 * off-main-thread bitmap transform. copyRawResource and copyStream share closeQuietly for cleanup.
 * workerThread and workerHandler are shared state that stopWorkerThread shuts down and clears. The
 * abstract members leave request-key and source matching to subclasses.
 */
package app.camera.util2

// Library internals merged into BitmapUtils by R8 (PatternLocker cells, emoji2 font-file helpers, CameraX audio
// math and log tags, androidx.activity view-tree owner, a main-thread-checked bitmap transform, a worker thread,
// request-key matching). No app code calls them and they name classes that no served library publishes, so this
// file stays out of the build (build-excluded.txt); the app's members stay in BitmapUtils.kt.

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R

import com.misator.camera.BitmapTransform
import com.misator.camera.TaskOnMainThreadException
import com.misator.camera.activitys.GalleryActivity

import draw.Cell

import request.RequestContext
import request.RequestKey
import request.RequestSource

import helpers.CompatHelpers

import logging.AppLogger

import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit

abstract class BitmapUtilsLibraryParts {
    companion object {
        /**
         * Compared with Log.DEBUG (3) in isLoggable. The default of 3 makes every tag loggable.
         */
        @JvmField
        var logLevel = 3
        @JvmField
        var workerThread: HandlerThread? = null
        @JvmField
        var workerHandler: Handler? = null

        @JvmStatic
        fun createCells(wh: Int, ww: Int): ArrayList<Cell> {
            val cells = ArrayList<Cell>();
            val cellWidth = wh / 8f
            val cellHeight = ww / 8f
            for (i in 0..8) {
                val col = i % 3
                val row = i / 3
                val index = i
                val x = (col * 3 + 1) * cellWidth
                val y = (row * 3 + 1) * cellHeight
                val width = cellWidth
                cells.add(Cell(x, index, col, y, width, row))
            }
            return cells
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                if (closeable != null) closeable.close()
            } catch (ignored: IOException) {
            }
        }

        @JvmStatic
        fun copyRawResource(f: File, resources: Resources, resId: Int): Boolean {
            val `in` = resources.openRawResource(resId)
            try {
                return copyStream(f, `in`)
            } finally {
                closeQuietly(`in`)
            }
        }

        @JvmStatic
        fun copyStream(f: File, `is`: InputStream): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var os: FileOutputStream? = null
            try {
                os = FileOutputStream(f, false)
                val data = ByteArray(1024)
                var count: Int
                do {
                    count = `is`.read(data)
                    if (count == -1) {
                        break
                    }
                    os.write(data, 0, count)
                } while (true)
                return true
            } catch (e: IOException) {
                // Fall through and report failure.
            } finally {
                closeQuietly(os)
                StrictMode.setThreadPolicy(oldPolicy)
            }
            return false
        }

        @JvmStatic
        fun samplesToNanos(samplesPerSecond: Int, samples: Long): Long {
            CompatHelpers.checkArgumentWithMessage(
                "sampleRate must be greater than 0.", samplesPerSecond > 0
            )
            return TimeUnit.SECONDS.toNanos(1) * samples / samplesPerSecond
        }

        @JvmStatic
        fun createTempFile(context: Context?): File? {
            // A null context throws NullPointerException. The names are hidden files tagged with
            // process and thread ids. createNewFile only succeeds for a name that does not exist
            // yet, so up to 100 names are tried before giving up with null.
            val cacheDir = context!!.cacheDir
            if (cacheDir == null) {
                return null
            }
            val prefix =
                ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Ignore and try the next name.
                }

            }
            return null
        }

        @JvmStatic
        fun isLoggable(tag: String): Boolean {

            // The global log level is checked first. Log.isLoggable is only reached when the level
            // is above DEBUG, and it gets a shortened tag.
            return logLevel <= Log.DEBUG || Log.isLoggable(truncateTag(tag), Log.DEBUG)
        }

        @JvmStatic
        fun truncateTag(tag: String): String {
            // Up to API 25, Log.isLoggable rejects tags longer than 23 characters, so those tags
            // are cut to their first 23 characters.
            return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) {
                tag.substring(0, 23)
            } else tag
        }

        @JvmStatic
        fun mapFileBuffer(context: Context?, uri: Uri): MappedByteBuffer? {
            try {
                context!!.contentResolver.openFileDescriptor(uri, "", null)
                    .use { it ->
                        if (it == null) {
                            return null
                        }
                        val fd: FileDescriptor = it.getFileDescriptor()
                        FileInputStream(fd).use { importFileAsStream ->
                            val channel: FileChannel = importFileAsStream.channel
                            val startOffset: Long = 0
                            val declaredLength = channel.size()
                            return channel.map(
                                FileChannel.MapMode.READ_ONLY, startOffset, declaredLength
                            )
                        }
                    }
            } catch (ex: IOException) {
                return null
            }
        }

        @JvmStatic
        fun setBackPressedDispatcherOwner(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stores the owner under the androidx tag id, so view-tree lookups starting from this
            // view can find the back-press dispatcher.
            view.setTag(
                R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner
            )
        }

        @JvmStatic
        fun bytesToFrames(bytesPerFrame: Int, numBytes: Long): Long {
            CompatHelpers.checkArgumentWithMessage(
                "bytesPerFrame must be greater than 0.", bytesPerFrame > 0
            )
            return numBytes / bytesPerFrame
        }

        @JvmStatic
        @Throws(TaskOnMainThreadException::class)
        fun rotateBitmap(bitmap: Bitmap, transform: BitmapTransform): Bitmap {
            // Throws when called on the main thread, so the copy below always runs on a background
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw TaskOnMainThreadException
            }
            val w = bitmap.width
            val h = bitmap.height
            val matrix = Matrix()
            transform.invoke(matrix)
            // createBitmap can return the source itself, for example for an identity transform on
            // an immutable bitmap. The source is recycled only when it differs from the result, so
            // callers must not use their original afterwards.
            val newBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            if (bitmap != newBitmap) {
                bitmap.recycle();
            }
            return newBitmap
        }

        /**
         * Stops the worker thread after its pending tasks and clears the thread and its Handler.
         */
        @JvmStatic
        fun stopWorkerThread() {
            try {
                // quitSafely lets messages already due run first, and join waits for the thread to
                // end. Null fields make both calls no-ops, and the finally block clears the fields
                // in every case, even if join is interrupted.
                workerThread?.quitSafely()
                workerThread?.join()
            } catch (throwable: Throwable) {
                AppLogger.i(StringCodec.decode(byteArrayOf(), byteArrayOf()), throwable)
            } finally {
                workerHandler = null
                workerThread = null
            }
        }
    }

    /**
     * Request-matching hooks left to subclasses. The boolean ones decide whether a request and a
     * cached key, object or source are treated as the same.
     */
    abstract fun onKeysChanged(old: RequestKey, request: RequestKey)

    abstract fun matchesKey(
        context: RequestContext,
        request: RequestKey,
        key: RequestKey
    ): Boolean

    abstract fun onKeyThread(request: RequestKey, key: Thread)

    abstract fun matchesObject(
        context: RequestContext,
        request: Any?,
        cacheKey: Any?
    ): Boolean

    abstract fun matchesSource(
        context: RequestContext,
        request: RequestSource,
        cacheKey: RequestSource
    ): Boolean
}
