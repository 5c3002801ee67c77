/*
 * AppHelper collects many unrelated interface implementations in one class, and most of its
 * overrides hold no state, return fixed values or do nothing, so no fields are shared between
 * calls. Its working methods turn a URL into a cache file name made of an MD5 hash plus a short
 * extension, and read a package's signatures. Others size a card's shadow padding from its
 * drawable, build one transport config per priority, and hand an asset descriptor's slice to a
 * media retriever. Its companion deletes whole EditorSpans around a collapsed cursor, rewrites a
 * JSON reader's peeked name code into a value code, and creates a k_2 with a fresh random id.
 */
package app.util2

/*
 * Library internals that R8 merged into AppHelper (CameraX capture/session callbacks, Glide/OkHttp
 * helpers, span editor, Gson reader, navigation back stack), moved here as they are. Out of the build.
 */
import app.report.ErrorReporter
import app.text.EditorSpan
import app.source.SourceInfo
import app.change.ChangeEvent
import app.change.ChangeListener
import app.view.GridItemClickListener
import app.cache.SourceInfoCache
import app.media.KeyframePair
import app.adapter.MultiCallbackAdapter
import app.di.ComponentProvider
import app.dispatch2.TransportConfig
import app.dispatch2.TransportConfigSet
import app.ui.shape.DataSourceAdapter
import app.lookup.SourceLookup
import app.resource.ResourceProvider
import app.lifecycle.CaptureCallback
import app.lifecycle.CaptureStateListener
import app.lifecycle.LifecycleListener
import app.session.SessionListener
import app.config.ConfigProvider
import app.image.ImageProvider
import app.state.StateHolder
import app.input.EditorInputConnection
import app.json.JsonTokenReader
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.hardware.camera2.CaptureResult
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.TypedValue
import androidx.camera.core.impl.C0_2
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.q_2
import androidx.camera.video.internal.encoder.EncodeException
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.navigation.C_2
import androidx.navigation.k_2
import androidx.navigation.u
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.Date
import java.util.Arrays
import java.util.Collections
import java.util.UUID

