/*
 * Implements many callback, factory and pool interfaces in one class that holds nothing but an
 * immutable [kind], so calls need no order and share no state. Only construct reads the kind;
 * every other member works from its arguments alone. Most members pass straight through to a
 * platform call, such as camcorder profile lookups or bitmap creation, or do nothing at all. The
 * bitmap pool members never keep a bitmap: lookups allocate a new one, and a bitmap handed back is
 * recycled.
 */
package app.di

// Library internals (R8-merged into ActivityLauncher): the interface members that the merged class implemented for
// Gson, Glide's bitmap pool, GMS tasks, the camera and menus. Kept as they were; out of the build.

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.media.CamcorderProfile
import android.os.Bundle
import app.ads.KeyValueStore
import app.restore.RestoreCallback
import cache.CacheCallbacks
import com.misator.camera.CameraCallback
import com.misator.camera.activitys.BitmapEditActivity
import com.misator.camera.activitys.BooleanBundleWriter
import com.misator.camera.activitys.PreviewActionLambda
import com.misator.camera.activitys.ResultActivity
import com.misator.camera.models.ImageInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import common.ProfileProvider
import lazyinit.LazyHolder
import menu.MenuBuilder
import menu.MenuPresenterCallback
import pool.PoolCallbacks
import selection.SelectionListener
import java.io.Serializable
import java.security.MessageDigest
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * kind is fixed at construction and changes only what construct returns; every other member
 * ignores it.
 */
class ActivityLauncherLibraryParts(@JvmField val kind: Int) : LauncherCallback, CameraCallback, Continuation<Any?, Any?>,
    SelectionListener, ObjectConstructor<Any>, RestoreCallback, MenuPresenterCallback, ProfileProvider,
    RewardItem, CacheCallbacks, PoolCallbacks {

    /**
     * getProfile and hasProfile take the same camera id and quality pair, so a caller can check
     * with hasProfile before asking for the profile.
     */
    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    /**
     * The value must be an AtomicLong, or the cast throws ClassCastException; the counter's
     * current value comes back boxed.
     */
    override fun apply(value: Any?): Any? {
        return (value as AtomicLong).get()
    }

    /**
     * Pool lookups never reuse memory: get and getDirty both allocate a new bitmap of the
     * requested size and config, so a dirty bitmap is in fact a fresh one.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {}

    override fun onEvent(code: Int, payload: Serializable?) {
        if (code == 6 || code == 7 || code == 8) {
            // These codes carry a Throwable payload; it is only cast, not handled.
            val error = payload as Throwable?
        }
    }

    /**
     * A returned bitmap is not kept for reuse; recycling frees its pixels at once, so the caller
     * must not draw it after handing it over.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun updateKey(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun onMessage(message: String) {
    }

    /**
     * The reward amount is a fixed 1 for every instance, whatever its kind.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun onError(error: Throwable) {
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        return false
    }

    // The collection type is selected by [kind].
    override fun construct(): Any {
        // For example, kind 12 gives an ArrayList, and any kind outside 11 to 13, such as 0, falls
        // to an insertion-ordered LinkedHashMap.
        return when (kind) {
            11 -> LinkedHashSet<Any>()
            12 -> ArrayList<Any>()
            13 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    @Throws(ApiException::class)
    override fun then(task: Task<Any?>): Any? {
        // The task must have finished with a Boolean result, because reading task.result on an
        // unfinished or failed task throws. A false result becomes an ApiException with the
        // unregistered message.
        if (!(task.result as Boolean)) {
            throw ApiException(Status(13, "listener already unregistered"))
        }
        // Success carries no value, so the next step of the chain receives null.
        return null
    }
}
