/*
 * Builds DayModel objects for a saved location from its latitude, longitude and a Calendar, for
 * today, tomorrow, yesterday, or a year-wide range around a date. It also turns a day model's
 * minutes-since-midnight into the epoch milliseconds of the next sunrise or sunset. Each Calendar
 * uses the location's stored time zone id when there is one and the device's zone otherwise. The
 * next-time methods apply the same today-or-tomorrow rule as AlarmUtil, but without any alert
 * offset.
 */
package com.galdemex.sunriise.util

import android.content.Context
import com.galdemex.sunriise.database.LocationModel
import com.galdemex.sunriise.model.DayModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object SunriseTimeUtil {
    /**
     * Returns today's sunrise if it has not passed yet, and tomorrow's otherwise. For example, 402
     * minutes becomes 6:42:00 in the location's zone.
     */
    fun getNextSunriseTime(location: LocationModel, context: Context): Long {
        val todaySunriseMinutesSinceMidnight =
            getTodayDayModel(location, context).sunriseMinutesSinceMidnight
        val calendar = Calendar.getInstance(getTimeZone(location))
        // The hour and minute come from the location's day model and are set on a Calendar in the
        // location's time zone.
        calendar[Calendar.HOUR_OF_DAY] = todaySunriseMinutesSinceMidnight / 60
        calendar[Calendar.MINUTE] = todaySunriseMinutesSinceMidnight % 60
        calendar[Calendar.SECOND] = 0
        val currentTimeMilliseconds = System.currentTimeMillis()
        return if (currentTimeMilliseconds > calendar.timeInMillis) {
            // This time has already passed today, use tomorrow's sunrise
            val tomorrowSunriseMinutesSinceMidnight =
                getTomorrowDayModel(location, context).sunriseMinutesSinceMidnight
            val tomorrowCalendar = Calendar.getInstance(getTimeZone(location))
            // The date is moved forward before the hour and minute are set, so the result falls on
            // tomorrow in the location's zone.
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
            tomorrowCalendar[Calendar.HOUR_OF_DAY] = tomorrowSunriseMinutesSinceMidnight / 60
            tomorrowCalendar[Calendar.MINUTE] = tomorrowSunriseMinutesSinceMidnight % 60
            tomorrowCalendar[Calendar.SECOND] = 0
            tomorrowCalendar.timeInMillis
        } else {
            calendar.timeInMillis
        }
    }

    /**
     * Mirrors getNextSunriseTime, using the sunset minutes.
     */
    fun getNextSunsetTime(location: LocationModel, context: Context): Long {
        val todaySunsetMinutesSinceMidnight =
            getTodayDayModel(location, context).sunsetMinutesSinceMidnight
        val calendar = Calendar.getInstance(getTimeZone(location))
        calendar[Calendar.HOUR_OF_DAY] = todaySunsetMinutesSinceMidnight / 60
        calendar[Calendar.MINUTE] = todaySunsetMinutesSinceMidnight % 60
        calendar[Calendar.SECOND] = 0
        val currentTimeMilliseconds = System.currentTimeMillis()
        return if (currentTimeMilliseconds > calendar.timeInMillis) {
            // This time has already passed today, use tomorrow's sunset
            val tomorrowSunsetMinutesSinceMidnight =
                getTomorrowDayModel(location, context).sunsetMinutesSinceMidnight
            val tomorrowCalendar = Calendar.getInstance(getTimeZone(location))
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
            tomorrowCalendar[Calendar.HOUR_OF_DAY] = tomorrowSunsetMinutesSinceMidnight / 60
            tomorrowCalendar[Calendar.MINUTE] = tomorrowSunsetMinutesSinceMidnight % 60
            tomorrowCalendar[Calendar.SECOND] = 0
            tomorrowCalendar.timeInMillis
        } else {
            calendar.timeInMillis
        }
    }

    /**
     * Returns 365 day models in date order: index 0 is 182 days before the given date, index 182
     * is the date itself, and index 364 is 182 days after.
     */
    fun getTimes(location: LocationModel, date: Date, context: Context): List<DayModel> {
        val days: MutableList<DayModel> = ArrayList()
        val cal = Calendar.getInstance()
        cal.time = date
        if (location.timeZoneId != null) {
            // Changing the zone keeps the same instant, so the later day arithmetic runs on the
            // location's calendar dates.
            cal.timeZone = TimeZone.getTimeZone(location.timeZoneId)
        }
        cal.add(Calendar.DATE, -182)
        for (i in 0..364) {
            // A new Calendar is made for each day, so later cal.add calls do not move the days
            // already added.
            val currentDay = Calendar.getInstance()
            currentDay.time = cal.time
            currentDay.timeZone = cal.timeZone
            days.add(
                DayModel(
                    currentDay,
                    location.latitude,
                    location.longitude,
                    context
                )
            )
            cal.add(Calendar.DATE, 1)
        }
        return days
    }

    /**
     * The location's time zone, or the device's when no time zone id is stored.
     */
    fun getTimeZone(location: LocationModel): TimeZone =
        location.timeZoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()

    /**
     * Uses the current instant read in the location's zone, so "today" is the location's date,
     * which can differ from the device's date.
     */
    fun getTodayDayModel(location: LocationModel, context: Context): DayModel {
        val nowDate = Calendar.getInstance()
        nowDate.time = Date()
        if (location.timeZoneId != null) {
            nowDate.timeZone = TimeZone.getTimeZone(location.timeZoneId)
        }
        return DayModel(nowDate, location.latitude, location.longitude, context)
    }

    fun getTomorrowDayModel(location: LocationModel, context: Context): DayModel {
        val tomorrowDate = Calendar.getInstance()
        tomorrowDate.time = Date()
        // The day is added in the device's zone before the location's zone is applied. The instant
        // itself stays one day ahead.
        tomorrowDate.add(Calendar.DATE, 1)
        if (location.timeZoneId != null) {
            tomorrowDate.timeZone = TimeZone.getTimeZone(location.timeZoneId)
        }
        return DayModel(tomorrowDate, location.latitude, location.longitude, context)
    }

    /**
     * Mirrors getTomorrowDayModel, moving one day back instead of forward.
     */
    fun getYesterdayDayModel(location: LocationModel, context: Context): DayModel {
        val yesterdayDate = Calendar.getInstance()
        yesterdayDate.time = Date()
        yesterdayDate.add(Calendar.DATE, -1)
        if (location.timeZoneId != null) {
            yesterdayDate.timeZone = TimeZone.getTimeZone(location.timeZoneId)
        }
        return DayModel(yesterdayDate, location.latitude, location.longitude, context)
    }
}
