/*
 * Drives MainActivity's times page through taps, the date dialog and stored settings. It also
 * calls DayModel, SunriseTimeUtil and convertToMillis directly. Tests that need a place other than
 * the default one store it with saveAndSelect before calling start(), so the screen reads that
 * selection as it comes up. start() returns the activity and its list only after the list is shown
 * and has rows. row() finds a day by its shown date text.
 */
package com.galdemex.sunriise

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.sunriise.main.MainActivity
import com.galdemex.sunriise.model.DayModel
import com.galdemex.sunriise.util.SunriseTimeUtil
import com.galdemex.sunriise.util.convertToMillis
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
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

    /**
     * The id comes from the model that insertLocation returns.
     */
    private fun saveAndSelect(place: LocationModel) = SharedPreferenceManager.setSelectedLocationId(
        runBlocking { DataRepository(context).insertLocation(place) }.id, context)

    /**
     * Only the attached children are searched, so a date outside the laid-out rows makes first()
     * throw NoSuchElementException.
     */
    private fun RecyclerView.row(date: String) =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.date)!!.text.toString() == date }

    @Test
    fun tapExpandsTwilightTimesAndSecondTapFolds() {
        val (_, list) = start()
        val row = list.getChildAt(0)
        row.performClick()
        // The first child is fetched again after each tap, because the list may bind a different
        // view for the row when it changes.
        waitFor { list.getChildAt(0).findViewById<android.view.View>(R.id.additional_info)!!.isShown }
        val expanded = list.getChildAt(0)
        listOf(R.id.astronomical_morning_time, R.id.nautical_evening_time, R.id.civil_morning_time,
            R.id.blue_hour_evening_time, R.id.golden_hour_morning_time).forEach {
            // Each of these five twilight times must be exactly a two-digit clock time, such as
            // "05:07".
            assertTrue(Regex("\\d\\d:\\d\\d").matches(expanded.findViewById<TextView>(it)!!.text))
        }
        expanded.performClick()
        waitFor { !list.getChildAt(0).findViewById<android.view.View>(R.id.additional_info)!!.isShown }
    }

    @Test
    fun pickedDateRecentresTheListWithItsDstMark() {
        val (activity, list) = start()
        activity.findViewById<TextView>(R.id.selected_date)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months start at zero, so MARCH is 2.
        picker.updateDate(2025, Calendar.MARCH, 31)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The list is rebuilt around 31 March and scrolled to position 178, four days before it.
        waitFor { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.date)!!.text.toString() == "Thu, 27 Mar" }
        // The selected date shows the default "EEE, dd MMM" format.
        assertEquals("Mon, 31 Mar", activity.findViewById<TextView>(R.id.selected_date)!!.text.toString())
        // London's clocks went forward on 30 March 2025: that day carries the mark, the day before none.
        val dst = list.row("Sun, 30 Mar").findViewById<TextView>(R.id.dst_title)!!
        assertTrue(dst.isShown)
        assertEquals("DST begins", dst.text.toString())
        // Sat, 29 Mar must also be among the attached rows, or row() throws.
        assertTrue(!list.row("Sat, 29 Mar").findViewById<TextView>(R.id.dst_title)!!.isShown)
    }

    @Test
    fun listShowsWhenTheLocationLoadsAfterIt() {
        saveAndSelect(LocationModel(country = "Norway", name = "Oslo", latitude = 59.91, longitude = 10.75, timeZoneId = "Europe/Oslo"))
        // The first database read that the screen starts, the times page's own reading of its location,
        // waits until the list is in.
        val listIn = CountDownLatch(1)
        // Only the first disk IO task sent from the main thread is held back; every later task
        // runs unchanged.
        var first = true
        // The replaced delegate is the disk IO executor that ArchTaskExecutor hands to the
        // architecture components.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            // The wait on the latch runs on the IO thread, so the main thread stays free to draw
            // the list meanwhile.
            override fun executeOnDiskIO(runnable: Runnable) = super.executeOnDiskIO(
                if (first && isMainThread) Runnable { listIn.await(); runnable.run() }.also { first = false } else runnable)
        })
        try {
            val (activity, list) = start()
            // The count drops only after start() has seen list rows, which releases the held-back
            // read.
            listIn.countDown()
            waitFor { activity.findViewById<TextView>(R.id.location_name)!!.text == "Oslo" }
            waitFor { list.isShown }
        } finally {
            // Setting null restores the default executor, so later tests do not get the wrapped
            // one.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    @Test
    fun polarNightShowsNotApplicable() {
        // At 69.65° north the sun does not rise in late December.
        saveAndSelect(LocationModel(country = "Norway", name = "Tromsø", latitude = 69.65, longitude = 18.96, timeZoneId = "Europe/Oslo"))
        val (activity, list) = start()
        activity.findViewById<TextView>(R.id.selected_date)!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2025, Calendar.DECEMBER, 25) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // As with the March pick, the first row is four days before the picked date: 25 Dec minus
        // 4 is 21 Dec.
        waitFor { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.date)!!.text.toString() == "Sun, 21 Dec" }
        val row = list.getChildAt(0)
        // Both official times read N/A.
        assertEquals("N/A", row.findViewById<TextView>(R.id.official_morning_time)!!.text.toString())
        assertEquals("N/A", row.findViewById<TextView>(R.id.official_evening_time)!!.text.toString())
    }

    @Test
    fun locationNameOpensTheLocationsPage() {
        val (activity, _) = start()
        activity.findViewById<TextView>(R.id.location_name)!!.performClick()
        // Tapping the name switches the pager to page index 1.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun settingsReachTheTimesList() {
        // commit() writes synchronously, so these values are stored before start() reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("display_day_length", true).putBoolean("time_format", false)
            .putString("date_format", "yyyy-MM-dd").commit()
        val (activity, list) = start()
        val row = list.getChildAt(0)
        assertTrue(activity.findViewById<android.view.View>(R.id.day_length_image)!!.isShown)
        assertTrue(Regex("\\d{4}-\\d\\d-\\d\\d").matches(row.findViewById<TextView>(R.id.date)!!.text))
        // With time_format false, morning times are 12-hour with a lowercase suffix, e.g. "7:58
        // am"; one or two hour digits are allowed.
        assertTrue(Regex("\\d{1,2}:\\d\\d am").matches(row.findViewById<TextView>(R.id.official_morning_time)!!.text))
        assertTrue(row.findViewById<TextView>(R.id.length_of_day)!!.isShown)
    }

    @Test
    fun dayModelGivesSunTimesAndEqualTimesWithoutSunrise() {
        // set(year, month, date) keeps the current time of day in the given zone.
        val day = { lat: Double, lng: Double, zone: String, month: Int, date: Int ->
            DayModel(Calendar.getInstance(TimeZone.getTimeZone(zone)).apply { set(2025, month, date) }, lat, lng, context)
        }
        // Midsummer in London, British Summer Time: sunrise 04:43, sunset 21:21 (within a few minutes).
        val london = day(51.48, -0.19, "Europe/London", Calendar.JUNE, 21)
        assertTrue(london.dst)
        // 04:43 is 283 minutes and 21:21 is 1281 minutes; each range allows five minutes either
        // side.
        assertTrue(london.sunriseMinutesSinceMidnight in 278..288 && london.sunsetMinutesSinceMidnight in 1276..1286)
        // Tromsø in midwinter has no sunrise: both times come out equal, which the list shows as N/A.
        val polar = day(69.65, 18.96, "Europe/Oslo", Calendar.DECEMBER, 21)
        assertEquals(polar.sunrise, polar.sunset)
        // The next sunrise and sunset fall at the place's own clock time, whatever the device's zone.
        inZone("America/Los_Angeles") {
            val oslo = LocationModel(country = "Norway", name = "Oslo", latitude = 59.91, longitude = 10.75, timeZoneId = "Europe/Oslo")
            val days = listOf(SunriseTimeUtil.getTodayDayModel(oslo, context), SunriseTimeUtil.getTomorrowDayModel(oslo, context))
            val sunrise = SunriseTimeUtil.getNextSunriseTime(oslo, context)
            val sunset = SunriseTimeUtil.getNextSunsetTime(oslo, context)
            // minutesIn turns the epoch time into minutes since midnight on Oslo's clock. The next
            // event is today's if it is still ahead and tomorrow's otherwise, so it must match one
            // of the two days.
            assertTrue(sunrise > System.currentTimeMillis() && minutesIn("Europe/Oslo", sunrise) in days.map { it.sunriseMinutesSinceMidnight })
            assertTrue(sunset > System.currentTimeMillis() && minutesIn("Europe/Oslo", sunset) in days.map { it.sunsetMinutesSinceMidnight })
        }
    }

    @Test
    fun namedMinutesBecomeMillisecondsWithTenMinutesForAnythingElse() {
        // 15 × 60 000 = 900000 ms.
        assertEquals(900000L, "15 minutes".convertToMillis(context))
        // "an hour" is not read as a number of minutes, so it falls back to 600000 ms, which is
        // ten minutes.
        assertEquals(600000L, "an hour".convertToMillis(context))
        // The silence_after default comes out as five minutes: 5 × 60 000.
        assertEquals(300000L, SharedPreferenceManager.getSilenceAfterLengthMillis(context))
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("snooze_length", "3 minutes").commit()
        // A stored "3 minutes" gives 3 × 60 000 = 180000 ms.
        assertEquals(180000L, SharedPreferenceManager.getSnoozeLengthMillis(context))
    }
}
