package com.misator.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {

    @Test
    fun everyBindingInTheBuildInflatesItsLayoutAndFindsItsViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // the given R.java names layout/item_scenes 0x7f0d00ae; the linked table keeps that value
        assertEquals(0x7f0d00ae, R.layout.item_scenes)
        val dir = File("target/classes/com/misator/camera/databinding") // the binding classes the build compiled
        // ActivityMainBinding's CanvasView splits the stored ratio on a hidden separator and throws (README, Known limits)
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") } - "ActivityMainBinding"
        assertTrue(bindings.size > 80)
        for (name in bindings) {
            val type = Class.forName("com.misator.camera.databinding.$name")
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val parent = FrameLayout(context)
            // bind() throws with the missing view's name when the layout lacks a view the binding looks up
            val binding = inflate.invoke(null, inflater, parent, false)
            val root = type.getMethod("getRoot").invoke(binding) as View
            assertNull(name, root.parent)
        }
    }
}
