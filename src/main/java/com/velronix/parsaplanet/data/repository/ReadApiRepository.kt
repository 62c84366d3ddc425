/*
 * Fetches the update server's version record. Each call builds a Retrofit client on the current
 * base address, requests version.json through VersionApi and decodes the body with Gson.
 */
package com.velronix.parsaplanet.data.repository

import com.velronix.parsaplanet.data.response.VersionResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

object ReadApiRepository {
    /** The update server's address: the web app's host, unless the start or a test points it elsewhere. */
    var baseUrl = "https://my.webapp.example/"

    /**
     * The client is built anew on every call, so a base address set just before the call takes
     * effect. Retrofit rejects a base address whose path does not end in a slash.
     */
    suspend fun checkVersion(): Response<VersionResponse> =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(VersionApi::class.java).checkVersion()
}

interface VersionApi {
    /**
     * Resolved against the base address, so a root address gives the path /version.json.
     */
    @GET("version.json")
    suspend fun checkVersion(): Response<VersionResponse>
}
