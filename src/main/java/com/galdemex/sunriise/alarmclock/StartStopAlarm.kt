package com.galdemex.sunriise.alarmclock

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.galdemex.sunriise.util.FirebaseUtil

/**
 * Entry points that send actions to AlarmService. Each one also logs an analytics event.
 */
object StartStopAlarm {

    fun dismissAlarm(context: Context) {
        FirebaseUtil.logEvent("alarm_dismissed")
        val intent = Intent(context, AlarmService::class.java)
            .setAction("dismissAlarm")
        // Plain startService is used here because these actions target an alarm that is already
        // ringing in the foreground.
        context.startService(intent)
    }

    fun snoozeAlarm(context: Context, alertId: Int) {
        FirebaseUtil.logEvent("alarm_snoozed")
        val intent = Intent(context, AlarmService::class.java)
            .setAction("snoozeAlarm")
        // AlarmService reads this id for snoozing and falls back to 0 if it is absent.
        intent.putExtra("alert_id", alertId)
        context.startService(intent)
    }

    fun startAlarm(context: Context, alertId: Int, timeType: Int, locationName: String, locationId: Int) {
        FirebaseUtil.logEvent("alarm_started")
        val intent = Intent(context, AlarmService::class.java)
            .setAction("startAlarm")
            .putExtra("alert_location_name_key", locationName)
            .putExtra("alert_location_id_key", locationId)
            .putExtra("alert_id", alertId)
            .putExtra("alert_time_type_key", timeType)

        // startForegroundService lets the alarm start from the background. In return, AlarmService
        // must call startForeground shortly after.
        ContextCompat.startForegroundService(context, intent)
    }
}
