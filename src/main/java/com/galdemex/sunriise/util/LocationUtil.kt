/*
 * Turns coordinates into a place name and a country with the platform Geocoder, taking only its
 * first address. A missing address, a null or empty result, or an IOException from the lookup
 * gives the unknown-location or unknown-country string instead.
 */
package com.galdemex.sunriise.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.galdemex.sunriise.R
import java.io.IOException

/**
 * Names a place from its coordinates with the platform Geocoder.
 */
object LocationUtil {
    fun getLocationName(lat: Double, lng: Double, context: Context): String =
        getAddress(lat, lng, context)?.locality ?: context.getString(R.string.unknown_location)

    fun getLocationCountry(lat: Double, lng: Double, context: Context): String =
        getAddress(lat, lng, context)?.countryName ?: context.getString(R.string.unknown_country)

    private fun getAddress(lat: Double, lng: Double, context: Context): Address? = try {
        Geocoder(context).getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    }
}
