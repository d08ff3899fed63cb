package com.galdemex.sunriise.util

import android.content.Context
import com.galdemex.sunriise.R

/*
* Converts named time intervals into their number of milliseconds
* For example, the one_minute string becomes 60000; unknown names fall back to ten minutes
* */
fun String.convertToMillis(context: Context): Long {
    // Matching uses localized strings, so the stored value must be in the current app language;
    // values saved in another language fall back to ten minutes.
    return when (this) {
        // Each value is minutes times 60000, for example 15 minutes gives 900000.
        context.getString(R.string.one_minute) -> 60000L
        context.getString(R.string.two_minutes) -> 120000L
        context.getString(R.string.three_minutes) -> 180000L
        context.getString(R.string.four_minutes) -> 240000L
        context.getString(R.string.five_minutes) -> 300000L
        context.getString(R.string.six_minutes) -> 360000L
        context.getString(R.string.seven_minutes) -> 420000L
        context.getString(R.string.eight_minutes) -> 480000L
        context.getString(R.string.nine_minutes) -> 540000L
        context.getString(R.string.ten_minutes) -> 600000L
        context.getString(R.string.fifteen_minutes) -> 900000L
        context.getString(R.string.twenty_minutes) -> 1200000L
        context.getString(R.string.thirty_minutes) -> 1800000L
        else -> 600000L
    }
}
