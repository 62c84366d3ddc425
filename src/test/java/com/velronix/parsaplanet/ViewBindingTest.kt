/*
 * Checks the generated view bindings. Inflating the main layout binds its root view, and binding a
 * view that lacks a required child fails with that child's resource name.
 */
package com.velronix.parsaplanet

import android.view.LayoutInflater
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import com.velronix.parsaplanet.databinding.ActivityMainBinding
import com.velronix.parsaplanet.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindingInflatesAndBindsItsLayout() {
        val binding = ActivityMainBinding.inflate(LayoutInflater.from(context))
        // The main layout's root is itself the view with id main, so both fields hold the same
        // object.
        assertSame(binding.root, binding.main)
        assertEquals(R.id.main, binding.main.id)
    }

    @Test
    fun layoutMissingRequiredViewFailsWithItsName() {
        // A bare LinearLayout has none of the splash layout's views, so bind fails at the first
        // required one, imageView.
        val error = assertThrows(NullPointerException::class.java) { ActivitySplashBinding.bind(LinearLayout(context)) }
        assertEquals("Missing required view with ID: com.velronix.parsaplanet:id/imageView", error.message)
    }
}
