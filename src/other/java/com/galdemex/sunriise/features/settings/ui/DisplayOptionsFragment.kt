/*
 * Configures a settings screen whose preferences are read and written through an injected
 * DataStore of Preferences, then styles its view. onCreatePreferences wires in the store and loads
 * the XML screen. onCreateView takes the view built by the superclass, sets its background and
 * sets up the settings toolbar with a title, back icon and back navigation.
 */
package com.galdemex.sunriise.features.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.galdemex.sunriise.R
import com.galdemex.sunriise.features.settings.SettingsDataStore
import com.galdemex.sunriise.util.topBarInsets

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Display options configuration screen.
 */
@AndroidEntryPoint
class DisplayOptionsFragment : Hilt_DisplayOptionsFragment() {

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before loading the XML so that the preferences created from it use this store rather
        // than the default shared preferences.
        preferenceManager.preferenceDataStore = SettingsDataStore(dataStore)
        setPreferencesFromResource(R.xml.pref_display_options, rootKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view.setBackgroundColor(requireActivity().getColor(R.color.colorPrimaryDark))

        // The toolbar is looked up by id and may be absent; if so, none of this styling runs.
        view.findViewById<Toolbar>(R.id.toolbar_settings)?.let {
            it.title = requireActivity().getString(R.string.display_times)
            it.navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back)
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            it.navigationContentDescription = ContextCompat.getString(requireContext(), R.string.back)
            it.setNavigationOnClickListener {
                // Back is handed to the hosting activity; nothing happens if the fragment is no
                // longer attached.
                activity?.onBackPressed()
            }

            topBarInsets(it)
        }

        return view
    }
}
