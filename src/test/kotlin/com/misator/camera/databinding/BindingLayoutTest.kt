package com.misator.camera.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.misator.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own App is not in the build yet
class BindingLayoutTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    @Test
    fun bindingInflatesItsLayoutWithTheIdsTheGivenRPins() {
        val binding = ItemScenesBinding.inflate(inflater)
        // the given R.java names layout/item_scenes 0x7f0d00ae; the linked table keeps that value
        assertEquals(0x7f0d00ae, R.layout.item_scenes)
        assertSame(binding.root, binding.name)
    }
}
