/*
 * Schedules, cancels and snoozes exact AlarmManager alarms for sunrise and sunset alerts, each
 * firing a broadcast to AlarmReceiver that carries the alert id. The two next-alarm methods load
 * the alert's location and take today's event time in that location's time zone from
 * SunriseTimeUtil's day model. They add the alert's offset and, when that moment has already
 * passed, hand off to the matching tomorrow method. Every path ends in scheduleAlarm. Because the
 * alert id is also the PendingIntent request code, scheduling an alert again replaces its earlier
 * alarm, and cancelAlarm can find it.
 */
package com.galdemex.sunriise.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.database.AlertModel
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.receivers.AlarmReceiver
import java.util.Calendar

object AlarmUtil {
    /**
     * Using the alert id as both the extra and the request code gives each alert its own
     * PendingIntent, and lets cancelAlarm rebuild an equal one later.
     */
    private fun getAlarmIntent(context: Context, alertId: Int): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra(Constants.Alarms.ALERT_ID_KEY, alertId)
        intent.action = "AlertAction"
        return PendingIntent.getBroadcast(context, alertId, intent, 0)
    }

    /**
     * Alarm-type alerts become alarm clocks, which the system shows as the next alarm; every other
     * alert type becomes a plain exact wake-up alarm.
     */
    private fun scheduleAlarm(context: Context, scheduledTimeMilliseconds: Long, alertTypeId: Int, alertId: Int) {
        val alarmManager = getAlarmManager(context)
        val alarmIntent = getAlarmIntent(context, alertId)
        if (alertTypeId == Constants.Notification.ALERT_TYPE_ALARM) {
            FirebaseUtil.log("Scheduling alarm")
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "AlarmAction"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This is the intent the system opens when the user taps the shown upcoming alarm.
            // With request code 0, every alarm-type alert shares this one PendingIntent, which is
            // updated in place.
            val openMainActivityIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val alarmClockInfo = AlarmManager.AlarmClockInfo(scheduledTimeMilliseconds, openMainActivityIntent)
            // The time comes from the AlarmClockInfo, and alarmIntent is the broadcast that fires
            // at that time.
            alarmManager.setAlarmClock(alarmClockInfo, alarmIntent)
        } else {
            FirebaseUtil.log("Scheduling notification")
            // RTC_WAKEUP reads the time as wall-clock epoch milliseconds and wakes the device. The
            // AllowWhileIdle variant still fires in Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                scheduledTimeMilliseconds, alarmIntent
            )
        }
    }

    /**
     * The PendingIntent is rebuilt with the same request code and intent so AlarmManager matches
     * the scheduled one. If nothing was scheduled for this id, the cancel has no effect.
     */
    fun cancelAlarm(context: Context, alertId: Int) {
        val alarmManager = getAlarmManager(context)
        FirebaseUtil.log("Alert cancelled")
        alarmManager.cancel(getAlarmIntent(context, alertId))
    }

    /**
     * For example, a sunrise at 402 minutes gives hour 6 and minute 42. An offset of -900000 ms
     * then moves the alarm to 6:27. If it is already later than that today, tomorrow's sunrise is
     * used instead.
     */
    suspend fun scheduleNextSunriseAlarm(alert: AlertModel, context: Context) {
        val dataRepository = DataRepository(context)
        val location = dataRepository.getLocationById(alert.locationId)
        // When the location id no longer resolves, an exception is only logged: nothing is
        // scheduled and any earlier alarm is left as it was.
        if (location != null) {
            val todaySunriseMinutesSinceMidnight = SunriseTimeUtil.getTodayDayModel(location, context).sunriseMinutesSinceMidnight
            val calendar = Calendar.getInstance(SunriseTimeUtil.getTimeZone(location))
            // The Calendar starts at now in the location's zone, so setting hour and minute keeps
            // that zone's current date.
            calendar.set(Calendar.HOUR_OF_DAY, todaySunriseMinutesSinceMidnight / 60)
            calendar.set(Calendar.MINUTE, todaySunriseMinutesSinceMidnight % 60)
            calendar.set(Calendar.SECOND, 0)
            val scheduledAlarmTime = calendar.timeInMillis + alert.offsetMillis
            val currentTimeMilliseconds = System.currentTimeMillis()
            // The check includes the offset, and a time exactly equal to now still counts as
            // today.
            if (currentTimeMilliseconds > scheduledAlarmTime) {
                // This time has already passed today, schedule for tomorrow
                scheduleTomorrowSunriseAlarm(alert, location, context)
            } else {
                scheduleAlarm(context, scheduledAlarmTime, alert.alertType, alert.id)
            }
        } else {
            FirebaseUtil.logException(Exception("Location is null. LocationId = " + alert.locationId))
        }
    }

    /**
     * Works the same as scheduleNextSunriseAlarm, but with the sunset minutes.
     */
    suspend fun scheduleNextSunsetAlarm(alert: AlertModel, context: Context) {
        val dataRepository = DataRepository(context)
        val location = dataRepository.getLocationById(alert.locationId)
        if (location != null) {
            val todaySunsetMinutesSinceMidnight = SunriseTimeUtil.getTodayDayModel(location, context).sunsetMinutesSinceMidnight
            val calendar = Calendar.getInstance(SunriseTimeUtil.getTimeZone(location))
            calendar.set(Calendar.HOUR_OF_DAY, todaySunsetMinutesSinceMidnight / 60)
            calendar.set(Calendar.MINUTE, todaySunsetMinutesSinceMidnight % 60)
            calendar.set(Calendar.SECOND, 0)
            val scheduledAlarmTime = calendar.timeInMillis + alert.offsetMillis
            val currentTimeMilliseconds = System.currentTimeMillis()
            if (currentTimeMilliseconds > scheduledAlarmTime) {
                // This time has already passed today, schedule for tomorrow
                scheduleTomorrowSunsetAlarm(alert, location, context)
            } else {
                scheduleAlarm(context, scheduledAlarmTime, alert.alertType, alert.id)
            }
        } else {
            FirebaseUtil.logException(Exception("Location is null. LocationId = " + alert.locationId))
        }
    }

    /**
     * Takes an already loaded location and does not compare against the current time, so the alarm
     * is always set for the following day.
     */
    fun scheduleTomorrowSunriseAlarm(alert: AlertModel, location: LocationModel, context: Context) {
        val tomorrowSunriseMinutesSinceMidnight = SunriseTimeUtil.getTomorrowDayModel(location, context).sunriseMinutesSinceMidnight
        val calendar = Calendar.getInstance(SunriseTimeUtil.getTimeZone(location))
        // The day is advanced before the hour and minute are set, so the resulting time falls on
        // tomorrow's date in the location's zone.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, tomorrowSunriseMinutesSinceMidnight / 60)
        calendar.set(Calendar.MINUTE, tomorrowSunriseMinutesSinceMidnight % 60)
        calendar.set(Calendar.SECOND, 0)
        val scheduledAlarmTime = calendar.timeInMillis + alert.offsetMillis
        scheduleAlarm(context, scheduledAlarmTime, alert.alertType, alert.id)
    }

    /**
     * Same as the sunrise variant, using tomorrow's sunset minutes.
     */
    fun scheduleTomorrowSunsetAlarm(alert: AlertModel, location: LocationModel, context: Context) {
        val tomorrowSunsetMinutesSinceMidnight = SunriseTimeUtil.getTomorrowDayModel(location, context).sunsetMinutesSinceMidnight
        val calendar = Calendar.getInstance(SunriseTimeUtil.getTimeZone(location))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, tomorrowSunsetMinutesSinceMidnight / 60)
        calendar.set(Calendar.MINUTE, tomorrowSunsetMinutesSinceMidnight % 60)
        calendar.set(Calendar.SECOND, 0)
        val scheduledAlarmTime = calendar.timeInMillis + alert.offsetMillis
        scheduleAlarm(context, scheduledAlarmTime, alert.alertType, alert.id)
    }

    /**
     * Always scheduled as an alarm-type alert under the same id, so it replaces any pending alarm
     * for that alert. For example, a 300000 ms snooze fires five minutes from now.
     */
    fun snoozeAlarm(context: Context, alertId: Int) {
        val snoozeLengthMillis = SharedPreferenceManager.getSnoozeLengthMillis(context)
        scheduleAlarm(context, System.currentTimeMillis() + snoozeLengthMillis, Constants.Notification.ALERT_TYPE_ALARM, alertId)
    }
}
