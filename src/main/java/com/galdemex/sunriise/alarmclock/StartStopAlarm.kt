/*
 * Wraps each alarm command in an intent for AlarmService and logs an analytics event first. Snooze
 * and start carry the alert id, and start also adds the time type and location, which the service
 * reads back with defaults of 0 or an empty string.
 */
package com.galdemex.sunriise.alarmclock

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.util.FirebaseUtil

object StartStopAlarm {

    fun dismissAlarm(context: Context) {
        FirebaseUtil.logEvent(FirebaseUtil.ALARM_DISMISSED)
        val intent = Intent(context, AlarmService::class.java)
            .setAction(Constants.Alarms.DISMISS_ALARM)
        context.startService(intent)
    }

    fun snoozeAlarm(context: Context, alertId: Int) {
        FirebaseUtil.logEvent(FirebaseUtil.ALARM_SNOOZED)
        val intent = Intent(context, AlarmService::class.java)
            .setAction(Constants.Alarms.SNOOZE_ALARM)
        intent.putExtra(Constants.Alarms.ALERT_ID_KEY, alertId)
        context.startService(intent)
    }

    fun startAlarm(context: Context, alertId: Int, timeType: Int, locationName: String, locationId: Int) {
        FirebaseUtil.logEvent(FirebaseUtil.ALARM_STARTED)
        val intent = Intent(context, AlarmService::class.java)
            .setAction(Constants.Alarms.START_ALARM)
            .putExtra(Constants.Alarms.ALERT_LOCATION_NAME_KEY, locationName)
            .putExtra(Constants.Alarms.ALERT_LOCATION_ID_KEY, locationId)
            .putExtra(Constants.Alarms.ALERT_ID_KEY, alertId)
            .putExtra(Constants.Alarms.ALERT_TIME_TYPE_KEY, timeType)

        // Start has to use startForegroundService because the service must then call
        // startForeground, which its start path does. Snooze and dismiss reach it with plain
        // startService.
        ContextCompat.startForegroundService(context, intent)
    }
}
