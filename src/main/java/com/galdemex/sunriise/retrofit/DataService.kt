/*
 * Declares the suspending Retrofit GET call that returns a TimeZoneModel for a location, timestamp
 * and key sent as query parameters.
 */
package com.galdemex.sunriise.retrofit

import com.galdemex.sunriise.model.TimeZoneModel
import retrofit2.http.GET
import retrofit2.http.Query

interface DataService {
    @GET("/maps/api/timezone/json")
    suspend fun getTimeZones(
        @Query("location") loc: String,
        @Query("timestamp") timestamp: String,
        @Query("key") key: String
    ): TimeZoneModel
}
