/*
 * Keeps one sunrise and one sunset alert per alert type for the current location, and keeps the
 * location's alarm and notification flags in step with them. cancelAlert and scheduleAlert run on
 * the IO dispatcher and pick the sunrise or sunset helper by time type. Each helper changes the
 * alert row, then calls updateLocation. updateLocation starts its own coroutine, so the Job
 * returned to callers can finish before the location flags are saved.
 */
package com.galdemex.sunriise.alerts

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.galdemex.sunriise.core.BaseViewModel
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.database.AlertModel
import com.galdemex.sunriise.util.AlarmUtil
import com.galdemex.sunriise.util.FirebaseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlertsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Reads the location fresh and sets only the flag that matches alertTypeId. An unmatched id
     * changes no flag, but the location is still written back.
     */
    private fun updateLocation(alertTypeId: Int, hasAlerts: Boolean) {
        viewModelScope.launch {
            repo.getLocationById(locationId)?.let {
                // 1 = alarms, 2 = notifications
                when (alertTypeId) {
                    Constants.Notification.ALERT_TYPE_ALARM -> it.hasAlarms = hasAlerts
                    Constants.Notification.ALERT_TYPE_NOTIFICATION -> it.hasNotifications = hasAlerts
                }
                repo.updateLocation(it)
            } ?: run {
                val exception = Exception("Location is null. LocationId = $locationId")
                FirebaseUtil.logException(exception)
            }
        }
    }

    private suspend fun cancelSunriseAlert(alertTypeId: Int, hasAlerts: Boolean) {
        repo.getLocationSunriseAlertByAlertType(locationId, alertTypeId)?.let {
            repo.deleteAlert(it)
        }
        // hasAlerts comes from the caller, who decides whether the flag should stay set after this
        // delete.
        updateLocation(alertTypeId, hasAlerts)
    }

    private suspend fun cancelSunsetAlert(alertTypeId: Int, hasAlerts: Boolean) {
        repo.getLocationSunsetAlertByAlertType(locationId, alertTypeId)?.let {
            repo.deleteAlert(it)
        }
        updateLocation(alertTypeId, hasAlerts)
    }

    // type 1 = sunrise, anything else = sunset
    fun cancelAlert(type: Int, alertTypeId: Int, hasAlerts: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Any time type other than the sunrise constant, even an unknown one, is treated as
            // sunset.
            when (type) {
                Constants.Notification.TIME_TYPE_SUNRISE -> cancelSunriseAlert(alertTypeId, hasAlerts)
                else -> cancelSunsetAlert(alertTypeId, hasAlerts)
            }
        }

    private suspend fun scheduleSunriseAlert(alertTypeId: Int, sunriseOffset: Long, hasAlerts: Boolean) {
        // An existing alert of this type is reused with the new offset, so each location never
        // gets a second one. Otherwise a new alert is inserted.
        val alert = repo.getLocationSunriseAlertByAlertType(locationId, alertTypeId)?.let {
            it.offsetMillis = sunriseOffset
            repo.updateAlert(it)
            it
        } ?: run { repo.insertAlert(AlertModel(0, locationId, alertTypeId, Constants.Notification.TIME_TYPE_SUNRISE, sunriseOffset)) }
        // Whichever alert came out of the update-or-insert step is the one that gets scheduled.
        AlarmUtil.scheduleNextSunriseAlarm(alert, getApplication())
        updateLocation(alertTypeId, hasAlerts)
    }

    private suspend fun scheduleSunsetAlert(alertTypeId: Int, sunsetOffset: Long, hasAlerts: Boolean) {
        val alert = repo.getLocationSunsetAlertByAlertType(locationId, alertTypeId)?.let {
            it.offsetMillis = sunsetOffset
            repo.updateAlert(it)
            it
        } ?: run { repo.insertAlert(AlertModel(0, locationId, alertTypeId, Constants.Notification.TIME_TYPE_SUNSET, sunsetOffset)) }
        AlarmUtil.scheduleNextSunsetAlarm(alert, getApplication())
        updateLocation(alertTypeId, hasAlerts)
    }

    suspend fun getLocationSunriseAlert(alertTypeId: Int): AlertModel? {
        return repo.getLocationSunriseAlertByAlertType(locationId, alertTypeId)
    }

    suspend fun getLocationSunsetAlert(alertTypeId: Int): AlertModel? {
        return repo.getLocationSunsetAlertByAlertType(locationId, alertTypeId)
    }

    // type 1 = sunrise, anything else = sunset
    fun scheduleAlert(type: Int, alertTypeId: Int, offset: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                // Scheduling always passes true, because after this call an alert of this type
                // exists.
                Constants.Notification.TIME_TYPE_SUNRISE -> scheduleSunriseAlert(alertTypeId, offset, true)
                else -> scheduleSunsetAlert(alertTypeId, offset, true)
            }
        }
}
