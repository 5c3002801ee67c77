/*
 * Gathers several unrelated callbacks and factories in one class: camcorder profile lookups, a
 * window insets listener that grows relative padding, a factory for framework SQLite open helpers,
 * a default instance creator, a pass that rewraps registrar components, and a collection
 * constructor. Only construct reads [kind]; the other members depend only on their arguments.
 * onApplyWindowInsets writes back into the padding holder it receives, so calling it again with
 * the same holder adds the insets a second time.
 */
package app.di

// Library internals (R8-merged into CameraNavigator): the members that the merged class implemented for GMS,
// Gson, SQLite open helpers, window insets, Firebase components and camcorder profiles. Kept as they were; out of the build.


import android.content.Context
import android.content.Intent
import android.media.CamcorderProfile
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.s_2
import app.camera.util2.StringDecoder
import com.misator.camera.activitys.BooleanBundleWriter
import com.misator.camera.activitys.BundleFlagsSaver
import com.misator.camera.activitys.CameraActivity
import com.misator.camera.activitys.FlagsBundleWriter
import com.misator.camera.activitys.ImageEnhanceActivity
import com.misator.camera.activitys.LanguagesActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.SecretActivity
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.ads.J_2
import com.google.android.gms.internal.common.zze
import com.google.android.gms.stats.zzd
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import common.ComponentFactoryWrapper
import common.ProfileProvider
import components.RegistrarComponent
import creation.Creator
import dbconfig.InitConfig
import insets.ActivityLambda
import insets.AdHolder
import instances.DefaultInstance
import registry.RegistryEntry
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * kind is set once and read only by construct.
 */
class CameraNavigatorLibraryParts(@JvmField val kind: Int) : zze, zas, ObjectConstructor<Any>,
    com.google.android.gms.internal.stats.zze, zzd, OpenHelperFactory, RegistryEntry, ActivityLambda,
    ProfileProvider, Creator {
    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    // Adds the system window insets to the relative padding, swapping left and right for RTL layouts.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: AdHolder): WindowInsetsCompat {
        // For example, with padding.bottom at 16 and a bottom system inset of 48, bottom becomes
        // 64 and stays 64 in the holder.
        val bottom = padding.bottom
        padding.bottom = insets.systemWindowInsetBottom + bottom
        // In RTL the start edge is on the right, so start takes the right inset. For example, left
        // 0 and right 24 in RTL add 24 to start and 0 to end.
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val systemWindowInsetLeft = insets.systemWindowInsetLeft
        val systemWindowInsetRight = insets.systemWindowInsetRight
        padding.start += if (isRtl) systemWindowInsetRight else systemWindowInsetLeft
        padding.end += if (isRtl) systemWindowInsetLeft else systemWindowInsetRight
        // Relative padding lets the view map start and end to its own direction. top goes through
        // unchanged, so no top inset is applied.
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom)
        // The same insets object is returned, so they pass on unconsumed.
        return insets
    }

    override fun createOpenHelper(configuration: InitConfig): OpenHelper {
        // The casts fix what the config must hold: context must be a Context and callback a J_2,
        // or a ClassCastException is thrown. name alone may be null.
        val name = configuration.name as String?
        val callback = configuration.callback as J_2
        val context = configuration.context as Context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    override fun create(): Any {
        // Each call returns a new DefaultInstance; nothing is cached.
        return DefaultInstance()
    }

    // Rebuilds every named component with a factory that wraps the original one.
    fun wrapComponents(registrar: ComponentRegistrar): List<Any?> {
        // The result keeps the registrar's order and length: an unnamed component is added as it
        // is, and a named one is replaced by a copy.
        val list = ArrayList<Any?>()
        for (item in registrar.components as List<RegistrarComponent>) {
            var component = item
            val name = component.name
            if (name != null) {
                // The copy keeps every attribute except its factory, which becomes a
                // ComponentFactoryWrapper over the name and the old component, built with the
                // fixed argument 6.
                val factory = ComponentFactoryWrapper(name, component, 6)
                val type = component.type
                val publishedEvents = component.publishedEvents
                val providedInterfaces = component.providedInterfaces
                val dependencies = component.dependencies
                val instantiation = component.instantiation
                // RegistrarComponent takes its arguments in a different order from the reads
                // above: providedInterfaces, dependencies and instantiation come before type.
                component = RegistrarComponent(
                    name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    // The collection type is selected by [kind].
    override fun construct(): Any {
        // Kind 10 gives a TreeSet, whose natural ordering needs mutually comparable elements. Any
        // kind outside 10 to 13 gets Gson's LinkedTreeMap.
        return when (kind) {
            10 -> TreeSet<Any>()
            11 -> ArrayDeque<Any>()
            12 -> ConcurrentSkipListMap<Any, Any>()
            13 -> TreeMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>()
        }
    }

}
