/*
 * Drives the app screen by screen in Robolectric. Each pass resolves the current intent, builds
 * the activity it names and runs the main looper until that activity starts another or finishes.
 * It then prints the visible views and takes the started intent as the next one. The loop ends
 * when an intent resolves outside the app, as a web address does once the browser stub is
 * registered, or when a screen starts nothing. registerBrowser and idleUntil are shared with the
 * other tests.
 */
package com.velronix.parsaplanet

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velronix.parsaplanet.data.repository.ReadApiRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, outside the test suite (README): runs the app as Android would, with Robolectric as its host and the
 * update server at -Dupdate.server. It starts the launcher activity, follows each screen that the app opens, and
 * prints what each shows and the intent that leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // This must be set before any activity runs, since the version check reads it when it
        // builds its client. The default is a server on this machine.
        ReadApiRepository.baseUrl = System.getProperty("update.server", "http://127.0.0.1:8000/")
        val app = RuntimeEnvironment.getApplication()
        registerBrowser(app.packageManager)
        // This is null when the app has no launcher activity, and then the loop never runs.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            // Also true when nothing resolves, because target is then null and so is its package.
            if (target?.packageName != app.packageName) {
                println("Leaves the app: ${intent.action} ${intent.dataString} to ${target?.packageName}")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(target.name) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Idling lets posted work, such as the version check's answer, run until the screen
            // moves on. A screen that does neither is printed after ten seconds.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing }
            println("${screen.simpleName}:")
            show(activity.requireViewById<View>(android.R.id.content))
            // Consumes the started intent. It is null when the screen started nothing, which ends
            // the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(view: View) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Button is matched before TextView because it is a subclass of it. A view that is none of
        // these and no group prints nothing.
        when (view) {
            is Button -> println("  [${view.text}]")
            is TextView -> println("  ${view.text}")
            is ImageView -> println("  (image)")
            is ProgressBar -> println("  (progress)")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}

/** Registers the host's browser, which takes the web app from MainActivity. */
fun registerBrowser(packageManager: PackageManager): String {
    val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
    shadowOf(packageManager).addActivityIfNotPresent(browser)
    // Matches default, browsable views of http and https addresses, so a web address with no
    // package set resolves to this component.
    shadowOf(packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })
    // The package name lets tests check which app an intent was handed to.
    return browser.packageName
}

/** Runs the main looper until [done] or ten seconds pass, so that the app's network answers arrive. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // done is checked before each pass, so a condition that is already met costs no sleep. On
    // timeout the function just returns and leaves the verdict to the caller's assertions.
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
