/*
 * Opens the settings page from MainActivity's navigation and checks it on the inflated
 * SettingsFragment. The test confirms that every setting key has a preference, and that the XML
 * defaults are the values SharedPreferenceManager's getters return. It then checks that the alarm
 * sound row starts the alarm ringtone picker and stores the URI that the picker returns.
 */
package com.galdemex.sunriise

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    @Test
    fun everySettingHasItsPreferenceWithTheDefaultTheCodeReads() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.nav_settings)!!.performClick()
        // The fragment is only taken once its view exists, so its preference screen has been built
        // before findPreference is called on it.
        waitFor { (activity as FragmentActivity).supportFragmentManager.fragments.any { it is SettingsFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().first()
        // assertNotNull takes the key as its message, so a failure names the key that has no
        // preference.
        listOf("time_format", "date_format", "display_day_length", "alarm_sound", "snooze_length", "silence_after",
            "volume_level", "vibration").forEach { assertNotNull(it, fragment.findPreference<Preference>(it)) }
        // With readAgain true, the XML defaults are applied even if defaults were set before; keys
        // that already hold a value keep it.
        PreferenceManager.setDefaultValues(context, R.xml.pref_general, true)
        // 600000 ms is 10 × 60 000 ms, the ten-minute snooze default.
        assertEquals(600000L, SharedPreferenceManager.getSnoozeLengthMillis(context))
        assertEquals(5, SharedPreferenceManager.getVolumeLevel(context))
        assertEquals("EEE, dd MMM", SharedPreferenceManager.getDateFormatString(context))

        // The alarm sound row opens the system's alarm ringtone picker; the pick is saved.
        fragment.onPreferenceTreeClick(fragment.findPreference("alarm_sound"))
        // The fragment starts the picker for a result through the activity, so the shadow records
        // it there.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        assertEquals(RingtoneManager.TYPE_ALARM, picker.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0))
        val picked = Uri.parse("content://media/internal/audio/media/7")
        // receiveResult matches the recorded intent and hands the fake pick back to whoever
        // started that picker.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        // The preference stores the URI as its string form.
        assertEquals(picked.toString(), SharedPreferenceManager.getAlarmSound(context))
    }
}
