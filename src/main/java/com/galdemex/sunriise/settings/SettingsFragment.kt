/*
 * Loads the general preferences and handles the alarm sound entry. Clicking it opens the system
 * alarm ringtone picker on the stored sound, and the picked URI is logged and saved through
 * SharedPreferenceManager. The entry's summary shows the stored sound's title and is rebound on
 * creation and in each onResume, so a newly saved sound appears when the fragment returns from the
 * picker.
 */
package com.galdemex.sunriise.settings

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.galdemex.sunriise.R
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.util.FirebaseUtil

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {

    /**
     * Tags the ringtone picker request so onActivityResult can recognise its result.
     */
    private val REQUEST_CODE_ALERT_RINGTONE = 1

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_general, rootKey)

        val alertPreference = findPreference<Preference>(getString(R.string.pref_key_alarm_sound))

        // Show the saved alarm sound's title as summary
        bindRingtoneTitleToPreferenceSummary(alertPreference)
    }

    /**
     * Also called directly by bindRingtoneTitleToPreferenceSummary. If RingtoneManager can't
     * resolve the URI and returns null, the summary is left empty. It always returns true, so the
     * new value is accepted.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        if (preference?.key == getString(R.string.pref_key_alarm_sound)) {
            val uri = newValue.toString()

            val ringtone = RingtoneManager.getRingtone(preference.context, Uri.parse(uri))

            var name = ringtone?.getTitle(preference.context)

            if(name == null) name = ""

            preference.summary = name
        }
        return true
    }

    /**
     * The picker shows only alarm sounds and offers the default alarm but no silent choice. Clicks
     * on other entries go to the superclass.
     */
    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        if(preference?.key == getString(R.string.pref_key_alarm_sound)){
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_ALARM_ALERT_URI)
            // The stored string is parsed so that the picker opens with the current sound marked.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(SharedPreferenceManager.getAlarmSound(requireContext())))
            startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE)
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A matching request with no data is consumed here and saves nothing. Whether a sound is
        // saved depends only on a picked URI being present.
        if(requestCode == REQUEST_CODE_ALERT_RINGTONE && data != null){
            val uri = data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if(uri != null){
                // Log alarm sound changed event
                FirebaseUtil.logEvent(FirebaseUtil.ALARM_SOUND_CHANGED)

                // The summary is not updated here; onResume rebinds it from this stored value.
                SharedPreferenceManager.setAlarmSound(uri.toString(), requireContext())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        val alertPreference = findPreference<Preference>(getString(R.string.pref_key_alarm_sound))
        bindRingtoneTitleToPreferenceSummary(alertPreference)
    }
    private fun bindRingtoneTitleToPreferenceSummary(preference: Preference?) {
        preference?.let {
            // Registering the listener lets later changes to this entry refresh its summary too.
            it.onPreferenceChangeListener = this

            onPreferenceChange(it, SharedPreferenceManager.getAlarmSound(requireContext()))
        }
    }
}