class AppHelper : ErrorReporter, SourceLookup, ResourceProvider, CaptureCallback, CaptureStateListener,
    SessionListener, ConfigProvider, ChangeListener,
    ImageProvider, SourceInfoCache, q_2, StateHolder,
    ComponentProvider {

    /**
     * 用 MD5 生成文件名，保留原地址中较短的扩展名
     */
    fun hashFileName(url: String): String {
        // The extension is kept only if the last dot comes after the last slash and at most four
        // characters follow it. For "a/b.jpeg" the dot is at 3, length is 8, and 3+6 > 8, so
        // "jpeg" is kept; for "a/b.webpx", 3+6 is not > 9, so it is dropped. A URL with no slash
        // accepts any short trailing dot.
        val dotIndex = url.lastIndexOf('.')
        val slashIndex = url.lastIndexOf('/')
        val extension = if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length) {
            url.substring(dotIndex + 1)
        } else ""
        val hash: String
        try {
            // Kotlin's toByteArray encodes as UTF-8. Each of the 16 digest bytes becomes two
            // lowercase hex digits, because %x formats a negative Byte as its unsigned value, so
            // the hash is always 32 characters.
            val bytes = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            val builder = StringBuilder()
            for (b in bytes) {
                builder.append(String.format("%02x", b))
            }
            hash = builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            // MD5 is requested by name, so the checked exception is rethrown unchecked and callers
            // need not declare it.
            throw IllegalStateException(e)
        }
        // A URL "x/y.png" gives "<32 hex chars>.png", while "x/y" gives only the hash.
        return if (!TextUtils.isEmpty(extension)) hash + "." + extension else hash
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 is PackageManager.GET_SIGNATURES, so the returned info carries the signing
        // certificates. A missing package throws NameNotFoundException, and the array itself may
        // be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * These four metadata getters always answer UNKNOWN, and t() returns no capture result, so
     * callers get no AE, AWB, AF or flash detail from this object.
     */
    override fun p(): CameraCaptureMetaData.AeState {
        return CameraCaptureMetaData.AeState.UNKNOWN
    }

    override fun g(): CameraCaptureMetaData.AwbState {
        return CameraCaptureMetaData.AwbState.UNKNOWN
    }

    override fun u(): CameraCaptureMetaData.AfState {
        return CameraCaptureMetaData.AfState.UNKNOWN
    }

    override fun k(): CameraCaptureMetaData.FlashState {
        return CameraCaptureMetaData.FlashState.UNKNOWN
    }

    override fun t(): CaptureResult? {
        return null
    }

    override fun a(): C0_2 {
        return C0_2.b
    }

    override fun reset() {

    }

    /**
     * elapsedRealtime is a monotonic count since boot that includes deep sleep, so wall-clock
     * changes do not move it.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * The drawable stores the requested radius in its padding field. It is rebuilt only when that
     * value or either compat flag differs from the view, which avoids recomputing bounds and
     * redrawing when nothing changed.
     */
    fun setCornerRadius(holder: GridItemClickListener, radius: Float ) {
        val view = holder.cardView as CardView
        val drawable = holder.cardBackground as app.card.CardDrawable
        val useCompatPadding = view.getUseCompatPadding()
        val preventCornerOverlap = view.getPreventCornerOverlap()
        if (radius != drawable.padding
            || drawable.insetForPadding != useCompatPadding
            || drawable.insetForRadius != preventCornerOverlap
        ) {
            drawable.padding = radius
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding the card draws no inset shadow, so the holder's padding is
        // cleared to zero and no offsets are computed.
        if (!view.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0)
            return
        }

        // Both offsets depend on the stored padding value, the drawable's radius and the view's
        // current corner-overlap flag, so they are computed after the update above.
        val verticalOffset: Float = app.card.CardPadding.calculateVerticalPadding(drawable.padding,
            drawable.radius, view.getPreventCornerOverlap())
        val horizontalOffset: Float = app.card.CardPadding.calculateHorizontalPadding(drawable.padding, drawable.radius,
            view.getPreventCornerOverlap())
        // Offsets are rounded up so that a fractional offset still gets a whole pixel: 4.2f
        // becomes 5. The horizontal offset goes into the first and third arguments, the vertical
        // offset into the second and fourth.
        val horizontal = Math.ceil(horizontalOffset.toDouble()).toInt()
        val vertical = Math.ceil(verticalOffset.toDouble()).toInt()
        holder.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    override fun create(): Any? {
        return ArrayList<Any>()
    }

    override fun get(): Any {
        // Each priority gets a TransportConfig from two millisecond values and a flag set. DEFAULT
        // gets 30 000 ms and 86 400 000 ms (24 hours) with no flags; HIGHEST gets 1000 ms and 24
        // hours. VERY_LOW gets 24 hours for both values.
        val adapter = DataSourceAdapter(8)
        val configs = HashMap<Priority, TransportConfig>()
        val defaultFlags: Set<Flag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.DEFAULT] = TransportConfig(30 * 1000L, 24 * 60 * 60 * 1000L, defaultFlags)
        val highestFlags: Set<Flag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.HIGHEST] = TransportConfig(1000L, 24 * 60 * 60 * 1000L, highestFlags)
        if ((Collections.emptySet<Flag>() as Set<Flag>?) == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowFlags: Set<Flag>? = Collections.unmodifiableSet(
            HashSet(Arrays.asList(Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[Priority.VERY_LOW] = TransportConfig(24 * 60 * 60 * 1000L,
            24 * 60 * 60 * 1000L, veryLowFlags)
        // This throws if any Priority value lacks an entry in the map, so adding a priority
        // requires adding its config above.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return TransportConfigSet(adapter, configs)
    }


    override fun putSourceInfo(key: String, source: SourceInfo) {

    }

    override fun getSourceInfo(key: String): SourceInfo? = null

    /**
     * Registering fires onStart on the callback at once, and removeListener does nothing, so
     * registration only gives a single start notification.
     */
    override fun addListener(callback: LifecycleListener) {
        callback.onStart()
    }

    override fun onEncodeError(error: EncodeException) {

    }

    override fun removeListener(callback: LifecycleListener) {

    }

    /**
     * Zoom cannot be set through this path: setLinearZoom reports failure, the ratio stays 1.0 and
     * the linear value stays 0.0.
     */
    override fun setLinearZoom(zoom: Float): Boolean {
        return false
    }

    override fun getZoomRatio(): Float { return 1.0f }

    override fun getLinearZoom(): Float { return 0.0f }

    override fun getKeyframes(): KeyframePair? {
        throw IllegalStateException("not implemented")
    }

    override fun setZoomRatio(zoomRatio: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun register(adapter: MultiCallbackAdapter) {

    }

    override fun c(): Long {
        return -1
    }

    override fun onValueChanged(type: Int, value: Serializable?) {

    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, afd: Any) {
        // A descriptor of any other type throws ClassCastException. Passing the start offset and
        // length limits the retriever to this asset's slice of the underlying file.
        afd as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun onChange(event: ChangeEvent?) { }


    companion object {
        /**
         * 删除光标左右指定范围内的所有 [EditorSpan]，范围会扩展到整个 span

         * @param left 左偏移范围，必须 >= 0
         * @param right 右偏移范围，必须 >= 0
         * @param inCodePoints left 和 right 是否按 Unicode 码点计算
         * @return 是否删除成功
         */
        @JvmStatic
        fun deleteSpansInRange(
            inputConnection: EditorInputConnection, content: Editable?, left: Int, right: Int,
            inCodePoints: Boolean
        ): Boolean {
            // A missing text or a negative range means nothing is deleted and false is returned.
            if (null == content || 0 > left || 0 > right) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(content);
            val selectionEnd = Selection.getSelectionEnd(content);
            // Deletion needs a caret. A missing selection, or a range selection whose start and
            // end differ, returns false without touching the text.
            if (-1 == selectionStart || -1 == selectionEnd) {
                return false
            }
            if (selectionStart != selectionEnd) {
                return false
            }

            var start = -1;
            var end = -1;

            // In code-point mode, start or end stays -1 when a walk meets an unpaired surrogate,
            // and the check further down then returns false.
            if (inCodePoints) {
                // 向前按码点回退，遇到不成对的代理字符则放弃
                var count = Math.max(left, 0);
                val contentLen = content.length
                // The backward walk steps one char at a time. A low surrogate waits for its high
                // half, and a pair counts as one code point. For "a😀" with the caret at 3 and left
                // 1: index 2 is low (waiting), index 1 is high (count 0), so start is 1.
                if (selectionStart >= 0 && contentLen >= selectionStart && count >= 0) {
                    var cur = selectionStart
                    var waitingHighSurrogate = false
                    while (true) {
                        if (0 == count) {
                            start = cur;
                            break;
                        }
                        cur--
                        if (cur < 0) {
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = content[cur]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            waitingHighSurrogate = false
                            count--;
                        } else if (!Character.isSurrogate(c)) {
                            count--;
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            waitingHighSurrogate = true
                        }
                    }
                }

                // 向后按码点前进，遇到不成对的代理字符则放弃
                count = Math.max(right, 0);
                // The forward walk mirrors the backward one. For "😀b" with the caret at 0 and
                // right 1, the high half at 0 and the low half at 1 count once, so end is 2.
                // Reaching the end of the text clamps end to the length unless a pair is open.
                if (selectionEnd >= 0 && contentLen >= selectionEnd && count >= 0) {
                    var cur = selectionEnd
                    var waitingLowSurrogate = false
                    while (true) {
                        if (0 == count) {
                            end = cur;
                            break;
                        }
                        if (cur >= contentLen) {
                            if (!waitingLowSurrogate) {
                                end = contentLen
                            }
                            break
                        }
                        val c = content[cur]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            waitingLowSurrogate = false
                            count--;
                            cur++
                        } else if (!Character.isSurrogate(c)) {
                            count--;
                            cur++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            cur++
                            waitingLowSurrogate = true
                        }
                    }
                }
            } else {
                // In char mode the range is clamped to the text: a caret at 2 with left 5 gives
                // start 0.
                start = Math.max(selectionStart - left, 0);
                end = Math.min(selectionEnd + right, content.length);
            }

            if (-1 == start || -1 == end) {
                return false
            }

            val faces = content.getSpans(start, end, EditorSpan::class.java)
            if (null == faces || faces.size <= 0) {return false}

            // The range widens to cover every found span completely, so no span is cut in half. A
            // range of 5..7 touching a span at 3..9 deletes 3..9.
            for (face in faces) {
                val curStart = content.getSpanStart(face)
                val curEnd = content.getSpanEnd(face)
                start = Math.min(curStart, start)
                end = Math.max(curEnd, end)
            }
            start = Math.max(start, 0);
            end = Math.min(end, content.length)
            // The deletion is wrapped in a batch edit, so the input method receives it as one
            // change.
            inputConnection.beginBatchEdit()
            content.delete(start, end)
            inputConnection.endBatchEdit()
            return true
        }

        /**
         * 把当前的名字 token 转为对应的字符串值 token
         */
        @JvmStatic
        fun promoteNameToValue(reader: JsonTokenReader) {
            var peeked = reader.peeked
            // A peeked code of 0 means no token has been looked at yet, so doPeek reads one before
            // the codes are compared.
            if (peeked == 0) {
                peeked = reader.doPeek()
            }
            // The three name codes 13, 12 and 14 become 9, 8 and 10 respectively. Any other token
            // throws the reader's unexpected-token error expecting a name.
            if (peeked == 13) {
                reader.peeked = 9
            } else if (peeked == 12) {
                reader.peeked = 8
            } else {
                if (peeked != 14) {
                    throw reader.unexpectedTokenError("a name")
                }
                reader.peeked = 10
            }
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?, destination: C_2, bundle: Bundle?, state: Lifecycle.State,
            provider: u?
        ): k_2 {
            // Each call draws a new random UUID string as the id, so two k_2 objects made from the
            // same arguments still get distinct ids. The last constructor argument is always null.
            val id = UUID.randomUUID().toString()
            return k_2(context, destination, bundle, state, provider, id, null)
        }

    }
}
