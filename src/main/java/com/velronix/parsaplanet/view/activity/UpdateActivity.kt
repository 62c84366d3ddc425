package com.velronix.parsaplanet.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velronix.parsaplanet.data.response.VersionResponse
import com.velronix.parsaplanet.databinding.ActivityUpdateBinding
import com.velronix.parsaplanet.helper.UtilityHelper

class UpdateActivity : AppCompatActivity() {
    private lateinit var activityUpdateBinding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasVersionResponse) {
            // Restored after the process was killed: the splash fetches the record again.
            UtilityHelper.startActivity(this, SplashActivity::class.java)
            finish()
            return
        }
        activityUpdateBinding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(activityUpdateBinding.root)
        // versionResponse is assigned by SplashActivity. A record without a version shows none.
        activityUpdateBinding.textViewNewVersion.text = " نسخه ی جدید " + (versionResponse.latest_version?.version_name ?: "")
        activityUpdateBinding.textViewDescription.text = versionResponse.description
        if (versionResponse.force_update) {
            // A forced update hides the later button, leaving only the update button.
            activityUpdateBinding.buttonUpdateLater.visibility = View.GONE
        }
        activityUpdateBinding.buttonUpdate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // Only the exact value "market" selects market_link. Any other download_type uses
            // download_link.
            if (versionResponse.download_type == "market") {
                intent.data = Uri.parse(versionResponse.market_link)
            } else {
                intent.data = Uri.parse(versionResponse.download_link)
            }
            // This activity does not finish here, so returning from the link shows the update
            // screen again.
            startActivity(intent)
        }
        activityUpdateBinding.buttonUpdateLater.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://my.webapp.example/") // location to start
                setPackage(packageName) // Package name of TWA
            }
            startActivity(intent)
            overridePendingTransition(0, 0) // don't animate it
            finish() // close the native activity
        }
    }

    companion object {
        /**
         * This is a static holder used to pass the server response between activities.
         */
        lateinit var versionResponse: VersionResponse

        /** Whether versionResponse was assigned in this process. */
        private val hasVersionResponse get() = ::versionResponse.isInitialized
    }
}
