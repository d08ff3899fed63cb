/*
 * Creates app widgets through Robolectric's shadow AppWidgetManager and waits until the provider's
 * update has filled their views. It then compares those views with the day models that
 * SunriseTimeUtil gives for the selected place. The second test changes the selection, runs the
 * provider's update again, and waits until the views change.
 */
package com.galdemex.sunriise

import android.appwidget.AppWidgetManager
import android.widget.TextView
import com.galdemex.sunriise.database.DataRepository
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.util.SunriseTimeUtil
import com.galdemex.sunriise.widget.WidgetMedium
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WidgetTest : AppTest() {
    /**
     * A getter, so each use shadows the current AppWidgetManager instance.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    @Test
    fun largeWidgetShowsFourDaysOfTheSelectedPlace() {
        // The shadow's createWidget makes the provider and calls its onUpdate for the new id.
        val id = widgets.createWidget(Widget::class.java, R.layout.widget)
        // Re-read on each call, because getViewFor returns the views as last applied.
        val view = { widgets.getViewFor(id) }
        // The place read here is the one the widget shows.
        val london = runBlocking { com.galdemex.sunriise.manager.LocationManager.getSelectedLocation(context) }
        // The update fills the views one by one on its own thread; the last one closes it.
        waitFor { view().findViewById<TextView>(R.id.text_day_three_total_daylight)!!.text.isNotEmpty() }
        val today = SunriseTimeUtil.getTodayDayModel(london, context)
        // Row zero is today and row one is tomorrow.
        assertEquals(today.date, view().findViewById<TextView>(R.id.text_day_zero)!!.text)
        assertEquals(today.sunrise, view().findViewById<TextView>(R.id.text_day_zero_sunrise)!!.text)
        assertEquals(today.dayLength, view().findViewById<TextView>(R.id.text_day_zero_total_daylight)!!.text)
        assertEquals(SunriseTimeUtil.getTomorrowDayModel(london, context).sunset,
            view().findViewById<TextView>(R.id.text_day_one_sunset)!!.text)
    }

    @Test
    fun mediumWidgetFollowsANewlySelectedPlace() {
        val id = widgets.createWidget(WidgetMedium::class.java, R.layout.widget_medium)
        val sunrise = { widgets.getViewFor(id).findViewById<TextView>(R.id.text_day_two_sunrise)!!.text.toString() }
        waitFor { sunrise().isNotEmpty() }
        // The day-two sunrise of the place shown before the switch.
        val before = sunrise()
        val sydney = runBlocking {
            DataRepository(context).insertLocation(LocationModel(country = "Australia", name = "Sydney",
                latitude = -33.87, longitude = 151.21, timeZoneId = "Australia/Sydney"))
        }
        SharedPreferenceManager.setSelectedLocationId(sydney.id, context)
        // The provider's update is run by hand for this widget id after the selection changes.
        widgets.getAppWidgetProviderFor(id).onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(id))
        // The wait ends once day two shows a sunrise other than the previous place's.
        waitFor { sunrise() != before }
        val tomorrow = SunriseTimeUtil.getTomorrowDayModel(sydney, context)
        // Row one must now hold Sydney's sunrise for tomorrow.
        assertEquals(tomorrow.sunrise, widgets.getViewFor(id).findViewById<TextView>(R.id.text_day_one_sunrise)!!.text)
    }
}
