/*
 * Bundles many unrelated callback roles into one class, whose behavior in a few places depends on
 * the mode passed to the primary constructor. The companion offers a shared nullable instance, a
 * helper that opens a GET connection, and a monotonic microsecond clock. All three executor
 * methods end in zac, which builds a fixed-size pool whose threads time out when idle. Encoding
 * reports the source strategy and writeToFile copies a GIF's raw bytes, while applySource feeds a
 * media retriever from a buffer or a file descriptor depending on mode.
 */
package app.ui.shape

import app.camera.focus.FocusTapListener
import app.camera.gesture.GestureCallbacks
import app.clock.TimeSource
import app.headers.HeaderProvider
import app.image.callback.ImageCallback
import app.image.encode.EncodeOptions
import app.image.encode.ResourceWriter
import app.image.gif.FrameLoader
import app.image.gif.GifImage
import app.image.pool.BitmapStore
import app.image.resource.ResourceHolder
import app.image.util.BufferUtils
import app.lifecycle.LifecycleCallback
import app.media.ByteBufferDataSource
import app.media.DecodeCallback
import app.media.RetrieverSource
import app.net.ConnectionResult
import app.text.StyledText
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.GestureDetector
import android.view.ViewConfiguration
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.internal.ads_identifier.zzh
import com.google.android.gms.internal.base.zam
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class DataSourceAdapter(val mode: Int) : RetrieverSource, DecodeCallback,
    ResourceWriter, TimeSource, LifecycleCallback, ImageCallback, zzh, HeaderProvider, zam {
    companion object {
        @JvmField
        var instance: DataSourceAdapter? = null

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): ConnectionResult {
            // The cast throws ClassCastException for URLs that do not open an HTTP connection.
            val obj = URL(url).openConnection() as HttpURLConnection
            obj.requestMethod = "GET"
            // A failed connect throws IOException to the caller; the open connection is handed to
            // ConnectionResult without being closed.
            obj.connect()
            return ConnectionResult(obj)
        }

        @JvmStatic
        fun currentMicros(): Long {
            // nanoTime has an arbitrary origin, so only differences between calls are meaningful;
            // for example, 1,500,000 ns converts to 1500 µs.
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }
    }
    private fun onRelease(o: Any?) {
    }
    override fun onStop() {}
    override fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }
    override fun addHeaders(s: String): MutableMap<Any?, Any?> {
        return HashMap()
    }

    /**
     * Ignores the given priority and builds a single-thread pool with the caller's factory.
     */
    override fun zaa(factory: ThreadFactory, priority: Int): ExecutorService {
        return zac(1, factory, 1)
    }

    /**
     * Ignores both arguments and always builds four threads with the default factory.
     */
    override fun zab(threadCount: Int, priority: Int): ExecutorService {
        return zac(4, Executors.defaultThreadFactory(), 2)
    }

    override fun zac(threadCount: Int, factory: ThreadFactory, priority: Int): ExecutorService {
        // Core and maximum sizes are equal, so the pool never grows past threadCount; extra tasks
        // wait in the unbounded queue.
        val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, LinkedBlockingQueue(), factory)
        // Lets even core threads end after 60 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The wrapper hides the pool's setters, so callers cannot resize it.
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    /**
     * The base version draws a straight edge and ignores center and fraction.
     */
    open fun applyOffset(length: Float, center: Float, fraction: Float, path: EdgePath) {
        path.lineTo(length, 0.0f)
    }

    open fun getDefaultScale(x: Float, y: Float): Float = 1.0F

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun writeToFile(o: Any, file: File?, options: EncodeOptions): Boolean {
        // Throws ClassCastException unless the holder contains a GifImage.
        val gifImage: GifImage = (o as ResourceHolder<*>).get() as GifImage
        var success = false
        // An IOException is swallowed and reported only as false; asReadOnlyBuffer gives the write
        // its own position, so the decoder's buffer position is not moved.
        try {
            // Writes the raw encoded source bytes straight to the file.
            BufferUtils.toFile((gifImage.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
            success = true
        } catch (unused: IOException) {
        }
        return success
    }

    override fun applySource(retriever: MediaMetadataRetriever, o: Any?) {
        when (mode) {
            // Mode 3 expects a ByteBuffer; every other mode expects a ParcelFileDescriptor.
            3 -> {
                val byteBuffer = o as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(byteBuffer)
                )
            }

            else -> {
                retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    /**
     * True only for instances of the SaveTask subtype.
     */
    open val isFallback: Boolean
        get() = this is SaveTask


    open fun isStyled(charSequence: CharSequence?): Boolean {
        return charSequence is StyledText
    }

    override fun onBitmapReady(bitmap: Bitmap?, store: BitmapStore) {
    }

    /**
     * Fixes the mode at 23 and builds a gesture detector that calls back into this adapter.
     */
    constructor(context: Context, listener: FocusTapListener) : this(23) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureCallbacks(1, this))
    }

    /**
     * Only mode reaches the primary constructor; first and second are not stored.
     */
    constructor(first: Any?, second: Any?, mode: Int) : this(mode)
}
