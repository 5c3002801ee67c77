/*
 * Implements many unrelated callback interfaces in one class: kind chooses the role an instance
 * plays, and target holds the object that role works on. Constructors pair a kind with its target,
 * building one for a few kinds. Each overriding method casts target to the type its role needs, so
 * calling a method outside the instance's role fails with ClassCastException. onFailure,
 * onSuccess, toString and zza branch on kind; the other methods each serve a single role.
 */
package app.shared

import adapters.TaggedAdapter
import boundary.BoundaryReflection
import callbacks.TaggedCallback
import capture.SessionCompatBase
import chars.CharTable
import checks.Checks
import edittext.EditTextHelper
import editor.EditFragment
import encoder.Encoder
import encoder.InputBuffer
import fragments.FragmentCallback
import fragments.FragmentRecord
import functions.Mapper
import futures.FutureUtils
import futures.ResultCallback
import handlers.TaggedHandlerCallback
import keys.KeyUpdater
import mediarouter.GlobalRouter
import mediarouter.RouteController
import mediarouter.RouteDescriptor
import mediarouter.RouteInfo
import mediarouter.RouteProvider
import mediarouter.RoutesChangedListener
import peers.TaggedFactory
import pool.PooledParser
import popup.PopupCallback
import ports.MessagePort
import quirks.QuirkLookup
import recording.Recorder
import reflection.ReflectionSupport
import support.Logs
import support.RecordAccess
import support.Strings
import tasks.TaskListener
import text.StringJoins
import time.Clock
import toast.Toasts
import webmessage.MessagePayload

import android.content.ClipData
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView

import com.misator.camera.R
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.FileSelectAddPrivateActivity
import com.misator.camera.activitys.MainActivity
import com.misator.camera.databinding.ActivityBitmapEditBinding
import com.misator.camera.databinding.ActivityMainBinding
import com.google.common.collect.ImmutableMap
import com.google.common.collect.T3
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.core.BasePopupView

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.cast.framework.media.internal.zza
import com.google.android.gms.cast.framework.media.internal.zzv
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.cast.internal.Logger
import com.google.android.gms.internal.ads.d6_2
import com.google.android.gms.internal.ads.zzfln
import com.google.android.gms.internal.ads.zzflq
import com.google.android.gms.internal.ads.zzfmb
import com.google.android.gms.internal.ads.zzfng

