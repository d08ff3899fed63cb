package com.galdemex.sunriise

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.model.DayModel
import com.galdemex.sunriise.util.convertToMillis
import com.galdemex.sunriise.manager.SharedPreferenceManager
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class TimesTest : AppTest() {
    private fun start(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_sunrise_sunset)!!
        waitFor { list.isShown && list.childCount > 0 }
        return activity to list
    }

    private fun RecyclerView.row(date: String) =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.date)!!.text.toString() == date }

    @Test
    fun tapExpandsTwilightTimesAndSecondTapFolds() {
        val (_, list) = start()
        val row = list.getChildAt(0)
        row.performClick()
        waitFor { list.getChildAt(0).findViewById<android.view.View>(R.id.additional_info)!!.isShown }
        val expanded = list.getChildAt(0)
        listOf(R.id.astronomical_morning_time, R.id.nautical_evening_time, R.id.civil_morning_time,
            R.id.blue_hour_evening_time, R.id.golden_hour_morning_time).forEach {
            assertTrue(Regex("\\d\\d:\\d\\d").matches(expanded.findViewById<TextView>(it)!!.text))
        }
        expanded.performClick()
        waitFor { !list.getChildAt(0).findViewById<android.view.View>(R.id.additional_info)!!.isShown }
    }

    @Test
    fun dayModelGivesSunTimesAndEqualTimesWithoutSunrise() {
        val day = { lat: Double, lng: Double, zone: String, month: Int, date: Int ->
            DayModel(Calendar.getInstance(TimeZone.getTimeZone(zone)).apply { set(2025, month, date) }, lat, lng, context)
        }
        // Midsummer in London, British Summer Time: sunrise 04:43, sunset 21:21 (within a few minutes).
        val london = day(51.48, -0.19, "Europe/London", Calendar.JUNE, 21)
        assertTrue(london.dst)
        assertTrue(london.sunriseMinutesSinceMidnight in 278..288 && london.sunsetMinutesSinceMidnight in 1276..1286)
        // Tromsø in midwinter has no sunrise: both times come out equal, which the list shows as N/A.
        val polar = day(69.65, 18.96, "Europe/Oslo", Calendar.DECEMBER, 21)
        assertEquals(polar.sunrise, polar.sunset)
    }

    @Test
    fun namedMinutesBecomeMillisecondsWithTenMinutesForAnythingElse() {
        assertEquals(900000L, "15 minutes".convertToMillis(context))
        assertEquals(600000L, "an hour".convertToMillis(context))
        assertEquals(300000L, SharedPreferenceManager.getSilenceAfterLengthMillis(context))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("snooze_length", "3 minutes").commit()
        assertEquals(180000L, SharedPreferenceManager.getSnoozeLengthMillis(context))
    }
}
