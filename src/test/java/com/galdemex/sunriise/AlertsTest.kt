/*
 * Robolectric tests of sunrise and sunset alerts, from the sheet's chips and sliders to the alarms
 * they schedule, the notifications AlarmReceiver posts, the ringing AlarmService with its
 * AlarmActivity screen, and rescheduling after a reboot. Scheduled alarms and posted notifications
 * are read from the shadows of the system managers, and the database through a new DataRepository
 * on each access. AppTest empties the database before each test, so every test saves the places it
 * needs. Background work is awaited with waitFor and settle.
 */
package com.galdemex.sunriise

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import com.galdemex.sunriise.alarmclock.AlarmActivity
import com.galdemex.sunriise.alarmclock.AlarmService
import com.galdemex.sunriise.alerts.AlertsBottomSheetDialogFragment
import com.galdemex.sunriise.database.AlertModel
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.receivers.AlarmReceiver
import com.galdemex.sunriise.receivers.BootUpdateReceiver
import com.galdemex.sunriise.util.AlarmUtil
import com.galdemex.sunriise.util.SunriseTimeUtil
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.util.DataSource

class AlertsTest : AppTest() {
    /**
     * Getters, so each use takes a fresh repository and the shadows of the current application's
     * managers.
     */
    private val repo get() = DataRepository(context)
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Returns the stored Oslo, whose id the alerts below refer to.
     */
    private fun saveOslo() = runBlocking {
        repo.insertLocation(LocationModel(country = "Norway", name = "Oslo", latitude = 59.91, longitude = 10.75, timeZoneId = "Europe/Oslo"))
    }

    // Firebase starts services of its own too.
    private fun nextAlarmServiceIntent(): Intent = generateSequence { shadowOf(context).nextStartedService }
        .first { it.component?.className == AlarmService::class.java.name }

