/*
 * Shows the ringing alarm's title and the current time, and passes the snooze and dismiss taps to
 * StartStopAlarm without closing itself. The screen finishes only when a snooze or dismiss
 * broadcast reaches its receiver, which onCreate registers and onDestroy releases, so it closes
 * whichever way the ringing is stopped.
 */
package com.galdemex.sunriise.alarmclock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import com.galdemex.sunriise.R
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.databinding.ActivityAlarmBinding
import com.galdemex.sunriise.manager.SharedPreferenceManager
import java.util.Calendar
import java.util.Locale

/**
 * The screen of a ringing alarm; it closes when AlarmService broadcasts that ringing stopped.
 */
class AlarmActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAlarmBinding

    private val ringingStoppedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val alertId = intent.getIntExtra(Constants.Alarms.ALERT_ID_KEY, 0)
        val locationName = intent.getStringExtra(Constants.Alarms.ALERT_LOCATION_NAME_KEY) ?: ""
        // Any time type other than the sunrise constant, including the 0 default for a missing
        // extra, gets the sunset title.
        val isSunrise = intent.getIntExtra(Constants.Alarms.ALERT_TIME_TYPE_KEY, 0) == Constants.Notification.TIME_TYPE_SUNRISE
        binding.alarmTitle.text =
            getString(if (isSunrise) R.string.sunrise_alarm_title else R.string.sunset_alarm_title, locationName)
        // The skeleton names only the fields wanted; getBestDateTimePattern picks their order and
        // separators for the locale, so "Hm" can become "HH:mm".
        val skeleton = if (SharedPreferenceManager.is24HourFormat(this)) "Hm" else "hma"
        binding.currentTime.text =
            DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), Calendar.getInstance())

        binding.snoozeAlarm.setOnClickListener { StartStopAlarm.snoozeAlarm(this, alertId) }
        binding.dismissAlarm.setOnClickListener { StartStopAlarm.dismissAlarm(this) }

        // Both actions end the ringing, so either one closes the screen.
        registerReceiver(ringingStoppedReceiver, IntentFilter().apply {
            addAction(Constants.Alarms.ALARM_SNOOZE_ACTION)
            addAction(Constants.Alarms.ALARM_DISMISS_ACTION)
        })
    }

    override fun onDestroy() {
        unregisterReceiver(ringingStoppedReceiver)
        super.onDestroy()
    }
}
