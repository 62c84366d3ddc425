/*
 * Tests the try-again button of the no-internet screen. With a network it opens the splash and
 * finishes; without one it shows a toast and stays.
 */
package com.velronix.parsaplanet

import android.net.ConnectivityManager
import android.widget.Button
import com.velronix.parsaplanet.view.activity.NoInternetActivity
import com.velronix.parsaplanet.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoInternetActivityTest {
    /**
     * A new activity is built for each test, since JUnit creates a fresh instance of the class for
     * every test method.
     */
    private val activity = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
    /**
     * The first test relies on Robolectric's default connected network, and the second clears that
     * network through this shadow.
     */
    private val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))

    @Test
    fun tryAgainWithNetworkBackOpensSplashAndFinishes() {
        activity.requireViewById<Button>(R.id.buttonTryAgain).performClick()

        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tryAgainStillOfflineShowsToastAndStays() {
        // A null active network makes the connectivity check report offline.
        network.setActiveNetworkInfo(null)
        activity.requireViewById<Button>(R.id.buttonTryAgain).performClick()

        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        // A null intent means no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
