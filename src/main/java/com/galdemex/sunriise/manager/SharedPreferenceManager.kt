/*
 * Reads and writes persisted values in two stores. A private file named by PREFS_NAME keeps app
 * state: first launch time, usage count, ratings prompt flag and selected location id. The default
 * preference store keeps user settings, whose keys and most defaults come from string resources.
 * Each call fetches the preferences afresh and writes with apply(), which updates memory at once
 * and saves to disk in the background. Every getter returns a fixed default when its key is
 * missing, so no caller receives null.
 */
package com.galdemex.sunriise.manager

import android.content.Context
import android.provider.Settings
import androidx.preference.PreferenceManager
import com.galdemex.sunriise.R
import com.galdemex.sunriise.util.convertToMillis

object SharedPreferenceManager {

  fun getFirstLaunchDate(context: Context): Long {
    // Mode 0 is Context.MODE_PRIVATE.
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    var firstLaunchDate = prefs.getLong(FIRST_LAUNCH_DATE, 0)
    // 0 means no launch was recorded yet; the first call stores the current time, and every later
    // call returns that same value.
    if (firstLaunchDate == 0L) {
      with(prefs.edit()) {
        firstLaunchDate = System.currentTimeMillis()
        putLong(FIRST_LAUNCH_DATE, firstLaunchDate)
        apply()
      }
    }
    return firstLaunchDate
  }

  fun getUsageCount(context: Context): Int {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    return prefs.getInt(USAGE_COUNT, 0)
  }

  fun hasRatingsPromptBeenTapped(context: Context): Boolean {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    return prefs.getBoolean(RATINGS_PROMPT_TAPPED, false)
  }

  fun ratingsPromptTapped(context: Context) {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    with(prefs.edit()) {
      putBoolean(RATINGS_PROMPT_TAPPED, true)
      apply()
    }
  }

  fun incrementUsageCount(context: Context) {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    with(prefs.edit()) {
      // Adds one to the stored count, so a stored 4 becomes 5, and an absent key counts as 0 and
      // becomes 1.
      putInt(USAGE_COUNT, getUsageCount(context) + 1)
      apply()
    }
  }

  fun getSelectedLocationId(context: Context): Int {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    // Returns 0 when no location was saved, which LocationManager reads as a request for the
    // default location.
    return prefs.getInt(SELECTED_LOCATION, 0)
  }

  fun setSelectedLocationId(id: Int, context: Context) {
    val prefs = context.getSharedPreferences(PREFS_NAME, 0)
    with(prefs.edit()) {
      putInt(SELECTED_LOCATION, id)
      apply()
    }
  }

  /**
   * Uses 24-hour time until the user changes the setting.
   */
  fun is24HourFormat(context: Context): Boolean =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_time_format), true)

  fun getDateFormatString(context: Context): String =
    PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_date_format), context.getString(R.string.pref_date_format_default_value)) ?: context.getString(R.string.pref_date_format_default_value)

  fun shouldDisplayDayLength(context: Context): Boolean =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_display_day_length), false)

  fun getSnoozeLengthMillis(context: Context): Long {
    val defaultSnoozeValue = context.getString(R.string.ten_minutes)
    val rawSnooze = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_snooze), defaultSnoozeValue) ?: defaultSnoozeValue

    // The stored value is text, by default the ten_minutes resource string, and convertToMillis
    // turns it into a duration.
    return rawSnooze.convertToMillis(context)
  }

  fun getSilenceAfterLengthMillis(context: Context): Long {
    val defaultSilenceAfterValue = context.getString(R.string.five_minutes)
    val rawSilenceAfter = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_silence_after), defaultSilenceAfterValue) ?: defaultSilenceAfterValue

    // Falls back to the five_minutes resource string when the user never chose a value.
    return rawSilenceAfter.convertToMillis(context)
  }

  fun getAlarmSound(context: Context): String {
    // With no saved choice, the alarm uses the system default alarm sound URI as a string.
    val defaultRingtone = Settings.System.DEFAULT_ALARM_ALERT_URI.toString()
    return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_key_alarm_sound), defaultRingtone) ?: defaultRingtone
  }

  fun setAlarmSound(uriString: String, context: Context) {
    // This is the same key getAlarmSound reads, so a saved URI takes effect on the next read.
    val builtInAlarmKey = context.getString(R.string.pref_key_alarm_sound)

    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString(builtInAlarmKey, uriString)
      apply()
    }
  }

  fun getVolumeLevel(context: Context): Int =
    PreferenceManager.getDefaultSharedPreferences(context).getInt(context.getString(R.string.pref_key_volume_level), 5)

  fun shouldVibrate(context: Context): Boolean =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_vibration), true)

  private const val PREFS_NAME = "SUNRIISE"
  private const val RATINGS_PROMPT_TAPPED = "RATINGS_PROMPT_TAPPED_SUNRIISE"
  private const val FIRST_LAUNCH_DATE = "FIRST_LAUNCH_DATE_SUNRIISE"
  private const val USAGE_COUNT = "USAGE_COUNT_SUNRIISE"
  private const val SELECTED_LOCATION = "SELECTED_LOCATION"
}
