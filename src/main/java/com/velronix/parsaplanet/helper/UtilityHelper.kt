/*
 * Gathers two small Android helpers: a connectivity check, and a shortcut that starts one of the
 * app's activities by class from any context.
 */
package com.velronix.parsaplanet.helper

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

object UtilityHelper {
    /** Whether the device has a connected network. */
    fun isNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, which is how the tests simulate having no
        // connection.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /** Starts the given activity of this app. */
    fun startActivity(context: Context, activity: Class<*>) {
        context.startActivity(Intent(context, activity))
    }
}
