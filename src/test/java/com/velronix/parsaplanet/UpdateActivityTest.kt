/*
 * Tests the update screen, which reads its record from the static UpdateActivity.versionResponse.
 * The screen shows the new version and its description and hides the later button on forced
 * updates. Its buttons open the market or download link, or the web address for later. With no
 * record set, it goes back to the splash.
 */
package com.velronix.parsaplanet

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velronix.parsaplanet.data.response.LatestVersion
import com.velronix.parsaplanet.data.response.VersionResponse
import com.velronix.parsaplanet.view.activity.SplashActivity
import com.velronix.parsaplanet.view.activity.UpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {
    private val market = "market://details?id=com.velronix.parsaplanet"
    private val download = "https://my.webapp.example/parsaplanet.apk"

    private fun open(forceUpdate: Boolean = false, downloadType: String = "market"): UpdateActivity {
        // Set before the activity is built, because the screen reads the record while it is
        // created. The field outlives each test, so every test sets it first.
        UpdateActivity.versionResponse =
            VersionResponse(LatestVersion(2, "2.0"), "Faster pages", forceUpdate, downloadType, market, download)
        return Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
    }

    @Test
    fun showsRecordAndForcedUpdateHidesLater() {
        val activity = open()
        // The text is a leading space, the label, another space and then the version name 2.0.
        assertEquals(" نسخه ی جدید 2.0", activity.requireViewById<TextView>(R.id.textViewNewVersion).text.toString())
        assertEquals("Faster pages", activity.requireViewById<TextView>(R.id.textViewDescription).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<Button>(R.id.buttonUpdateLater).visibility)

        // A forced update removes the later button from the layout entirely: GONE, not INVISIBLE.
        assertEquals(View.GONE, open(forceUpdate = true).requireViewById<Button>(R.id.buttonUpdateLater).visibility)
    }

    @Test
    fun updateOpensMarketLinkForMarketAndDownloadLinkOtherwise() {
        // The type "market" picks the market link, and another type, here "direct", gets the
        // download link.
        for ((type, link) in listOf("market" to market, "direct" to download)) {
            val activity = open(downloadType = type)
            activity.requireViewById<Button>(R.id.buttonUpdate).performClick()

            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
            // The update screen stays open behind the store or the download.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun laterOpensWebAppHeldToThisPackageAndFinishes() {
        val activity = open()
        activity.requireViewById<Button>(R.id.buttonUpdateLater).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://my.webapp.example/", intent.dataString)
        // The intent is held to this package, just as the splash does it, so it reaches
        // MainActivity.
        assertEquals(activity.packageName, intent.`package`)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restoredWithoutRecordGoesBackToSplash() {
        // Reflection reaches the backing static field directly to leave it null, the state of a
        // screen started without a record.
        UpdateActivity::class.java.getDeclaredField("versionResponse").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()

        // Without a record, the screen starts the splash and finishes.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
