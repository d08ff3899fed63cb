/*
 * Shows a list of day entries for the selected location around a chosen date, with controls to
 * switch location, pick a date and open notification or alarm settings. When the view is created,
 * a coroutine loads the selected location, fills the list, then checks whether a default location
 * is still needed. A location with id 0 leads either to a permission request or to a GPS lookup,
 * after which the location is reloaded and the list rebuilt. loadLocation hides the list behind a
 * progress bar and populateRecyclerView shows it again, so each location load must be followed by
 * populateList. Every location load also broadcasts an update to both widget providers.
 */
package com.galdemex.sunriise.times

import android.app.DatePickerDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdemex.sunriise.R
import com.galdemex.sunriise.Widget
import com.galdemex.sunriise.alerts.AlertsBottomSheetDialogFragment
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.databinding.FragmentTimesBinding
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.LocationManager
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.model.DayModel
import com.galdemex.sunriise.util.DateUtil
import com.galdemex.sunriise.util.FirebaseUtil
import com.galdemex.sunriise.util.askUserLocationPermission
import com.galdemex.sunriise.util.hasLocationPermission
import com.galdemex.sunriise.widget.WidgetMedium
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimesFragment : Fragment() {
    private lateinit var binding: FragmentTimesBinding
    private lateinit var viewModel: TimesViewModel
    private lateinit var adapter: DayListAdapter
    /**
     * Assigned only in loadLocation; checkDefaultLocation and launchAlertFragment read it, so
     * reading it before the first loadLocation finishes throws for an uninitialized lateinit
     * property.
     */
    private lateinit var location: LocationModel
    /**
     * Builds a Calendar from the picked values, with a zero-based month as Calendar expects, so
     * index 0 is January. set(year, month, day) keeps the current time of day from getInstance.
     * The result becomes the view model's selected date, updates the label and rebuilds the list.
     */
    private val onDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
            val cal = Calendar.getInstance()
            cal.set(year, month, day)
            viewModel.currentSelectedDate = cal.time
            binding.selectedDate.text = DateUtil.getDateString(cal.time, "EEE, dd MMM")
            populateList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(TimesViewModel::class.java)
        // The adapter starts empty and gets the day-length and date-format preferences only once,
        // here, so later preference changes reach it only when the fragment is created again.
        adapter = DayListAdapter(
            mutableListOf(),
            viewModel.currentSelectedDate,
            SharedPreferenceManager.shouldDisplayDayLength(requireContext()),
            SharedPreferenceManager.getDateFormatString(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day-length icon follows the same preference the adapter was given, so the header and
        // rows agree.
        binding.dayLengthImage.visibility =
            if (SharedPreferenceManager.shouldDisplayDayLength(requireContext())) View.VISIBLE else View.GONE
        binding.listSunriseSunset.layoutManager = LinearLayoutManager(requireContext())
        binding.listSunriseSunset.adapter = adapter
        binding.locationName.setOnClickListener { (activity as MainActivity).navigateToLocationsFragment() }
        binding.buttonNotifications.setOnClickListener { launchAlertFragment(Constants.Notification.ALERT_TYPE_NOTIFICATION) }
        binding.buttonAlarms.setOnClickListener { launchAlertFragment(Constants.Notification.ALERT_TYPE_ALARM) }
        binding.selectedDate.setOnClickListener { selectDate() }

        // Order matters here: loadLocation must assign location before checkDefaultLocation reads
        // location.id.
        lifecycleScope.launch {
            loadLocation()
            populateList()
            checkDefaultLocation()
        }

        // populateList also runs 400 ms after the view is created on its own timer; the two can
        // finish in either order, the coroutine above fills the list again once loadLocation has
        // hidden it, and populateList is called again when the GPS path finishes.
        Handler().postDelayed({
            populateList()
        }, 400)
    }

    /**
     * Opens the picker preset to the current selected date, and Calendar.MONTH is zero-based just
     * as DatePickerDialog expects.
     */
    private fun selectDate() {
        val cal = Calendar.getInstance()
        cal.time = viewModel.currentSelectedDate
        val defaultYear = cal[Calendar.YEAR]
        val defaultMonth = cal[Calendar.MONTH]
        val defaultDay = cal[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            requireContext(),
            onDateSetListener,
            defaultYear,
            defaultMonth,
            defaultDay
        ).show()
    }

    fun changeNotificationDrawable(isVisible: Boolean) {
        binding.buttonNotifications.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_notifications_on else R.drawable.ic_notifications_off
            )
        )
    }

    fun changeAlarmDrawable(isVisible: Boolean) {
        binding.buttonAlarms.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isVisible) R.drawable.ic_alarm else R.drawable.ic_alarm_off
            )
        )
    }

    /**
     * An id of 0 is the same unsaved-location case that saveDefaultLocationIfNecessary checks.
     * Without permission it only asks; the GPS path then continues in onRequestPermissionsResult
     * once the user grants it.
     */
    private suspend fun checkDefaultLocation() {
        if (location.id == 0) {
            if (!requireContext().hasLocationPermission()) {
                askUserLocationPermission()
            } else {
                // Open without default location
                showGpsProgressBar()
                // The GPS lookup is awaited, and then loadLocation reads the selected location
                // again. populateList finally hides the progress bar shown just above.
                viewModel.getLocationFromGps(requireContext())
                loadLocation()
                populateList()
            }
        }
    }

    /**
     * Reloads the selected location on every call and shows the progress bar, which keeps the list
     * hidden until populateRecyclerView runs. It also refreshes the header labels, the alert icons
     * and the widgets.
     */
    private suspend fun loadLocation() {
        location =
            LocationManager.getSelectedLocation(requireContext())
        showGpsProgressBar()
        binding.locationName.text = location.name
        binding.country.text = location.country
        // The date label shows currentSelectedDate, the date the list is built for.
        binding.selectedDate.text = DateUtil.getDateString(viewModel.currentSelectedDate, "EEE, dd MMM")
        changeNotificationDrawable(location.hasNotifications)
        changeAlarmDrawable(location.hasAlarms)
        refreshWidgets()
    }

    private fun refreshWidgets() {
        refreshLargeWidget()
        refreshMediumWidget()
    }

    /*
        Take a location object and save it to the database
        Set as chosen location
     */
    private suspend fun saveDefaultLocationIfNecessary(location: LocationModel) {
        // Runs on the IO dispatcher, and does nothing for a location whose id is not 0, so
        // repeated alert clicks insert a saved location only once.
        withContext(Dispatchers.IO) {
            if (location.id == 0) {
                DataRepository(requireContext()).insertLocation(location)
                SharedPreferenceManager.setSelectedLocationId(
                    location.id,
                    requireContext()
                )
            }
        }
    }


    /**
     * Each call launches its own coroutine, so overlapping calls each replace the adapter's items
     * and the last one to finish decides what is shown.
     */
    private fun populateList() {
        lifecycleScope.launch {
            val list = viewModel.getTimes()
            populateRecyclerView(list)
        }
    }

    private fun populateRecyclerView(items: List<DayModel>) {
        // The adapter gets the current selected date together with the items.
        adapter.setItems(items, viewModel.currentSelectedDate)
        // Jumps to position 178 after every fill, whatever the list length.
        binding.listSunriseSunset.scrollToPosition(178)
        hideGpsProgressBar()
    }

    /**
     * Saving comes first, so the alert sheet opens only after an unsaved location has been written
     * to the database.
     */
    private fun launchAlertFragment(type: Int) {
        lifecycleScope.launch {
            saveDefaultLocationIfNecessary(location)
            withContext(Dispatchers.Main) {
                // The sheet is shown with an empty tag.
                AlertsBottomSheetDialogFragment.newInstance(type)
                    .show(parentFragmentManager, "")
            }
        }
    }

    private fun showGpsProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.listSunriseSunset.visibility = View.GONE
    }

    private fun hideGpsProgressBar() {
        binding.listSunriseSunset.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is handled, and the grant is judged from the first result
        // alone; an empty result array counts as denied.
        if (requestCode == Constants.Permission.PERMISSIONS_LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FirebaseUtil.log("Permission granted")
                FirebaseUtil.logEvent(FirebaseUtil.PERMISSION_GRANTED)
                // Repeats the GPS branch of checkDefaultLocation: show progress, fetch by GPS,
                // reload, then refill the list.
                lifecycleScope.launch {
                    showGpsProgressBar()
                    viewModel.getLocationFromGps(requireContext())
                    loadLocation()
                    populateList()
                }
            } else {
                FirebaseUtil.log("Permission denied")
                FirebaseUtil.logEvent(FirebaseUtil.PERMISSION_DENIED)
            }
        }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE carrying the ids of every placed widget of this provider; with
     * none placed the ids array is empty.
     */
    private fun refreshLargeWidget() {
        val intent = Intent(requireContext(), Widget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(requireContext())
            .getAppWidgetIds(ComponentName(requireActivity().application, Widget::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Same broadcast as refreshLargeWidget, aimed at the WidgetMedium provider and its placed
     * widget ids.
     */
    private fun refreshMediumWidget() {
        val intent = Intent(requireContext(), WidgetMedium::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(requireContext())
            .getAppWidgetIds(ComponentName(requireActivity().application, WidgetMedium::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        requireActivity().sendBroadcast(intent)
    }
}
