/*
 * Holds the version record that Gson fills from version.json, with the newest version's code and
 * name nested in LatestVersion.
 */
package com.velronix.parsaplanet.data.response

/** The update server's version record, under its JSON names. Gson leaves a missing field null. */
data class VersionResponse(
    val latest_version: LatestVersion,
    val description: String?,
    val force_update: Boolean,
    val download_type: String?,
    val market_link: String?,
    val download_link: String?
)

data class LatestVersion(val version_code: Int, val version_name: String?)
