/*
 * A probe subclass of BaseActivity counts initData and initViews calls and records clicked ids.
 * The single test builds it with Robolectric to check that the binding root becomes the content
 * view, that both hooks run once each, and that a second click right after the first is dropped.
 */
package com.misator.camera.base

import android.view.View
import com.misator.camera.R
import com.misator.camera.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen shaped like the app's: the binding is found from the type argument, clicks from @BindClick. */
class ProbeScreen : BaseActivity<ActivitySplashBinding>() {
    val clicks = mutableListOf<Int>()
    var started = 0
    override fun initData() { started++ }
    override fun initViews() { started++ }
    @BindClick([R.id.start])
    override fun onClickListener(v: View) { clicks += v.id }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun screenInflatesItsBindingByShapeAndThrottlesBoundClicks() {
        val screen = Robolectric.buildActivity(ProbeScreen::class.java).setup().get()
        assertSame(screen.binding.root, screen.findViewById<View>(R.id.main))
        // 2 means initData and initViews each ran exactly once during setup.
        assertEquals(2, screen.started)
        screen.binding.start.performClick()
        screen.binding.start.performClick() // within the 200 ms window: dropped
        // Only the first click reaches onClickListener, because both clicks fall within the 200 ms
        // window.
        assertEquals(listOf(R.id.start), screen.clicks)
    }
}
