/*
 * Works out which location the app should use. The id stored in preferences is looked up in the
 * repository. When no id is stored, or no row matches it, a built-in default is returned instead:
 * its names come from string resources and its coordinates and time zone from the constants below.
 */
package com.galdemex.sunriise.manager

import android.content.Context
import com.galdemex.sunriise.R
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.util.FirebaseUtil

object LocationManager {
  private fun getDefaultLocation(context: Context): LocationModel {
    return LocationModel(
      country = context.getString(R.string.default_country_name),
      name = context.getString(R.string.default_location_name),
      latitude = DEFAULT_LOCATION_LATITUDE,
      longitude = DEFAULT_LOCATION_LONGITUDE,
      timeZoneId = DEFAULT_LOCATION_TIME_ZONE_ID
    )
  }

  suspend fun getSelectedLocation(context: Context): LocationModel {
    val id = SharedPreferenceManager.getSelectedLocationId(context)
    // getSelectedLocationId returns 0 when nothing was ever saved, so any id of 0 or below counts
    // as no selection.
    if (id <= 0) { // If a location is not selected, select the default
      FirebaseUtil.log("Using default location")
      return getDefaultLocation(context)
    }
    // A stored id whose location no longer exists also falls back to the default rather than
    // returning null.
    return DataRepository(context).getLocationById(id) ?: getDefaultLocation(context)
  }

  private const val DEFAULT_LOCATION_LATITUDE = 51.4816872
  private const val DEFAULT_LOCATION_LONGITUDE = -0.1918381
  private const val DEFAULT_LOCATION_TIME_ZONE_ID = "Europe/London"
}
