/*
 * Checks that a view intent for the web address, held to this package, resolves to MainActivity.
 * It then checks that MainActivity, once restarted in a new task, hands the same address on to the
 * registered browser.
 */
package com.velronix.parsaplanet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.velronix.parsaplanet.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun webAppViewReachesMainActivityWhichHandsAddressToBrowser() {
        val context = RuntimeEnvironment.getApplication()
        val browser = registerBrowser(context.packageManager)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://my.webapp.example/")).setPackage(context.packageName)

        // resolveActivity returns null if no activity of the package filters this address, and the
        // double bang then fails the test at this point.
        val target = context.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        // Started from another activity's task, LauncherActivity first starts itself again in a new task.
        val first = Robolectric.buildActivity(MainActivity::class.java, view).setup().get()
        val restart = shadowOf(first).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // Idling the main looper runs any work still queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val handed = shadowOf(main).nextStartedActivity
        assertEquals("https://my.webapp.example/", handed.dataString)
        // The handed intent names the browser's package, so it leaves the app instead of coming
        // back to MainActivity.
        assertEquals(browser, handed.`package`)
    }
}
