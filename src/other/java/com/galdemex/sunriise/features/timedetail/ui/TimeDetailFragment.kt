/*
 * Shows one day's sun times on a detail screen. newInstance stores a TimesUiData in the arguments
 * under the key "timesUiData", onCreate reads it back, onCreateView inflates the view binding, and
 * onViewCreated fills the binding's text views. The 12- or 24-hour choice is read once from
 * UiSettings and applied to every time shown, so a change to that setting appears only when the
 * view is created again.
 */
package com.galdemex.sunriise.features.timedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galdemex.sunriise.databinding.FragmentTimeDetailBinding
import com.galdemex.sunriise.features.settings.UiSettings
import com.galdemex.sunriise.features.timelist.ui.TimesUiData
import com.galdemex.sunriise.util.DateFormatter
import com.galdemex.sunriise.util.TimeFormatter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import kotlin.jvm.JvmStatic

/**
 * Contains a simple view for times event.
 */
@AndroidEntryPoint
class TimeDetailFragment : Hilt_TimeDetailFragment() {
    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var timeFormatter: TimeFormatter

    @Inject
    lateinit var uiSettings: UiSettings

    /**
     * Null when the fragment has no arguments or nothing under the key; onViewCreated then leaves
     * every text view as inflated.
     */
    private var timesUiData: TimesUiData? = null
    /**
     * Assigned in onCreateView, which the lifecycle runs before onViewCreated; reading it earlier
     * throws.
     */
    private lateinit var binding: FragmentTimeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            timesUiData = it.getParcelable("timesUiData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // runBlocking blocks the calling thread, here the main thread, until the flow emits its
        // first value, so the screen waits on that read.
        val is24Hour = runBlocking {
            uiSettings.timeFormatFlow().first()
        }
        timesUiData?.let {
            // The date is formatted with the fixed pattern passed here and does not depend on the
            // user's time-format setting.
            binding.textDate.text = dateFormatter.getStringFromDate(
                it.date,
                "EEE, dd MMM"
            )
            binding.textSunriseValue.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.sunriseTime,
                is24Hour
            )
            binding.textSunsetValue.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.sunsetTime,
                is24Hour
            )
            // Day length and its change arrive as ready-made strings and are shown unchanged.
            binding.textDayLengthValue.text = it.dayLength
            binding.textDayLengthChangeValue.text = it.dayLengthChange
            binding.textSolarNoonValue.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.solarNoonTime,
                is24Hour
            )

            // Each twilight band below follows the same pattern: the morning view gets the band's
            // sunrise-side time and the evening view its sunset-side time, all in the same hour
            // format.
            binding.textAstroMorning.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.astroSunriseTime,
                is24Hour
            )
            binding.textAstroEvening.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.astroSunsetTime,
                is24Hour
            )

            binding.textNauticalMorning.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.nauticalSunriseTime,
                is24Hour
            )
            binding.textNauticalEvening.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.nauticalSunsetTime,
                is24Hour
            )

            binding.textCivilMorning.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.civilSunriseTime,
                is24Hour
            )
            binding.textCivilEvening.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.civilSunsetTime,
                is24Hour
            )

            binding.textBlueHourMorning.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.blueHourSunriseTime,
                is24Hour
            )
            binding.textBlueHourEvening.text = timeFormatter.convertZonedDateTimeToTimeString(
                it.blueHourSunsetTime,
                is24Hour
            )

            binding.textGoldenHourMorning.text =  timeFormatter.convertZonedDateTimeToTimeString(
                it.goldenHourSunriseTime,
                is24Hour
            )
            binding.textGoldenHourEvening.text =  timeFormatter.convertZonedDateTimeToTimeString(
                it.goldenHourSunsetTime,
                is24Hour
            )
        }

    }

    companion object {
        // To pass any arguments to Fragment

        /**
         * Method to get a new instance of a TimeDetailFragment for a given
         * TimesUiData object
         */
        @JvmStatic
        fun newInstance(timesUiData: TimesUiData): TimeDetailFragment {
            // The data travels in the arguments bundle rather than a constructor, so it can be
            // read again when the system recreates the fragment.
            val fragment = TimeDetailFragment()
            val args = Bundle()
            args.putParcelable("timesUiData", timesUiData)
            fragment.arguments = args
            return fragment
        }
    }

}
