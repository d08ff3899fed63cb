package com.galdemex.sunriise

import com.galdemex.sunriise.widget.DaysWidgetProvider

/**
 * Today and the next three days: the day, sunrise, sunset and total daylight.
 */
class Widget : DaysWidgetProvider(
    R.layout.widget,
    listOf(
        intArrayOf(R.id.text_day_zero, R.id.text_day_zero_sunrise, R.id.text_day_zero_sunset, R.id.text_day_zero_total_daylight),
        intArrayOf(R.id.text_day_one, R.id.text_day_one_sunrise, R.id.text_day_one_sunset, R.id.text_day_one_total_daylight),
        intArrayOf(R.id.text_day_two, R.id.text_day_two_sunrise, R.id.text_day_two_sunset, R.id.text_day_two_total_daylight),
        intArrayOf(R.id.text_day_three, R.id.text_day_three_sunrise, R.id.text_day_three_sunset, R.id.text_day_three_total_daylight)
    )
)
