/*
 * Opens the app's web content through the trusted launcher activity, adding no behavior of its
 * own.
 */
package com.velronix.parsaplanet.view.activity

import com.google.androidbrowserhelper.trusted.LauncherActivity

class MainActivity  : LauncherActivity()
