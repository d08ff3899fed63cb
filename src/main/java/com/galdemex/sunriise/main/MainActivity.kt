/*
 * Hosts three pages, times, locations and settings, in a ViewPager2 that only the bottom
 * navigation moves, and creates the app's two notification channels in onCreate. A location id
 * passed in by an alert notification becomes the selected location before the pages are built.
 * Other screens call the public methods: choosing a location bumps timesPageId so the times page
 * is built again, and the alarm and notification buttons of the attached times page are redrawn
 * through a lookup in the fragment manager.
 */
package com.galdemex.sunriise.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdemex.sunriise.R
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.databinding.ActivityMainBinding
import com.galdemex.sunriise.locations.LocationsFragment
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.settings.SettingsFragment
import com.galdemex.sunriise.times.TimesFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val pages = listOf(R.id.nav_times, R.id.nav_locations, R.id.nav_settings)

    // Bumped when another location is chosen, so the pager builds the times page anew for it.
    private var timesPageId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createNotificationChannels()
        // A tapped alert notification opens the app on its location.
        val notificationLocationId = intent.getIntExtra(Constants.Notification.NOTIFICATION_LOCATION_ID_KEY, 0)
        // 0 is the default for a missing extra, so only a positive id changes the selection.
        if (notificationLocationId > 0) SharedPreferenceManager.setSelectedLocationId(notificationLocationId, this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            // The times page's id is negative and follows timesPageId: -1 at first, -2 after one
            // navigateToTimesFragment; the other pages keep 1 and 2, so the ids never clash.
            override fun getItemId(position: Int) = if (position == 0) -1 - timesPageId else position.toLong()

            // Only the current times id counts as present, so after a bump the adapter drops the
            // old times fragment and calls createFragment again.
            override fun containsItem(itemId: Long) = itemId == -1 - timesPageId || itemId in 1 until pages.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> TimesFragment()
                1 -> LocationsFragment()
                else -> SettingsFragment()
            }
        }
        binding.bottomNav.setOnItemSelectedListener {
            binding.viewPager.setCurrentItem(pages.indexOf(it.itemId), false)
            true
        }
    }

    fun navigateToTimesFragment() {
        // The id must change before notifyItemChanged so the rebind finds a new id; selecting the
        // item afterwards runs the listener that moves the pager to page 0.
        timesPageId++
        binding.viewPager.adapter?.notifyItemChanged(0)
        binding.bottomNav.selectedItemId = R.id.nav_times
    }

    fun navigateToLocationsFragment() {
        binding.bottomNav.selectedItemId = R.id.nav_locations
    }

    fun refreshTimesFragmentAlarmButton(isVisible: Boolean) {
        timesFragment()?.changeAlarmDrawable(isVisible)
    }

    fun refreshTimesFragmentNotificationButton(isVisible: Boolean) {
        timesFragment()?.changeNotificationDrawable(isVisible)
    }

    private fun timesFragment() = supportFragmentManager.fragments.filterIsInstance<TimesFragment>().firstOrNull()

    private fun createNotificationChannels() {
        // Notification channels exist only from Android O on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannels(
            listOf(
                NotificationChannel(
                    Constants.Notification.NOTIFICATION_CHANNEL_ID,
                    getString(R.string.notifications_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                ),
                NotificationChannel(
                    Constants.Notification.ALARM_CHANNEL_ID,
                    getString(R.string.alarms_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        )
    }
}