// Shared implementation of many callbacks; [kind] selects the role and what [target] holds.
// Library-internal members of TaggedWrapper (androidx/GMS/Gson/camera/webkit roles of the merged class); out of the build.
open class TaggedWrapperLibraryParts(@JvmField val kind: Int, @JvmField var target: Any?) :
    WebMessageListenerBoundaryInterface,
    DifferentialMotionFlingTarget,
    KeyUpdater<Any?>,
    FragmentCallback,
    ResultCallback<Any?>,
    zza,
    RoutesChangedListener,
    androidx.core.view.e,
    OnPermissionCallback,
    PopupCallback,
    Mapper<Any?, Any?>,
    AdViewParentApi,
    TaskListener,
    com.google.gson.internal.o_2<Any?> {

    companion object {
        @JvmField
        var instance: TaggedWrapper? = null
    }

    /**
     * Kinds 3, 5, 9 and 28 get a target built here: a 4-byte buffer, an empty deque, a plain
     * Object and an empty ImmutableMap. Every other kind keeps a null target.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            3 -> {
                target = ByteBuffer.allocate(4)
            }
            5 -> {
                val table = CharTable.values
                target = ArrayDeque<Any?>(0)
            }
            9 -> {
                target = Object()
                Handler(Looper.getMainLooper(), TaggedHandlerCallback(1, this))
            }
            28 -> {
                target = ImmutableMap.of<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 1 holds the group's overlay.
     */
    constructor(group: ViewGroup) : this(1, group.getOverlay())

    /**
     * Kind 4 holds the IncorrectJpegMetadataQuirk found in quirks, or null when find returns none.
     */
    constructor(quirks: QuirkLookup) : this(4, quirks.find(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?)

    /**
     * Kind 16 holds a session wrapper. From API 28 the g_2 wrapper takes the session alone; below
     * that, SessionCompatBase also gets the handler, through a TaggedAdapter of kind 14.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(16, if (Build.VERSION.SDK_INT >= 28) {
        androidx.camera.camera2.internal.compat.g_2(session, null)
    } else {
        SessionCompatBase(session, TaggedAdapter(14, handler))
    })

    constructor(text: EditText) : this(8, EditTextHelper(text))

    /**
     * Kind 18 holds a ContentInfo, which a, b, c, e, getExtras, getFlags and toString read.
     */
    constructor(info: ContentInfo) : this(18, info)

    public override fun a(): Uri? {
        val uri: Uri? = (this.target as ContentInfo).linkUri
        return uri
    }

    /**
     * Pairs each map entry with the TaggedAdapter in target as a T3; input must be a Map.Entry.
     */
    public override fun apply(input: Any?): Any? {
        val entry = input as Map.Entry<*, *>
        val adapter = this.target as TaggedAdapter
        return T3(entry, adapter)
    }

    public override fun b(): ClipData? {
        return (this.target as ContentInfo).clip
    }

    public override fun c(): ContentInfo? {
        return this.target as ContentInfo?
    }

    /**
     * When the change comes from the pending requested controller with a group descriptor, a
     * RouteInfo with a unique id for that group is built. If that route is already the selected
     * one, the pending request stays set; otherwise the transfer is announced and the pending
     * route and controller are cleared. When the change comes from the selected controller, the
     * selected route's descriptor and dynamic descriptors are updated. Any other controller is
     * ignored, and matching uses identity.
     */
    public override fun onRoutesChanged(controller: RouteController?, groupDescriptor: RouteDescriptor?, routes: ArrayList<*>?) {
        val router = this.target as GlobalRouter
        if (controller === router.requestedController && groupDescriptor != null) {
            val provider: RouteProvider = router.requestedRoute.provider
            val groupId: String = groupDescriptor.id()
            val uniqueId: String = router.assignRouteUniqueId(provider, groupId)
            val route = RouteInfo(provider, groupId, uniqueId)
            route.updateDescriptor(groupDescriptor)
            if (router.selectedRoute === route) {
                return
            }
            router.notifyTransfer(router, route, router.requestedController, 3, router.requestedRoute, routes)
            router.requestedRoute = null
            router.requestedController = null
        } else if (controller === router.selectedController) {
            if (groupDescriptor != null) {
                router.updateRouteDescriptor(router.selectedRoute, groupDescriptor)
            }
            router.selectedRoute.updateDynamicDescriptors(routes)
        }
    }

    public override fun e(): Int {
        val source: Int = (this.target as ContentInfo).source
        return source
    }

    /**
     * Adds the key bytes and then the value as four big-endian bytes, ByteBuffer's default order,
     * so 1 adds 00 00 00 01. A null value adds nothing, not even the key. The one shared buffer is
     * rewound to 0 under its lock before each putInt, so concurrent calls cannot interleave their
     * writes.
     */
    public override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            messageDigest.update(keyBytes)
            synchronized(this.target as ByteBuffer) {
                (this.target as ByteBuffer).position(0)
                messageDigest.update((this.target as ByteBuffer).putInt(integer).array())
            }
        }
    }


    public override fun getExtras(): Bundle? {
        val extras: Bundle? = (this.target as ContentInfo).extras
        return extras
    }

    public override fun getFlags(): Int {
        val flags: Int = (this.target as ContentInfo).flags
        return flags
    }

    public override fun getScaledScrollFactor(): Float {
        val n: Float = -(this.target as NestedScrollView).getVerticalScrollFactorCompat()
        return n
    }

    /**
     * Advertises exactly these two features, returning a new array on each call.
     */
    public override fun getSupportedFeatures(): Array<String> {
        val list: Array<String> = arrayOf<String>("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
        return list
    }

    public override fun onPopupShown(o: BasePopupView?) {
    }

    /**
     * Clears data and header before the parser goes back to the deque, so a reused parser carries
     * nothing from its last use. The lock on this guards the deque against concurrent releases.
     */
    @Synchronized
    fun release(parser: PooledParser) {
        parser.data = null
        parser.header = null
        (this.target as ArrayDeque<Any?>).offer(parser)
    }

    /**
     * Removes the tint from imgMore when the popup closes; target must be the MainActivity.
     */
    public override fun onPopupDismissed(o: BasePopupView?) {
        val state: Int = MainActivity.state
        ((this.target as MainActivity).getBinding() as ActivityMainBinding).imgMore.setColorFilter(null)
    }

    /**
     * A type variable found in the map in target resolves to that entry through the table, and one
     * not found that has no bounds is returned unchanged. Otherwise its bounds are resolved. When
     * J_2.a is set and the resolved bounds equal the originals, the same variable is returned;
     * else a new variable with the same declaration and name but the resolved bounds is built.
     */
    fun resolveVariable(typeVariable: TypeVariable<*>, table: com.google.common.reflect.f_2?): Type? {
        val noStrictModeField = com.google.common.reflect.g_2(typeVariable)
        val genericInfo: Type? = (this.target as ImmutableMap<*, *>)[noStrictModeField] as Type?
        if (genericInfo == null) {
            val bounds: Array<Type> = typeVariable.bounds
            if (bounds.isEmpty()) {
                return typeVariable
            }
            val resolvedBounds: Array<Type> = com.google.common.reflect.j_2(table).c(bounds)
            if (com.google.common.reflect.J_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return typeVariable
            }
            return com.google.common.reflect.O_2.e(typeVariable.genericDeclaration, typeVariable.name, resolvedBounds)
        }
        return com.google.common.reflect.j_2(table).b(genericInfo)
    }

    /**
     * Calls the no-argument constructor in target. Failures become a RuntimeException naming the
     * constructor; for InvocationTargetException the constructor's own exception becomes the cause
     * instead of the wrapper.
     */
    public override fun n(): Any? {
        val constructor = this.target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            val recordAccess: RecordAccess = ReflectionSupport.recordAccess
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        AdView.`access$001`(this.target as AdView, newConfig)
    }


    /**
     * Kind 10 requires an in-progress recording, then finalizes it with code 8 when mediaMuxer is
     * null and 6 otherwise. Every other kind reports to the encoder in target that an input buffer
     * could not be acquired.
     */
    public override fun onFailure(throwable: Throwable) {
        when (this.kind) {
            10 -> {
                val recorder = this.target as Recorder
                Checks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
                Objects.requireNonNull(recorder.inProgressRecording)
                Objects.toString(throwable)
                Logs.debug("Recorder")
                recorder.finalizeInProgressRecording(if (recorder.mediaMuxer == null) 8 else 6)
            }
            else -> {
                (this.target as Encoder).handleEncodeError(0, "Unable to acquire InputBuffer.", throwable)
            }
        }
    }


    public override fun onPostMessage(view: WebView?, handler: InvocationHandler?, uri: Uri?, p1: Boolean, handler2: InvocationHandler?) {
        // Each incoming port handler is wrapped, in the same order, in a MessagePort holding its
        // boundary interface.
        val webMessageBoundaryInterface = BoundaryReflection.cast(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
        val ports: Array<InvocationHandler> = webMessageBoundaryInterface.ports
        val portsCompat = arrayOfNulls<MessagePort>(ports.size)
        var index: Int = 0
        while (index < ports.size) {
            val messagePort: InvocationHandler = ports[index]
            val portCompat = MessagePort()
            portCompat.boundaryInterface = BoundaryReflection.cast(WebMessagePortBoundaryInterface::class.java, messagePort) as WebMessagePortBoundaryInterface
            portsCompat[index] = portCompat
            index++
        }
        // With the payload feature, type 0 is a string and type 1 an array buffer whose data is
        // left null; any other type gives null and the message is dropped. Without the feature,
        // the deprecated string data is used.
        val b: MessagePayload?
        if (WebViewFeatures.payloadFeature.isSupported()) {
            val payload = BoundaryReflection.cast(WebMessagePayloadBoundaryInterface::class.java, webMessageBoundaryInterface.messagePayload) as WebMessagePayloadBoundaryInterface
            val payloadType: Int = payload.type
            if (payloadType != 0) {
                if (payloadType != 1) {
                    b = null
                } else {
                    val asArrayBuffer: ByteArray? = payload.asArrayBuffer
                    val arrayPayload = MessagePayload()
                    Objects.requireNonNull(asArrayBuffer)
                    arrayPayload.data = null
                    arrayPayload.type = 1
                    b = arrayPayload
                }
            } else {
                val asString: String? = payload.asString
                b = MessagePayload(asString)
            }
        } else {
            @Suppress("DEPRECATION")
            val data: String? = webMessageBoundaryInterface.data
            b = MessagePayload(data)
        }
        if (b != null) {
            val jsReplyProxyBoundaryInterface: IsomorphicObjectBoundaryInterface =
                BoundaryReflection.cast(JsReplyProxyBoundaryInterface::class.java, handler2) as JsReplyProxyBoundaryInterface
            val orCreatePeer = jsReplyProxyBoundaryInterface.getOrCreatePeer(TaggedFactory(4, jsReplyProxyBoundaryInterface)) as ReplyProxy?
            val sessionHolder = this.target as d6_2
            // Only string payloads are handled: an array-buffer message throws
            // IllegalStateException with the text "Wrong data accessor type detected. ArrayBuffer
            // expected, but got String".
            val type: Int = b.type
            if (type != 0) {
                val message: String = StringJoins.build(
                    StringBuilder("Wrong data accessor type detected. "),
                    if (type != 0) (if (type != 1) "Unknown" else "ArrayBuffer") else "String",
                    " expected, but got ",
                    "String"
                )
                throw IllegalStateException(message)
            }
            val messageData = b.data as String?
            try {
                // The string must be JSON with a "method" and a data.adSessionId. startSession
                // passes the id to zzfmb.a, finishSession calls zzc on the stored session and
                // removes it, and any other method returns with no effect. Malformed JSON is
                // logged, not thrown.
                val jsonObject: JSONObject = JSONObject(messageData)
                val string: String = jsonObject.getString("method")
                val string2: String = jsonObject.getJSONObject("data").getString("adSessionId")
                val isStart: Boolean = string.equals("startSession")
                val sessionService = sessionHolder.d as zzfmb
                if (!isStart) {
                    if (!string.equals("finishSession")) {
                        Objects.requireNonNull(zzfln.zza)
                        return
                    }
                    val session = sessionService.c.get(string2) as zzflq?
                    if (session != null) {
                        session.zzc()
                        sessionService.c.remove(string2)
                    }
                    return
                }
                zzfmb.a(sessionService, string2)
                return
            } catch (e: JSONException) {
                zzfng.zza("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    /**
     * Kind 10 finalizes the recording with its stopError. Other kinds take the result as the
     * acquired input buffer: it is stamped with the current uptime in microseconds, marked end of
     * stream and submitted. A TaggedCallback of kind 11 then waits on its termination future on
     * the encoder's executor. A buffer already submitted or canceled throws, and the check repeats
     * before each change.
     */
    public override fun onSuccess(result: Any?) {
        when (this.kind) {
            10 -> {
                val list = result as List<*>?
                Logs.debug("Recorder")
                val recorder = this.target as Recorder
                recorder.finalizeInProgressRecording(recorder.stopError)
            }
            else -> {
                val buffer = result as InputBuffer
                val encoder = this.target as Encoder
                Objects.requireNonNull(encoder.timeProvider)
                val uptime: Long = Clock.uptimeMicros()
                if (buffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                Checks.checkArgument(uptime >= 0L)
                buffer.presentationTimeUs = uptime
                if (buffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                buffer.endOfStream = true
                buffer.submit()
                FutureUtils.addCallback(FutureUtils.withoutCancellation(buffer.terminationFuture), TaggedCallback(11, this), encoder.executor)
            }
        }
    }

    /**
     * A zero velocity starts nothing and returns false. Otherwise any running fling is stopped
     * first, and the velocity is truncated to an Int before it is handed to d.
     */
    public override fun startDifferentialMotionFling(f: Float): Boolean {
        if (f == 0.0f) {
            return false
        }
        stopDifferentialMotionFling()
        (this.target as NestedScrollView).d(f.toInt())
        return true
    }

    public override fun stopDifferentialMotionFling() {
        val scrollerCompat: NestedScrollView = this.target as NestedScrollView
        scrollerCompat.i.abortAnimation()
    }

    public override fun toString(): String {
        val string: String

        // Kind 7 appends the fragment record to the default text, kind 18 names the ContentInfo,
        // and other kinds use the default.
        when (this.kind) {
            7 -> {
                val h7: String = super.toString()
                string = h7 + "{fragment=" + (this.target as FragmentRecord?) + "}"
            }
            18 -> {
                string = "ContentInfoCompat{" + (this.target as ContentInfo?) + "}"
            }
            else -> string = super.toString()
        }
        return string
    }

    public override fun zza(bitmap: Bitmap?) {
        when (this.kind) {
            11 -> {
                val logger: Logger = zzv.v
                // A null bitmap is passed on to c as null.
                var bitmap2: Bitmap? = null
                if (bitmap != null) {
                    val width: Int = bitmap.getWidth()
                    val f: Float = width.toFloat()
                    val height: Int = bitmap.getHeight()
                    // Height of a 16:9 frame with the same width
                    val scaledHeight: Int = (9.0f * f / 16.0f + 0.5f).toInt()
                    // Letterboxes the frame into 16:9 at the same width. Example: 1600x600 gives a
                    // height of (9 × 1600 / 16 + 0.5) = 900 and a top of (900 − 600) / 2 = 150, so
                    // the image is drawn from 0,150 to 1600,750 with bars above and below. A
                    // taller frame gives a negative top and is cropped.
                    val top: Float = (scaledHeight - height) / 2.0f
                    val rect = RectF(0.0f, top, f, height + top)
                    val config: Bitmap.Config? = bitmap.getConfig()
                    bitmap2 = Bitmap.createBitmap(width, scaledHeight, config ?: Bitmap.Config.ARGB_8888)
                    Canvas(bitmap2).drawBitmap(bitmap, null, rect, null)
                }
                (this.target as zzv).c(bitmap2, 0)
            }
            else -> {
                // Any other kind shows a non-null bitmap in O and hides P (8 is GONE, 0 is
                // VISIBLE); a null bitmap changes nothing.
                if (bitmap != null) {
                    val activity = this.target as ExpandedControllerActivity
                    val expandedControllerActivity: View? = activity.P
                    if (expandedControllerActivity != null) {
                        expandedControllerActivity.setVisibility(8)
                    }
                    val view: ImageView? = activity.O
                    if (view != null) {
                        view.setVisibility(0)
                        activity.O.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }
}
