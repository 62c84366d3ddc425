/*
 * Runs the splash screen against a local mock server and checks where the version check leads.
 * Offline, it goes to the no-internet screen and sends no request. An equal version code leads to
 * the web address, while another code or a record without latest_version leads to the update
 * screen. Any error also leads to the web address. Each test points the repository at the server
 * and captures standard output, because the splash prints its errors instead of showing them.
 */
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A fresh server for each test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private val printed = ByteArrayOutputStream()
    /**
     * Kept so that tearDown can restore the real output after the capture.
     */
    private val stdout = System.out

    @Before
    fun setUp() {
        server.start()
        // The server's root address ends in a slash, as Retrofit requires, so requests arrive at
        // /version.json.
        ReadApiRepository.baseUrl = server.url("/").toString()
        // Autoflush makes each println reach the buffer at once, so tests can search it right
        // after the print.
        System.setOut(PrintStream(printed, true))
    }

    @After
    fun tearDown() {
        // Output is restored before the server stops, so a failing shutdown still leaves standard
        // output as it was.
        System.setOut(stdout)
        server.shutdown()
    }

    /** Starts the splash and waits until the version check starts a screen. */
    private fun startSplash(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits up to ten seconds. If nothing is started by then, the caller's assertions fail on
        // a null intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    @Test
    fun offlineStartShowsVersionAndOpensNoInternet() {
        val context = RuntimeEnvironment.getApplication()
        // Clearing the active network makes the splash take its offline branch before any request
        // is sent.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val version = activity.requireViewById<TextView>(R.id.textViewVersion).text.toString()
        // The label is the version string resource, a space and the app's version name, which is
        // expected to be 1.0.
        assertEquals(activity.getString(R.string.version) + " 1.0", version)
        assertEquals(NoInternetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // A request count of zero shows that the offline branch never called the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun sameVersionCodeOpensWebApp() {
        // Code 1 is expected to equal the app's own version code, so the splash goes straight to
        // the web address.
        server.enqueue(MockResponse().setBody("""{"latest_version":{"version_code":1,"version_name":"1.0"}}"""))
        val activity = startSplash()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://my.webapp.example/", intent.dataString)
        // The intent is held to this package, so it resolves to MainActivity rather than to a
        // browser.
        assertEquals(activity.packageName, intent.`package`)
        assertTrue(activity.isFinishing)
        assertEquals("/version.json", server.takeRequest().path)
    }

    @Test
    fun otherVersionCodeOrNoLatestVersionOpensUpdateWithRecord() {
        // Both records run in one test. The splash is rebuilt for each record, and the server
        // answers them in queue order.
        for ((record, shown) in listOf(
            """{"latest_version":{"version_code":2,"version_name":"2.0"}}""" to " نسخه ی جدید 2.0",
            """{"description":"no version"}""" to " نسخه ی جدید "
        )) {
            server.enqueue(MockResponse().setBody(record))
            val activity = startSplash()

            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(UpdateActivity::class.java.name, intent.component?.className)
            assertTrue(activity.isFinishing)
            val update = Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
            // With no latest_version, the second record still leads to the update screen, which
            // shows the label followed by an empty name.
            assertEquals(shown, update.requireViewById<TextView>(R.id.textViewNewVersion).text.toString())
        }
    }

    @Test
    fun errorStatusNoRecordOrUnreachableServerIsPrintedAndOpensWebApp() {
        // First splash: status 500. The splash prints the body "down" after its error prefix.
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        // Second splash: status 204 with no body, so the record is null. This splash also opens
        // the web address.
        server.enqueue(MockResponse().setResponseCode(204))
        val answered = listOf(startSplash(), startSplash())
        assertTrue("Error Server : down" in printed.toString())

        // With the server down, the third splash's request fails with an exception, which is
        // printed under the catch prefix.
        server.shutdown()
        // All three splashes, the two answered and the unreachable one, must have opened the web
        // address and finished.
        for (activity in answered + startSplash()) {
            assertEquals("https://my.webapp.example/", shadowOf(activity).nextStartedActivity.dataString)
            assertTrue(activity.isFinishing)
        }
        assertTrue("Error catch : " in printed.toString())
    }

    @Test
    fun splashClosedDuringTheCheckOpensNothing() {
        // Delaying the headers by one second keeps the request in flight while the splash is being
        // destroyed.
        server.enqueue(MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.pause().stop().destroy()
        // The printed catch marks the end of the interrupted check. After it, no screen may have
        // been started.
        idleUntil { "Error catch : " in printed.toString() }

        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