    /**
     * Opens the main screen, taps the given times-page button and returns the activity with the
     * bottom sheet it opened, once that sheet has loaded.
     */
    private fun openSheet(button: Int): Pair<MainActivity, AlertsBottomSheetDialogFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The alert buttons sit on the times page, which is ready only once its list shows.
        waitFor { activity.findViewById<View>(R.id.list_sunrise_sunset)?.isShown == true }
        activity.findViewById<View>(button)!!.performClick()
        // The sheet appears asynchronously, so it counts only once its view exists.
        waitFor { activity.supportFragmentManager.fragments.any { it is AlertsBottomSheetDialogFragment && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AlertsBottomSheetDialogFragment>().first()
        // The stored alerts load after the title; a toggle counts only once they are in.
        waitFor { sheet.view!!.findViewById<android.widget.TextView>(R.id.alerts_title)!!.text.isNotEmpty() }
        settle()
        return activity to sheet
    }

    @Test
    fun notificationChipSchedulesMarksAndCancels() {
        val (activity, sheet) = openSheet(R.id.button_notifications)
        // The default location is saved first, then the sheet works on it.
        val location = runBlocking { repo.getLocationByNameAndCountry("London", "United Kingdom") }!!
        val chip = sheet.view!!.findViewById<Chip>(R.id.chip_sunrise)!!
        // The label proves the chip starts unchecked before the click.
        waitFor { chip.text.toString() == "Sunrise notification off" }
        chip.performClick()
        waitFor { runBlocking { repo.getLocationById(location.id) }!!.hasNotifications && alarms.scheduledAlarms.isNotEmpty() }
        val alarm = alarms.scheduledAlarms.single()
        // A notification alert is a plain wake-up alarm; the alarm test below expects an alarm
        // clock instead.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        val alert = runBlocking { repo.getLocationSunriseAlertByAlertType(location.id, 2) }!!
        assertEquals(0L, alert.offsetMillis)
        val bell = activity.findViewById<ImageButton>(R.id.button_notifications)!!
        // The times page's bell swaps to the on drawable, as createdFromResId records.
        assertEquals(R.drawable.ic_notifications_on, shadowOf(bell.drawable).createdFromResId)

        // Moving the slider keeps the alert and moves its alarm: 15 minutes before.
        sheet.view!!.findViewById<Slider>(R.id.slider_sunrise)!!.value = -15f
        // -15 minutes on the slider is stored as -15 × 60_000 = -900_000 milliseconds.
        waitFor { runBlocking { repo.getAlertById(alert.id) }!!.offsetMillis == -900_000L }
        // Only that the trigger moved is checked, not by how much.
        waitFor { alarms.scheduledAlarms.single().triggerAtTime != alarm.triggerAtTime }

        // A second click unchecks the chip: the alarm, the flag and the stored alert all go.
        chip.performClick()
        waitFor { alarms.scheduledAlarms.isEmpty() && !runBlocking { repo.getLocationById(location.id) }!!.hasNotifications }
        assertNull(runBlocking { repo.getLocationSunriseAlertByAlertType(location.id, 2) })
        assertEquals(R.drawable.ic_notifications_off, shadowOf(bell.drawable).createdFromResId)
    }

    @Test
    fun alarmChipSetsAnAlarmClockAndReopensChecked() {
        val (activity, sheet) = openSheet(R.id.button_alarms)
        val chip = sheet.view!!.findViewById<Chip>(R.id.chip_sunset)!!
        waitFor { chip.text.toString() == "Sunset alarm off" }
        chip.performClick()
        settle()
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        val clock = alarms.scheduledAlarms.single()
        // Alarm alerts are set as alarm clocks, which carry alarmClockInfo.
        assertTrue(clock.alarmClockInfo != null)
        sheet.view!!.findViewById<Slider>(R.id.slider_sunset)!!.value = -15f
        waitFor { alarms.scheduledAlarms.single().triggerAtTime != clock.triggerAtTime }
        // The alarm is cancelled by hand, so an empty list after reopening shows the reopened
        // sheet scheduled nothing of its own.
        AlarmUtil.cancelAlarm(context, runBlocking { repo.getAllAlerts() }.single().id)
        sheet.dismiss()
        activity.findViewById<View>(R.id.button_alarms)!!.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is AlertsBottomSheetDialogFragment && it !== sheet && it.view != null } }
        val again = activity.supportFragmentManager.fragments.filterIsInstance<AlertsBottomSheetDialogFragment>().first { it !== sheet }
        // The chip comes back checked from the stored alert.
        waitFor { again.view!!.findViewById<Chip>(R.id.chip_sunset)!!.isChecked }
        // Loading the stored offset into the slider schedules nothing.
        waitFor { again.view!!.findViewById<Slider>(R.id.slider_sunset)!!.value == -15f }
        // Settling first gives any scheduling from the restored state time to show.
        settle()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun firedNotificationAlertPostsTodaysTimeAndSchedulesTomorrow() {
        val oslo = saveOslo()
        val alert = runBlocking { repo.insertAlert(AlertModel(0, oslo.id, 2, 2, 0)) }
        // Called directly, as the alarm's broadcast would, and awaited with runBlocking.
        runBlocking { AlarmReceiver().showAlertAndScheduleNext(alert.id, context) }
        val posted = notifications.getNotification(alert.id)
        assertEquals("notificationChannelId", posted.channelId)
        assertEquals("Sunset in Oslo", posted.extras.getString(Notification.EXTRA_TITLE))
        // Only the form of the time is checked: two-digit hours and minutes.
        assertTrue(Regex("Today's sunset is at \\d\\d:\\d\\d").matches(posted.extras.getString(Notification.EXTRA_TEXT)!!))
        // The tap intent carries the location id under the key MainActivity reads.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(oslo.id, opened.getIntExtra("notification_location_id_key", 0))
        // The follow-up alarm lies more than an hour, 3_600_000 ms, past now.
        assertTrue(alarms.scheduledAlarms.single().triggerAtTime > System.currentTimeMillis() + 60 * 60 * 1000)

        // A missing alert, or one whose place is gone, does nothing.
        runBlocking { AlarmReceiver().showAlertAndScheduleNext(alert.id + 1, context) }
        runBlocking { repo.deleteLocation(oslo) }
        runBlocking { AlarmReceiver().showAlertAndScheduleNext(alert.id, context) }
        assertEquals(1, notifications.allNotifications.size)

        // Another place's notification, posted after it, opens that place.
        val bergen = runBlocking { repo.insertLocation(LocationModel(country = "Norway", name = "Bergen", latitude = 60.39,
            longitude = 5.32, timeZoneId = "Europe/Oslo")) }
        val second = runBlocking { repo.insertAlert(AlertModel(0, bergen.id, 2, 2, 0)) }
        runBlocking { AlarmReceiver().showAlertAndScheduleNext(second.id, context) }
        val openedSecond = shadowOf(notifications.getNotification(second.id).contentIntent).savedIntent
        // Each notification opens its own place, not the one from an earlier notification.
        assertEquals(bergen.id, openedSecond.getIntExtra("notification_location_id_key", 0))
    }

    @Test
    fun notificationOpensTheAppOnItsPlace() {
        val oslo = saveOslo()
        // The launch intent carries the extra a notification's tap intent would.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("notification_location_id_key", oslo.id)).setup().visible().get()
        // MainActivity stores the id as selected before building its pages, so the times page
        // opens on Oslo.
        waitFor { activity.findViewById<android.widget.TextView>(R.id.location_name)?.text == "Oslo" }
    }

