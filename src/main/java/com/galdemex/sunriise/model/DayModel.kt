/*
 * Computes, for one calendar day and one latitude and longitude, the local clock time when the sun
 * reaches a given zenith angle in the morning or evening, and formats those times for display. On
 * construction it runs this for the official sunrise and sunset, converts each result to minutes
 * since midnight, and builds display strings and the day length. getTimeString runs the same steps
 * for any zenith from the companion constants. calculateHoursSinceMidnight chains the helpers:
 * approximate day, mean anomaly, true longitude, right ascension and declination, hour angle,
 * local mean time, UTC, then the zone's standard offset. Display settings come from
 * SharedPreferenceManager through the context.
 */
package com.galdemex.sunriise.model

import android.content.Context
import com.galdemex.sunriise.manager.SharedPreferenceManager
import com.galdemex.sunriise.util.DateUtil
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import java.lang.Math.rint
import kotlin.math.sin
import kotlin.math.tan

class DayModel(private val calendar: Calendar,
               private val latitude: Double,
               private val longitude: Double,
               private val context: Context) {

    private val dateFormat = SharedPreferenceManager.getDateFormatString(context)
    /**
     * True when the calendar's zone is in daylight saving time at the calendar's instant. It must
     * be declared above the sunrise and sunset properties, because their initializers read it and
     * Kotlin runs initializers in order.
     */
    val dst = calendar.timeZone.inDaylightTime(calendar.time)

    val date: String = DateUtil.getDateString(calendar.time, dateFormat)
    private val sunriseHoursSinceMidnight = calculateHoursSinceMidnight(MORNING, OFFICIAL_TWILIGHT)
    private val sunsetHoursSinceMidnight = calculateHoursSinceMidnight(EVENING, OFFICIAL_TWILIGHT)
    val sunriseMinutesSinceMidnight = calculateMinutesSinceMidnight(sunriseHoursSinceMidnight)
    val sunsetMinutesSinceMidnight = calculateMinutesSinceMidnight(sunsetHoursSinceMidnight)
    val sunrise = getUserFriendlyStringFromMinutesSinceMidnight(sunriseMinutesSinceMidnight, SharedPreferenceManager.is24HourFormat(context))
    val sunset = getUserFriendlyStringFromMinutesSinceMidnight(sunsetMinutesSinceMidnight, SharedPreferenceManager.is24HourFormat(context))
    /**
     * Both values carry the same daylight-saving shift, so it cancels here. For example, 390 and
     * 1230 give 840, shown as "14:00" and always in 24-hour form because this is a duration.
     */
    private val dayLengthMinutes = sunsetMinutesSinceMidnight - sunriseMinutesSinceMidnight
    val dayLength = getUserFriendlyStringFromMinutesSinceMidnight(dayLengthMinutes, true)
    
    fun getTimeString(desiredTime: Int, zenith: Double): String {
        return getUserFriendlyStringFromMinutesSinceMidnight(
            calculateMinutesSinceMidnight(
                calculateHoursSinceMidnight(desiredTime, zenith)
            ), SharedPreferenceManager.is24HourFormat(context)
        )
    }

    private fun convertDegreesToRadians(degrees: Double): Double {
        return degrees * (PI / 180)
    }

    private fun convertRadiansToDegrees(radians: Double): Double {
        return radians * (180 / PI)
    }

    private fun convertLongitudeToHourValue(): Double {
        return longitude / 15
    }

    /**
     * Takes the day of year plus a day fraction for 6:00 or 18:00 at this longitude. For example,
     * day 172 at longitude -75 gives longHour -5, so the morning value is 172 + 11/24 ≈ 172.458.
     */
    private fun calculateApproximateTime(longHour: Double, desiredTime: Int): Double {
        return if (desiredTime == MORNING) {
            calendar.get(Calendar.DAY_OF_YEAR) + (6 - longHour) / 24
        } else {
            calendar.get(Calendar.DAY_OF_YEAR) + (18 - longHour) / 24
        }

    }

    private fun calculateSunMeanAnomally(approximateTime: Double): Double {
        return 0.9856 * approximateTime - 3.289
    }

    private fun calculateSunTrueLongitude(meanAnomaly: Double): Double {
        val firstCalc = meanAnomaly + 1.916 * sin(convertDegreesToRadians(meanAnomaly)) + 0.02 * sin(2 * convertDegreesToRadians(meanAnomaly)) + 282.634
        // Subtracts 360 only once, and only when the value is above 360.
        return if (firstCalc > 360) firstCalc - 360 else firstCalc
    }

    // 0.39782 is the sine of the Earth's axial tilt
    private fun calculateSinSunDeclination(trueLong: Double): Double {
        return 0.39782 * sin(convertDegreesToRadians(trueLong))
    }

    private fun calculateCosSunDeclination(sinSunDec: Double): Double {
        return cos(asin(sinSunDec))
    }

    private fun calculateSunLocalHourAngle(zenith: Double, desiredTime: Int, sinSunDec: Double, cosSunDec: Double): Double {
        // This value is the cosine of the hour angle. If it falls outside -1..1, acos returns NaN,
        // and the NaN carries through to the minute conversion.
        val preValue = (cos(convertDegreesToRadians(zenith)) - sinSunDec * sin(convertDegreesToRadians(latitude))) / (cosSunDec * cos(convertDegreesToRadians(latitude)))
        // For the morning the angle is mirrored as 360 minus the angle, which puts the sun before
        // local noon. Dividing by 15 turns degrees into hours.
        val firstCalc = if (desiredTime == MORNING) 360 - convertRadiansToDegrees(acos(preValue)) else convertRadiansToDegrees(acos(preValue))
        return firstCalc / 15
    }

    // 0.91764 is the cosine of the Earth's axial tilt
    private fun calculateSunRightAscension(trueLong: Double): Double {
        val preValue = convertRadiansToDegrees(atan(convertDegreesToRadians(0.91764 * convertRadiansToDegrees(tan(convertDegreesToRadians(trueLong))))))
        val firstCalc = if (preValue < 0) preValue + 360 else if (preValue > 360) preValue - 360 else preValue
        // move the right ascension into the same quadrant as the true longitude
        val roundedRightAscension = 90 * floor(trueLong / 90) - 90 * floor(firstCalc / 90)

        return (firstCalc + roundedRightAscension) / 15
    }

    private fun calculateLocalMeanTime(localHourAngle: Double, rightAscension: Double, approximateTime: Double): Double {
        // Result is in hours, wrapped back into 0..24 by a single add or subtract of 24.
        val firstCalc = localHourAngle + rightAscension - 0.06571 * approximateTime - 6.622

        return when {
            firstCalc < 0 -> firstCalc + 24
            firstCalc > 24 -> firstCalc - 24
            else -> firstCalc
        }
    }

    private fun calculateUTC(localMeanTime: Double, longHour: Double): Double {
        return localMeanTime - longHour
    }

    private fun getUtcOffset(): Double {
        // ZONE_OFFSET is in milliseconds and leaves out daylight saving time. For example,
        // -18000000 becomes -5.0 hours.
        return calendar.get(Calendar.ZONE_OFFSET) / 3600000.0
    }

    private fun convertUTCToLocalTimeZone(utc: Double): Double {
        return utc + getUtcOffset()
    }

    private fun calculateHoursSinceMidnight(desiredTime: Int, zenith: Double): Double {

        val longHour = convertLongitudeToHourValue()
        val timeDay = calculateApproximateTime(longHour, desiredTime)
        val meanAnom = calculateSunMeanAnomally(timeDay)
        val sunTrueLong = calculateSunTrueLongitude(meanAnom)
        val rightAscension = calculateSunRightAscension(sunTrueLong)
        val sinSunDec = calculateSinSunDeclination(sunTrueLong)
        val cosSunDec = calculateCosSunDeclination(sinSunDec)
        val localHourAngle = calculateSunLocalHourAngle(zenith, desiredTime, sinSunDec, cosSunDec)
        val localMeanTime = calculateLocalMeanTime(localHourAngle, rightAscension, timeDay)
        val utc = calculateUTC(localMeanTime, longHour)

        return convertUTCToLocalTimeZone(utc)
    }

    private fun calculateMinutesSinceMidnight(hoursSinceMidnight: Double): Int {
        // Values at or below zero are moved forward one day. Values of 24 or more are left as they
        // are, so the minute count can go past 1440.
        val firstCalc = if (hoursSinceMidnight <= 0) hoursSinceMidnight + 24 else hoursSinceMidnight

        // rint rounds halves to even, so 390.5 becomes 390. A NaN input becomes 0 through toInt.
        // When dst is set, 60 minutes are added, because the offset above covers standard time
        // only.
        return (rint(firstCalc * 60)).toInt() + (if (dst) (60) else 0)
    }

    private fun getUserFriendlyStringFromMinutesSinceMidnight(minutesSinceMidnight: Int, twentyFourHourFormat: Boolean): String {
        val hoursSinceMidnight =
            minutesSinceMidnight / 60
        val restingMinutes = minutesSinceMidnight % 60
        // Wraps only one day. For example, 1500 minutes gives 25 hours, which becomes 1 and is
        // shown as "01:00" or "1:00 am".
        val hours = if (hoursSinceMidnight >= 24) {
            hoursSinceMidnight - 24
        } else {
            hoursSinceMidnight
        }
        return if (twentyFourHourFormat) {
            "${String.format("%02d", hours)}:${String.format("%02d", restingMinutes)}"
        } else {
            // In 12-hour form, hour 0 is shown as 12 am, hour 12 as 12 pm, and hour 13 as 1 pm.
            if (hours >= 12) {
                "${if (hours == 12) 12 else hours - 12}:${String.format(
                    "%02d",
                    restingMinutes
                )} pm"
            } else {
                "${if (hours == 0) 12 else hours}:${String.format("%02d", restingMinutes)} am"
            }
        }
    }

    companion object {
        /**
         * Zenith angles are in degrees from straight overhead. Values above 90 mean the sun is
         * below the horizon.
         */
        const val NAUTICAL_TWILIGHT = 102.0
        const val CIVIL_TWILIGHT = 96.0
        const val BLUE_HOUR_MORNING = 96.0
        const val GOLDEN_HOUR_MORNING = 94.0
        const val OFFICIAL_TWILIGHT = 90.75
        const val BLUE_HOUR_EVENING = 94.0
        const val GOLDEN_HOUR_EVENING = 84.0
        const val ASTRONOMICAL_TWILIGHT = 108.0

        /**
         * Every method tests only for MORNING, so any other value is treated as evening.
         */
        const val MORNING = 1
        const val EVENING = 2

    }
}
