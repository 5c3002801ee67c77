/*
 * Opens each of the app's screens the way it is launched in use, and reports every shown view with
 * a click listener that has no area or lies outside the window. controlsOutOfReach walks one
 * screen's view tree from the decor view, carrying down a flag once a scroll container or list has
 * been passed. openEveryScreen reaches most screens by tapping from home or another screen,
 * following each started intent. The rest it reaches by direct intents carrying the extras they
 * read. The single test flattens all reports and expects none, so a failure lists every offending
 * control at once.
 */
package com.misator.camera.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import app.di.CameraNavigator
import bundles.ResultBundleAction
import com.misator.camera.LaunchApp
import com.misator.camera.models.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The views of [screen] that have a click listener and are shown, but have no area or lie outside the window
 * (a view inside a scroll container or list counts as reachable by scrolling). A screen whose onCreate stopped
 * early is laid out at the display's size first.
 */
internal fun controlsOutOfReach(screen: Activity): List<String> {
    val root = screen.window.decorView
    val display = screen.resources.displayMetrics
    // A zero width means no layout pass has run, as when onCreate threw before the window was laid
    // out. The view is measured and laid out at the display size so that positions can be checked.
    if (root.width == 0) {
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, display.widthPixels, display.heightPixels)
    }
    val out = ArrayList<String>()
    fun walk(view: View, scrolled: Boolean) {
        // Returning here also skips the whole subtree, so views inside a hidden parent are never
        // reported.
        if (view.visibility != View.VISIBLE) return
        if (view.hasOnClickListeners()) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // The whole rectangle must lie in the root's bounds. On a 400 px wide root, a view at
            // x 390 that is 20 px wide ends at 410, so it is outside.
            val inside = at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height
            // A zero-sized view is reported even under a scroller. An out-of-window view is
            // reported only when no ancestor scrolls.
            if (view.width <= 0 || view.height <= 0 || !(scrolled || inside)) {
                // Views without a positive id, such as NO_ID (-1), are named by their class, since
                // they have no resource entry to look up.
                val name = if (view.id > 0) screen.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
                out += "${screen.javaClass.simpleName}: $name ${view.width}x${view.height} at ${at[0]},${at[1]}"
            }
        }
        // The scroll flag applies to the children only: the container itself is checked with its
        // parent's flag, and once set, the flag stays set for every descendant.
        val scrolls = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolled || scrolls)
    }
    walk(root, false)
    return out
}

/** Each screen, opened as the app opens it, shows every control it listens to inside the window. */
@RunWith(RobolectricTestRunner::class)
class ScreensShowTheirControlsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        runCatching { controller.setup() } // settings, collage, camera and the photo picker stop in onCreate (README)
        idleFor()
        return controller.get()
    }

    /**
     * A tap that starts nothing gives a null intent, and open then fails on its component.
     */
    private fun tap(from: Activity, view: View): Activity {
        Thread.sleep(250) // BaseActivity drops a click within 200 ms of the last one
        view.performClick()
        idleFor()
        return open(shadowOf(from).nextStartedActivity)
    }

    /** Each screen as home and the jobs open it. */
    fun openEveryScreen(): List<Activity> {
        val screens = ArrayList<Activity>()
        screens += LaunchApp.launch()
        screens += open(Intent(app, GuiDePageActivity::class.java))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        screens += home
        // Each home tile is tapped in turn, and the screen it starts is built and collected.
        with(home.binding) { listOf(clGallery, clMyWorks, clVault, imgSetting, clCollage, imgCamera, btnTryIt) }
            .forEach { screens += tap(home, it) }
        val image = writeImage("pic.jpg")
        // The one decoded key is used as the extra name for both the editor's ImageInfo and the
        // result screen's path.
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        screens += open(Intent(app, BitmapEditActivity::class.java)
            .putExtra(key, ImageInfo(image.name, image.length(), 0, image.lastModified(), image.absolutePath)))
        screens += open(Intent(app, SaveResultActivity::class.java).putExtra(key, image.path))
        CameraNavigator.openImageEnhancer(home, image.path)
        // The navigator only starts an intent from home, and the intent it started is opened here.
        screens += open(shadowOf(home).nextStartedActivity)
        screens += open(Intent(app, ImageEnhanceResultActivity::class.java)
            .putExtras(Bundle().also { ResultBundleAction(image.path, writeImage("result.jpg").path, 8).invoke(it) }))
        screens += open(Intent(app, PuzzleActivity::class.java)
            .putStringArrayListExtra(PuzzleActivity.extraPhotoPaths, arrayListOf(image.path, writeImage("second.jpg").path)))
        ActivityLauncher.openResultScreen(home, false)
        screens += open(shadowOf(home).nextStartedActivity)
        screens += open(Intent(app, MediaPreviewActivity::class.java).putExtra(MediaPreviewActivity.EXTRA_IMAGE_LIST, putMedia()))
        // The vault is reached as the password screen reaches it, through navigateToGallery, and
        // its tips control then leads to the security-question screen.
        val password = open(Intent(app, PasswordActivity::class.java)) as PasswordActivity
        password.navigateToGallery()
        val vault = open(shadowOf(password).nextStartedActivity) as PrivateGalleryActivity
        val secret = tap(vault, vault.binding.tips)
        screens += listOf(vault, secret, open(Intent(app, FileSelectAddPrivateActivity::class.java)))
        return screens
    }

    @Test
    fun everyScreenShowsTheControlsItListensTo() {
        // Comparing against an empty list makes a failure print every collected description.
        assertEquals(emptyList<String>(), openEveryScreen().flatMap { controlsOutOfReach(it) })
    }
}
