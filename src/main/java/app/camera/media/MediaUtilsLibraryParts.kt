/*
 * Groups unrelated helpers in one object: a channel factory, sRGB/linear conversions that
 * blendColor relies on, MediaRecorder setup from the camera controller and stored settings, an
 * Application lookup, a feature check, session-token bundling, dialog sizing, ad-cache entries and
 * stroke paints. getApp and initApplication share the application field. getApp returns that field
 * once it is set, and initApplication either registers callbacks and queues InitTask or moves the
 * callbacks to a new Application. getSessionToken reads back exactly the nested Bundle layout that
 * putSessionToken writes. configureRecorder ends with prepare, so the recorder has to be in its
 * initial state when it is called.
 */
package app.camera.media

// Library internals merged into MediaUtils by R8 (coroutine channel factory, colour-space maths, CameraX
// recorder set-up, Utils.getApp reflection, media-router session tokens, feature flags). They name classes no
// served library publishes, so this file stays out of the build (build-excluded.txt); the app's member
// (copyStream) stays in MediaUtils.kt.

import app.camera.holder.CameraConfig
import app.camera.settings.CameraController
import app.camera.util.getCameraOrientation
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Paint
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.mediarouter.R
import androidx.versionedparcelable.ParcelImpl
import app.ads.KeyValueStore
import app.ads.NativeAdObserver
import app.camera.edit.ChannelDefaults
import app.camera.edit.OverflowChannel
import app.camera.edit.SuspendingChannel
import app.camera.feature.BaseFeature
import app.shared.Feature
import app.shared.Features
import app.camera.init.InitTask
import app.camera.permission.PermissionMgr
import app.camera.util2.CameraHelpers
import app.camera.util2.StringDecoder
import com.misator.camera.models.Facing
import com.misator.camera.models.VideoQuality
import com.misator.camera.utils.EAdState
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object MediaUtilsLibraryParts {

    /**
     * Set only through initApplication. Once it is set, getApp returns it directly without any
     * reflection.
     */
    var application: Application? = null

    /**
     * Maps the kotlinx capacity constants to a concrete channel. The special values are matched
     * first, and any other number is used as a literal buffer size. For example, capacity 10 with
     * DROP_OLDEST gives OverflowChannel(10, DROP_OLDEST), while capacity 10 with SUSPEND gives
     * SuspendingChannel(10).
     */
    fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): SuspendingChannel<E> =
        when (capacity) {
            // A rendezvous channel has no buffer to drop from. A non-suspending overflow policy
            // therefore needs a one-slot OverflowChannel in its place.
            Channel.RENDEZVOUS -> when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> SuspendingChannel<E>(Channel.RENDEZVOUS, null)
                else -> OverflowChannel<E>(1, onBufferOverflow, null)
            }
            Channel.CONFLATED -> {
                // A conflated channel already means "keep the latest, drop the oldest". Combining
                // it with another policy would be contradictory, so anything but the default fails
                // with IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                OverflowChannel<E>(1, BufferOverflow.DROP_OLDEST, null)
            }
            // The overflow policy is ignored here, because an unlimited buffer never overflows.
            Channel.UNLIMITED -> SuspendingChannel<E>(Int.MAX_VALUE, null)
            Channel.BUFFERED -> when (onBufferOverflow) {
                // The buffered constant is not a size itself. It is replaced by
                // ChannelDefaults.defaultCapacity when the policy is SUSPEND, and by a single slot
                // otherwise.
                BufferOverflow.SUSPEND -> SuspendingChannel<E>(ChannelDefaults.defaultCapacity, null)
                else -> OverflowChannel<E>(1, onBufferOverflow, null)
            }
            else -> when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> SuspendingChannel<E>(capacity, null)
                else -> OverflowChannel<E>(capacity, onBufferOverflow, null)
            }
        }

    /**
     * Applies the sRGB decoding curve to a 0..1 channel value. Small values use the linear
     * segment, for example 0.04 gives 0.04/12.92, about 0.0031. Larger values use the power
     * segment, for example 0.5 gives ((0.5+0.055)/1.055)^2.4, about 0.214.
     */
    fun srgbToLinear(c: Float): Float {
        return if (c <= 0.04045f) {
            c / 12.92f
        } else {
            Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }
    }


    /**
     * Inverse of srgbToLinear, with a linear segment up to 0.0031308 and a power of 1/2.4 above
     * it. For example, 0.214 gives 0.214^(1/2.4)*1.055-0.055, about 0.5, which round-trips the
     * srgbToLinear example.
     */
    fun linearToSrgb(c: Float): Float {
        return if (c <= 0.0031308f) {
            c * 12.92f
        } else {
            (Math.pow(c.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }
    }


    /**
     * Casts config to CameraController, so any other CameraConfig fails with ClassCastException.
     * Settings are applied in MediaRecorder's required order: audio source, then output format,
     * then size, rates and encoders, then output file and orientation, and prepare last. Moving a
     * setter before setOutputFormat or after prepare makes MediaRecorder throw
     * IllegalStateException.
     */
    @Throws(IOException::class)
    fun configureRecorder(
        recorder: MediaRecorder, activity: Activity,
        config: CameraConfig, output: File
    ) {
        val cameraController = config as CameraController
        // The camera id string must be numeric, otherwise toInt throws NumberFormatException.
        val cameraId = cameraController.cameraInfo.id.toInt()
        val pictureSize = cameraController.sessionState.selectedQuality
        val videoQuality = pictureSize as VideoQuality
        var videoProfile = VideoQuality.UNKNOWN
        val lazyResults = cameraController.sessionState.supportedQualities
        // If the selected quality is UNKNOWN, the best supported quality is picked in the order
        // 2160P, 1080P, 720P, HIGH, LOW. For example, a device listing only 720P and LOW gets
        // 720P. The supported-qualities LiveData must already hold a value, since value!! throws
        // on null.
        if (videoQuality === videoProfile) {
            videoProfile =
                if (lazyResults.value!!.contains(VideoQuality.RESOLUTION_2160P)) {
                    VideoQuality.RESOLUTION_2160P
                } else if (lazyResults.value!!.contains(VideoQuality.RESOLUTION_1080P)) {
                    VideoQuality.RESOLUTION_1080P
                } else if (lazyResults.value!!.contains(VideoQuality.RESOLUTION_720P)) {
                    VideoQuality.RESOLUTION_720P
                } else if (lazyResults.value!!.contains(VideoQuality.HIGH)) {
                    VideoQuality.HIGH
                } else if (lazyResults.value!!.contains(VideoQuality.LOW)) {
                    VideoQuality.LOW
                } else {
                    VideoQuality.UNKNOWN
                }
        } else {
            videoProfile = videoQuality
        }
        // The profile supplies default frame rate, bit rates, codecs and audio parameters. The
        // stored settings may override the frame rate and video bit rate afterwards.
        val profile = CamcorderProfile.get(cameraId, videoProfile.key)

        // Audio source is set only when enabled in the settings and the permission check passes
        val enableAudio = KeyValueStore.instance.mmkv
            .decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // The audio source is set before setOutputFormat, as MediaRecorder requires. Both the
        // stored switch and the permission must allow it.
        if (enableAudio && PermissionMgr.hasPermission(activity)) {
            recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        }

        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        // This profile frame rate is the default. It is replaced further down when the stored
        // frame-rate value differs from the "no override" string.
        recorder.setVideoFrameRate(profile.videoFrameRate)

        // Video size, stored per camera id
        val videoResolution = KeyValueStore.instance.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cameraController.cameraInfo.id,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as String
        // The stored size string for this camera id is parsed into width and height, which
        // setVideoSize then uses.
        val videoSize = CameraHelpers.parseSize(videoResolution)
        videoSize.width
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        videoSize.height
        recorder.setVideoSize(videoSize.width, videoSize.height)
        recorder.setVideoEncodingBitRate(profile.videoBitRate)
        recorder.setVideoEncoder(profile.videoCodec)

        // Video Frame rate
        val videoFrameRate = KeyValueStore.instance.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as String
        val noOverrideString = activity.getString(com.misator.camera.R.string.val_no_override)
        // Any stored value other than the "no override" resource string must parse as an integer,
        // otherwise toInt throws NumberFormatException and the recorder is left unprepared.
        if (videoFrameRate != noOverrideString) {
            recorder.setVideoFrameRate(videoFrameRate.toInt())
        }

        // Video bit rate
        val defaultBitRate = activity.getString(com.misator.camera.R.string.val_no_override)
        val customBitRate = KeyValueStore.instance.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            defaultBitRate
        ) as String
        // This works the same way as the frame rate. The profile bit rate stays in place unless a
        // numeric custom value is stored.
        if (customBitRate != activity.getString(com.misator.camera.R.string.val_no_override)) {
            recorder.setVideoEncodingBitRate(customBitRate.toInt())
        }

        // Audio related properties
        val enableAudioEncoding = KeyValueStore.instance.mmkv
            .decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Audio encoder parameters come from the profile. They are applied only under the same
        // kind of check as the audio source, so encoder settings are only given when a source may
        // have been set.
        if (enableAudioEncoding && PermissionMgr.hasPermission(activity)) {
            recorder.setAudioEncodingBitRate(profile.audioBitRate)
            recorder.setAudioChannels(profile.audioChannels)
            recorder.setAudioSamplingRate(profile.audioSampleRate)
            recorder.setAudioEncoder(profile.audioCodec)
        }
        recorder.setOutputFile(output.absolutePath)
        val rotation = getCameraOrientation(activity, cameraController)
        // Front cameras mirror the image, so the hint is the complement of the sensor rotation.
        // For example, a rotation of 90 gives 270, and a rotation of 0 gives (360-0)%360 = 0. Back
        // cameras use the rotation unchanged.
        recorder.setOrientationHint(
            if (cameraController.cameraInfo.facing == Facing.FRONT) (360 - rotation) % 360 else rotation
        )
        // After prepare succeeds, the recorder can be started. An IOException here propagates to
        // the caller, as declared.
        recorder.prepare()
    }



    /**
     * Mixes two ARGB colours at the given ratio. RGB is mixed in linear light and alpha is mixed
     * directly. For example, blending opaque black and white at 0.5 gives a linear value of 0.5
     * per channel, which encodes back to 0.735*255, about 188 (0xBC). The result is 0xFFBCBCBC
     * rather than 0xFF808080.
     */
    fun blendColor(ratio: Float, color1: Int, color2: Int): Int {
        // Equal colours are returned early, so the colour conversions are skipped for them.
        if (color1 == color2) {
            return color1
        }

        if (ratio <= 0.0f) {
            // At or below zero the first color is used as is
            return color1
        } else if (ratio >= 1.0f) {
            // At or above one the second color is used as is
            return color2
        }

        // Each channel is extracted with a shift and a 0xff mask, then scaled to 0..1. Only RGB
        // goes through srgbToLinear.
        val a1 = (color1 shr 24 and 0xff) / 255.0f
        val r1 = srgbToLinear((color1 shr 16 and 0xff) / 255.0f)
        val g1 = srgbToLinear((color1 shr 8 and 0xff) / 255.0f)
        val b1 = srgbToLinear((color1 shr 0 and 0xff) / 255.0f)

        val a2 = (color2 shr 24 and 0xff) / 255.0f
        val r2 = srgbToLinear((color2 shr 16 and 0xff) / 255.0f)
        val g2 = srgbToLinear((color2 shr 8 and 0xff) / 255.0f)
        val b2 = srgbToLinear((color2 shr 0 and 0xff) / 255.0f)

        // Color channels are interpolated in linear space, alpha directly
        val a = (a2 - a1) * ratio + a1
        val r = (r2 - r1) * ratio + r1
        val g = (g2 - g1) * ratio + g1
        val b = (b2 - b1) * ratio + b1

        // Each channel is rounded back to 0..255 and repacked. An alpha of 255 shifted left by 24
        // sets the sign bit, so opaque results are negative Ints, which is the normal ARGB form.
        val ret =
            Math.round(a * 255) shl 24 or (Math.round(linearToSrgb(r) * 255) shl 16) or
                    (Math.round(linearToSrgb(g) * 255) shl 8) or Math.round(linearToSrgb(b) * 255)
        return ret
    }

    /** 直接使用反射获取application  */
    fun getApp(): Application {
        // Returns the cached Application without any reflection once initApplication has stored
        // one.
        application?.let { return it }
        var app: Application?
        app = try {
            // The current ActivityThread is taken first from its static sCurrentActivityThread
            // field, then from currentActivityThread(). Each attempt swallows its own exception,
            // so the second attempt runs when the first fails.
            val atClass = Class.forName("android.app.ActivityThread")
            var at: Any? = null
            try {
                val currentActivityThreadField =
                    Class.forName("android.app.ActivityThread")
                        .getDeclaredField("sCurrentActivityThread")
                currentActivityThreadField.setAccessible(true)
                at = currentActivityThreadField[null]
            } catch (e: Exception) {
                e.message
            }
            if (at == null) {
                try {
                    val method =
                        Class.forName("android.app.ActivityThread").getMethod("currentActivityThread")
                    at = method.invoke(null)
                } catch (e: Exception) {
                    e.message
                }
            }
            // getApplication is invoked reflectively on the thread object. A non-Application
            // result, or any exception in the outer try, leaves app as null.
            if (at != null) {
                val app1 = atClass.getMethod("getApplication")
                    .invoke(at)
                if (app1 is Application) {
                    app1
                } else null
            } else null
        } catch (e: Exception) {
            null
        }
        // initApplication ignores null. The check after it therefore throws NullPointerException
        // only when no Application was found now or earlier.
        initApplication(app)
        if (application == null) {
            throw NullPointerException("reflect failed.")
        }
        // The process name is looked up from /proc/<pid>/cmdline, then the running-process list,
        // then LoadedApk reflection, stopping at the first non-empty result. Every path returns
        // the same cached application, so the name only decides how many lookups run.
        var pkName: String? = ""
        try {
            val buf =
                BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/" + "cmdline")))
            pkName = buf.readLine().trim { it <= ' ' }
            buf.close()
        } catch (e: Exception) {
            pkName = ""
        }
        if (!TextUtils.isEmpty(pkName)) return application!!
        try {
            // The nested getApp() call returns at once, because application is already set at this
            // point.
            val am = getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (am != null) {
                val info = am.runningAppProcesses
                if (info != null && info.size != 0) {
                    val pid = Process.myPid()
                    for (aInfo in info) {
                        if (aInfo.pid == pid) {
                            if (aInfo.processName != null) {
                                pkName = aInfo.processName
                                break
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (!TextUtils.isEmpty(pkName)) return application!!
        try {
            val app1 = getApp()
            val activityThread =
                app1.javaClass.getField("mLoadedApk")
            activityThread.isAccessible = true
            val loadedApk = activityThread[app1]
            val mActivityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
            mActivityThreadField.isAccessible = true
            val activityThread1 = mActivityThreadField[loadedApk]
            pkName =
                activityThread1.javaClass.getDeclaredMethod("getProcessName").invoke(activityThread1) as String?
        } catch (e: Exception) {
        }
        return application!!
    }


    /**
     * 初始化
     */
    fun initApplication(app: Application?) {
        // A null argument is ignored, so a failed lookup never clears an Application that is
        // already stored.
        if (app == null) return
        // On first use, stores the Application, registers the shared lifecycle callbacks object,
        // and queues InitTask on a pool. The calling thread is not blocked by InitTask.
        if (application == null) {
            application = app
            app.registerActivityLifecycleCallbacks(com.blankj.utilcode.util.m_2.q)
            val runnable: Runnable = InitTask()
            // Cached pool (type -2) with priority 5, created on first use
            val typePools = com.blankj.utilcode.util.k_2.b
            // The map is locked so that concurrent first calls create one pool per key. The outer
            // map is keyed by type and the inner map by priority.
            val executor: Executor = synchronized(typePools) {
                val pools = typePools[-2]
                if (pools == null) {
                    val newPools = ConcurrentHashMap<Int, ExecutorService>()
                    val pool = com.blankj.utilcode.util.h_2.a()
                    newPools[5] = pool
                    typePools[-2] = newPools
                    pool
                } else {
                    var pool = pools[5]
                    if (pool == null) {
                        pool = com.blankj.utilcode.util.h_2.a()
                        pools[5] = pool
                    }
                    pool
                }
            }
            executor.execute(runnable)
        } else {
            // The same instance is a no-op. For a different Application, the callbacks' collection
            // is cleared and the callbacks are moved from the old instance to the new one, so they
            // are never registered on both. InitTask is not run again.
            if (application == app) return
            com.blankj.utilcode.util.m_2.q.c.clear()
            application!!.unregisterActivityLifecycleCallbacks(com.blankj.utilcode.util.m_2.q)
            application = app
            app.registerActivityLifecycleCallbacks(com.blankj.utilcode.util.m_2.q)
        }
    }

    /**
     * Collects every BaseFeature whose name equals featureName, and returns true if any of them is
     * supported by the platform or the runtime. A name with no match, null included unless a
     * feature has a null name, throws RuntimeException rather than returning false.
     */
    fun isFeatureEnabled(featureName: String?): Boolean {
        val features = Features.instance
        val checkSet: MutableSet<Feature?> = HashSet()
        for (feature in Collections.unmodifiableSet(BaseFeature.values)) {
            if ((feature as BaseFeature).name == featureName) {
                checkSet.add(feature)
            }
        }
        if (checkSet.isEmpty()) {
            throw RuntimeException("Unknown feature $featureName")
        }
        for (feature in checkSet) {
            val baseFeature = feature as BaseFeature
            if (baseFeature.isSupportedByPlatform() || baseFeature.isSupportedByRuntime()) {
                return true
            }
        }
        return false
    }

    /**
     * Sets a [KClassifierRef] object into the given [Bundle].
     */
    fun putSessionToken(bundle: Bundle, token: KClassifierRef?) {
        // A null token leaves the bundle untouched, so getSessionToken later finds no entry and
        // returns null.
        if (token == null) {
            return
        }
        // The token is wrapped in a ParcelImpl inside its own Bundle, stored under the
        // SESSION_TOKEN2 key. getSessionToken expects exactly this two-level layout.
        val tokenBundle = Bundle()
        tokenBundle.putParcelable("",  ParcelImpl(token))
        bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle)
    }


    fun getDialogFixedWidth(context: Context): Int {
        val res = context.resources
        val metrics = res.displayMetrics
        // A square screen counts as landscape here, because the test is strictly width < height.
        val isPortrait = metrics.widthPixels < metrics.heightPixels

        val value = TypedValue()
        res.getValue(
            if (isPortrait) R.dimen.mr_dialog_fixed_width_minor else R.dimen.mr_dialog_fixed_width_major,
            value,
            true)
        // A dimension resource is converted with the display metrics. A fraction is taken of the
        // screen width, for example 80% of 1080 px gives 864. Any other resource type falls back
        // to WRAP_CONTENT (-2).
        return if (value.type == TypedValue.TYPE_DIMENSION) {
            value.getDimension(metrics).toInt()
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            // The width is passed as both base and parent base, so plain and parent-relative
            // fractions resolve the same way.
            value.getFraction(metrics.widthPixels.toFloat(), metrics.widthPixels.toFloat()).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Returns the existing entry for the ad unit unchanged. Otherwise it first stores a new entry
     * with loadTime 0 and state NONE, then reads that entry back from the map.
     */
    fun getCacheEntry(adUnit: String): NativeAdObserver? {
        val map = NativeAdObserver.cache
        var info = map[adUnit]
        if (info == null) {
            info = NativeAdObserver()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            info.loadTime = 0
            info.adState = EAdState.NONE
            map[adUnit] = info
            info = map[adUnit]
        }
        return info
    }

    fun createStrokePaint(strokeWidth: Float, strokeColor: Int): Paint? {
        var result: Paint? = null
        // A width of zero, a negative width or NaN gives null instead of a Paint, so callers must
        // skip stroking in that case.
        if (strokeWidth > 0) {
            result = Paint()
            result.color = strokeColor
            result.strokeWidth = strokeWidth
            result.style = Paint.Style.STROKE
            result.isAntiAlias = true
            return result
        }
        return null
    }

    /**
     * Reverses putSessionToken. A missing token bundle gives null. Any RuntimeException also gives
     * null, including the IllegalArgumentException thrown for a wrong parcel type and a
     * ClassCastException from the final cast.
     */
    fun getSessionToken(extras: Bundle): KClassifierRef? {
        return try {
            val tokenBundle = extras.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
            if (null == tokenBundle)
                return null
            // The class loader is set before reading, so unparcelling can resolve ParcelImpl
            // instead of failing on an unknown class.
            tokenBundle.classLoader = MediaUtils::class.java.classLoader
            val parcel = tokenBundle.getParcelable<Parcelable>("")
            if (parcel !is ParcelImpl) {
                throw IllegalArgumentException("Invalid parcel")
            }
            (parcel).c as KClassifierRef
        } catch (e: RuntimeException) {
            null
        }
    }


}
