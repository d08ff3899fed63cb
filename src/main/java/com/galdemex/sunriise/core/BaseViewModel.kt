/*
 * Provides a shared base for view models that resolve a location, look up its time zone and store
 * it as the user's selected location. A position comes either from the fused provider's last known
 * fix or from coordinates passed in by a subclass. Both routes go through
 * getLocationTimeZoneAndSave, which queries the time zone service and then hands off to
 * saveLocation. saveLocation fills in a name from the coordinates when none is given, reuses a
 * stored row with the same name and country or else inserts a new one, and records its id in
 * shared preferences. Failures are logged rather than thrown.
 */
package com.galdemex.sunriise.core

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.location.LocationServices
import com.google.maps.model.LatLng
import com.galdemex.sunriise.R
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.retrofit.RetrofitClient
import com.galdemex.sunriise.util.CoroutineUtil
import com.galdemex.sunriise.util.FirebaseUtil
import com.galdemex.sunriise.util.LocationUtil
import java.util.Date

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    internal val repo = DataRepository(application)
    /**
     * Read once when the view model is built, so a selection saved later by saveLocation is not
     * reflected in this field.
     */
    internal val locationId = SharedPreferenceManager.getSelectedLocationId(application)

    suspend fun getLocationFromGps(context: Context) {
        try {
            val task = LocationServices.getFusedLocationProviderClient(context).lastLocation
            val gpsLocation = CoroutineUtil.awaitResult(task)
            if (gpsLocation != null) {
                // Passes a null name so saveLocation derives one from the coordinates.
                getLocationTimeZoneAndSave(
                    null,
                    gpsLocation.latitude,
                    gpsLocation.longitude,
                    getApplication()
                )
            } else {
                FirebaseUtil.logException(Exception("Location is null"))
            }
        } catch (e: SecurityException) {
            FirebaseUtil.logException(e)
        }
    }

    suspend fun getLocationTimeZoneAndSave(
        locationName: String?,
        latitude: Double,
        longitude: Double,
        context: Context
    ) {
        val geoTimeZoneKey = context.getString(R.string.gtz_api_key)
        // Current time as epoch seconds (first 10 digits of the millisecond value)
        val dateTime = Date().time.toString().substring(0, 10)
        // The pair is formatted as "lat,lng", so 40.4 and -3.7 become "40.4,-3.7".
        val loc = LatLng(latitude, longitude).let { "${it.lat},${it.lng}" }
        try {
            val timeZoneModel =
                RetrofitClient.service.getTimeZones(loc, dateTime, geoTimeZoneKey)
            saveLocation(
                locationName,
                latitude,
                longitude,
                timeZoneModel.timeZoneId,
                context
            )
        } catch (e: Exception) {
            // Any failure in the time zone lookup or in saving is logged and swallowed, so the
            // caller gets no error.
            FirebaseUtil.logException(e)
        }
    }

    private suspend fun saveLocation(
        locationName: String?,
        latitude: Double,
        longitude: Double,
        timeZoneId: String?,
        context: Context
    ) {
        val locationName = locationName
            ?: LocationUtil.getLocationName(latitude, longitude, context)
        val locationCountry = LocationUtil.getLocationCountry(latitude, longitude, context)

        val repository = DataRepository(context)
        val dbLocation = repository.getLocationByNameAndCountry(locationName, locationCountry)
        val newLocation: LocationModel

        // Matching by name and country keeps repeated saves of the same place from inserting
        // duplicate rows. The stored row is reused as is, so the new coordinates and time zone are
        // not written to it.
        if (dbLocation != null) {
            newLocation = dbLocation
        } else {
            newLocation = LocationModel(
                name = locationName,
                latitude = latitude,
                longitude = longitude,
                country = locationCountry,
                timeZoneId = timeZoneId
            )
            repository.insertLocation(newLocation)
        }

        SharedPreferenceManager.setSelectedLocationId(newLocation.id, context)
    }
}
