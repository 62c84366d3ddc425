/*
 * Shows the offline screen. Its retry button repeats the network check. On success it reopens the
 * splash, which runs the check and the version request again, and closes this screen. Otherwise a
 * short toast reports that there is no connection.
 */
package com.velronix.parsaplanet.view.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velronix.parsaplanet.R
import com.velronix.parsaplanet.databinding.ActivityNoInternetBinding
import com.velronix.parsaplanet.helper.UtilityHelper

class NoInternetActivity : AppCompatActivity() {
    private lateinit var activityNoInternetBinding: ActivityNoInternetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNoInternetBinding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(activityNoInternetBinding.root)
        activityNoInternetBinding.buttonTryAgain.setOnClickListener {
            if (UtilityHelper.isNetwork(this@NoInternetActivity)) {
                UtilityHelper.startActivity(this, SplashActivity::class.java)
                // Closing this screen means Back from the splash does not return to the offline
                // screen.
                finish()
            } else Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
