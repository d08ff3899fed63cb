/*
 * Handles a scheduled alert broadcast. onReceive first checks that the intent carries a positive
 * alert id, then moves to a background coroutine that loads the alert and its location from
 * DataRepository. An alert of the alarm type is handed to StartStopAlarm. Any other type is posted
 * as a notification: its title and text depend on sunrise or sunset, and tapping it opens
 * MainActivity for that location. Sunrise and sunset alerts then get tomorrow's alarm scheduled,
 * so each firing sets up the next one.
 */
package com.galdemex.sunriise.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galdemex.sunriise.R
import com.galdemex.sunriise.alarmclock.StartStopAlarm
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.database.AlertModel
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.util.AlarmUtil
import com.galdemex.sunriise.util.FirebaseUtil
import com.galdemex.sunriise.util.SunriseTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlarmReceiver : BroadcastReceiver() {
    private fun getMainActivityPendingIntent(
        context: Context,
        locationId: Int
    ): PendingIntent {
        val activityIntent = Intent(context, MainActivity::class.java)
        activityIntent.putExtra(Constants.Notification.NOTIFICATION_LOCATION_ID_KEY, locationId)
        // The intent is launched from a notification, outside any existing activity task, so it
        // needs a new task.
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The location id is the request code, so each location's notification keeps its own
        // PendingIntent and location id extra.
        return PendingIntent.getActivity(context, locationId, activityIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getNotificationBuilder(
        context: Context,
        timeType: Int,
        location: LocationModel,
    ): NotificationCompat.Builder {
        // The builder is returned unbuilt; showAlertAndScheduleNext calls build() and posts the
        // result. Auto cancel removes the notification once it is tapped.
        return NotificationCompat.Builder(context, Constants.Notification.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_sun)
            .setContentTitle(
                getNotificationTitle(timeType, location.name,context)
            )
            .setContentText(getNotificationText(timeType, location, context))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(
                getMainActivityPendingIntent(context, location.id)
            )
            .setAutoCancel(true)
    }

    /**
     * The time shown is read from today's day model for the location when the notification is
     * built. Any type other than sunset falls back to sunrise text.
     */
    private fun getNotificationText(
        type: Int,
        location: LocationModel,
        context: Context
    ): String {
        return when (type) {
            Constants.Notification.TIME_TYPE_SUNSET -> context.getString(
                R.string.notification_text_sunset_time,
                SunriseTimeUtil.getTodayDayModel(location, context).sunset
            )
            else -> context.getString(
                R.string.notification_text_sunrise_time,
                SunriseTimeUtil.getTodayDayModel(location, context).sunrise
            )
        }
    }

    /**
     * Unknown types get the sunrise title, which matches the sunrise fallback in
     * getNotificationText, so the title and text agree.
     */
    private fun getNotificationTitle(type: Int, name: String, context: Context): String {
        when (type) {
            Constants.Notification.TIME_TYPE_SUNRISE -> return context.getString(R.string.notification_title_sunrise, name)
            Constants.Notification.TIME_TYPE_SUNSET -> return context.getString(R.string.notification_title_sunset, name)
            else -> return context.getString(R.string.notification_title_sunrise, name)
        }
    }

    /**
     * An alert whose timeType is neither sunrise nor sunset matches neither check, so it is not
     * rescheduled and will not fire again.
     */
    private fun scheduleNextAlarm(alert: AlertModel, location: LocationModel, context: Context) {
        if (alert.timeType == Constants.Notification.TIME_TYPE_SUNRISE) {
            AlarmUtil.scheduleTomorrowSunriseAlarm(alert, location, context)
        }
        if (alert.timeType == Constants.Notification.TIME_TYPE_SUNSET) {
            AlarmUtil.scheduleTomorrowSunsetAlarm(alert, location, context)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        FirebaseUtil.log("AlarmReceiver onReceive")
        if (intent == null) {
            FirebaseUtil.logException(Exception("Intent is null in AlarmReceiver"))
            return
        }

        // A missing extra defaults to 0, so the check below rejects both an absent id and a
        // non-positive one.
        val alertId: Int = intent.getIntExtra(Constants.Alarms.ALERT_ID_KEY, 0)
        if (alertId <= 0) {
            FirebaseUtil.logException(Exception("AlertId is null in AlarmReceiver"))
            return
        }

        // The work runs on an IO coroutine because the database reads below are suspend calls and
        // onReceive must return quickly; goAsync keeps the broadcast alive until it finishes.
        val pendingResult = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            showAlertAndScheduleNext(alertId, context)
            pendingResult.finish()
        }
    }

    /**
     * Does the receiver's real work. A missing alert or location logs an exception and returns
     * early, so nothing is shown and no next alarm is set for that alert.
     */
    internal suspend fun showAlertAndScheduleNext(alertId: Int, context: Context) {

        val dataRepository = DataRepository(context)

        val alert: AlertModel? = dataRepository.getAlertById(alertId)
        if (alert == null) {
            FirebaseUtil.logException(Exception("Alert is null in AlarmReceiver"))
            return
        }

        val locationId = alert.locationId
        val location = dataRepository.getLocationById(locationId)
        if (location == null) {
            FirebaseUtil.logException(Exception("Location is null in AlarmReceiver"))
            return
        }

        // Any alertType other than ALERT_TYPE_ALARM is treated as a notification.
        if (alert.alertType == Constants.Notification.ALERT_TYPE_ALARM) {  // Alarm
            StartStopAlarm.startAlarm(context, alertId, alert.timeType, location.name, location.id)
        } else { // Notification
            FirebaseUtil.logEvent(FirebaseUtil.NOTIFICATION_DISPLAYED)
            val builder = getNotificationBuilder(context, alert.timeType, location)
            with(NotificationManagerCompat.from(context)) {
                // Using alert.id as the notification id means a later post for the same alert
                // replaces the earlier notification instead of adding a second one.
                notify(alert.id, builder.build())
            }
        }

        // This runs after either the alarm or the notification branch, so both alert types keep
        // repeating daily.
        scheduleNextAlarm(alert, location, context)
    }

}