    @Test
    fun firedAlarmRingsAndTheScreenClosesOnSnooze() {
        val oslo = saveOslo()
        val alert = runBlocking { repo.insertAlert(AlertModel(0, oslo.id, 1, 1, 0)) }
        runBlocking { AlarmReceiver().showAlertAndScheduleNext(alert.id, context) }
        // Firing an alarm alert starts AlarmService with the startAlarm action.
        val start = nextAlarmServiceIntent()
        assertEquals("startAlarm", start.action)

        // commit writes the volume synchronously, so the service sees 3 when it starts.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("volume_level", 3).commit()
        // Robolectric only records started services, so the recorded intent is delivered to a
        // built service by hand.
        val service = Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1).get()
        assertEquals(3, context.getSystemService(android.media.AudioManager::class.java)!!.getStreamVolume(android.media.AudioManager.STREAM_ALARM))
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        // While ringing, the service holds a wake lock and vibrates.
        assertTrue(wakeLock.isHeld && vibrator.isVibrating)
        val ringing = shadowOf(service).lastForegroundNotification
        assertEquals("alarmChannelId", ringing.channelId)
        assertEquals("Sunrise alarm, Oslo", ringing.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Dismiss", "Snooze"), ringing.actions.map { it.title.toString() })
        // The full-screen intent opens AlarmActivity with the alert's extras, so its title matches
        // the notification's.
        val screen = shadowOf(ringing.fullScreenIntent).savedIntent
        val alarmScreen = Robolectric.buildActivity(AlarmActivity::class.java, screen).setup().get()
        assertEquals("Sunrise alarm, Oslo", alarmScreen.findViewById<android.widget.TextView>(R.id.alarm_title)!!.text)
        assertTrue(Regex("\\d\\d:\\d\\d").matches(alarmScreen.findViewById<android.widget.TextView>(R.id.current_time)!!.text))

        alarmScreen.findViewById<View>(R.id.snooze_alarm)!!.performClick()
        val snooze = nextAlarmServiceIntent()
        assertEquals("snoozeAlarm", snooze.action)
        // Clears the alert's next scheduled alarm so only the snooze alarm is left to count.
        alarms.scheduledAlarms.clear()
        service.onStartCommand(snooze, 0, 2)
        // Runs the main looper so the snooze broadcast reaches the screen's receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(alarmScreen.isFinishing)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Stopping releases the wake lock and the vibration.
        assertTrue(!wakeLock.isHeld && !vibrator.isVibrating)
        val snoozed = alarms.scheduledAlarms.single()
        assertTrue(snoozed.alarmClockInfo != null)
        // The snooze is ten minutes, 600_000 ms; the lower bound of 590_000 allows up to 10
        // seconds between scheduling and this check.
        assertTrue(snoozed.triggerAtTime - System.currentTimeMillis() in 590_000..600_000)
    }

    @Test
    fun dismissStopsTheRingingAndClosesTheScreen() {
        // An intent built by hand: alert id 3 need not be stored, and time type 2 is not the
        // sunrise type, so the screen shows the sunset title.
        val start = Intent(context, AlarmService::class.java).setAction("startAlarm")
            .putExtra("alert_id", 3).putExtra("alert_time_type_key", 2).putExtra("alert_location_name_key", "Oslo")
        val players = mutableListOf<android.media.MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // A 60-second default alarm sound lets the shadow players load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        val service = Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1).get()
        // A second alarm while the first rings takes over the sound.
        service.onStartCommand(start, 0, 2)
        val alarmScreen = Robolectric.buildActivity(AlarmActivity::class.java,
            shadowOf(shadowOf(service).lastForegroundNotification.fullScreenIntent).savedIntent).setup().get()
        assertEquals("Sunset alarm, Oslo", alarmScreen.findViewById<android.widget.TextView>(R.id.alarm_title)!!.text)
        alarmScreen.findViewById<View>(R.id.dismiss_alarm)!!.performClick()
        // The dismiss intent from the screen is delivered by hand, like the snooze one above.
        service.onStartCommand(nextAlarmServiceIntent(), 0, 3)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(alarmScreen.isFinishing && shadowOf(service).isStoppedBySelf)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Both players, the replaced one and the last, end up released.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { shadowOf(it).state })
        assertTrue(!ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun rebootReschedulesEveryAlert() {
        val oslo = saveOslo()
        runBlocking {
            repo.insertAlert(AlertModel(0, oslo.id, 1, 1, 0))
            repo.insertAlert(AlertModel(0, oslo.id, 2, 2, -1_800_000))
        }
        // The alarms fall at Oslo's sunrise and half an hour before its sunset, whatever the device's zone.
        inZone("America/Los_Angeles") { assertEquals(2, runBlocking { BootUpdateReceiver().scheduleAlertAlarms(context) }) }
        assertEquals(2, alarms.scheduledAlarms.size)
        // The alarm may fall today or tomorrow depending on the current time, so either day's
        // minutes are accepted.
        val days = listOf(SunriseTimeUtil.getTodayDayModel(oslo, context), SunriseTimeUtil.getTomorrowDayModel(oslo, context))
        // The alarm-clock entry is the alarm alert, the plain one the notification.
        val (sunrise, sunset) = alarms.scheduledAlarms.partition { it.alarmClockInfo != null }
        assertTrue(minutesIn("Europe/Oslo", sunrise.single().triggerAtTime) in days.map { it.sunriseMinutesSinceMidnight })
        // Adding back the 30 minutes: a trigger at 17:30 Oslo time becomes 18:00, which must be
        // one of the sunset times.
        assertTrue(minutesIn("Europe/Oslo", sunset.single().triggerAtTime + 1_800_000) in days.map { it.sunsetMinutesSinceMidnight })
    }
}
