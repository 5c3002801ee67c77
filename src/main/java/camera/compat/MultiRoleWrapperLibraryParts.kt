/*
 * Serves many unrelated callback roles from one class: each constructor fixes kind and stores in
 * value the object that role works on. These include a cache-key buffer, a JPEG quirk, migration
 * maps, a stream-sharing config, a ContentInfo builder and a lambda. Methods cast value to their
 * role's type without checking kind, except onFailure and onSuccess, which branch on it. Calling a
 * method on an instance built for another role therefore throws ClassCastException. value never
 * changes after construction.
 */
package camera.compat

// Library internals merged into MultiRoleWrapper by R8: the roles of CameraX (stream sharing config, JPEG end
// offset quirk, list futures), Room (migration container), androidx core/appcompat (content info builder, window
// insets, menu callbacks), Material (scrim insets), Glide (cache key), GMS tasks, Guava tables, profile installer
// and the CameraX audio source/encoder callbacks. Nothing in the app calls them and they name classes no served
// library publishes, so this file stays out of the build (build-excluded.txt); MultiRoleWrapper.kt keeps the
// app's constructor (kind and value, held by CollageView and CollageActivity).

import android.content.ClipData
import android.graphics.Rect
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.F0_2
import androidx.camera.core.impl.G0_2
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.e0_2
import androidx.camera.core.impl.f0_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstallReceiver
import appcompat.CompatDelegate
import appcompat.MenuClicker
import appcompat.PanelState
import appcompat.ToolbarActionBarImpl
import audio.AudioSource
import cachekey.KeyUpdater
import callbacks.ResultCallback
import camerafutures.FutureCallback
import camerafutures.ListFuture
import helpers.CompatHelpers
import com.misator.camera.CameraOptionsListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.common.collect.q5_2
import com.google.common.collect.t5
import com.google.common.collect.u5_2
import contentinfo.ContentInfoCalls
import encoder.Encoder
import futureadapter.FutureCompleter
import futureadapter.FutureResolver
import app.camera.dispatch.CameraCompatHolder
import mapping.Transform
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import migrations.Migration
import quirks.DeviceQuirks
import selection.SelectionListener
import streamsharing.StreamSharing
import streamsharing.StreamSharingConfig
import targetconfig.TargetOptions
import util.LogHelper
import app.shared.TaggedWrapper
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// One object serving several callback roles; [kind] selects the role and [value] holds its state.
internal class MultiRoleWrapperLibraryParts : OnApplyWindowInsetsListener, FutureResolver, KeyUpdater, F0_2, FutureCallback,
    Transform, androidx.core.view.c_2, ResultCallback, CameraOptionsListener, SelectionListener,
    MenuPresenterCallback, MenuBuilderCallback, OnTokenCanceledListener {
    private val kind: Int
    private val value: Any?

    constructor(options: com.bumptech.glide.g_2) {
        kind = 19
        // Copies options.a into a new HashMap before wrapping it, so later changes to options.a do
        // not show through and the copy cannot be modified.
        value = Collections.unmodifiableMap(HashMap<Any?, Any?>(options.a))
    }

    /**
     * Kind 3 gets the 8-byte buffer update needs, and kind 4 gets the quirk, which may be null.
     * Kinds 15 and 23 get maps, and every other kind gets an empty HashSet. addMigrations casts
     * value to LinkedHashMap, so it works only with kind 23.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            3 -> ByteBuffer.allocate(8)
            4 -> DeviceQuirks.quirks.get(LargeJpegImageQuirk::class.java) as LargeJpegImageQuirk?
            15 -> HashMap<Any?, Any?>()
            23 -> LinkedHashMap<Any?, Any?>()
            else -> HashSet<Any?>()
        }
    }

    /**
     * Validation runs before the writes, so a config aimed at another target class fails before it
     * is overwritten. A d call that throws IllegalArgumentException counts as the option being
     * absent.
     */
    constructor(config: f0_2) {
        kind = 6
        value = config
        val targetClassOption = TargetOptions.targetClassOption
        var targetClass: Any? = null
        try {
            targetClass = config.d(targetClassOption)
        } catch (e: IllegalArgumentException) {
        }
        val cls = targetClass as Class<*>?
        if (cls != null && cls != StreamSharing::class.java)
            throw IllegalArgumentException("Invalid target class configuration for $this: $cls")
        config.w(G0_2.D, UseCaseConfigFactory.CaptureType.STREAM_SHARING)
        config.w(TargetOptions.targetClassOption, StreamSharing::class.java)
        var `object`: Any? = null
        try {
            `object` = config.d(TargetOptions.targetNameOption)
        } catch (e: IllegalArgumentException) {
        }
        if (`object` == null) {
            // An unnamed config gets the StreamSharing canonical name, a dash and a random UUID,
            // so each instance's name differs.
            val s = "${StreamSharing::class.java.canonicalName}-${UUID.randomUUID()}"
            config.w(TargetOptions.targetNameOption, s)
        }
    }

    constructor(match: kotlin.text.i_2) {
        kind = 27
        value = match
    }

    constructor(function: Function0<*>) {
        kind = 25
        value = function as Lambda<*>
    }

    constructor(clip: ClipData, source: Int) {
        kind = 14
        value = ContentInfoCalls.newBuilder(clip, source)
    }

    constructor(builder: ContentInfoCompat) {
        kind = 14
        // checkAvailable runs first, so the platform builder is only copied after that check.
        ContentInfoCalls.checkAvailable()
        value = ContentInfoCalls.copyBuilder(builder.toContentInfo())
    }

    // Groups migrations by start version, then by end version.
    fun addMigrations(vararg migrations: Migration) {
        // Inner TreeMaps keep end versions sorted, and a second migration with the same start and
        // end replaces the first. For example, 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}.
        for (migration in migrations) {
            val start = migration.startVersion
            val migrationsByStart = value as LinkedHashMap<Int, Any?>
            var targets = migrationsByStart[start]
            if (targets == null) {
                targets = TreeMap<Int, Any?>()
                migrationsByStart[start] = targets
            }
            val targetMap = targets as TreeMap<Int, Any?>
            val end = migration.endVersion
            if (targetMap.containsKey(end)) {
                Objects.toString(targetMap[end])
                migration.toString()
            }
            targetMap[end] = migration
        }
    }

    override fun h(): e0_2 {
        return value as f0_2
    }

    /**
     * The digest gets the key bytes and then the long as 8 bytes in ByteBuffer's default
     * big-endian order.
     */
    override fun update(keyBytes: ByteArray, option: Any?, digest: MessageDigest) {
        val time = option as Long
        digest.update(keyBytes)
        val buffer = value as ByteBuffer
        // The one buffer is shared by every call on this instance, hence the lock. Resetting
        // position to 0 makes each putLong overwrite the same 8 bytes; otherwise a second call
        // would overflow the buffer.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(time).array())
        }
    }

    override fun setFlags(i: Int) {
        ContentInfoCalls.setFlags(value as ContentInfo.Builder, i)
    }

    /**
     * This method and those around it forward to the ContentInfo.Builder held by kind 14; build
     * wraps the built ContentInfo in a TaggedWrapper inside a ContentInfoCompat.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(TaggedWrapper((value as ContentInfo.Builder).build()))
    }

    override fun k(clip: ClipData) {
        ContentInfoCalls.setClip(value as ContentInfo.Builder, clip)
    }

    override fun i(uri: Uri?) {
        ContentInfoCalls.setLinkUri(value as ContentInfo.Builder, uri)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoCalls.setExtras(value as ContentInfo.Builder, extras)
    }

    override fun g(i: Int) {
        ContentInfoCalls.setSource(value as ContentInfo.Builder, i)
    }

    override fun j(): G0_2 {
        return StreamSharingConfig(l0_2.s(value as f0_2))
    }

    /**
     * Only one completer may be attached to the ListFuture, and a second call fails checkState.
     * The returned string only describes the attachment.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val listFuture = value as ListFuture
        CompatHelpers.checkState("The result can only set once!", listFuture.resultCompleter == null)
        listFuture.resultCompleter = completer
        return "ListFuture[$this]"
    }

    override fun apply(o: Any?): Any? {
        return (((value as q5_2).i as t5).o as u5_2).row(o)
    }

    /**
     * Without the quirk, the full length is returned. Trimming is tried only when the brand check
     * passes with the upper-cased model in LargeJpegImageQuirk.a, when e() is true, or when the
     * image exceeds 10,000,000 bytes. Trailing bytes after the end-of-image marker are then cut
     * off.
     */
    fun findJpegEndOffset(jpegImage: ByteArray): Int {
        if ((value as LargeJpegImageQuirk?) == null) return jpegImage.size
        val isSamsungDeviceWithLargeJpegImageIssue = "Samsung".equals(Build.BRAND, ignoreCase = true) &&
                LargeJpegImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US))
        val isMtkDeviceWithJpegImageTruncationIssue = LargeJpegImageQuirk.e()
        if (isSamsungDeviceWithLargeJpegImageIssue || isMtkDeviceWithJpegImageTruncationIssue ||
            jpegImage.size > 1000 * 1000 * 10
        ) {
            // Starts at 2, just past the two-byte start-of-image marker. A byte other than 0xFF at
            // a segment boundary stops the walk and keeps the full length.
            var i = 2
            var segmentLength: Int
            while (i + 4 <= jpegImage.size) {
                if ((jpegImage[i].toInt() and 0xFF) != 0xFF) {
                    break
                }
                // The 2-byte big-endian length counts itself but not the 2-byte marker, hence the
                // +2 below. For example, a segment at 2 with length 0x0010 puts the next one at
                // 20.
                segmentLength =
                    (jpegImage[i + 2].toInt() and 0xFF shl 8) or (jpegImage[i + 3].toInt() and 0xFF)
                // A start-of-scan marker: search the rest for the end-of-image marker
                if ((jpegImage[i].toInt() and 0xFF) == 0xFF && (jpegImage[i + 1].toInt() and 0xFF) == 0xDA) {
                    // Scans the image data byte by byte for 0xFF 0xD9. A match at j = 500 returns
                    // 502; if there is no match, the full length is kept.
                    var j = i + 2
                    while (j + 2 <= jpegImage.size) {
                        if ((jpegImage[j].toInt() and 0xFF) == 0xFF && (jpegImage[j + 1].toInt() and 0xFF) == 0xD9) {
                            // Reached end of image
                            return j + 2
                        }
                        j++
                    }
                    return jpegImage.size
                }
                i += segmentLength + 2 // Skip to the next segment
            }
            return jpegImage.size
        }
        return jpegImage.size
    }

    /**
     * Returns true only if toolbar.Q handles the item, or failing that, if S is set and the
     * decor's window callback handles it with feature id 0. A null K gives false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val handled = (value as ActionMenuView).K?.let {
            val toolbar = (it as CameraCompatHolder).target as Toolbar
            toolbar.Q.onMenuItemSelected(item) ||
                toolbar.S?.let { listener ->
                    ((listener as MenuClicker).actionBar as ToolbarActionBarImpl).decor.windowCallback
                        .onMenuItemSelected(0, item)
                } ?: false
        }
        return if (handled == true)
            true
        else false
    }

    /**
     * A submenu is matched to its panel through its root menu. That panel is reported closed with
     * the root and then closed with true. A top-level menu's panel closes with allMenusAreClosing,
     * and nothing happens when no panel matches or panels is null.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val root = menu.rootMenu()
        val isSubMenu = root !== menu
        var target = menu
        if (isSubMenu) {
            target = root
        }
        val delegate = value as CompatDelegate
        val panels = delegate.panels
        val size: Int = panels?.size ?: 0
        var panel: PanelState? = null
        var i = 0
        while (i < size) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === target) {
                panel = candidate
                break
            }
            i++
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, root)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val menuCallback = (value as ActionMenuView).F
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu)
        }
    }

    /**
     * Only root menus are reported, and only when there is an action bar, a window callback exists
     * and the delegate is not destroyed. The method always returns true.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        if (subMenu === subMenu.rootMenu()) {
            val delegate = value as CompatDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * Creates d on first use and stores the system window insets in it. The layout draws only when
     * insets exist and c is set. The insets are returned consumed, so views below do not apply
     * them again.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = value as ScrimInsetsFrameLayout
        if (layout.d == null) {
            layout.d = Rect()
        }
        layout.d.set(
            insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()
        )
        layout.a(insets)
        layout.setWillNotDraw(!insets.hasSystemWindowInsets() || layout.c == null)
        ViewCompat.postInvalidateOnAnimation(layout)
        return insets.consumeSystemWindowInsets()
    }

    override fun onCanceled() {
        (value as TaskCompletionSource<*>).a.c()
    }

    /**
     * The code is always passed to the receiver. For codes 6, 7 and 8, data must be a Throwable or
     * null, or the cast throws.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            val thr = data as Throwable?
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Kind 7 formats a message with the source's hash in hex, such as 0x1a2b, and calls logTag
     * with "Recorder". Other kinds report to the wrapped Encoder with 1 for a
     * MediaCodec.CodecException and 0 otherwise. A null throwable in the second case throws at the
     * !!.
     */
    override fun onFailure(throwable: Throwable?) {
        when (kind) {
            7 -> {
                String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    (value as AudioSource).hashCode()
                )
                LogHelper.logTag("Recorder")
            }
            else -> {
                val wrapper = value as TaggedWrapper
                if (throwable is MediaCodec.CodecException) {
                    (wrapper.payload as Encoder).reportError(
                        1,
                        throwable.message,
                        throwable
                    )
                } else (wrapper.payload as Encoder).reportError(
                    0,
                    throwable!!.message,
                    throwable
                )
            }
        }
    }

    /**
     * Only kind 7 acts on success; every other kind ignores it.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> {
                String.format("Released audio source successfully: 0x%x", (value as AudioSource).hashCode())
                LogHelper.logTag("Recorder")
            }
            else -> {
            }
        }
    }

    /**
     * value must hold a one-argument function for this cast to succeed.
     */
    fun invokeCallback(msg: String) {
        (value as Function1<String, *>).invoke(msg)
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by reads on others.
         */
        @Volatile
        @JvmField
        var instance: MultiRoleWrapperLibraryParts? = null
    }
}
