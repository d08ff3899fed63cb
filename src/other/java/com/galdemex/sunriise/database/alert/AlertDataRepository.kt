/*
 * Repository that passes alert reads and writes to AlertDao. On insert it copies the generated id
 * back onto the model, and on delete it also cancels the alarm scheduled for that alert.
 */
package com.galdemex.sunriise.database.alert

import com.galdemex.sunriise.features.alerts.AlertCanceller
import com.galdemex.sunriise.features.alerts.AlertType
import com.galdemex.sunriise.features.alerts.TimeType
import javax.inject.Inject

class AlertDataRepository @Inject constructor(
    private val alertDao: AlertDao,
    private val alertCanceller: AlertCanceller
) {
    // The insert yields a row id; the generated alert id is looked up from it.
    suspend fun insertAlert(alert: AlertModel): AlertModel =
        alert.also { newAlarm: AlertModel ->
            newAlarm.id = alertDao.getAlertIdByRowId(alertDao.insertAlert(alert))
        }

    suspend fun updateAlert(alert: AlertModel) = alertDao.updateAlert(alert)

    /**
     * Cancels by alert.id before the row is removed, so the stored alert and its scheduled alarm
     * go away together.
     */
    suspend fun deleteAlert(alert: AlertModel) {
        alertCanceller.cancelAlarm(alert.id)
        alertDao.deleteAlert(alert)
    }

    suspend fun getAlertById(id: Int) = alertDao.getAlertById(id)

    suspend fun getLocationAlerts(locationId: Int) = alertDao.getLocationAlerts(locationId)

    /**
     * Finds a location's alert by its alert type and time type pair.
     */
    suspend fun getLocationAlertByAlertType(
        locationId: Int,
        alertType: AlertType,
        timeType: TimeType
    ) =
        alertDao.getLocationAlert(locationId, alertType, timeType)
}
