package com.velronix.parsaplanet

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.velronix.parsaplanet.data.repository.ReadApiRepository
import com.velronix.parsaplanet.view.activity.NoInternetActivity
import com.velronix.parsaplanet.view.activity.SplashActivity
import com.velronix.parsaplanet.view.activity.UpdateActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = MockWebServer()
    private val printed = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun setUp() {
        server.start()
        ReadApiRepository.baseUrl = server.url("/").toString()
        System.setOut(PrintStream(printed, true))
    }

    @After
    fun tearDown() {
        System.setOut(stdout)
        server.shutdown()
    }

    /** Starts the splash and waits until the version check starts a screen or prints its error. */
    private fun startSplash(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null || "Error" in printed.toString() }
        return activity
    }

    @Test
    fun offlineStartShowsVersionAndOpensNoInternet() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val version = activity.requireViewById<TextView>(R.id.textViewVersion).text.toString()
        assertEquals(activity.getString(R.string.version) + " 1.0", version)
        assertEquals(NoInternetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun sameVersionCodeOpensWebApp() {
        server.enqueue(MockResponse().setBody("""{"latest_version":{"version_code":1,"version_name":"1.0"}}"""))
        val activity = startSplash()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://my.webapp.example/", intent.dataString)
        assertEquals(activity.packageName, intent.`package`)
        assertTrue(activity.isFinishing)
        assertEquals("/version.json", server.takeRequest().path)
    }

    @Test
    fun otherVersionCodeOrNoLatestVersionOpensUpdateWithRecord() {
        for (record in listOf(
            """{"latest_version":{"version_code":2,"version_name":"2.0"},"description":"newer"}""",
            """{"description":"no version"}"""
        )) {
            server.enqueue(MockResponse().setBody(record))
            val activity = startSplash()

            assertEquals(UpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
            assertTrue(UpdateActivity.versionResponse.description!! in record)
        }
    }

    @Test
    fun errorStatusOrUnreachableServerIsPrintedAndSplashStays() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        val answered = startSplash()
        assertTrue("Error Server : down" in printed.toString())
        assertNull(shadowOf(answered).nextStartedActivity)
        assertFalse(answered.isFinishing)

        server.shutdown()
        val unreachable = startSplash()
        assertTrue("Error catch : " in printed.toString())
        assertNull(shadowOf(unreachable).nextStartedActivity)
        assertFalse(unreachable.isFinishing)
    }
}
