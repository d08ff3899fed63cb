/*
 * Sits between callers and the location and alert DAOs, and adds a few steps of its own. After
 * each insert it reads the generated id back through the SQLite row id and stores it on the passed
 * object. Deleting a location first deletes each of its alerts, and every alert's alarm is
 * cancelled before its row goes. The other methods pass straight through to the DAOs.
 */
package com.galdemex.sunriise.database

import android.content.Context
import androidx.lifecycle.LiveData
import com.galdemex.sunriise.util.AlarmUtil

class DataRepository(private val context: Context) {

    /**
     * The same context opens the database and is later passed to AlarmUtil when alarms are
     * cancelled.
     */
    private val db = SunriseCompanionDatabase.getDatabase(context)
    private val locationDao = db.locationDao()
    private val alertDao = db.alertDao()

    // Insert New Location

    suspend fun insertLocation(locationModel: LocationModel): LocationModel {
        val rowId = locationDao.insertLocation(locationModel)
        // The insert returns only the row id, so the key is looked up with a second query.
        val id = locationDao.getLocationIdByRowId(rowId)
        locationModel.id = id
        // For example, id 3 gives a sort number of 3000; Int times Long yields a Long, so the
        // multiplication cannot overflow Int. The value is set only on the returned object and
        // reaches the table only if a later updateLocation saves it.
        locationModel.sortNumber = id * 1000L
        return locationModel
    }

    // Update Location

    suspend fun updateLocation(locationModel: LocationModel) {
        locationDao.updateLocation(locationModel)
    }

    // Delete Location

    suspend fun deleteLocation(locationModel: LocationModel) {
        // The location's alerts are deleted through deleteAlert, not by a bulk delete, so that
        // each one's alarm is cancelled before the location row is removed.
        val alerts = alertDao.getLocationAlerts(locationModel.id)
        for (alert in alerts) {
            deleteAlert(alert)
        }
        locationDao.deleteLocation(locationModel)
    }

    // Get All Locations With Live Data

    fun getAllLocations(): LiveData<List<LocationModel>> {
        // Room re-emits this LiveData whenever location_table changes, so the call is not suspend.
        return locationDao.getAllLocations()
    }

    // Get Location By ID

    suspend fun getLocationById(id: Int): LocationModel? {
        return locationDao.getLocationById(id)
    }

    // Get Location By Name And Country

    suspend fun getLocationByNameAndCountry(name: String, country: String): LocationModel? {
        return locationDao.getLocationByNameAndCountry(name, country)
    }

    // Insert New Alert

    suspend fun insertAlert(alert: AlertModel): AlertModel {
        val rowId = alertDao.insertAlert(alert)
        val id = alertDao.getAlertIdByRowId(rowId)
        alert.id = id
        return alert
    }

    // Update Alert

    suspend fun updateAlert(alert: AlertModel) {
        alertDao.updateAlert(alert)
    }

    // Delete Alert

    suspend fun deleteAlert(alert: AlertModel) {
        // The alarm is cancelled by alert id while the id is still known, and only then is the row
        // deleted.
        AlarmUtil.cancelAlarm(context, alert.id)
        alertDao.deleteAlert(alert)
    }

    // Get All Alerts

    suspend fun getAllAlerts(): List<AlertModel> {
        return alertDao.getAllAlerts()
    }

    // Get Alert By Id

    suspend fun getAlertById(id: Int): AlertModel? {
        return alertDao.getAlertById(id)
    }

    // Get Location Sunrise Alert By Alert Type

    suspend fun getLocationSunriseAlertByAlertType(locationId: Int, alertTypeId: Int): AlertModel? {
        return alertDao.getLocationSunriseAlertByAlertType(locationId, alertTypeId)
    }

    // Get Location Sunset Alert By Alert Type

    suspend fun getLocationSunsetAlertByAlertType(locationId: Int, alertTypeId: Int): AlertModel? {
        return alertDao.getLocationSunsetAlertByAlertType(locationId, alertTypeId)
    }

}
