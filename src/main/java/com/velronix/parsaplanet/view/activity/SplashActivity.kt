/*
 * Runs the startup sequence. It shows the installed version name, checks the network, and then
 * asks the repository for the latest version record. From the result it goes to the update screen,
 * the web app or the offline screen. The route is chosen inside a lifecycle-bound coroutine. The
 * record is handed to UpdateActivity through that class's companion field before the screen
 * starts, and each route ends by finishing this activity.
 */
package com.velronix.parsaplanet.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velronix.parsaplanet.R
import com.velronix.parsaplanet.data.repository.ReadApiRepository
import com.velronix.parsaplanet.databinding.ActivitySplashBinding
import com.velronix.parsaplanet.helper.UtilityHelper
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private lateinit var activitySplashBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(activitySplashBinding.root)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        activitySplashBinding.textViewVersion.text = resources.getString(R.string.version) + " " + version
        checkInternet()
    }

    /**
     * The network check runs before any request, so an offline start never calls the repository.
     */
    private fun checkInternet() {
        if (UtilityHelper.isNetwork(this@SplashActivity)) {
            checkUpdate()
        } else {
            UtilityHelper.startActivity(this, NoInternetActivity::class.java)
            finish()
        }
    }

    private fun checkUpdate() {
        // The installed build's code is read before the coroutine starts, so the comparison below
        // uses this build's number.
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        lifecycleScope.launch {
            try {
                val response = ReadApiRepository.checkVersion()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.latest_version != null) {
                        // Any mismatch counts as an update: an installed 12 against a latest of 13
                        // or 11 both go to UpdateActivity.
                        if (versionCode == response.body()!!.latest_version.version_code) {
                            startMain()
                        } else {
                            // UpdateActivity reads this lateinit field in onCreate. Unassigned, it
                            // sends the user back here.
                            UpdateActivity.versionResponse = response.body()!!
                            UtilityHelper.startActivity(
                                    this@SplashActivity,
                                    UpdateActivity::class.java
                            )
                            finish()
                        }
                    } else {
                        // A null body starts the web app and ends the coroutine. A body without
                        // latest_version still opens the update screen.
                        UpdateActivity.versionResponse = response.body() ?: return@launch startMain()
                        UtilityHelper.startActivity(
                                this@SplashActivity,
                                UpdateActivity::class.java
                        )
                        finish()
                    }
                } else {
                    // On a non-success response, no record or an exception, the error is printed and
                    // the web app opens without the update check, unless this screen is gone.
                    println("Error Server : " + response.errorBody()?.string())
                    startMain()
                }
            } catch (e: Exception) {
                println("Error catch : $e")
                // When this activity is destroyed, the cancellation of lifecycleScope also lands
                // here. isActive is then false, so startMain is not called on a dead activity.
                if (isActive) startMain()
            }
        }
    }

    fun startMain(){
        // Setting this app's own package limits which activities can resolve the URL to those of
        // this app.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://my.webapp.example/") // location to start
            setPackage(packageName) // Package name of TWA
        }
        startActivity(intent)
        overridePendingTransition(0, 0) // don't animate it
        finish() // close the native activity
    }


    companion object {
        var skipUpdate = false

    }

    /**
     * Every exit path, including startMain and the hand-offs above, goes through here, so
     * skipUpdate is false again once this screen closes.
     */
    override fun finish() {
        skipUpdate = false
        super.finish()
    }
}
