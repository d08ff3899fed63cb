/*
 * A bottom sheet where the user switches sunrise and sunset alerts on or off for the selected
 * location and sets each alert's offset in minutes. The alerts are notifications or alarms,
 * depending on the argument passed to newInstance. onCreate reads that type and gets the
 * AlertsViewModel. onViewCreated starts loadAlerts, which fills the title, chips and sliders from
 * the stored alerts and then sets viewLoaded. Only after that do chip and slider changes reach the
 * view model as schedule or cancel calls, while every chip change also refreshes the matching
 * button on MainActivity.
 */
package com.galdemex.sunriise.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galdemex.sunriise.R
import com.galdemex.sunriise.core.Constants
import com.galdemex.sunriise.databinding.LayoutAlertsBinding
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.manager.LocationManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class AlertsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding : LayoutAlertsBinding
    /**
     * Starts false in each new instance and is set to true only at the end of loadAlerts.
     */
    private var viewLoaded = false

    // 2 = notifications, 1 = alarms
    private var alertTypeId = Constants.Notification.ALERT_TYPE_NOTIFICATION

    private lateinit var viewModel: AlertsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key both fall back to notifications, so an instance not
        // built by newInstance behaves as the notification sheet.
        alertTypeId = arguments?.getInt(Constants.Alarms.ALERT_TYPE_KEY, Constants.Notification.ALERT_TYPE_NOTIFICATION) ?: Constants.Notification.ALERT_TYPE_NOTIFICATION

        // Scoped to this fragment, so the view model is kept across configuration changes of this
        // fragment.
        viewModel = ViewModelProviders.of(this).get(AlertsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutAlertsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadAlerts()

        // Both chips start with their "off" label; the checked-change listeners swap in the "on"
        // label once a chip becomes checked.
        binding.chipSunrise.setText(if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) R.string.sunrise_notifications_off else R.string.sunrise_alarms_off)
        binding.chipSunset.setText(if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) R.string.sunset_notifications_off else R.string.sunset_alarms_off)

        binding.chipSunrise.setOnCheckedChangeListener { _, isChecked ->
            binding.sliderSunrise.isVisible = isChecked
            binding.chipSunrise.text = if (isChecked) {
                if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) getString(R.string.sunrise_notifications_on) else getString(R.string.sunrise_alarms_on)
            } else if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) getString(R.string.sunrise_notifications_off) else getString(R.string.sunrise_alarms_off)

            // Runs even while viewLoaded is false, so the activity's button also reflects the
            // stored state as it is applied.
            setTimesFragmentAlertIcon()

            if (viewLoaded) {
                // The slider holds minutes and the view model receives milliseconds; for example
                // -15 becomes -900000, which the label formatter shows as 15 minutes before.
                if (isChecked) scheduleAlert(Constants.Notification.TIME_TYPE_SUNRISE, TimeUnit.MINUTES.toMillis(binding.sliderSunrise.value.toLong()))
                else cancelAlert(Constants.Notification.TIME_TYPE_SUNRISE)
            }
        }

        // The value is truncated toward zero, so 0 shows "on time", 20 shows "20 minutes after",
        // and -15 is shown as "15 minutes before" with the sign removed.
        binding.sliderSunrise.setLabelFormatter {
            val value: Int = it.toInt()

            when {
                value == 0 -> getString(R.string.alerts_on_time)
                it > 0 -> getString(R.string.alerts_x_minutes_after, value.toString())
                else -> getString(R.string.alerts_x_minutes_before, (value * -1).toString())
            }
        }

        // Guarded by viewLoaded like the chips, so setting the stored value while loading
        // schedules nothing.
        binding.sliderSunrise.addOnChangeListener { _, value, _ ->
            if (viewLoaded) scheduleAlert(Constants.Notification.TIME_TYPE_SUNRISE, TimeUnit.MINUTES.toMillis(value.toLong()))
        }

        binding.sliderSunset.setLabelFormatter {
            val value: Int = it.toInt()

            when {
                value == 0 -> getString(R.string.alerts_on_time)
                it > 0 -> getString(R.string.alerts_x_minutes_after, value.toString())
                else -> getString(R.string.alerts_x_minutes_before, (value * -1).toString())
            }
        }

        // Same as the sunrise slider: minutes are turned into milliseconds, and nothing is
        // scheduled until the stored state is loaded.
        binding.sliderSunset.addOnChangeListener { _, value, _ ->
            if (viewLoaded) scheduleAlert(Constants.Notification.TIME_TYPE_SUNSET, TimeUnit.MINUTES.toMillis(value.toLong()))
        }

        // Mirrors the sunrise chip, with the sunset strings, slider and time type.
        binding.chipSunset.setOnCheckedChangeListener { _, isChecked ->
            binding.sliderSunset.isVisible = isChecked
            binding.chipSunset.text = if (isChecked) {
                if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) getString(R.string.sunset_notifications_on) else getString(R.string.sunset_alarms_on)
            } else if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) getString(R.string.sunset_notifications_off) else getString(R.string.sunset_alarms_off)

            setTimesFragmentAlertIcon()

            if (viewLoaded) {
                if (isChecked) scheduleAlert(Constants.Notification.TIME_TYPE_SUNSET, TimeUnit.MINUTES.toMillis(binding.sliderSunset.value.toLong()))
                else cancelAlert(Constants.Notification.TIME_TYPE_SUNSET)
            }
        }
    }

    /**
     * Every request carries this sheet's alert type, so one sheet never touches the other type's
     * alerts.
     */
    private fun scheduleAlert(timeType: Int, offset: Long) {
        viewModel.scheduleAlert(timeType, alertTypeId, offset)
    }

    private fun cancelAlert(timeType: Int) {
        // Read inside the chip listener after the chip has already been unchecked, so this is true
        // only when the other chip is still on. For example, unchecking sunrise while sunset stays
        // on passes true.
        val rescheduleCurrentDays = binding.chipSunrise.isChecked || binding.chipSunset.isChecked
        viewModel.cancelAlert(timeType, alertTypeId, rescheduleCurrentDays)
    }

    /**
     * A null alert leaves its chip unchecked and its slider at 0. Because viewLoaded is still
     * false here, setting these values triggers no scheduling.
     */
    private fun loadAlerts() {
        lifecycleScope.launch {
            val location = LocationManager.getSelectedLocation(requireContext())

            binding.alertsTitle.text = if (alertTypeId == Constants.Notification.ALERT_TYPE_NOTIFICATION) getString(R.string.notifications_title, location.name)
                else getString(R.string.alarms_title, location.name)

            viewModel.getLocationSunriseAlert(alertTypeId).also { sunriseAlert ->
                binding.chipSunrise.isChecked = sunriseAlert != null

                // Stored milliseconds become whole minutes, truncated; for example 1800000 ms sets
                // the slider to 30.
                binding.sliderSunrise.value = TimeUnit.MILLISECONDS.toMinutes(sunriseAlert?.offsetMillis ?: 0L).toFloat()
            }

            viewModel.getLocationSunsetAlert(alertTypeId).also { sunsetAlert ->
                binding.chipSunset.isChecked = sunsetAlert != null

                binding.sliderSunset.value = TimeUnit.MILLISECONDS.toMinutes(sunsetAlert?.offsetMillis ?: 0L).toFloat()
            }

            // Set only after both chips and sliders hold the stored state, so the chip and slider
            // listeners skip scheduling or cancelling while the saved alerts are being applied.
            viewLoaded = true
        }
    }


    /**
     * Passes true when either chip is checked. The cast needs the host activity to be
     * MainActivity, and any other alert type id does nothing.
     */
    private fun setTimesFragmentAlertIcon() {
        when (alertTypeId) {
            Constants.Notification.ALERT_TYPE_ALARM -> (activity as MainActivity)
                .refreshTimesFragmentAlarmButton(binding.chipSunset.isChecked || binding.chipSunrise.isChecked)
            Constants.Notification.ALERT_TYPE_NOTIFICATION -> (activity as MainActivity)
                .refreshTimesFragmentNotificationButton(binding.chipSunset.isChecked || binding.chipSunrise.isChecked)
        }
    }

    companion object {
        /**
         * The alert type travels in the arguments bundle, so onCreate can read it again when the
         * fragment is recreated.
         */
        fun newInstance(alertTypeId: Int) = AlertsBottomSheetDialogFragment().apply {
            arguments = bundleOf(Pair(Constants.Alarms.ALERT_TYPE_KEY, alertTypeId))
        }
    }
}
