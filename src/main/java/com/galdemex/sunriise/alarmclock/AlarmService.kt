/*
 * Rings a sunrise or sunset alarm as a started foreground service and ends it by snooze, dismiss
 * or timeout. Each command arrives as an intent action in onStartCommand: start builds the ongoing
 * notification, takes a wake lock, plays a looping sound, vibrates and arms a timer, while snooze
 * and dismiss, sent back from the notification buttons, go through stopAlarm. The player, wake
 * lock and timer job live in fields shared by the start and stop paths. stopAlarm tears all of
 * them down, announces the outcome by broadcast and stops the service. If the timer runs out
 * first, it posts a missed-alarm notice and dismisses.
 */
package com.galdemex.sunriise.alarmclock

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import android.os.PowerManager
import android.text.format.DateFormat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_ALARM
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import androidx.core.app.NotificationCompat.PRIORITY_MAX
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.app.NotificationManagerCompat

import com.galdemex.sunriise.R
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.util.AlarmUtil
import com.galdemex.sunriise.util.FirebaseUtil
import com.galdemex.sunriise.util.getAudioManager
import com.galdemex.sunriise.util.getPowerManager
import com.galdemex.sunriise.util.getVibrator

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmService : Service() {

    /**
     * Non-null only while a sound is playing: playRingtone sets it and stopRingtone clears it.
     */
    private var mediaPlayer: MediaPlayer? = null
    
    private val WAKE_LOCK_TAG = "com.galdemex.sunriise:AlarmWakeLock"
    /**
     * Created by acquireWakeLock and set back to null by releaseWakeLock.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    
    /**
     * The pending silence-after timeout, cancelled by cancelTimer on both the start and stop
     * paths.
     */
    private var timerJob: Job? = null

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action falls through and does nothing. Missing int extras
        // read as 0 and a missing location name as an empty string.
        when (intent?.action) {
            Constants.Alarms.SNOOZE_ALARM -> {
                FirebaseUtil.log("Alarm service alarm snoozed")
                // The alert id is handed to AlarmUtil.snoozeAlarm before ringing stops.
                val alertId = intent.getIntExtra(Constants.Alarms.ALERT_ID_KEY, 0)
                AlarmUtil.snoozeAlarm(this, alertId)
                stopAlarm(Constants.Alarms.ALARM_SNOOZE_ACTION)
            }
            Constants.Alarms.DISMISS_ALARM -> {
                FirebaseUtil.log("Alarm service alarm dismissed")
                stopAlarm(Constants.Alarms.ALARM_DISMISS_ACTION)
            }
            Constants.Alarms.START_ALARM -> {
                FirebaseUtil.log("Alarm service alarm started")
                val id = intent.getIntExtra(Constants.Alarms.ALERT_ID_KEY, 0)
                val timeType = intent.getIntExtra(Constants.Alarms.ALERT_TIME_TYPE_KEY, 0)
                val locationName = intent.getStringExtra(Constants.Alarms.ALERT_LOCATION_NAME_KEY) ?: ""
                val locationId = intent.getIntExtra(Constants.Alarms.ALERT_LOCATION_ID_KEY, 0)
                startAlarm(id, timeType, locationName, locationId)
            }
        }

        // If the process is killed while ringing, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY
    }

    private fun getNotification(timeType: Int, locationName: String): NotificationCompat.Builder {
        val title = getNotificationTitle(locationName, timeType)

        // Ongoing and not auto-cancelled, so it stays until stopForeground(true) in stopAlarm
        // removes it.
        return NotificationCompat.Builder(this, Constants.Notification.ALARM_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(getCurrentTimeString())
            .setSmallIcon(R.drawable.ic_alarm)
            .setOngoing(true)
            .setAutoCancel(false)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setWhen(0)
            .setCategory(CATEGORY_ALARM)
            .setVisibility(VISIBILITY_PUBLIC)
            .setLocalOnly(true)
            .setPriority(PRIORITY_MAX)
    }

    private fun getNotificationTitle(locationName: String, timeType: Int): String {
        return if (timeType == Constants.Notification.TIME_TYPE_SUNRISE) {
            getString(R.string.sunrise_alarm_title, locationName)
        } else {
            getString(R.string.sunset_alarm_title, locationName)
        }
    }

    private fun showMissedAlarmNotification() {
        FirebaseUtil.log("Alarm service missed alarm timer expired")
        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 1 with no flags; tapping the notice opens MainActivity in a new task.
        val resultPendingIntent = PendingIntent.getActivity(this, 1, resultIntent, 0)
        val builder = NotificationCompat.Builder(this, Constants.Notification.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_alarm_off)
            .setContentTitle(getString(R.string.missed_alarm))
            .setContentText(getCurrentTimeString())
            .setPriority(PRIORITY_DEFAULT)
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(this)) {
            // A fixed id means a later missed alarm replaces the earlier notice instead of adding
            // another.
            notify(Constants.Notification.MISSED_ALARM_NOTIFICATION_ID, builder.build())
        }
    }


    private fun startAlarm(alertId: Int, timeType: Int, locationName: String, locationId: Int) {
        // An alarm still ringing gives way to this one: its timer, wake lock and sound go first.
        cancelTimer()
        releaseWakeLock()
        stopRingtone()
        acquireWakeLock()
        startAlarmForegroundService(alertId, timeType, locationName, locationId)
        playRingtone()
        vibrateIfNecessary()
        startTimer()
    }

    private fun startAlarmForegroundService(alertId: Int, timeType: Int, locationName: String, locationId: Int) {
        FirebaseUtil.log("Alarm service starting alarm foreground service")
        val notificationBuilder = getNotification(timeType, locationName)
 
        val intent = Intent(this, AlarmService::class.java)
        intent.action = Constants.Alarms.DISMISS_ALARM
        // Dismiss and snooze share request code alertId but differ in action, so they are separate
        // PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras of one already pending for the
        // same alert.
        var pendingIntent = PendingIntent.getService(this, alertId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.addAction(R.drawable.ic_alarm_off, getString(R.string.alarm_action_dismiss), pendingIntent)

        val snoozeIntent = Intent(this, AlarmService::class.java)
        snoozeIntent.action = Constants.Alarms.SNOOZE_ALARM
        snoozeIntent.putExtra(Constants.Alarms.ALERT_ID_KEY, alertId)
        pendingIntent = PendingIntent.getService(this, alertId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.addAction(R.drawable.ic_snooze, getString(R.string.alarm_action_snooze), pendingIntent)

        val alarmIntent = Intent(this, AlarmActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Constants.Alarms.ALERT_LOCATION_NAME_KEY, locationName)
            .putExtra(Constants.Alarms.ALERT_LOCATION_ID_KEY, locationId)
            .putExtra(Constants.Alarms.ALERT_TIME_TYPE_KEY, timeType)
            .putExtra(Constants.Alarms.ALERT_ID_KEY, alertId)

        pendingIntent = PendingIntent.getActivity(this, alertId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder.setContentIntent(pendingIntent)

        // Without this action the full-screen intent would equal the content intent above and
        // resolve to the same PendingIntent.
        alarmIntent.action = "full_screen"
        pendingIntent = PendingIntent.getActivity(this, alertId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder.setFullScreenIntent(pendingIntent, true)

        // The alert id doubles as the notification id, so the same alert ringing again updates its
        // notification instead of adding a second one.
        this.startForeground(alertId, notificationBuilder.build())
    }

    private fun playRingtone() {
        val mediaPlayer = MediaPlayer()
        try {
            val volumeLevel = SharedPreferenceManager.getVolumeLevel(this)
            // The saved volume is applied to the whole alarm stream, not only to this player,
            // before the sound starts.
            getAudioManager(this).setStreamVolume(AudioManager.STREAM_ALARM, volumeLevel, 0)
            val ringtoneUri = Uri.parse(SharedPreferenceManager.getAlarmSound(this))

            with(mediaPlayer) {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )

                reset()
                setDataSource(this@AlarmService, ringtoneUri)
                prepare()
                // Looping keeps the sound going until stopRingtone ends it, either by snooze, by
                // dismiss or by the timer.
                isLooping = true
                start()
            }

            // The field is set only after start succeeds. If any step throws, the player is
            // released here, the field stays null and stopRingtone does nothing.
            this.mediaPlayer = mediaPlayer
        } catch (e: Exception) {
            mediaPlayer.release()
            Log.e("Error playing ringtone", e.toString())
            FirebaseUtil.logException(e)
        }
    }
    
    private fun vibrateIfNecessary() {
        if (SharedPreferenceManager.shouldVibrate(this)) {
            // The first value is the wait before vibrating and the second is the vibration length,
            // both in milliseconds. Repeat index 0 loops from the start until stopVibration
            // cancels it.
            val vibrationPattern = longArrayOf(500, 500)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            getVibrator(this).vibrate(vibrationPattern, 0, audioAttributes)
        }
    }

    // Treats the alarm as missed and dismisses it once the silence-after period has passed
    private fun startTimer() {
        val timeMillis = SharedPreferenceManager.getSilenceAfterLengthMillis(this)

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            // Example: a silence-after value of 300000 lets the alarm ring for five minutes before
            // this fires. Cancelling the job during the delay skips both steps below.
            delay(timeMillis)
            // This runs on the main thread, like snooze and dismiss, so stopAlarm never runs twice
            // at once.
            showMissedAlarmNotification()
            // stopAlarm cancels this same job first, which is harmless because nothing after that
            // point suspends.
            stopAlarm(Constants.Alarms.ALARM_DISMISS_ACTION)
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    private fun stopAlarm(alarmAction: String) {
        // The timer is cancelled first so that a snooze or dismiss is not followed by a
        // missed-alarm notice.
        cancelTimer()
        releaseWakeLock()
        stopRingtone()
        stopVibration()
        val ringingStoppedIntent = Intent(alarmAction)
        // The action string tells listeners whether ringing ended by snooze or by dismiss. A
        // timeout sends dismiss.
        sendBroadcast(ringingStoppedIntent)
        stopForeground(true)
        stopSelf()
    }

    private fun getCurrentTimeString(): String {
        val now = Calendar.getInstance()
        // In these skeletons E is the weekday, H a 24-hour hour, h a 12-hour hour, m the minute
        // and a the AM/PM marker. getBestDateTimePattern orders them for the locale: Ehma in US
        // English yields a pattern like EEE h:mm a, shown as Mon 6:30 AM.
        val dateFormat = if (SharedPreferenceManager.is24HourFormat(this)) "EHm" else "Ehma"
        val timeText = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat)
        return DateFormat.format(timeText, now).toString()
    }

    private fun stopRingtone() {
        try {
            // stop can throw if the player is in the wrong state; the catch still lets the field
            // be cleared below.
            mediaPlayer?.let {
                it.stop()
                it.release()
            }
        } catch (e: Exception) {
            FirebaseUtil.logException(e)
        }
        mediaPlayer = null
    }

    private fun stopVibration() {
        getVibrator(this).cancel()
    }

    private fun acquireWakeLock() {
        // startAlarm releases first, so wakeLock is null here and a new partial lock is made,
        // which keeps the CPU running while the screen may be off.
        val lock = wakeLock ?: getPowerManager(this).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG)
        wakeLock = lock
        // 10 * 60 * 1000 = 600000 ms, so the lock lapses after ten minutes even if stopAlarm never
        // runs.
        lock.acquire(10 * 60 * 1000L)
    }

    private fun releaseWakeLock() {
        wakeLock.let { 
            // The timed lock may already have lapsed, and releasing a lock that is not held would
            // throw, hence the isHeld check.
            if(it != null && it.isHeld()) {
                it.release()
            }
        }
         
        wakeLock = null
    }
}
