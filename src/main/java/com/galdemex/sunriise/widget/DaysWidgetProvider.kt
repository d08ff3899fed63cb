package com.galdemex.sunriise.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.galdemex.sunriise.manager.LocationManager
import com.galdemex.sunriise.model.DayModel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A home-screen widget that lists the selected location's days from today on, one row of views
 * a day: the day, its sunrise, its sunset and, where the row has a fourth view, its daylight.
 */
abstract class DaysWidgetProvider(private val layout: Int, private val dayViews: List<IntArray>) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pendingResult = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            val location = LocationManager.getSelectedLocation(context)
            val views = RemoteViews(context.packageName, layout)
            dayViews.forEachIndexed { index, ids ->
                val calendar = Calendar.getInstance()
                location.timeZoneId?.let { calendar.timeZone = TimeZone.getTimeZone(it) }
                calendar.add(Calendar.DATE, index)
                val day = DayModel(calendar, location.latitude, location.longitude, context)
                listOf(day.date, day.sunrise, day.sunset, day.dayLength).zip(ids.toList()).forEach { (text, id) ->
                    views.setTextViewText(id, text)
                }
            }
            appWidgetManager.updateAppWidget(appWidgetIds, views)
            pendingResult.finish()
        }
    }
}
